/*
 * Handles the Retrofit reply to an add-card request made by CardPaymentFragment, and dismisses
 * that fragment's progress dialog first in both outcomes. On failure it shows the throwable's
 * message in an alert. On a successful response whose status is true and whose error flag is
 * exactly FALSE, it stores the returned transaction id on the fragment. It then picks the next
 * step from the fragment's paymentMethod: "online" or "Both" opens the phone payment, "Wallet"
 * updates the payment status, and any other value replaces the content frame with a
 * CardCompleteFragment.
 */
package com.customer.sdpay.Fragments;

import androidx.fragment.app.FragmentManager;

import com.customer.sdpay.Model.AddCardModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AddCardCallback implements Callback {
    public final CardPaymentFragment fragment;

    public AddCardCallback(CardPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        this.fragment.progressDialog.dismiss();
        AppUtils.showAlert("Error Occured", throwable.getMessage(), this.fragment.getActivity(), null);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        AddCardModel addCardModel = (AddCardModel) response.body();
        CardPaymentFragment cardPaymentFragment = this.fragment;
        cardPaymentFragment.progressDialog.dismiss();
        // Any exception in here, including one from a null body, shows a generic alert to the
        // user.
        try {
            // A non-2xx response shows nothing; only the dialog dismissal above takes effect.
            if (response.isSuccessful()) {
                // getError() is compared with Boolean.FALSE through equals, so a null error flag
                // also takes the toast branch and shows the server message.
                if (!addCardModel.getStatus() || !addCardModel.getError().equals(Boolean.FALSE)) {
                    ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(cardPaymentFragment.getContext(), addCardModel.getMsg());
                } else {
                    // The transaction id is stored on the fragment before any of the three
                    // branches below runs.
                    cardPaymentFragment.transId = addCardModel.getData().getTransId();
                    // Matching ignores case, so "ONLINE" or "wallet" also match; a null
                    // paymentMethod throws here and ends in the generic alert below.
                    if (cardPaymentFragment.paymentMethod.equalsIgnoreCase("online") || cardPaymentFragment.paymentMethod.equalsIgnoreCase("Both")) {
                        cardPaymentFragment.openPhonePay();
                    } else if (cardPaymentFragment.paymentMethod.equalsIgnoreCase("Wallet")) {
                        cardPaymentFragment.updatePaymentStatus();
                    } else {
                        CardCompleteFragment cardCompleteFragment = new CardCompleteFragment(cardPaymentFragment.cardId, String.valueOf(addCardModel.getData().getTransId()));
                        FragmentManager supportFragmentManager = cardPaymentFragment.getActivity().getSupportFragmentManager();
                        supportFragmentManager.getClass();
                        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        transaction.replace(R.id.content_frame, cardCompleteFragment, (String) null);
                        // Because the transaction goes on the back stack, Back undoes the replace
                        // and returns to the card payment screen.
                        transaction.addToBackStack("myfragment");
                        transaction.commit();
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.showAlert("Error", "Please Try Again Later", cardPaymentFragment.getActivity(), null);
        }
    }
}
