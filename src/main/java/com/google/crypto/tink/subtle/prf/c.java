package com.google.crypto.tink.subtle.prf;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.Registration;
import com.customer.sdpay.Fragments.BankDetailsFragment;
import com.customer.sdpay.Fragments.BankPayMultipleVerifyFragment;
import com.customer.sdpay.Fragments.SdToSdFragment;
import com.customer.sdpay.Utils.SMSBroadcastReciever;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * R8-merged holder of the app (no tink class; tink is not a dependency here). Two uses:
 * <ul>
 * <li>OTP auto-fill, built as (owner, OtpView, Button, kind): once the SMS retriever has started,
 * the owner's SMS receiver gets a listener (ResultListenerDispatcher kind 21) that writes the code
 * into b_2 and clicks c_2, and the receiver is registered for SMS_RETRIEVED_ACTION. Kind 15
 * Registration, 16 BankPayMultipleVerifyFragment, 17 BankDetailsFragment, 19 SdToSdFragment.</li>
 * <li>Row view binding, built as (root, view1, view2, kind, 0): b_2 is the root, c_2 and d_2 the
 * two child views (kind 20 operator row, 21 plan-type row).</li>
 * </ul>
 */
public final class c implements OnSuccessListener {
    public final int kind;
    /**
     * The screen that started the SMS retriever (OTP use only).
     */
    public final Object target;
    public final Object b_2;
    public final Object c_2;
    public final Object d_2;

    public c(Object owner, Object otpView, Object submitButton, int kind) {
        this.kind = kind;
        this.target = owner;
        this.b_2 = otpView;
        this.c_2 = submitButton;
        this.d_2 = null;
    }

    public c(Object root, Object view1, Object view2, int kind, int marker) {
        this.kind = kind;
        this.target = null;
        this.b_2 = root;
        this.c_2 = view1;
        this.d_2 = view2;
    }

    public c(c source) {
        this.kind = source.kind;
        this.target = source.target;
        this.b_2 = source.b_2;
        this.c_2 = source.c_2;
        this.d_2 = source.d_2;
    }

    @Override
    public final void onSuccess(Object result) {
        SMSBroadcastReciever receiver;
        Context context;
        switch (this.kind) {
            case 15:
                receiver = ((Registration) this.target).smsReceiver;
                context = (Activity) this.target;
                break;
            case 16:
                receiver = ((BankPayMultipleVerifyFragment) this.target).smsReceiver;
                context = ((Fragment) this.target).requireActivity();
                break;
            case 17:
                receiver = ((BankDetailsFragment) this.target).mySMSBroadcastReceiver;
                context = ((Fragment) this.target).requireActivity();
                break;
            case 19:
                receiver = ((SdToSdFragment) this.target).smsReceiver;
                context = ((Fragment) this.target).requireActivity();
                break;
            default:
                return;
        }
        // The received code fills b_2 and clicks c_2 (ResultListenerDispatcher kind 21).
        receiver.listener = new com.customer.sdpay.Utils.ResultListenerDispatcher(this, 21);
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
    }
}
