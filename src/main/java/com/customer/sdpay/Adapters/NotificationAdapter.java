/*
 * Lists notifications in item_notification rows, showing each one's detail text and its timestamp.
 * The timestamp is parsed with the pattern yyyy-MM-dd hh:mm:ss and shown in the long form MMMM dd,
 * yyyy, which drops the time of day. When parsing fails, the raw string is shown instead.
 */
package com.customer.sdpay.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Model.GetNotificationModel;
import com.customer.sdpay.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class NotificationAdapter extends RecyclerView.Adapter {
   public final LayoutInflater inflater;
   public final List<GetNotificationModel.Data> notifications;

   public NotificationAdapter(FragmentActivity activity, ArrayList<GetNotificationModel.Data> notifications) {
      this.inflater = LayoutInflater.from(activity);
      this.notifications = notifications;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
      List<GetNotificationModel.Data> list = this.notifications;
      String detail = list.get(position).getDetail();
      String datetime = list.get(position).getDatetime();
      // Both formats use the device's default locale, so month names follow the device language.
      DateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
      Date date;
      try {
         date = format.parse(datetime);
      } catch (ParseException e) {
         e.printStackTrace();
         date = null;
      }

      // A failed parse leaves date null, and the unparsed text is displayed as it came.
      String formatted = date != null ? new SimpleDateFormat("MMMM dd, yyyy").format(date) : datetime;
      holder.notificationText.setText(detail);
      holder.dateTime.setText(formatted);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = this.inflater.inflate(R.layout.item_notification, parent, false);
      return new NotificationViewHolder(this, view);
   }

   @Override
   public final int getItemCount() {
      return this.notifications.size();
   }
}
