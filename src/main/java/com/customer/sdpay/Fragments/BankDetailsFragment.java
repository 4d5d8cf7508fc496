/*
 * Shows the user's saved bank account, PAN and UPI details, lets the user unlock them for editing,
 * and sends the edited values to the server. onCreateView fills the form from stored preferences
 * and shows a verification status. It locks the form when Home already holds a complete account.
 * The options menu switches between an edit item that enables the form and a cancel item that
 * calls lockFields. showOtpDialog builds a full-screen OTP dialog whose buttons and SMS listener
 * receive this fragment. verifyOtp and submitBankDetail each show the shared progressDialog before
 * queuing a Retrofit call whose callback gets this fragment.
 */
package com.customer.sdpay.Fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.CallbackDispatcher;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.Utils.SMSBroadcastReciever;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.mukesh.OtpView;

import retrofit2.Call;

public class BankDetailsFragment extends Fragment {
    /**
     * Created once in onCreateView. verifyOtp and submitBankDetail show it before their calls are
     * queued.
     */
    public ProgressDialog progressDialog;
    /**
     * Read from preferences in onCreateView. loginId is sent by submitBankDetail. email goes with
     * the OTP verification, and mobile is sent with both requests.
     */
    public String loginId, mobile, email;
    public Dialog otpDialog;
    public TextView updateNoticeText, statusText, detailsText;
    public EditText accountNumberInput, bankNameInput, accountNameInput, ifscInput, accountNumberConfirmInput, upiInput, panInput;
    public LinearLayout submitLayout;
    public MaterialSpinner accountTypeSpinner;
    /**
     * Starts empty, and submitBankDetail sends whatever value it holds at that moment.
     */
    public String updateReason = "";

    public final SMSBroadcastReciever mySMSBroadcastReceiver = new SMSBroadcastReciever();
    /**
     * Set in onCreateView, but showOtpDialog gets its own client through SmsRetriever.getClient
     * rather than reading this field.
     */
    public SmsRetrieverClient client;
    public boolean editing = false;
    /**
     * Kept so onOptionsItemSelected can show the other item by index. It stays null until
     * onCreateOptionsMenu has run.
     */
    public Menu optionsMenu;

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.profile_menu, menu);
        optionsMenu = menu;
        menu.findItem(R.id.menu_edit);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_editbankdtl, container, false);
        String htmlText = "<p>Developed by <a href=\"https://www.exampleco.example/\">ExampleCo</a>, All Right Reserved @ ExampleCo</p>";
        AppUtils.setHtmlText((TextView) view.findViewById(R.id.txtcopyright), htmlText, getActivity());
        setHasOptionsMenu(true);
        accountNumberInput = view.findViewById(R.id.edtbankacno);
        accountNumberConfirmInput = view.findViewById(R.id.edtbankacno2);
        bankNameInput = view.findViewById(R.id.edtbankname);
        accountNameInput = view.findViewById(R.id.edtbankacname);
        ifscInput = view.findViewById(R.id.edtbankifsc);
        upiInput = (EditText) view.findViewById(R.id.edtupi);
        panInput = (EditText) view.findViewById(R.id.edtpan);
        submitLayout = view.findViewById(R.id.llsubmit);
        updateNoticeText = view.findViewById(R.id.txtupdatenotice);
        accountTypeSpinner = view.findViewById(R.id.edtacctype);
        statusText = view.findViewById(R.id.txtstatus);
        detailsText = view.findViewById(R.id.txtdetails);
        String[] stringArray = new String[]{"Savings", "Current"};
        // The capital-letter flag is only a keyboard hint and does not change text that is pasted
        // in.
        panInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        panInput.addTextChangedListener(new com.talnetro.checkout.sdk.MultiTextWatcher(this, 7));
        accountTypeSpinner.setItems(stringArray);
        // Neither the back key nor an outside tap closes it, so it stays up until code dismisses
        // it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");
        // Each field is prefilled from preferences, and a key that is absent gives an empty
        // string.
        bankNameInput.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "bankname", ""));
        accountNumberInput.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "bankacno", ""));
        // When AppHelpers.isBlank reports the field as not blank, the saved number is masked as a
        // numeric password. Otherwise it keeps the layout's input type.
        if (!android.support.v4.media.AppHelpers.isBlank(accountNumberInput))
            accountNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        accountNameInput.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "bankacname", ""));
        ifscInput.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "bankifsc", ""));
        upiInput.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "qrcodevalue", ""));
        panInput.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "panno", ""));
        // These three values are not shown; they are cached for the requests made later in this
        // class.
        loginId = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "login_id", "");
        mobile = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "mobile", "");
        email = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "email", "");
        client = SmsRetriever.getClient(getActivity());
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((Home) getActivity()).updateDrawerLock(true);

        // The saved accounttype is applied as plain text, so it is displayed even if it is neither
        // Savings nor Current.
        accountTypeSpinner.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "accounttype", ""));
        getActivity().setTitle("Bank Details");

        // Bank_verification picks the status. "1" means verified, in green. "0" means pending,
        // with the rejection note and Home's detail message. Any other value, including an absent
        // key, is shown as rejected in red.
        if (com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "Bank_verification", "").equalsIgnoreCase("1")) {
            statusText.setText("your bank details is Verified");
            statusText.setTextColor(getResources().getColor(R.color.green));
        } else if (com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "Bank_verification", "").equalsIgnoreCase("0")) {
            // bank_verified_reject is appended on a new line even while the details are pending,
            // so an absent key leaves just a trailing newline.
            statusText.setText("your bank details is pending for verification" + "\n" + com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "bank_verified_reject", ""));
            statusText.setTextColor(getResources().getColor(R.color.tool_tip_bg));
            detailsText.setText(Home.globalVars.getBank_detail_msg());
            // detailsText is made visible only in the pending case.
            detailsText.setVisibility(View.VISIBLE);

        } else {
            statusText.setText("your bank details is reject" + "\n" + com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "bank_verified_reject", ""));
            statusText.setTextColor(getResources().getColor(R.color.red));
        }
        submitLayout.setOnClickListener(new BankTransferClickListener(this, 1));
        AppUtils.setupKeyboardHiding(getActivity(), view);
        // The form is locked and the update notice shown only when all five of Home's static bank
        // values are non-empty. If any one is empty, lockFields is not called here.
        if (!TextUtils.isEmpty(Home.bankAccountName) && !TextUtils.isEmpty(Home.bankAccountNumber) && !TextUtils.isEmpty(Home.bankIfsc) && !TextUtils.isEmpty(Home.bankName) && !TextUtils.isEmpty(Home.accountType)) {
            lockFields();
            updateNoticeText.setVisibility(View.VISIBLE);
            updateNoticeText.setOnClickListener(new BankTransferClickListener(this, 2));
        }
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_edit:
                // Enables all eight inputs and the submit row, which mirrors lockFields.
                accountNameInput.setEnabled(true);
                accountNumberInput.setEnabled(true);
                accountNumberConfirmInput.setEnabled(true);
                bankNameInput.setEnabled(true);
                ifscInput.setEnabled(true);
                accountTypeSpinner.setEnabled(true);
                panInput.setEnabled(true);
                upiInput.setEnabled(true);
                submitLayout.setVisibility(View.VISIBLE);
                // Unmasks the account number while editing. lockFields masks it again.
                accountNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                item.setVisible(false);
                // Visibility is swapped by position, so the order of items in profile_menu decides
                // which item appears. optionsMenu must already be set.
                optionsMenu.getItem(1).setVisible(true);
                break;
            case R.id.menu_cancel:
                lockFields();
                item.setVisible(false);
                optionsMenu.getItem(0).setVisible(true);
                break;
        }
        // Returns true for every item, whether or not this switch handles it.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listeners are attached here because onCreateView, which runs first, has already
        // assigned accountNumberInput.
        accountNumberInput.setOnFocusChangeListener(new FieldFocusListener(this, 3));
        accountNumberInput.setOnEditorActionListener(new EditorActionHandler(this, 0));
    }

    public final void showOtpDialog() {
        // A one-element array lets the countdown runnable and the resend listener read and change
        // the same counter, which starts at 30.
        final int[] timerCount = {30};
        otpDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        otpDialog.setContentView(R.layout.otp_screen);
        otpDialog.setCancelable(false);
        otpDialog.setCanceledOnTouchOutside(false);
        OtpView otpView = otpDialog.findViewById(R.id.otp_view);
        Button submitOtp = (Button) otpDialog.findViewById(R.id.btnsubmit);
        Button cancelOtp = (Button) otpDialog.findViewById(R.id.btncancel);
        TextView resendOtp = (TextView) otpDialog.findViewById(R.id.txtresendmobotp);
        // Resend starts disabled while the countdown runs.
        resendOtp.setEnabled(false);
        Handler handler = new Handler();
        // Starts a new SmsRetriever session. Its success listener receives this fragment, the OTP
        // view and the submit button.
        SmsRetriever.getClient(getActivity()).startSmsRetriever()
                .addOnSuccessListener(new com.google.crypto.tink.subtle.prf.c(this, otpView, submitOtp, 17));
        // Ticks once per second while the resend countdown runs
        final androidx.appcompat.view.menu.ResendCountdownRunnable resendTimer = new androidx.appcompat.view.menu.ResendCountdownRunnable(this, timerCount, resendOtp, handler, 8);
        // The first tick comes one second after the dialog is built. The same handler and runnable
        // are passed to the resend listener below.
        handler.postDelayed(resendTimer, 1000);
        submitOtp.setOnClickListener(new androidx.appcompat.widget.DialogButtonClickListener(12, this, otpView));
        cancelOtp.setOnClickListener(new BankTransferClickListener(this, 0));
        resendOtp.setOnClickListener(new androidx.appcompat.app.ResendOrFilterClickListener(this, timerCount, handler, resendTimer, 8));
        otpDialog.show();
    }

    /**
     * Sends Home's authParams and loginId, the cached email and mobile, and the stored msg_code
     * and app_token preferences. CallbackDispatcher with mode 6 receives the result.
     */
    public final void verifyOtp() {
        final Call call = RetrofitClient.getClient().create(ApiInterface.class).BankeditOTP(Home.authParams, Home.loginId, email, mobile,
                com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "msg_code", ""), com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "app_token", ""));
        // The progress dialog is shown before the call is queued, and the user cannot cancel it.
        progressDialog.show();
        call.enqueue(new CallbackDispatcher(this, 6));
    }

    /**
     * Used at start-up when Home holds a complete account and again from the cancel menu item. It
     * disables every input, hides the submit row and masks the account number again.
     */
    public final void lockFields() {
        accountNameInput.setEnabled(false);
        accountNumberInput.setEnabled(false);
        accountNumberConfirmInput.setEnabled(false);
        bankNameInput.setEnabled(false);
        ifscInput.setEnabled(false);
        panInput.setEnabled(false);
        upiInput.setEnabled(false);
        accountTypeSpinner.setEnabled(false);
        submitLayout.setVisibility(View.GONE);
        accountNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    /**
     * Sends the current text of each field exactly as typed, together with updateReason, mobile
     * and Home.appToken. The confirmation field is not part of the request.
     * BankDetailUpdateCallback receives the reply.
     */
    public final void submitBankDetail() {
        final Call call = RetrofitClient.getClient().create(ApiInterface.class).UpdateBankDetail(Home.authParams, loginId,
                bankNameInput.getText().toString(), accountNumberInput.getText().toString(), ifscInput.getText().toString(),
                accountNameInput.getText().toString(), updateReason, mobile, accountTypeSpinner.getText().toString(),
                panInput.getText().toString(), upiInput.getText().toString(), Home.appToken);
        progressDialog.show();
        call.enqueue(new BankDetailUpdateCallback(this));
    }
}
