package com.customer.sdpay.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.customer.sdpay.Activities.Login;
import com.customer.sdpay.Activities.MyCardActivity;
import com.customer.sdpay.Activities.SelectSeatActivity;
import com.customer.sdpay.Adapters.SeatClickListener;
import com.customer.sdpay.Fragments.AddBalanceFragment;
import com.customer.sdpay.Fragments.TransferSuccessFragment;
import com.customer.sdpay.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

/**
 * Task and screen callbacks of the app, split out of the R8-merged androidx.work.impl.model.f.
 * kind fixes the type target is cast to: 23 Login (Firebase token), 24 MyCardActivity (MPIN
 * created in the lock screen), 25 SMS retriever started, 26 SelectSeatActivity (upper deck seat
 * tapped), 28 SMS retriever failed, 29 AddBalanceFragment (PhonePe result). Each method casts
 * target to the type it expects, so calling a method meant for another kind throws
 * ClassCastException.
 */
public final class TaskCallbackDispatcher implements OnCompleteListener, OnSuccessListener, OnFailureListener,
        ActivityResultCallback<ActivityResult>, SeatClickListener, com.zenrezo.pflockscreen.fragments.LockScreenCallbacks {
    // Selects which of the callbacks this instance provides.
    public final int kind;
    public final Object target;

    /**
     * Nothing checks that kind and target agree; a mismatch only fails when a method casts target.
     */
    public TaskCallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSeatClick() {
        SelectSeatActivity activity = (SelectSeatActivity) target;
        // The selection is copied from the adapter first, so updateSummary runs after
        // selectedUpperSeats has changed.
        activity.selectedUpperSeats = (ArrayList) activity.upperDeckAdapter.seats;
        SelectSeatActivity.updateSummary(activity);
    }

    @Override
    public final void c(String pin) {
        var activity = (MyCardActivity) target;
        activity.showingHome = false;
        activity.pendingMpin = pin;
        Toast.makeText(activity.getApplicationContext(), "MPIN created", Toast.LENGTH_SHORT).show();
        SharedPreferences sharedPrefs = activity.getSharedPreferences("settings_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString("code", pin);
        // apply() returns before the disk write finishes. The PIN is already held in pendingMpin
        // by then.
        editor.apply();
        MyCardActivity.fetchChangeMpinOtp(activity);
    }

    @Override
    public final void q() {
        var activity = (MyCardActivity) target;
        Toast.makeText(activity.getApplicationContext(), "MPIN validation error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        var activityResult = result;
        // Any other result code is ignored.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            // Any exception in this block is printed and told to the user, and submitBuyPv is
            // then skipped.
            try {
                Intent data = activityResult.getData();
                data.getStringExtra("transactionphonepayid");
                String merchantTransactionId = data.getStringExtra("merchantTransactionId");
                var fragment = (AddBalanceFragment) target;
                fragment.transactionId = data.getStringExtra("payment_type");
                fragment.phonePayCharge = data.getStringExtra("phonePayCharge");
                fragment.merchantTransactionId = merchantTransactionId;
                fragment.submitBuyPv();
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showAlert("Error Occured", ResultListenerDispatcher.PAID_NOT_COMPLETED, ((AddBalanceFragment) target).getActivity(), null);
            }
        }
        else if (activityResult.getResultCode() == Activity.RESULT_CANCELED) {
            AppUtils.showAlert("Error",
                    "We have a technical error for add Payment Please Wait Some Time...",
                    ((AddBalanceFragment) target).getActivity(), null);
        } else if (activityResult.getResultCode() == Activity.RESULT_FIRST_USER) {
            Intent data = activityResult.getData();
            String responseValue = data.getStringExtra("trans_id");
            // With an empty or absent "trans_id", the result is dropped and nothing is shown.
            if (!TextUtils.isEmpty(responseValue)) {
                var fragment = (AddBalanceFragment) target;
                FragmentManager fm = fragment.getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.detach(fragment);
                ft.commitNow();
                ft = fm.beginTransaction();
                ft.attach(fragment);
                ft.commitNow();
                TransferSuccessFragment successFragment;
                // The success screen is built before the form is cleared below, because the
                // non-zero branch reads referenceEdit.
                if (fragment.balanceMode == 0) {
                    successFragment = new TransferSuccessFragment("Example Wallet Services", fragment.amount,
                            AppUtils.currentDateTime() + "\nReference:  " +
                                    data.getStringExtra("reference") + "\n Status: " +
                                    data.getStringExtra("msg"),
                            "UPI : " + data.getStringExtra("trans_id")
                                    + "\nPayment Method: " + fragment.paymentMode, "You Requested from");
                } else
                    successFragment = new TransferSuccessFragment("Example Wallet Services", fragment.amount,
                            (AppUtils.currentDateTime() + "\nReference:  " + (fragment.referenceEdit.getText().toString())),
                            "Payment Method: " + fragment.paymentMode, "You Requested from");
                // Resetting the form to mode 0 lets the next payment start from empty fields with
                // the button enabled.
                fragment.balanceMode = 0;
                fragment.amountEdit.setText("");
                fragment.referenceEdit.setText("");
                fragment.addBusinessButton.setEnabled(true);
                FragmentManager supportFragmentManager = fragment.getActivity().getSupportFragmentManager();
                FragmentTransaction supportFragmentTransaction = supportFragmentManager.beginTransaction();
                supportFragmentTransaction.replace(R.id.content_frame, successFragment, null);
                supportFragmentTransaction.addToBackStack("myfragment");
                supportFragmentTransaction.commit();
            }

        }
    }

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();
    }

    @Override
    public final void onComplete(Task task) {
        // A failed task stores nothing, and any earlier "TOKEN" value stays.
        if (!task.isSuccessful()) {
            return;
        }

        String token = (String) task.getResult();
        com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(((Login) target).getApplicationContext(), "TOKEN", token);
    }

    @Override
    public final void onSuccess(Object o) {
        Log.e("TASK", "STARTED ");
    }
}
