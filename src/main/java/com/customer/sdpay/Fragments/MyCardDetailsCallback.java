/*
 * Fills CardTransferFragment's header once the card-details request returns. The body is stored on
 * the fragment as cardDetails before any check. On a true status without error, it shows the card
 * name, the membership ID and the balance, and stores that balance in pendingAmount. Other
 * outcomes show the server message as a toast. The progress dialog is dismissed on every path.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;

import com.customer.sdpay.Model.MyCardDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MyCardDetailsCallback implements Callback {
    public final CardTransferFragment fragment;

    @Override
    public final void onFailure(Call call, Throwable t) {
        this.fragment.progressDialog.dismiss();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        MyCardDetails body = (MyCardDetails) response.body();
        CardTransferFragment cardTransferFragment = this.fragment;
        cardTransferFragment.cardDetails = body;
        try {
            cardTransferFragment.progressDialog.dismiss();
            if (response.isSuccessful()) {
                // Name and ID are written only when non-empty, so otherwise the layout's earlier
                // text stays. The balance is always written, prefixed with the rupee sign.
                if (cardTransferFragment.cardDetails.getStatus() && !cardTransferFragment.cardDetails.getError()) {
                    if (!TextUtils.isEmpty(cardTransferFragment.cardDetails.getData().getCardDetails().getCardName())) {
                        cardTransferFragment.binding.subtitleText.setText(cardTransferFragment.cardDetails.getData().getCardDetails().getCardName());
                    }
                    if (!TextUtils.isEmpty(cardTransferFragment.cardDetails.getData().getCardDetails().getCardId())) {
                        cardTransferFragment.binding.footerText.setText("Membership ID : " + cardTransferFragment.cardDetails.getData().getCardDetails().getCardId());
                    }
                    cardTransferFragment.pendingAmount = cardTransferFragment.cardDetails.getData().getCardBalance().getBalance();
                    cardTransferFragment.binding.titleText.setText("₹ " + cardTransferFragment.cardDetails.getData().getCardBalance().getBalance());
                    return;
                }
                // A successful HTTP response with a false status or an error flag shows the
                // message as a long toast. An unsuccessful response shows a short toast, and only
                // when the message read from the body is non-empty.
                ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showLongToast(cardTransferFragment.getContext(), cardTransferFragment.cardDetails.getMsg());
            } else if (!TextUtils.isEmpty(cardTransferFragment.cardDetails.getMsg())) {
                ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(cardTransferFragment.getContext(), cardTransferFragment.cardDetails.getMsg());
            }
        } catch (Exception e) {
            e.getMessage();
            cardTransferFragment.progressDialog.dismiss();
        }
    }

    public MyCardDetailsCallback(CardTransferFragment cardTransferFragment) {
        this.fragment = cardTransferFragment;
    }
}
