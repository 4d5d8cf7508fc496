package com.bridelia.gateway.android.sdk.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in: row of the BrideLia donation list (DonationAdapter): its text a, selectable row b and divider c. */
public final class DonationHolder extends RecyclerView.ViewHolder {
    public final TextView a;
    public final View b;
    public final View c;

    public DonationHolder(View itemView) {
        super(itemView);
        a = itemView.findViewById(com.customer.sdpay.R.id.bridelia_donation_text);
        b = itemView.findViewById(com.customer.sdpay.R.id.bridelia_donation_row);
        c = itemView.findViewById(com.customer.sdpay.R.id.bridelia_donation_divider);
    }
}
