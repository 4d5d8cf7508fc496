/*
 * Holds the views of one bank-account row from item_mybankpay. The views are looked up once in the
 * constructor, so BankAccountsAdapter can refill them on every bind without searching the layout
 * again. The adapter writes the account text, swaps the check-box image, rotates the drop-down
 * arrow and shows or hides the two action layouts through these fields. The whole row has this
 * holder as its click listener.
 */
package com.customer.sdpay.Adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.R;

public final class BankAccountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final EditText amountEdit;
    /**
     * The adapter shows this layout only while the row's item is checked.
     */
    public final LinearLayout actionLayout;
    public final TextView beneficiaryNameView;
    public final TextView accountNumberView;
    public final TextView bankNameView;
    public final TextView ifscCodeView;
    public final TextView addressView;
    /**
     * This is an ImageView, not a CheckBox, so the adapter shows the checked state by swapping its
     * drawable.
     */
    public final ImageView checkBox;
    public final ImageView dropDownIcon;
    /**
     * This layout is shown only while the item is expanded, and the arrow is then turned 180
     * degrees.
     */
    public final LinearLayout dropDownActionLayout;
    public final TextView dateView;

    public final EditText remarkEdit;

    public BankAccountViewHolder(View view) {
        super(view);
        this.amountEdit = (EditText) view.findViewById(R.id.edt_enteramount);
        this.remarkEdit = (EditText) view.findViewById(R.id.edt_remark);
        this.actionLayout = (LinearLayout) view.findViewById(R.id.ll_action);
        this.beneficiaryNameView = (TextView) view.findViewById(R.id.txtbeneficiaryName);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.llbillstatus);
        this.accountNumberView = (TextView) view.findViewById(R.id.txtbeneficiaryAccNo);
        this.bankNameView = (TextView) view.findViewById(R.id.txtbank_name);
        this.ifscCodeView = (TextView) view.findViewById(R.id.txtbeneficiaryIfscCode);
        this.addressView = (TextView) view.findViewById(R.id.txtaddress);
        TextView textView = (TextView) view.findViewById(R.id.txtamount);
        this.dateView = (TextView) view.findViewById(R.id.txtdate);
        this.checkBox = (ImageView) view.findViewById(R.id.iv_checkbox);
        this.dropDownIcon = (ImageView) view.findViewById(R.id.iv_drop_down);
        this.dropDownActionLayout = (LinearLayout) view.findViewById(R.id.ll_drop_down_action_view);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
    }
}
