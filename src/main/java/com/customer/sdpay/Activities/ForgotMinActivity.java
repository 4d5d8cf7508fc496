/*
 * Requests an OTP as soon as the screen opens, for an MPIN change or a card-balance-to-wallet
 * transfer, and offers a full-screen dialog for entering it. onCreate reads the card, mobile and
 * type extras and builds the shared headers map from the stored login id, the app token and the
 * device ANDROID_ID. It then calls sendOtpRequest when the network is up. The request's result
 * goes to MpinSetCallback, which is given this activity. showOtpDialog connects the SMS Retriever,
 * a resend countdown and the submit, cancel and resend listeners to this same activity.
 */
package com.customer.sdpay.Activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.Utils.SMSBroadcastReciever;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.gson.JsonObject;
import com.mukesh.OtpView;

import java.util.HashMap;

import retrofit2.Call;

public class ForgotMinActivity extends androidx.appcompat.app.AppCompatActivity {

    public static final int ZERO_VALUE = 0;
    public String cardId = "", mobileNumber = "";
    public String type = "", setType = "";
    public String messageText = "";

    public ProgressDialog progressDialog;
    public SmsRetrieverClient smsRetrieverClient;

    public final SMSBroadcastReciever smsReceiver = new SMSBroadcastReciever();

    /**
     * Filled once in onCreate and then reused by every request that sendOtpRequest builds.
     */
    public HashMap headers = new HashMap();
    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // The night-mode setting applies to the whole app, not just this screen, and it is set
        // before inflation so these views use the light theme.
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);
        View view = this.getLayoutInflater().inflate(R.layout.activity_forgot_min, null, false);
        // A null root fails here with a named exception instead of failing later in
        // setContentView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        setContentView((ConstraintLayout) view);
        cardId = this.getIntent().getStringExtra("card_id");
        mobileNumber = this.getIntent().getStringExtra("mpn");
        setType = this.getIntent().getStringExtra("set_type");
        smsRetrieverClient = SmsRetriever.getClient(this);
        progressDialog = new ProgressDialog(ForgotMinActivity.this);

        // Neither back nor an outside tap can close this dialog, so it stays up until code
        // dismisses it.
        progressDialog.setCancelable(false);// set cancelable to false
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");

        type = getIntent().getStringExtra("type");
        headers = new HashMap();
        try {
            // Both headers go through Base64Codec.encode. The token header joins the stored app
            // token, the literal "[brk]" and the ANDROID_ID into one string before it is encoded.
            // Because any exception is caught, onCreate carries on even when headers is left
            // partly filled.
            headers.put("loginid", com.payu.gpay.utils.Base64Codec.encode(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getApplicationContext(), "login_id", "")));
            headers.put("token", com.payu.gpay.utils.Base64Codec.encode(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getApplicationContext(), "app_token", "")+ "[brk]" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)));
        }catch (Exception e){
            e.printStackTrace();
            e.getMessage();
        }
        // When offline, no request is sent from here.
        if(AppUtils.isNetworkAvailable(this)) {
            sendOtpRequest();
        }
    }


    public final void sendOtpRequest() {
        progressDialog.show();

        // Every value comes from stored preferences, with "" for any key that was never saved.
        HashMap<String, String> senderParam = new HashMap<>();
        senderParam.put("login_id", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getApplicationContext(), "login_id", ""));
        senderParam.put("email", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getApplicationContext(), "email", ""));
        senderParam.put("mobile", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getApplicationContext(), "mobile", ""));
        senderParam.put("msg_code", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getApplicationContext(), "msg_code", ""));
        senderParam.put("app_token", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getApplicationContext(), "app_token", ""));
        for (String key : senderParam.keySet()) {
            String value = senderParam.get(key);
        }
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        Call<JsonObject> call;
        // setType "2" or "3" selects the login change-MPIN OTP whatever type holds. Otherwise type
        // "1" selects the change-MPIN OTP and any other type selects the card-to-wallet OTP; for
        // example, setType "1" with type "2" ends in the card-to-wallet call.
        if(setType.equalsIgnoreCase("2") || setType.equalsIgnoreCase("3")) {
            call = apiInterface.get_login_changempin_otp(headers, senderParam);
        }else{
            if (type.equalsIgnoreCase("1"))
                call = apiInterface.get_changempin_otp(headers, senderParam);
            else {
                call = apiInterface.get_request_card_balance_to_wallet_balance_otp(headers, senderParam);
            }
        }
        // enqueue runs the request off the main thread and delivers its result to MpinSetCallback,
        // along with this activity and the code 0.
        call.enqueue(new MpinSetCallback(this, 0)); // callback for the send-OTP call of forgot MPIN
    }

    public final void showOtpDialog() {
        // A one-element array lets the countdown runnable and the resend listener read and change
        // the same counter, which starts at 30.
        int[] second = new int[1];
        second[0] = 30;

        final Dialog otpDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        otpDialog.setContentView(R.layout.otp_screen);
        otpDialog.setCancelable(false);
        otpDialog.setCanceledOnTouchOutside(false);

        OtpView otpView = otpDialog.findViewById(R.id.otp_view);
        Button buttonSubmit = otpDialog.findViewById(R.id.btnsubmit);
        Button buttonCancel = otpDialog.findViewById(R.id.btncancel);
        TextView textViewResendOtp = otpDialog.findViewById(R.id.txtresendmobotp);
        textViewResendOtp.setEnabled(false);

        // A new progress dialog replaces the field and is set up the same way as the one made in
        // onCreate.
        progressDialog   = new ProgressDialog(ForgotMinActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");

        // SMS retrieval starts while the dialog is being built, and its success listener is given
        // the OTP view and the submit button.
        SmsRetriever.getClient(this).startSmsRetriever().addOnSuccessListener(new androidx.work.impl.model.u(this, otpView, buttonSubmit, 13));


        final Handler handler = new Handler();
        androidx.appcompat.view.menu.ResendCountdownRunnable newRunnable = new androidx.appcompat.view.menu.ResendCountdownRunnable(this, second, textViewResendOtp, handler, 2);
        // The first countdown tick is posted one second out on a Handler bound to the calling
        // thread's looper.
        handler.postDelayed(newRunnable, 1000);

        buttonSubmit.setOnClickListener(new OtpVerifyListener(this, otpView, otpDialog, 0));

        buttonCancel.setOnClickListener(new androidx.appcompat.widget.DialogButtonClickListener(2, this, otpDialog));
        // The resend listener gets the same counter, handler and runnable as the countdown.
        textViewResendOtp.setOnClickListener(new androidx.appcompat.app.ResendOrFilterClickListener(this, second, handler, newRunnable, 1));

        // The guard keeps show from being called on a dialog that is already visible.
        if (!otpDialog.isShowing()) {
            otpDialog.show();
        }
    }

}
