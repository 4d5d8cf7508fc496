/*
 * Changes the user's password after confirming an OTP. onCreateView reads the login id, mobile and
 * email from preferences and wires the submit layout and the new-password watcher.
 * requestPasswordOtp and changePassword both send a header map with the Base64-encoded login id
 * and token; ChangePasswordCallback tells the two replies apart by index 1 or 0. showOtpDialog
 * opens a full-screen OTP entry with a 30-second resend countdown and starts the SMS Retriever for
 * auto-fill. changePassword sends whatever the otp field holds, which is empty until it is set.
 */
package com.customer.sdpay.Fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.Utils.SMSBroadcastReciever;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.mukesh.OtpView;

import java.util.HashMap;

import retrofit2.Call;

public class ChangePasswordFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public EditText oldPasswordEdit, newPasswordEdit, confirmPasswordEdit;
    public LinearLayout submitLayout;
    public Dialog otpDialog;
    public boolean isVerifying = false;
    public SmsRetrieverClient smsRetrieverClient;
    /**
     * The receiver instance is created together with the fragment and lives as long as it does.
     */
    public final SMSBroadcastReciever smsReceiver = new SMSBroadcastReciever();
    public String mobile, email, otp = "", loginId;
    public TextView messageView;
    public ProgressDialog progressDialog;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_changepwd, viewGroup, false);
        TextView copyrightText = view.findViewById(R.id.txtcopyright);
        AppUtils.setHtmlText(copyrightText, "<p>Developed by <a href=\"https://www.acme.example/\">ACME</a>, All Right Reserved @ ACME</p>", getActivity());
        oldPasswordEdit = view.findViewById(R.id.edtoldpwd);
        newPasswordEdit = view.findViewById(R.id.edtnewpwd);
        confirmPasswordEdit = view.findViewById(R.id.edtnewpwdrpt);
        submitLayout = view.findViewById(R.id.llsubmit);
        messageView = view.findViewById(R.id.tv_password_msg);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appCompatActivity.getSupportActionBar().setHomeButtonEnabled(true);
        getActivity().setTitle("Change Password");
        ((Home) getActivity()).updateDrawerLock(true);
        smsRetrieverClient = SmsRetriever.getClient(getActivity());
        // Missing preferences default to "", so the requests below can go out with empty login id,
        // mobile or email.
        loginId = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "login_id", "");
        mobile = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "mobile", "");
        email = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "email", "");
        com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "pwd", "");

        submitLayout.setOnClickListener(new ChangePasswordClickListener(this, 0));
        newPasswordEdit.addTextChangedListener(new com.talnetro.checkout.sdk.MultiTextWatcher(this, 6));
        return view;
    }

    /**
     * Runs on every return to this screen, hiding the keyboard and locking the drawer again, e.g.
     * after a dialog or another fragment closes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.hideKeyboard(getActivity());
        ((Home) getActivity()).updateDrawerLock(true);
    }

    /**
     * Builds the header map and then sends ChangePass with loginId, otp, mobile, the new password
     * text, the old password through trimmedText, and app_token.
     */
    public final void changePassword() {
        HashMap<String, String> map = new HashMap<>();
        try {
            map.put("loginid", com.payu.gpay.utils.Base64Codec.encode(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "login_id", "")));
            // The token is app_token, then "[brk]", then the device ANDROID_ID, e.g. "abc" and
            // "12ef" give "abc[brk]12ef", before it is Base64-encoded.
            map.put("token", com.payu.gpay.utils.Base64Codec.encode(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "app_token", "") + "[brk]" + Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID)));
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        Call call = RetrofitClient.getClient().create(ApiInterface.class).ChangePass(map, loginId, otp, mobile, newPasswordEdit.getText().toString(), androidx.core.widget.UiHelpers.trimmedText(oldPasswordEdit), com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "app_token", ""));
        progressDialog.show();
        // Index 0 marks this reply as the password change, while requestPasswordOtp uses index 1.
        call.enqueue(new ChangePasswordCallback(this, 0));
    }

    public final void showOtpDialog() {
        // The one-element array lets the countdown runnable and the resend listener share and
        // change the same counter, starting at 30.
        final int[] timeCount = {30};
        otpDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        otpDialog.setContentView(R.layout.otp_screen);
        otpDialog.setCancelable(false);
        otpDialog.setCanceledOnTouchOutside(false);
        OtpView otpView = otpDialog.findViewById(R.id.otp_view);
        Button otpBtn = otpDialog.findViewById(R.id.btnsubmit);
        Button otpBtnCancel = otpDialog.findViewById(R.id.btncancel);
        TextView txtresend = otpDialog.findViewById(R.id.txtresendmobotp);
        // Resend starts disabled, and the first countdown tick runs 1000 ms after the dialog is
        // built.
        txtresend.setEnabled(false);
        Handler handler = new Handler();
        androidx.appcompat.view.menu.ResendCountdownRunnable runnable = new androidx.appcompat.view.menu.ResendCountdownRunnable(this, timeCount, txtresend, handler, 7);
        handler.postDelayed(runnable, 1000);
        // A fresh SMS Retriever session is started each time the dialog is shown; its success
        // listener gets the OTP view and submit button.
        SmsRetriever.getClient(getActivity()).startSmsRetriever().addOnSuccessListener(new androidx.work.impl.model.u(this, otpView, otpBtn, 17));
        otpBtn.setOnClickListener(new androidx.appcompat.widget.DialogButtonClickListener(11, this, otpView));
        otpBtnCancel.setOnClickListener(new ChangePasswordClickListener(this, 1));
        txtresend.setOnClickListener(new androidx.appcompat.app.ResendOrFilterClickListener(this, timeCount, handler, runnable, 6));
        if (!otpDialog.isShowing()) {
            otpDialog.show();
        }
    }

    /**
     * Uses the same encoded loginid and token map as changePassword, and also sends email, mobile
     * and the stored msg_code preference.
     */
    public final void requestPasswordOtp() {
        HashMap<String, String> map = new HashMap<>();
        try {
            map.put("loginid", com.payu.gpay.utils.Base64Codec.encode(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "login_id", "")));
            map.put("token", com.payu.gpay.utils.Base64Codec.encode(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "app_token", "") + "[brk]" + Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID)));
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        Call call = RetrofitClient.getClient().create(ApiInterface.class).ChangePassOTP(map, email, mobile, com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "msg_code", ""), com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "app_token", ""));
        progressDialog.show();
        call.enqueue(new ChangePasswordCallback(this, 1));
    }
}
