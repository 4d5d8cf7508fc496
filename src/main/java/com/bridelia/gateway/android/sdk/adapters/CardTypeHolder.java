package com.bridelia.gateway.android.sdk.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in: row of the BrideLia card-type list (CardTypeAdapter): its radio image a and card image b. */
public final class CardTypeHolder extends RecyclerView.ViewHolder {
    public final ImageView a;
    public final ImageView b;

    public CardTypeHolder(View itemView) {
        super(itemView);
        a = itemView.findViewById(com.customer.sdpay.R.id.bridelia_card_type_radio);
        b = itemView.findViewById(com.customer.sdpay.R.id.bridelia_card_type_image);
    }
}
