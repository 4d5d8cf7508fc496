/*
 * Holds one notification row's message and date-time views for NotificationAdapter. It registers
 * itself as the row's click listener, but onClick is empty, so taps do nothing.
 */
package com.customer.sdpay.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.R;

public final class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final TextView notificationText, dateTime;
    public final NotificationAdapter adapter;

    public NotificationViewHolder(NotificationAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        notificationText = (TextView) itemView.findViewById(R.id.txtnotification);
        dateTime = (TextView) itemView.findViewById(R.id.txtdatetime);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        // Notification rows have no click action
    }

}
