/*
 * Shows a list of transfer responses. onCreateViewHolder inflates a row, checks that twelve child
 * views exist, and wraps them in a MobilePostpaidBinding held by BindingViewHolder2.
 * onBindViewHolder fills those slots from each response, hiding the optional rows when their value
 * is empty and clearing the plain text fields. A missing child view stops row creation with an
 * exception that names the view.
 */
package com.customer.sdpay.Adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Model.TransferResponceModel;
import com.customer.sdpay.R;
import com.customer.sdpay.databinding.MobilePostpaidBinding;

import java.util.ArrayList;

public final class TransferResponseAdapter extends RecyclerView.Adapter<BindingViewHolder2> {

    /**
     * The list is kept as passed, and getItemCount reads its current size.
     */
    public final ArrayList<TransferResponceModel.Response> items;

    public TransferResponseAdapter(ArrayList<TransferResponceModel.Response> items) {
        this.items = items;
    }

    @Override
    public BindingViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent's context gives rows the parent's theme.
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View v = layoutInflater.inflate(R.layout.raw_bank_pay_multiple_responce, parent, false);
        // Every child view is required; a missing one is reported by its resource name
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the view that was
        // missing. Only a break reaches the throw after this block, because the complete path
        // returns inside it. For example, if txtamount is absent, id is R.id.txtamount when the
        // block exits.
        missingView:
        {
            id = R.id.ll_address;
            LinearLayout llAddress = (LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.ll_address, v);
            if (llAddress == null) break missingView;
            id = R.id.ll_ifsc_code;
            LinearLayout llIfscCode = (LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.ll_ifsc_code, v);
            if (llIfscCode == null) break missingView;
            id = R.id.llbeneficary_ac_no;
            LinearLayout llBeneficiaryAccNo = (LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.llbeneficary_ac_no, v);
            if (llBeneficiaryAccNo == null) break missingView;
            id = R.id.llbeneficiary_name;
            LinearLayout llBeneficiaryName = (LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.llbeneficiary_name, v);
            if (llBeneficiaryName == null) break missingView;
            id = R.id.txtTransferType;
            TextView txtTransferType = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtTransferType, v);
            if (txtTransferType == null) break missingView;
            id = R.id.txtaddress;
            TextView txtAddress = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtaddress, v);
            if (txtAddress == null) break missingView;
            id = R.id.txtamount;
            TextView txtAmount = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtamount, v);
            if (txtAmount == null) break missingView;
            id = R.id.txtbeneficiaryAccNo;
            TextView txtBeneficiaryAccNo = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtbeneficiaryAccNo, v);
            if (txtBeneficiaryAccNo == null) break missingView;
            id = R.id.txtbeneficiaryIfscCode;
            TextView txtBeneficiaryIfscCode = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtbeneficiaryIfscCode, v);
            if (txtBeneficiaryIfscCode == null) break missingView;
            id = R.id.txtbeneficiaryName;
            TextView txtBeneficiaryName = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtbeneficiaryName, v);
            if (txtBeneficiaryName == null) break missingView;
            id = R.id.txtstatus;
            TextView txtStatus = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtstatus, v);
            if (txtStatus == null) break missingView;
            id = R.id.txttransactionIdentification;
            TextView txtTransactionId = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txttransactionIdentification, v);
            if (txtTransactionId == null) break missingView;

            // The inflated layout's root must be a RelativeLayout, or this cast throws
            // ClassCastException.
            RelativeLayout root = (RelativeLayout) v;
            MobilePostpaidBinding binding = new MobilePostpaidBinding(root, llAddress, llIfscCode, llBeneficiaryAccNo,
                    llBeneficiaryName, txtTransferType, txtAddress, txtAmount, txtBeneficiaryAccNo,
                    txtBeneficiaryIfscCode, txtBeneficiaryName, txtStatus, txtTransactionId);
            return new BindingViewHolder2(binding);
        }
        // The exception is thrown while the first row is created, so a layout without one of the
        // twelve views fails right away instead of at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder2 holder, int position) {
        TransferResponceModel.Response response = items.get(position);
        MobilePostpaidBinding binding = holder.binding;
        // Variant 4 slots, in constructor order: unitNameLayout address row, recyclerList IFSC
        // row, bharatPayLayout account row, pvInput name row, then yourBillerText transfer type,
        // bannerLayout address, bottomLayout amount, viewPager account number, proceedButton IFSC,
        // unitNameInput name, pageIndicator status, contactsList transaction id.
        // TextUtils.isEmpty treats null and "" alike, so either one hides the whole name row
        // instead of showing a blank value.
        if (!TextUtils.isEmpty(response.getBeneficiaryName())) {
            ((TextView) binding.unitNameInput).setText(response.getBeneficiaryName());
            ((LinearLayout) binding.pvInput).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) binding.pvInput).setVisibility(View.GONE);
        }
        // The account row is shown or hidden on every bind, so a recycled row never keeps the
        // previous response's visibility.
        if (!TextUtils.isEmpty(response.getBeneficiaryAccNo())) {
            ((TextView) binding.viewPager).setText(response.getBeneficiaryAccNo());
            ((LinearLayout) binding.bharatPayLayout).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) binding.bharatPayLayout).setVisibility(View.GONE);
        }
        // An empty amount clears the text instead of hiding it, because a recycled holder would
        // otherwise keep the last amount. For example, "500" shows as "₹ 500".
        if (!TextUtils.isEmpty(response.getAmount())) {
            ((TextView) binding.bottomLayout).setText("\u20b9 " + response.getAmount());
        } else {
            ((TextView) binding.bottomLayout).setText("");
        }
        // The IFSC text is set only when present and is not cleared; its row is hidden on the next
        // line either way.
        if (!TextUtils.isEmpty(response.getBeneficiaryIfscCode())) {
            ((TextView) binding.proceedButton).setText(response.getBeneficiaryIfscCode());
        }
        // The IFSC row is always hidden in this list
        ((LinearLayout) binding.recyclerList).setVisibility(View.GONE);
        // The address row follows the same show-or-hide rule as the name and account rows.
        if (!TextUtils.isEmpty(response.getAddress())) {
            ((TextView) binding.bannerLayout).setText(response.getAddress());
            ((LinearLayout) binding.unitNameLayout).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) binding.unitNameLayout).setVisibility(View.GONE);
        }
        // The transfer type, transaction id and status below are cleared to "" when empty, so
        // recycled rows do not show stale values.
        if (!TextUtils.isEmpty(response.getTransferType())) {
            ((TextView) binding.yourBillerText).setText(response.getTransferType());
        } else {
            ((TextView) binding.yourBillerText).setText("");
        }
        if (!TextUtils.isEmpty(response.getTrxnId())) {
            ((TextView) binding.contactsList).setText(response.getTrxnId());
        } else {
            ((TextView) binding.contactsList).setText("");
        }
        if (!TextUtils.isEmpty(response.getStatus())) {
            ((TextView) binding.pageIndicator).setText(response.getStatus());
        } else {
            ((TextView) binding.pageIndicator).setText("");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
