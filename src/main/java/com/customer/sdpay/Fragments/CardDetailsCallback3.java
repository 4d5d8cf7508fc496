/*
 * Fills the binding of CardDetailsFragment with a member card's details from a MyCardDetails
 * reply. Text fields are written only when their value is non-empty, so an empty value leaves
 * whatever the view already shows. After the views are filled, a CvvToggleListener2 holding this
 * callback and the parsed reply is attached to the CVV switch. Server-side rejections show msg in
 * a long toast, and transport failures show a short toast.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;


import com.customer.sdpay.Model.MyCardDetails;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CardDetailsCallback3 implements Callback {
    public final CardDetailsFragment fragment;

    public CardDetailsCallback3(CardDetailsFragment cardDetailsFragment) {
        this.fragment = cardDetailsFragment;
    }

    /**
     * Failures show the failure message. No dialog is closed.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        if (!TextUtils.isEmpty(th.getMessage())) {
            ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(this.fragment.getContext(), th.getMessage());
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Read before isSuccessful. For non-2xx responses the body is usually null, so only the
        // status message is shown then.
        MyCardDetails details = (MyCardDetails) response.body();
        CardDetailsFragment cardDetailsFragment = this.fragment;
        try {
            if (response.isSuccessful()) {
                // Here getStatus and getError are booleans. The card is shown only when status is
                // true and error is false; otherwise msg goes into a long toast.
                if (details.getStatus() && !details.getError()) {
                    if (!TextUtils.isEmpty(details.getData().getCardDetails().getCardName())) {
                        cardDetailsFragment.binding.cardNameText.setText(details.getData().getCardDetails().getCardName());
                    }
                    if (!TextUtils.isEmpty(details.getData().getCardDetails().getCardNo())) {
                        cardDetailsFragment.binding.cardNoText.setText(details.getData().getCardDetails().getCardNo());
                    }
                    // holderNameText is also filled from the card name, so it shows the same text
                    // as cardNameText.
                    if (!TextUtils.isEmpty(details.getData().getCardDetails().getCardName())) {
                        cardDetailsFragment.binding.holderNameText.setText(details.getData().getCardDetails().getCardName());
                    }
                    // The slash is always appended. Month "05" and year "27" give "05/27", and if
                    // both are empty the text is just "/".
                    StringBuilder sb = new StringBuilder();
                    if (!TextUtils.isEmpty(details.getData().getCardDetails().getCardExpiryMonth())) {
                        sb.append(details.getData().getCardDetails().getCardExpiryMonth());
                    }
                    sb.append("/");
                    if (!TextUtils.isEmpty(details.getData().getCardDetails().getCardExpiryYear())) {
                        sb.append(details.getData().getCardDetails().getCardExpiryYear());
                    }
                    cardDetailsFragment.binding.expiryText.setText(sb.toString());
                    // The balance is the one value written without an emptiness check, prefixed
                    // with the rupee sign.
                    cardDetailsFragment.binding.balanceText.setText("₹ " + details.getData().getCardBalance().getBalance());
                    if (!TextUtils.isEmpty(details.getData().getCardDetails().getCardId())) {
                        cardDetailsFragment.binding.membershipIdText.setText("Membership ID : " + details.getData().getCardDetails().getCardId());
                    }
                    if (!TextUtils.isEmpty(details.getData().getCardDetails().getAadharNo())) {
                        cardDetailsFragment.binding.aadharText.setText("Aadhar No. : " + details.getData().getCardDetails().getAadharNo());
                    }
                    if (!TextUtils.isEmpty(details.getData().getCardDetails().getPanNo())) {
                        cardDetailsFragment.binding.panText.setText("Pan No. : " + details.getData().getCardDetails().getPanNo());
                    }
                    if (!TextUtils.isEmpty(details.getData().getCardDetails().getBankAcName())) {
                        cardDetailsFragment.binding.bankNameText.setText("Bank Name: " + details.getData().getCardDetails().getBankAcName());
                    }
                    if (!TextUtils.isEmpty(details.getData().getCardDetails().getBankAcNo())) {
                        cardDetailsFragment.binding.accountNoText.setText("Acc no.: " + details.getData().getCardDetails().getBankAcNo());
                    }
                    if (!TextUtils.isEmpty(details.getData().getCardDetails().getBankIfsc())) {
                        cardDetailsFragment.binding.ifscText.setText("IFSC Code: " + details.getData().getCardDetails().getBankIfsc());
                    }
                    // A non-empty approved date takes priority and is rewritten by
                    // AppUtils.reformatDate from "yyyy-MM-dd HH:mm:ss" to "dd MMM yyyy HH:mm:ss".
                    // Only when the date is empty does isApprove pick the text: "1" gives
                    // Approval, "2" gives Pending and "3" gives Reject. Any other value leaves
                    // approvedDateText unchanged.
                    if (!TextUtils.isEmpty(details.getData().getCardDetails().getApprovedDate())) {
                        cardDetailsFragment.binding.approvedDateText.setText("Approved Date : " + AppUtils.reformatDate(details.getData().getCardDetails().getApprovedDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy HH:mm:ss"));
                    } else if (details.getData().getCardDetails().getIsApprove().equalsIgnoreCase("1")) {
                        cardDetailsFragment.binding.approvedDateText.setText("Status : Approval");
                    } else if (details.getData().getCardDetails().getIsApprove().equalsIgnoreCase("2")) {
                        cardDetailsFragment.binding.approvedDateText.setText("Status : Pending");
                    } else if (details.getData().getCardDetails().getIsApprove().equalsIgnoreCase("3")) {
                        cardDetailsFragment.binding.approvedDateText.setText("Status : Reject");
                    }
                    // A new listener is made for each successful reply, carrying this callback and
                    // the parsed details.
                    cardDetailsFragment.binding.cvvSwitch.setOnCheckedChangeListener(new CvvToggleListener2(this, details));
                } else {
                    ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showLongToast(cardDetailsFragment.getContext(), details.getMsg());
                    return;
                }
            } else if (!TextUtils.isEmpty(response.message())) {
                ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(cardDetailsFragment.getContext(), response.message());
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
