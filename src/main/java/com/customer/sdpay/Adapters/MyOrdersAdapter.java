/*
 * Binds a list of orders to rows. Each row shows the bill type, operator, service number,
 * transaction id, method, amount with a rupee sign, a reformatted date, and coloured payment and
 * bill statuses. Holders get a reference back to this adapter so their clicks can read listener,
 * which stays null until set from outside. The list is kept as passed, so later changes to it
 * appear after the adapter is notified.
 */
package com.customer.sdpay.Adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Model.GetMyOrdersModel;
import com.customer.sdpay.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class MyOrdersAdapter extends RecyclerView.Adapter<MyOrderViewHolder> {

    public final List<GetMyOrdersModel.Data> orders;
    public final LayoutInflater inflater;
    /**
     * This is public and mutable and null by default; MyOrderViewHolder ignores taps while it is
     * null.
     */
    public ItemListener listener;

    public MyOrdersAdapter(final FragmentActivity context, final ArrayList<GetMyOrdersModel.Data> orders) {
        this.inflater = LayoutInflater.from(context);
        this.orders = orders;
    }

    @Override
    public MyOrderViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies its layout params.
        final View view = inflater.inflate(R.layout.item_myorders, parent, false);

        return new MyOrderViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(final MyOrderViewHolder holder, final int position) {

        holder.billType.setText(orders.get(position).getBill_type());
        String opNsme = orders.get(position).getOperator_name();
        holder.operatorName.setText(opNsme);
        String movbileNo = orders.get(position).getMobile_no();
        holder.serviceNo.setText(movbileNo);
        holder.transactionId.setText(orders.get(position).getTrans_id());
        holder.paymentMethod.setText(orders.get(position).getPayment_method());
        String amt = "₹ " + orders.get(position).getAmount();
        holder.amount.setText(amt);

        // A 24-hour time is rewritten as a 12-hour time with a marker, so 14:05:09 becomes
        // 02:05:09 PM, and the date parts are reordered to day-month-year.
        String inputPattern = "yyyy-MM-dd HH:mm:ss";
        String outputPattern = "dd-MM-yyyy hh:mm:ss a";
        // Both formats are built on every bind, using the default locale.
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;
        String strDATE = orders.get(position).getDate_added();

        try {
            date = inputFormat.parse(strDATE);
            str = outputFormat.format(date);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }

        // When the date is null or does not parse, str stays null, and setText(null) shows an
        // empty field.
        holder.date.setText(str);

        //Payment Status :  0 - Pending  1 - Success, 2 - failed; any other value is shown as is

        if (orders.get(position).getPayment_status().equals("1")) {
            holder.paymentStatus.setTextColor(Color.parseColor("#53de0e"));
            holder.paymentStatus.setText("Success");
        } else if (orders.get(position).getPayment_status().equals("2")) {
            holder.paymentStatus.setTextColor(Color.parseColor("#f54b45"));
            holder.paymentStatus.setText("Failed");
        } else if (orders.get(position).getPayment_status().equals("0")) {
            holder.paymentStatus.setTextColor(Color.parseColor("#f8b22e"));
            holder.paymentStatus.setText("Pending");
        } else {
            // An unknown payment status is shown as its raw value, and its text colour is not set
            // here, so the view keeps whatever colour it last had.
            holder.paymentStatus.setText(orders.get(position).getPayment_status());
        }

        //Bill Status :  1 - Success, 0 - Failed, anything else - Pending

        if (orders.get(position).getBill_status().equals("1")) {
            holder.billStatus.setTextColor(Color.parseColor("#53de0e"));
            holder.billStatus.setText("Success");
        } else if (orders.get(position).getBill_status().equals("0")) {
            holder.billStatus.setTextColor(Color.parseColor("#f54b45"));
            holder.billStatus.setText("Failed");
        } else {
            holder.billStatus.setTextColor(Color.parseColor("#f8b22e"));
            holder.billStatus.setText("Pending");
        }

        // Membership orders hide the bill-status row. Because rows are recycled, every other bill
        // type must set it back to visible.
        if (orders.get(position).getBill_type().equals("membership")) {
            holder.billStatusLayout.setVisibility(View.GONE);
        } else {
            holder.billStatusLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }
}
