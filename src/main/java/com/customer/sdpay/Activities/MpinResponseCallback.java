/*
 * Receives the two server steps of setting a card MPIN for MyCardActivity: mode 0 handles step one
 * and any other mode handles step two. Both paths first dismiss the activity's progress dialog.
 * Step one opens the OTP dialog on an HTTP success. Step two returns to the card home when the
 * body reports a status with no error. Failed replies show a short toast, and exceptions raised
 * while handling are caught and dropped.
 */
package com.customer.sdpay.Activities;

import android.text.TextUtils;

import com.customer.sdpay.Model.CardSetMpinStep1;
import com.customer.sdpay.Model.CardSetMpinStep2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MpinResponseCallback implements Callback {
    public final int mode;
    public final MyCardActivity activity;

    public MpinResponseCallback(MyCardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Both modes behave the same way: the request failed, so the progress dialog is removed
        // and nothing else is shown.
        switch (this.mode) {
            case 0:
                this.activity.progressDialog.dismiss();
                break;
            default:
                this.activity.progressDialog.dismiss();
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        MyCardActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                CardSetMpinStep1 setMpinStep1 = (CardSetMpinStep1) response.body();
                activity.progressDialog.dismiss();

                try {
                    // Success is judged by the HTTP code alone. The body's status is read only to
                    // word a failure, and an empty status shows no toast.
                    if (response.isSuccessful()) {
                        activity.showOtpDialog();
                    } else if (setMpinStep1 == null) {
                        ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(activity.getApplicationContext(), response.message());
                    } else if (!TextUtils.isEmpty(setMpinStep1.getStatus())) {
                        ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(activity.getApplicationContext(), setMpinStep1.getStatus());
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            }
            default: {
                activity.progressDialog.dismiss();
                CardSetMpinStep2 setMpinStep2 = (CardSetMpinStep2) response.body();

                try {
                    if (response.isSuccessful()) {
                        // A successful reply whose status is false, or whose error is true, leaves
                        // the screen unchanged with no message.
                        if (setMpinStep2.getStatus() && !setMpinStep2.getError()) {
                            // MPIN saved on the server: back to the card home (the lock hid the action bar).
                            activity.getSupportActionBar().show();
                            activity.showHomeFragment();
                        }
                    } else {
                        // The message from the body is preferred. When no body was parsed, the
                        // HTTP reason phrase is used instead.
                        ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(activity.getApplicationContext(),
                                setMpinStep2 != null ? setMpinStep2.getMsg() : response.message());
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            }
        }
    }
}
