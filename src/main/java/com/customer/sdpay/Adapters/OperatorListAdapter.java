/*
 * Shows a list of operator entries, each a GetOperatorListModel.Data, in rows inflated from
 * row_operatorsitem and held by PaymentOptionViewHolder. onCreateViewHolder inflates a row and
 * hands it, with the adapter, to the holder; onBindViewHolder then fills the logo, category and
 * name from the item at that position. The list passed in is kept by reference, so getItemCount
 * and getOperator read whatever it holds at call time.
 */
package com.customer.sdpay.Adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.customer.sdpay.Model.GetOperatorListModel;
import com.customer.sdpay.R;

import java.util.ArrayList;
import java.util.List;

public final class OperatorListAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    public final Context context;
    public final String selectLabel;
    /**
     * Elements are cast to GetOperatorListModel.Data on every read, so an element of any other
     * type fails with ClassCastException at bind time.
     */
    public List operators;
    public ItemMarker clickListener;

    public OperatorListAdapter(FragmentActivity context, ArrayList operators, String selectLabel) {

        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.operators = operators;
        this.selectLabel = selectLabel;
    }

    @Override
    public int getItemCount() {
        return this.operators.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentOptionViewHolder myholder = (PaymentOptionViewHolder) holder;
        // The header is hidden at every position; position 0 also gets the "Select <label>" text,
        // e.g. the label "Operator" gives "Select Operator".
        if (position == 0) {
            myholder.headerView.setVisibility(View.GONE);
            myholder.headerView.setText("Select " + selectLabel);
        } else {

            myholder.headerView.setVisibility(View.GONE);
        }
        BaseRequestOptions options = new RequestOptions();
        options.centerCrop();
        int resourceId = R.mipmap.ic_launcher;
        // Glide loads the logo only when its URL is non-empty, center-cropping it and showing the
        // launcher icon until the image arrives.
        if (!TextUtils.isEmpty(((GetOperatorListModel.Data) operators.get(position)).getLogo())) {
            ((RequestBuilder) Glide.with(context).load(((GetOperatorListModel.Data) operators.get(position)).getLogo())
                    .apply(options)
                    .placeholder(resourceId)).into(myholder.logoView);
        }
        myholder.myNumberView.setText(((GetOperatorListModel.Data) operators.get(position)).getCategory());
        String name = ((GetOperatorListModel.Data) operators.get(position)).getName();
        myholder.myNumberNameView.setText(name);
    }

    public GetOperatorListModel.Data getOperator(int position) {
        return (GetOperatorListModel.Data) this.operators.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.row_operatorsitem, parent, false);
        return new PaymentOptionViewHolder(this, view);
    }
}
