/*
 * Shows a list of string pairs as single-choice rows, using the second string of each pair as the
 * row text. onCreateViewHolder inflates a row, requires five child views and passes them to a z
 * instance inside a RecommendedViewHolder. onBindViewHolder then sets the row's divider, tint,
 * checked state and text from items, from selectedPosition and from a colour saved in the
 * TransactionDetails preferences. Clicks are handed to an ItemClickListener. selectedPosition is
 * observed for the adapter's lifetime by a ValueObserver wrapping a ResultDispatcher.
 */
package com.talnetro.checkout.sdk.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.z;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetro.checkout.sdk.DrawableIds;
import com.talnetro.checkout.sdk.ItemClickListener;
import com.talnetro.checkout.sdk.LayoutIds;
import com.talnetro.checkout.sdk.ResultDispatcher;
import com.talnetro.checkout.sdk.ValueObserver;
import com.talnetro.checkout.sdk.ViewIds;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class RecommendedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter keeps the caller's list itself, not a copy, so later edits to it change what
     * getItemCount and onBindViewHolder see.
     */
    public final List<Pair<String, String>> items;
    /**
     * Index of the checked row. Starting at 0 means the first row is drawn checked before any
     * click, and a null value leaves every row unchecked.
     */
    public final MutableLiveData<Integer> selectedPosition = new MutableLiveData<>(0);
    public final RecyclerView recyclerView;
    public final SharedPreferences prefs;

    public RecommendedAdapter(ArrayList<Pair<String, String>> items, RecyclerView recyclerView, Context context) {
        this.items = items;
        this.recyclerView = recyclerView;
        // The colour is read from this private preferences file on every bind, so a newly saved
        // value shows the next time a row is rebound.
        this.prefs = context.getSharedPreferences("TransactionDetails", Context.MODE_PRIVATE);
        // observeForever attaches the observer without any lifecycle owner, so it receives
        // selectedPosition updates for as long as it stays registered.
        selectedPosition.observeForever(new ValueObserver(4, new ResultDispatcher(this, 3)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout parameters resolve against it.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.recommended_row_item, parent, false);
        // Each required child is looked up in turn; the id of the first missing one is reported
        int viewId = ViewIds.belowTextImage;
        TextView textView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(viewId, v);
        if (textView != null) {
            viewId = ViewIds.divider;
            View divider = com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(viewId, v);
            if (divider != null) {
                viewId = ViewIds.radioButton;
                ImageView imageView = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(viewId, v);
                if (imageView != null) {
                    viewId = ViewIds.recomededItemText;
                    TextView textView2 = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(viewId, v);
                    if (textView2 != null) {
                        viewId = ViewIds.recomendedLogo;
                        ImageView imageView2 = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(viewId, v);
                        if (imageView2 != null) {
                            // The inflated root must be a CardView for this cast to succeed.
                            z binding = new z((CardView) v, textView, divider, imageView, textView2, imageView2);
                            return new RecommendedViewHolder(this, binding);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. viewId still holds that lookup's id, so a
        // missing divider leaves ViewIds.divider here and getResourceName names it in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(viewId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Every holder comes from onCreateViewHolder, so the cast holds, and the adapter and
        // binding are read back from the holder.
        RecommendedViewHolder holder = (RecommendedViewHolder) viewHolder;
        RecommendedAdapter adapter = holder.adapter;
        // c_2 is hidden only on the last row. With 3 items, position 2 gets GONE while 0 and 1
        // stay VISIBLE; with a single item, row 0 hides it.
        z binding = holder.binding;
        ((View) binding.c_2).setVisibility(position == adapter.items.size() - 1 ? View.GONE : View.VISIBLE);

        // Tint the radio button with the configured primary color
        Drawable drawable = ((ImageView) binding.d_2).getBackground();
        // A null background or a non-layer drawable skips tinting. Only layer 0 is recoloured, and
        // only when it is a GradientDrawable.
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            Drawable drawableLayer = layerDrawable.getDrawable(0);
            GradientDrawable drawable2 = drawableLayer instanceof GradientDrawable ? (GradientDrawable) drawableLayer : null;
            if (drawable2 != null) {
                // Color.parseColor throws IllegalArgumentException if the saved string is not a
                // colour it can parse, which aborts this bind.
                drawable2.setColor(Color.parseColor(adapter.prefs.getString("primaryButtonColor", "#0D8EFF")));
            }
            ((ImageView) binding.d_2).setBackground(layerDrawable);
        }

        // Only index 0 shows b_2; every other row hides it.
        ((TextView) binding.b_2).setVisibility(position != 0 ? View.GONE : View.VISIBLE);

        // Selection is read at bind time, so rows show a new selectedPosition only after they are
        // rebound.
        Integer selectedPosition = adapter.selectedPosition.getValue();
        // Unselected rows, and every row while the value is null, get the unchecked background.
        // With selection 2, rows 0, 1 and 3 take this branch.
        if (selectedPosition == null || position != selectedPosition.intValue()) {
            ((ImageView) binding.d_2).setBackgroundResource(DrawableIds.custom_radio_unchecked);
        } else if (drawable instanceof LayerDrawable) {
            // The selected row reapplies the primary colour to layer 0 of the background read at
            // the start of this bind. It keeps that tinted drawable rather than the unchecked
            // resource.
            LayerDrawable layerDrawable2 = (LayerDrawable) drawable;
            Drawable drawableLayer2 = layerDrawable2.getDrawable(0);
            GradientDrawable drawable5 = drawableLayer2 instanceof GradientDrawable ? (GradientDrawable) drawableLayer2 : null;
            if (drawable5 != null) {
                drawable5.setColor(Color.parseColor(adapter.prefs.getString("primaryButtonColor", "#0D8EFF")));
            }
            ((ImageView) binding.d_2).setBackground(layerDrawable2);
        }

        TextView textView = (TextView) binding.e_2;
        // position must be below items.size(). Only the second string of the pair is shown; the
        // first is not read here.
        Pair<String, String> item = adapter.items.get(position);
        textView.setText((CharSequence) item.getSecond());

        ((CardView) binding.a_3).setOnClickListener(new ItemClickListener(5, adapter, holder));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly, so an empty list shows no rows.
        return items.size();
    }
}
