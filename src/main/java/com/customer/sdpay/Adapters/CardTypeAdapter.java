package com.customer.sdpay.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridelia.gateway.android.sdk.models.CardTypeModel;

import java.util.ArrayList;

/**
 * The BrideLia card-type list, which R8 had merged into PlanOrCardTypeAdapter as its mode 1.
 * It uses the SDK's holder (CardTypeHolder), its resources in the app's R and Picasso internals by
 * their obfuscated names.
 */
public final class CardTypeAdapter extends RecyclerView.Adapter {
    public ArrayList items;
    /**
     * -1 means nothing is selected. Compared with CardTypeModel.getIndex().
     */
    public int selectedPosition = -1;
    /**
     * Stays null until the first holder is created. Later holders reuse it.
     */
    public Object picasso;
    public final Object listener;

    public CardTypeAdapter(ArrayList items, com.bridelia.gateway.android.sdk.dialog.CardTypeChooser listener) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int k) {
        com.bridelia.gateway.android.sdk.adapters.CardTypeHolder cardTypeHolder = (com.bridelia.gateway.android.sdk.adapters.CardTypeHolder) holder;
        CardTypeModel cardTypeModel = (CardTypeModel) items.get(k);

        // Images load only once a holder has built the loader.
        com.squareup.picasso.Picasso picasso = (com.squareup.picasso.Picasso) this.picasso;
        if (picasso != null) {
            picasso.load(((CardTypeModel) items.get(k)).getImageUrl()).into(cardTypeHolder.b);
        }
        // With no selection, every row shows the unselected radio image.
        if (selectedPosition != -1) {
            if (selectedPosition == cardTypeModel.getIndex()) {
                cardTypeHolder.a.setImageResource(com.customer.sdpay.R.drawable.ic_selected_card_type);
            } else {
                cardTypeHolder.a.setImageResource(com.customer.sdpay.R.drawable.card_not_selected);
            }
        } else {
            cardTypeHolder.a.setImageResource(com.customer.sdpay.R.drawable.radio_notselected);
        }

        // The click listener captures the bind-time position.
        cardTypeHolder.itemView.setOnClickListener(new SdkAdapterClickDispatcher(k, 11, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder cardTypeHolder = null;
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(com.customer.sdpay.R.layout.bridelia_itemview_cardtype,
                parent,
                false);

        // The context is checked for null before the image loader is built from it.
        Context ctx = parent.getContext();
        if (ctx == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        // The loader holds the application context rather than the parent's context.
        if (this.picasso == null) {
            Context context = ctx.getApplicationContext();
            com.squareup.picasso.OkHttp3Downloader downloader = new com.squareup.picasso.OkHttp3Downloader(context);
            com.squareup.picasso.LruCache multiMode = new com.squareup.picasso.LruCache(context);
            // The first card-type holder builds the loader; later holders reuse it.
            this.picasso = new com.squareup.picasso.Picasso.Builder(context).downloader(downloader).memoryCache(multiMode).build();
        }
        cardTypeHolder = new com.bridelia.gateway.android.sdk.adapters.CardTypeHolder(itemView);
        return cardTypeHolder;
    }
}
