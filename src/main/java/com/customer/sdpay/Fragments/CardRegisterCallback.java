/*
 * Handles the reply to a card registration request made by CardRegistrationFragment2. Both
 * callbacks first dismiss the fragment's progress dialog. A network failure ends in a toast. A
 * successful response whose model reports a true status records the new card id on the fragment
 * and opens CardPaymentFragment with that id and the fragment's amount.
 */
package com.customer.sdpay.Fragments;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.customer.sdpay.Model.CardRegisterModel;
import com.customer.sdpay.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CardRegisterCallback implements Callback {
    public final CardRegistrationFragment2 fragment;


    public CardRegisterCallback(CardRegistrationFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // Failure closes the progress dialog and shows the error to the user.
        this.fragment.progressDialog.dismiss();
        showError(throwable.getMessage());
    }

    /**
     * Shows a short toast only while the fragment still has a context, so a result that arrives
     * after the fragment is detached is dropped. A null message, which Throwable.getMessage can
     * return, falls back to the generic text.
     */
    private void showError(String message) {
        Context context = this.fragment.getContext();
        if (context != null) {
            Toast.makeText(context, message != null ? message : "Card registration failed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        CardRegisterModel cardRegisterModel = (CardRegisterModel) response.body();
        CardRegistrationFragment2 fragment1 = this.fragment;
        fragment1.progressDialog.dismiss();
        try {
            // If the body is missing on a successful response, the exception is caught below and
            // an error is shown.
            if (response.isSuccessful() && cardRegisterModel.getStatus()) {
                fragment1.placeholder = cardRegisterModel.getData().getCardId();
                CardPaymentFragment cardPaymentFragment = new CardPaymentFragment(this.fragment.placeholder, this.fragment.amount);
                FragmentManager myFrag = this.fragment.getActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = myFrag.beginTransaction();
                transaction.replace(R.id.content_frame, cardPaymentFragment, null);
                // Adding the transaction to the back stack means Back pops the payment screen and
                // shows the registration screen again.
                transaction.addToBackStack("myfragment");
                transaction.commit();
            }
        } catch (Exception exception) {
            showError("Card registration failed");
        }
    }

}
