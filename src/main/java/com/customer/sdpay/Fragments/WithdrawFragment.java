/*
 * Builds a withdrawal screen where the user enters an amount and picks a payout method. On
 * creation it fills the method spinner, wires its listeners and fetches the bonus balance through
 * PvBalanceResponseCallback. validateForm checks the amount and the method. verifyMobileKYC
 * requests an OTP, showOTPScreen shows a full-screen dialog with a resend countdown for entering
 * it, and verifyOTP sends the withdrawal request carrying otpStr. updateMinPV previews the net
 * amount and the charge, using PvCommision as a percentage.
 */
package com.customer.sdpay.Fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.talnetro.checkout.sdk.MultiTextWatcher;
import com.customer.sdpay.Utils.SMSBroadcastReciever;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.mukesh.OtpView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;

public class WithdrawFragment extends Fragment {

    public TextView availabelPv, commPv, txtPendingdtl, withdawablePv;
    public EditText edtPv, edtupi, edtbankname, edtbankacno, edtbankifsc, edtbankacname;
    public Button addBusiness;
    public LinearLayout personal, upi;
    public LinearLayout dtlForm, pendingLL;
    /**
     * onResume parses this text into PvCommision when Bank is selected, so it must hold numeric
     * text by then.
     */
    public String availablePv;
    /**
     * The upper bound for the amount. updateMinPV flags any entry above it, and validateForm
     * rejects it.
     */
    public double txtavailablePv;
    /**
     * The percentage taken off the entered amount in updateMinPV. It is also sent as text with the
     * withdrawal request.
     */
    public double PvCommision = 0.0;
    /**
     * The smallest amount validateForm accepts. It is 0.0 until assigned.
     */
    public double minLimit;
    public boolean OTPsent = false;
    /**
     * verifyOTP sends otpStr as the OTP value.
     */
    public String otpStr = "", payMode = "";
    /**
     * Must be true for validateForm to pass the payout-method check.
     */
    public boolean methodayPay = false;
    public ProgressDialog progressDialog;
    public Dialog kycdialog;
    public SmsRetrieverClient client;
    public final SMSBroadcastReciever smsBroadcastReciever = new SMSBroadcastReciever();
    public String txtPV;
    public MaterialSpinner edtpayMethod;
    public String payeeName = "", payeeAddress = "";
    /**
     * Filled from the bonus-balance reply: the wallet admin charge and the withdrawal flags ("True"
     * when a new request is allowed / when the last one is on hold) with the last request's status.
     */
    public String adminChargeWallet, withdrawable, withdrawalStatus, withdrawableHold;
    /**
     * The two spinner labels. verifyOTP maps index 0 to mode "1" and index 1 (Bank) to mode "2".
     */
    public final String[] paymethodNames = new String[2];

    public WithdrawFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_withdrawl_request, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((Home) getActivity()).updateDrawerLock(true);
        getActivity().setTitle("Transfer to Bank");
        availabelPv = rootView.findViewById(R.id.txtavailablepv);
        addBusiness = rootView.findViewById(R.id.btnaddbussiness);
        commPv = rootView.findViewById(R.id.txtcommpv);
        txtPendingdtl = rootView.findViewById(R.id.txtpendingdtl);
        withdawablePv = rootView.findViewById(R.id.txtwithdrawablepv);
        edtPv = rootView.findViewById(R.id.edtwithdrawpv);
        EditText edtotp = rootView.findViewById(R.id.edtotp);
        edtupi = rootView.findViewById(R.id.edtupi);
        edtbankname = rootView.findViewById(R.id.edtbankname);
        edtbankacno = rootView.findViewById(R.id.edtbankacno);
        edtbankifsc = rootView.findViewById(R.id.edtbankifsc);
        edtbankacname = rootView.findViewById(R.id.edtbankacname);
        personal = (LinearLayout) rootView.findViewById(R.id.llpersonal);
        upi = (LinearLayout) rootView.findViewById(R.id.llupi);
        dtlForm = (LinearLayout) rootView.findViewById(R.id.lldtlform2);
        pendingLL = (LinearLayout) rootView.findViewById(R.id.lltwithdrawpending);
        edtpayMethod = rootView.findViewById(R.id.edtpaymethod);
        // The dialog cannot be cancelled, so the user cannot dismiss it while a request runs.
        // getPVBalances, verifyOTP and verifyMobileKYC each show it before enqueuing their call.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");
        paymethodNames[0] = "Acme Wallet";
        paymethodNames[1] = "Bank";

        edtpayMethod.setItems(paymethodNames);
        client = SmsRetriever.getClient(getActivity());
        // Both detail sections start hidden. onResume shows the personal section when Bank is
        // selected and an IFSC is saved.
        personal.setVisibility(View.GONE);
        upi.setVisibility(View.GONE);
        edtpayMethod.setOnItemSelectedListener(new WithdrawMethodListener(this));
        getPVBalances();
        AppUtils.setupKeyboardHiding(getActivity(), rootView);
        edtPv.addTextChangedListener(new MultiTextWatcher(this, 13));
        edtPv.setOnEditorActionListener(new EditorActionHandler(this, 3));
        addBusiness.setOnClickListener(new WithdrawClickListener(this, 0));

        return rootView;

    }


    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.hideKeyboard(getActivity());
        // Index 1 is the Bank method. With no saved IFSC the user is told to add a bank account,
        // and the form is not shown.
        if (edtpayMethod != null && edtpayMethod.getSelectedIndex() == 1) {
            if (TextUtils.isEmpty(Home.bankIfsc)) {
                showNoBankAccountFound(getActivity());

            } else {

                // A null availablePv makes parseDouble throw a NullPointerException here.
                PvCommision = Double.parseDouble(availablePv);
                personal.setVisibility(View.VISIBLE);
                upi.setVisibility(View.GONE);

                // Recomputes the preview with the refreshed percentage for whatever amount is
                // already typed.
                updateMinPV(edtPv.getText().toString());
            }
        }
        // The bank fields are refilled from Home's static values on every resume, so they show
        // whatever Home holds when the user returns.
        edtbankname.setText(Home.bankName);
        edtbankacno.setText(Home.bankAccountNumber);
        edtbankacname.setText(Home.bankAccountName);
        edtbankifsc.setText(Home.bankIfsc);

    }


    public final void verifyOTP() {
        ApiInterface apiService = RetrofitClient.getClient().create(ApiInterface.class);

        String mode;
        // Each spinner index maps to its index plus one. Any other index sends an empty mode.
        if (edtpayMethod.getSelectedIndex() == 0) {
            mode = "1";
        } else if (edtpayMethod.getSelectedIndex() == 1) {
            mode = "2";
        } else if (edtpayMethod.getSelectedIndex() == 2) {
            mode = "3";
        } else {
            mode = "";
        }

        // Sends the percentage, the raw amount, the bank details, the mobile number, the UPI id,
        // otpStr and the mode. OtpCallback with code 1 handles the reply.
        Call call = apiService.SendWithdrawRequest(Home.authParams, Home.loginId, String.valueOf(PvCommision),
                edtPv.getText().toString(), edtbankacname.getText().toString(), edtbankacno.getText().toString(),
                edtbankname.getText().toString(),
                edtbankifsc.getText().toString(),
                Home.mobile,
                edtupi.getText().toString(),
                otpStr,
                mode,
                Home.appToken);
        progressDialog.show();
        call.enqueue(new OtpCallback(this, 1));

    }

    public final void updateMinPV(String txt) {

        if (!TextUtils.isEmpty(txt)) {
            // Text that is not yet a number, such as a lone ".", leaves the previews as they are.
            if (!AppUtils.isNumber(txt)) {
                return;
            }
            // For example, with PvCommision 5 and an entry of 200, the charge is 5 * 200 / 100 =
            // 10 and the net is 200 - 10 = 190, shown as "190.0" and "10.0".
            double pointValue = Double.parseDouble(txt.toString());


            // An amount above txtavailablePv only marks the field red and leaves the previous
            // previews on screen.
            if (pointValue > txtavailablePv) {
                edtPv.setError("Amount Cannot be Larger than Total");
                edtPv.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.edt_bck_red));
            } else {
                edtPv.setError(null);
                edtPv.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.edt_bck));
                double PVPerct = PvCommision * pointValue / 100.0;
                double minPointValue = pointValue - PVPerct;

                withdawablePv.setText(String.valueOf(minPointValue));

                commPv.setText(String.valueOf(PVPerct));

            }
        }
    }

    public final void getPVBalances() {
        Call call = RetrofitClient.getClient().create(ApiInterface.class).GetBonusBalance(Home.authParams, Home.loginId, Home.appToken);
        progressDialog.show();
        call.enqueue(new PvBalanceResponseCallback(this));
    }

    public final void showOTPScreen() {
        // A single-element array lets the countdown runnable and the resend listener share and
        // change the remaining seconds, which start at 30.
        final int[] time = {30};

        kycdialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        kycdialog.setContentView(R.layout.otp_screen);
        kycdialog.setCancelable(false);
        kycdialog.setCanceledOnTouchOutside(false);
        OtpView otp_view = kycdialog.findViewById(R.id.otp_view);

        Button btnsubmit = kycdialog.findViewById(R.id.btnsubmit);
        Button btncancel = kycdialog.findViewById(R.id.btncancel);
        TextView txtResendmobOTP = kycdialog.findViewById(R.id.txtresendmobotp);
        // Resend starts disabled. The countdown runnable gets the resend view and first runs one
        // second later.
        txtResendmobOTP.setEnabled(false);
        Handler handler = new Handler();
        Task<Void> task = SmsRetriever.getClient(getActivity()).startSmsRetriever();

        // Fill in the OTP once the SMS retriever has started
        task.addOnSuccessListener(new androidx.work.impl.model.u(this, otp_view, btnsubmit, 20));
        androidx.appcompat.view.menu.ResendCountdownRunnable runnable = new androidx.appcompat.view.menu.ResendCountdownRunnable(this, time, txtResendmobOTP, handler, 12);
        handler.postDelayed(
                runnable, 1000);

        // The submit listener gets otp_view so it can read the digits the user entered.
        btnsubmit.setOnClickListener(new androidx.appcompat.widget.DialogButtonClickListener(18, this, otp_view));
        btncancel.setOnClickListener(new WithdrawClickListener(this, 1));
        txtResendmobOTP.setOnClickListener(new androidx.appcompat.app.ResendOrFilterClickListener(this, time, handler, runnable, 13));
        kycdialog.show();
    }

    public final void verifyMobileKYC() {
        ApiInterface apiService = RetrofitClient.getClient().create(ApiInterface.class);
        // Sends the stored msg_code preference, which is empty if never saved, along with the
        // email and mobile number. OtpCallback with code 0 handles the reply.
        Call call = apiService.SendWithdrawOTP(Home.authParams, Home.email, Home.mobile,
                com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "msg_code", ""), Home.appToken);
        progressDialog.show();
        call.enqueue(new OtpCallback(this, 0));

    }

    public final void showNoBankAccountFound(Context context) {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setTitle("No Bank Account");
        builder1.setMessage("Please Add Bank Account first");
        builder1.setCancelable(true);

        // DialogClickListener4 with code 10 decides what OK does.
        builder1.setPositiveButton(
                "OK",
                new DialogClickListener4(this, 10));

        builder1.show();
    }


    /**
     * Returns true when a check fails and false only when every check passes. The checks run in
     * order and stop at the first failure, so only one error shows at a time.
     */
    public final boolean validateForm() {
        // Reset errors
        boolean result = true;
        String requiredStr = getString(R.string.txt_reqfield);


        // Only the UPI error is cleared at the start. The other fields keep their last error until
        // a later check or updateMinPV clears it.
        edtupi.setError(null);

        if (android.support.v4.media.AppHelpers.isBlank(edtPv)) {
            edtPv.setError(requiredStr);
            edtPv.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.edt_bck_red));

        } else if (!AppUtils.isNumber(edtPv.getText().toString())) {
            edtPv.setError("Invalid Amount");
            edtPv.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.edt_bck_red));
        } else if (Double.parseDouble(edtPv.getText().toString()) > txtavailablePv) {
            edtPv.setError("You do not have Sufficient Balance to Withdraw");
            edtPv.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.edt_bck_red));
        } else if (Double.parseDouble(edtPv.getText().toString()) < minLimit) {
            edtPv.setError("Minimum Limit for Withdrawal is " + minLimit);
            edtPv.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.edt_bck_red));
        } else if (!methodayPay) {
            edtpayMethod.setError(requiredStr);

        } else if (edtpayMethod.getSelectedIndex() == 1 && (TextUtils.isEmpty(Home.bankIfsc) ||
                TextUtils.isEmpty(Home.bankAccountName) ||
                TextUtils.isEmpty(Home.bankAccountNumber) ||
                TextUtils.isEmpty(Home.bankName))) {
            showNoBankAccountFound(getActivity());
        } else if (edtpayMethod.getSelectedIndex() == 2 && android.support.v4.media.AppHelpers.isBlank(edtupi)) {
            edtupi.setError("Enter UPI Address");
            edtupi.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.edt_bck_red));
        } else if (edtpayMethod.getSelectedIndex() == 2 && !isUPIValid(edtupi.getText().toString())) {
            edtupi.setError("Invalid UPI Address");
            edtupi.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.edt_bck_red));
        } else {
            result = false;
        }


        return result;
    }

    private boolean isUPIValid(String upiAddress) {

        // Accepts any text with at least one character before and after an '@'. For example,
        // "name@bank" passes and "@bank" fails.
        Pattern pattern = Pattern.compile("^(.+)@(.+)$", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(upiAddress);

        return matcher.find();
    }

}
