/*
 * Lists prepaid recharge operators, one logo and name per row. Binding loads the logo through
 * Glide from the item's image URL; when there is no URL it clears the view and shows the app icon.
 * It then sets the name and routes row clicks to a ClickDispatcher with the bound position and
 * code 2. onCreateViewHolder inflates raw_operater, checks that iv_operater and tv_title exist,
 * and otherwise throws an exception naming the missing ID.
 */
package com.customer.sdpay.Adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Model.PrepaidRechargeOperaterModel;
import com.customer.sdpay.R;

import java.util.ArrayList;

public final class OperatorAdapter extends RecyclerView.Adapter {
    /**
     * Despite its name, this is a public OperatorPickerCallback field, and nothing in this class
     * assigns it.
     */
    public OperatorPickerCallback holder;
    public final Context context;
    public final ArrayList operators;

    public OperatorAdapter(Context context, ArrayList operators) {


        this.context = context;
        this.operators = operators;

    }

    @Override
    public final int getItemCount() {
        return this.operators.size();
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {


        // Every holder comes from onCreateViewHolder below, so this cast holds.
        final RelativeLayoutViewHolder holder = (RelativeLayoutViewHolder) viewHolder;
        PrepaidRechargeOperaterModel.Datum item = (PrepaidRechargeOperaterModel.Datum) this.operators.get(position);
        OperatorAdapter owner = holder.adapter;

        // Spinning progress drawable styled with a 5px stroke and 25px radius
        androidx.swiperefreshlayout.widget.CircularProgressDrawable crd = new androidx.swiperefreshlayout.widget.CircularProgressDrawable(owner.context);


        final float strokeWidth = 5.0F;

        crd.setStrokeWidth(strokeWidth);
        crd.invalidateSelf();
        final float innerRadius = 25.0F;
        crd.setCenterRadius(innerRadius);
        crd.invalidateSelf();
        int[] color = new int[1];
        color[0] = owner.context.getResources().getColor(R.color.colorPrimaryDark);
        crd.setColorSchemeColors(color);
        crd.start();

        int iconRes = R.drawable.appicon;

        // An empty or null image URL skips loading and shows the default app icon instead.
        if (!TextUtils.isEmpty(item.getImage())) {
            // Glide loads the image fit-centered and shows the app icon as a placeholder while it
            // loads. It skips the fade animation and caches both source and transformed images on
            // disk (DiskCacheStrategy.ALL).
            com.bumptech.glide.RequestBuilder request = ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(owner.context).load(item.getImage())
                    .apply((new com.bumptech.glide.request.RequestOptions()
                            .fitCenter()).placeholder(iconRes))
                    .dontAnimate())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL));

            // Loading into the recycled ImageView replaces any earlier request on it, so a slow
            // load for a previous operator cannot land on this row.
            request.into((ImageView) holder.binding.c_2);

        } else {
            // Clearing first cancels any load still pending from the row's previous operator.
            // Without it, that load could overwrite the default icon.
            com.bumptech.glide.Glide.with(owner.context).clear((ImageView) holder.binding.c_2);
            ((ImageView) holder.binding.c_2).setImageResource(iconRes);
        }



        // An empty or null name clears the title text.
        if (!TextUtils.isEmpty(item.getName())) {
            ((TextView) holder.binding.d_2).setText(item.getName());
        } else {
            ((TextView) holder.binding.d_2).setText("");
        }




        // The listener is replaced on every bind, so a recycled row reports its current position.
        holder.itemView.setOnClickListener(new ClickDispatcher(position, 2, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_operater, parent, false);
        // missingId tracks the view being looked up, so the error names the first one that was
        // absent.
        int missingId = R.id.iv_operater;
        ImageView imageView = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.iv_operater, view);
        if (imageView != null) {
            missingId = R.id.tv_title;
            TextView titleView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_title, view);
            if (titleView != null) {
                // The layout's root must be a RelativeLayout or this cast throws.
                RelativeLayout root = (RelativeLayout) view;
                com.google.crypto.tink.subtle.prf.c binding = new com.google.crypto.tink.subtle.prf.c(root, imageView,
                        titleView, 20, 0);
                return new RelativeLayoutViewHolder(this, binding);
            }
        }
        // getResourceName returns the full package:id/name form of the missing view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
