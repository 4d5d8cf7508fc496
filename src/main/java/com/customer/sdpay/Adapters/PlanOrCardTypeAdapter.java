package com.customer.sdpay.Adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Fragments.MultiModeHandler;
import com.customer.sdpay.Model.PlanTitleModel;
import com.customer.sdpay.R;
import com.bridelia.gateway.android.sdk.models.CardTypeModel;

import java.util.ArrayList;

/**
 * Serves two row kinds, chosen by the constructor. Mode 0 shows plan titles with a Context as
 * listener. Mode 1 shows card types.
 */
public final class PlanOrCardTypeAdapter extends RecyclerView.Adapter {
    public final int mode;
    public ArrayList items;
    /**
     * -1 means nothing is selected. Mode 0 stores an adapter position here. Mode 1 compares this
     * value with CardTypeModel.getIndex().
     */
    public int selectedPosition = -1;
    /**
     * Mode 1: stays null until the first mode 1 holder is created. Each new holder then replaces
     * it. Mode 0: holds the title selection listener set through setPicasso, which
     * ClickDispatcher kind 7 notifies.
     */
    public Object picasso;

    /**
     * Holds the Context in mode 0, and binding casts it back to Context.
     */
    public final Object listener;

    public PlanOrCardTypeAdapter(ArrayList items, com.bridelia.gateway.android.sdk.dialog.e listener) {
        mode = 1;
        this.listener = listener;
        this.items = items;
    }

    public PlanOrCardTypeAdapter(Context context, ArrayList items) {
        mode = 0;
        listener = context;
        this.items = items;
    }

    public final void setPicasso(Object picasso) {
        this.picasso = picasso;
    }

    @Override
    public int getItemCount() {
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int k) {
        switch (mode) {
            case 0:
                ItemHolder holder2 = (ItemHolder) holder;
                PlanTitleModel modelData = (PlanTitleModel) items.get(k);
                // Only the first selected row bound while nothing is recorded sets the selection.
                // Later selected rows do not move it.
                if (holder2.parent.selectedPosition == -1 && modelData.isSelected()) {
                    holder2.parent.selectedPosition = k;
                }
                ((TextView) holder2.binding.c_2).setText(modelData.getTitle());

                // A selected title uses the primary colour and shows its underline. Others turn
                // gray and hide the underline.
                if (modelData.isSelected()) {
                    Object listener = holder2.parent.listener;
                    Context rootActivity2 = (Context) listener;
                    androidx.core.widget.g.v(rootActivity2, R.color.colorPrimary, (TextView) holder2.binding.c_2);
                    // The typeface is only swapped on API 26 and above.
                    if (Build.VERSION.SDK_INT >= 26) {
                        ((TextView) holder2.binding.c_2).setTypeface(coil.decode.b.j(rootActivity2.getResources()), 0);
                    }
                    ((View) holder2.binding.d_2).setVisibility(View.VISIBLE);
                } else {
                    Object onClicks2 = holder2.parent.listener;
                    Context rootActivity = (Context) onClicks2;
                    androidx.core.widget.g.v(rootActivity, R.color.gray, (TextView) holder2.binding.c_2);
                    if (Build.VERSION.SDK_INT >= 26) {
                        ((TextView) holder2.binding.c_2).setTypeface(coil.decode.b.z(rootActivity.getResources()), 0);
                    }
                    ((View) holder2.binding.d_2).setVisibility(View.GONE);
                }
                ((TextView) holder2.binding.c_2).setSelected(modelData.isSelected());
                holder2.itemView.setOnClickListener(new ClickDispatcher(k, 7, holder2));
                return;
            default:
                com.bridelia.gateway.android.sdk.adapters.a cardTypeHolder = (com.bridelia.gateway.android.sdk.adapters.a) holder;
                CardTypeModel cardTypeModel = (CardTypeModel) items.get(k);

                // Images load only once a mode 1 holder has built the loader.
                com.squareup.picasso.a0 picasso = (com.squareup.picasso.a0) this.picasso;
                if (picasso != null) {
                    picasso.d(((CardTypeModel) items.get(k)).getImageUrl()).a(cardTypeHolder.b);
                }
                // With no selection, every row shows the unselected radio image.
                if (selectedPosition != -1) {
                    if (selectedPosition == cardTypeModel.getIndex()) {
                        cardTypeHolder.a.setImageResource(com.bridelia.gateway.android.sdk.c.ic_selected_card_type);
                    } else {
                        cardTypeHolder.a.setImageResource(com.bridelia.gateway.android.sdk.c.card_not_selected);
                    }
                } else {
                    cardTypeHolder.a.setImageResource(com.bridelia.gateway.android.sdk.c.radio_notselected);
                }

                // The click listener captures the bind-time position.
                cardTypeHolder.itemView.setOnClickListener(new ClickDispatcher(k, this, 11));
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder cardTypeHolder = null;
        switch (mode) {
            case 0:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.raw_play_type, parent, false);
                // id tracks the view being looked up, so the exception names the first missing
                // one.
                int id = R.id.tv_name;
                TextView binding = (TextView) com.payu.upisdk.util.a.s(R.id.tv_name, view);
                if (binding != null) {
                    id = R.id.tv_underline;
                    View parentId = com.payu.upisdk.util.a.s(R.id.tv_underline, view);
                    if (parentId != null) {
                        // The root of raw_play_type must be a LinearLayout, or the cast throws.
                        com.google.crypto.tink.subtle.prf.c cc = new com.google.crypto.tink.subtle.prf.c((LinearLayout) view, binding, parentId, 21, 0);
                        PlanOrCardTypeAdapter parent_ = PlanOrCardTypeAdapter.this;
                        return new ItemHolder(parent_, cc);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            default:
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(com.bridelia.gateway.android.sdk.f.bridelia_itemview_cardtype,
                        parent,
                        false);

                // The context is checked for null before the image loader is built from it.
                Context ctx = parent.getContext();
                if (ctx == null) {
                    throw new IllegalArgumentException("Context must not be null.");
                }
                // The loader holds the application context rather than the parent's context.
                Context context = ctx.getApplicationContext();
                com.squareup.picasso.t downloader = new com.squareup.picasso.t(context);
                MultiModeHandler multiMode = new MultiModeHandler(context);
                com.squareup.picasso.d0 cache = new com.squareup.picasso.d0();
                com.bridelia.gateway.android.sdk.dialog.i chargeStore = com.squareup.picasso.z.X0;
                com.squareup.picasso.i0 requestHandler = new com.squareup.picasso.i0(multiMode);
                com.squareup.picasso.u strategy = com.squareup.picasso.a0.l;
                com.squareup.picasso.h dispatcher = new com.squareup.picasso.h(context, cache, strategy, downloader, multiMode, requestHandler);
                // Each new card-type holder builds a fresh loader and overwrites the field.
                this.picasso = new com.squareup.picasso.a0(context, dispatcher, multiMode, chargeStore, requestHandler);
                cardTypeHolder = new com.bridelia.gateway.android.sdk.adapters.a(itemView);
                return cardTypeHolder;
        }
    }
}
