/*
 * Retrofit callback that reads a card transfer status reply and updates the card transfer screen.
 * Data status 0 shows the first layout with the remarks as a note on a white panel. Status 1 shows
 * the second layout and loads the last five transactions, and any other value only shows the
 * second layout. A rejected or failed reply shows the server message as a toast, and a network
 * failure only closes the progress dialog.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;
import android.view.View;

import com.customer.sdpay.Model.CheckTrasferStatusModel;
import com.customer.sdpay.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TransferStatusCallback implements Callback {
    public final CardTransferFragment fragment;

    public TransferStatusCallback(CardTransferFragment cardTransferFragment) {
        this.fragment = cardTransferFragment;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // No message is shown on a network failure; the dialog simply closes.
        this.fragment.progressDialog.dismiss();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        CardTransferFragment cardTransferFragment = this.fragment;
        CheckTrasferStatusModel checkTrasferStatusModel2 = (CheckTrasferStatusModel) response.body();
        // On a successful response, a null body makes the first getter throw. The catch then dismisses the dialog again and
        // swallows the error.
        try {
            cardTransferFragment.progressDialog.dismiss();
            if (response.isSuccessful()) {
                // The reply is accepted only when status is true and error is false; otherwise the
                // server's message goes to a long toast.
                if (checkTrasferStatusModel2.getStatus() && !checkTrasferStatusModel2.getError()) {
                    // intValue() on a null data status throws, and the catch below absorbs it.
                    if (checkTrasferStatusModel2.getData().getStatus().intValue() == 0) {
                        cardTransferFragment.binding.firstLayout.setVisibility(View.VISIBLE);
                        cardTransferFragment.binding.noteText.setText(checkTrasferStatusModel2.getData().getRemarks());
                        cardTransferFragment.binding.firstPanel.setBackgroundColor(cardTransferFragment.getResources().getColor(R.color.white));
                    } else if (checkTrasferStatusModel2.getData().getStatus().intValue() == 1) {
                        cardTransferFragment.binding.secondLayout.setVisibility(View.VISIBLE);
                        CardTransferFragment.loadLastFiveTransactions(cardTransferFragment);
                    } else {
                        cardTransferFragment.binding.secondLayout.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showLongToast(cardTransferFragment.getContext(), checkTrasferStatusModel2.getMsg());
                return;
            }
            // For a non-2xx reply the body is normally null, so the message falls back to text
            // built from the response after an "Error " prefix.
            String msg = checkTrasferStatusModel2 != null ? checkTrasferStatusModel2.getMsg() : androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error "));
            // A null or empty message shows no toast.
            if (!TextUtils.isEmpty(msg)) {
                ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(cardTransferFragment.getContext(), msg);
            }
        } catch (Exception e) {
            cardTransferFragment.progressDialog.dismiss();
            e.getMessage();
        }
    }
}
