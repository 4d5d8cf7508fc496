/*
 * Binds a list of offers to RecyclerView rows inflated from item_offer, showing each offer's name,
 * description and logo. Logos load through Glide. An offer with a non-empty image string loads
 * that image center-cropped, with the app icon as placeholder. An offer without one shows the app
 * icon itself, centered inside. Clicks are handled by OfferViewHolder, which reads the listener
 * field kept here.
 */
package com.customer.sdpay.Adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Model.GetOfferModel;
import com.customer.sdpay.R;

import java.util.ArrayList;
import java.util.List;

public final class OfferAdapter extends RecyclerView.Adapter {
    /**
     * Replaced with the parent's context on every onCreateViewHolder, so later Glide loads use the
     * RecyclerView's context instead of the activity passed to the constructor.
     */
    public Context context;
    public DataCallback listener;

    public final List<GetOfferModel.Offer2> offers;

    public OfferAdapter(FragmentActivity context, ArrayList<GetOfferModel.Offer2> offer) {
        this.offers = offer;
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OfferViewHolder offerViewHolder = (OfferViewHolder) viewHolder;
        offerViewHolder.offerName.setText(this.offers.get(i).getName());
        offerViewHolder.offerDesc.setText(this.offers.get(i).getDescription());
        // Autofit helpers are attached to both text views on every bind, after their text has been
        // set.
        me.grantland.widget.AutofitHelper.create(offerViewHolder.offerName);
        me.grantland.widget.AutofitHelper.create(offerViewHolder.offerDesc);
        com.bumptech.glide.request.BaseRequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions.centerCrop();
        // The early return keeps the fallback below from running. That fallback is the only path
        // that also forces CENTER_INSIDE on the logo view.
        if (!TextUtils.isEmpty(this.offers.get(i).getImage())) {
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(this.offers.get(i).getImage()).apply(requestOptions).placeholder(this.context.getResources().getDrawable(R.drawable.appicon))).into(offerViewHolder.logo);
            return;
        }
        com.bumptech.glide.request.BaseRequestOptions requestOptions2 = new com.bumptech.glide.request.RequestOptions();
        requestOptions2.centerInside();
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(this.context.getResources().getDrawable(R.drawable.appicon)).apply(requestOptions2).placeholder(this.context.getResources().getDrawable(R.drawable.appicon))).into(offerViewHolder.logo);
        offerViewHolder.logo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    @Override
    public final int getItemCount() {
        return this.offers.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        this.context = viewGroup.getContext();
        return new OfferViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_offer, viewGroup, false));
    }
}
