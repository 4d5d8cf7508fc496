package androidx.work.impl.model;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.ForgotMinActivity;
import com.customer.sdpay.Fragments.BankPayFragment;
import com.customer.sdpay.Fragments.ChangePasswordFragment;
import com.customer.sdpay.Fragments.WithdrawFragment;
import com.customer.sdpay.Utils.SMSBroadcastReciever;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * R8-merged holder of the app (no work-runtime class; work-runtime is not a dependency here).
 * <ul>
 * <li>OTP auto-fill, (owner, OtpView, Button, kind): once the SMS retriever has started, the
 * owner's SMS receiver gets a listener (ResultListenerDispatcher kind 20) that writes the code
 * into b_2 and clicks c_2, and is registered for SMS_RETRIEVED_ACTION. Kind 13 ForgotMinActivity,
 * 16 BankPayFragment, 17 ChangePasswordFragment, 18 KycFragment (a receiver of its own is made,
 * the fragment keeps none), 20 WithdrawFragment.</li>
 * <li>Kind 21: PaymentAdapter row binding, b_2 the CardView root, c_2 the image, d_2 the
 * title.</li>
 * <li>Kind 5: content info (content URI, description, link URI) below API 25.</li>
 * </ul>
 */
public final class u implements OnSuccessListener {
    public final int a_3;
    /**
     * The screen that started the SMS retriever (OTP kinds only).
     */
    public final Object target;
    public final Object b_2;
    public final Object c_2;
    public final Object d_2;

    public u(Object first, Object second, Object third, int kind) {
        this.a_3 = kind;
        switch (kind) {
            case 5:
            case 21:
                this.target = null;
                this.b_2 = first;
                this.c_2 = second;
                this.d_2 = third;
                break;
            default:
                this.target = first;
                this.b_2 = second;
                this.c_2 = third;
                this.d_2 = null;
                break;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        SMSBroadcastReciever receiver;
        Context context;
        switch (this.a_3) {
            case 13:
                receiver = ((ForgotMinActivity) this.target).smsReceiver;
                context = (Activity) this.target;
                break;
            case 16:
                receiver = ((BankPayFragment) this.target).smsReceiver;
                context = ((Fragment) this.target).requireActivity();
                break;
            case 17:
                receiver = ((ChangePasswordFragment) this.target).smsReceiver;
                context = ((Fragment) this.target).requireActivity();
                break;
            case 18:
                // KycFragment keeps no receiver of its own, so one is made for this request.
                receiver = new SMSBroadcastReciever();
                context = ((Fragment) this.target).requireActivity();
                break;
            case 20:
                receiver = ((WithdrawFragment) this.target).smsBroadcastReciever;
                context = ((Fragment) this.target).requireActivity();
                break;
            default:
                return;
        }
        // ResultListenerDispatcher kind 20 (any kind but 21) fills b_2 and clicks c_2 of this object.
        receiver.listener = new com.customer.sdpay.Utils.ResultListenerDispatcher(this, 20);
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
    }
}
