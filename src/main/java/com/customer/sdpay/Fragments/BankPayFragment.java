/*
 * Runs a bank-transfer screen. On creation it inflates the layout, reads the saved mobile number
 * and email, and starts asynchronous Retrofit requests for the balance, payment-gateway info,
 * saved beneficiaries and transfer limit. Each response goes to a callback object that is handed
 * this fragment. The public fields are the state shared with those callbacks and with the click,
 * focus and spinner listeners: dialogs, input views, the beneficiary list and the strings that
 * describe the pending transfer. submitBankTransfer and showTransferSuccess both read amountInput,
 * which only showAddBankDialog assigns, so that dialog must be built before either one runs.
 */
package com.customer.sdpay.Fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.R;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.BankAccountAdapter;
import com.customer.sdpay.Adapters.TransferResponseAdapter;
import com.customer.sdpay.Model.GetPVModel;
import com.customer.sdpay.Model.MultiplePaymentGatwayResponce;
import com.customer.sdpay.Model.MyBankAccModel;
import com.customer.sdpay.Model.TransferResponceModel;
import com.customer.sdpay.Utils.AppSignatureHelper;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.Utils.SMSBroadcastReciever;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.mukesh.OtpView;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

/**
 * The listener and callback objects created below each receive this fragment, so transfer state is
 * kept in public fields rather than in locals that those objects could not reach.
 */
public class BankPayFragment extends Fragment {
    public RecyclerView recyclerView;
    public BankAccountAdapter adapter;
    public SmsRetrieverClient smsRetrieverClient;
    public ProgressDialog progressDialog;

    public TextView noRecordView,totalPvView;
    public TextView editProfileView;
    public TextView addMultipleView;
    /**
     * Sent as the otp parameter by submitBankTransfer. No method of this class assigns it, so it
     * stays empty unless an object holding this fragment sets it.
     */
    public String otp = "";
    public Dialog dialog;
    /**
     * The pending transfer is described by these strings. showAddBankDialog fills bankName and
     * address from a saved beneficiary, showVerifyDetailsDialog displays each one only when it is
     * non-empty, and submitBankTransfer posts them unchanged, so any field that was never set is
     * sent as an empty string.
     */
    public String bankName = "";
    public String address = "";
    public String transferType = "";
    public String beneficiaryAccNo = "";
    public String beneficiaryIfsc = "";
    public String beneficiaryName = "";
    public String remark = "";
    public String amountText = "";
    public String vpa = "";
    public String bankApi = "";

    public String accountType = "";

    public String mobile;
    /**
     * isBusy and isPending are both reset to false at the start of showAddBankDialog,
     * showVerifyDetailsDialog and showTransferSuccess.
     */
    public boolean isBusy = false;
    public EditText amountInput,upiInput,accountNoInput,confirmAccountNoInput,ifscInput,accountNameInput,remarkInput;
    public MaterialSpinner transferTypeSpinner;
    public MaterialSpinner accountTypeSpinner;
    public Button cancelButton,submitButton;
    public TextView addView;
    /**
     * Shared by the add dialog and the verify dialog. Each of those methods replaces this
     * reference with a newly built Dialog.
     */
    public Dialog bankDialog = null;
    /**
     * Raw list whose elements are cast to MyBankAccModel.Datum when a saved beneficiary prefills
     * the add dialog. An index outside its range throws there.
     */
    public List beneficiaries = new ArrayList<>();
    /**
     * Items for the transfer-type spinner. onCreateView appends NEFT, RTGS and IMPS to this list.
     */
    public ArrayList transferTypes = new ArrayList();
    public MultiplePaymentGatwayResponce paymentGatewayResponse;
    public boolean isPending = false;
    public Menu menu;
    public static final int DEFAULT_CODE = 0;
    public final SMSBroadcastReciever smsReceiver = new SMSBroadcastReciever();
    public String email;

    public double balanceValue = 0;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_bankpay, container, false);

        recyclerView = view.findViewById(R.id.rcvlist);
        noRecordView = view.findViewById(R.id.tv_norecord);
        editProfileView = view.findViewById(R.id.btneditprofile);
        addView = view.findViewById(R.id.btnadd);
        addMultipleView = view.findViewById(R.id.btnaddmultiple);
        totalPvView=view.findViewById(R.id.txttotpv);
        transferTypes.add("NEFT");
        transferTypes.add("RTGS");
        transferTypes.add("IMPS");

        // The dialog cannot be cancelled by the back key or by an outside touch, so it stays up
        // until the code dismisses it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");

        noRecordView.setVisibility(View.GONE);
        editProfileView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);


        AppSignatureHelper appSignatureHelper = new AppSignatureHelper(getContext());
        // The signature list prints inside brackets, so stripping them leaves plain
        // comma-separated text. For example, a one-element list printed as [x] becomes x.
        String appSign = appSignatureHelper.getAppSignatures().toString().replace("[", "").replace("]", "");

        com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "login_id","");
        // Both values default to an empty string when nothing is stored. requestBankPayOtp and
        // submitBankTransfer send them later.
        mobile = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "mobile","");
        email = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "email","");



        smsRetrieverClient = SmsRetriever.getClient(getActivity());

        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((Home) getActivity()).updateDrawerLock(true);
        getActivity().setTitle("Bank Pay");
        AppUtils.setupKeyboardHiding(getActivity(), view);
        // This request and those below are enqueued asynchronously, so their responses arrive in
        // no fixed order. Code in the callbacks cannot assume that another response has already
        // been handled.
        loadBalance();
        HashMap allEntries = new HashMap();
        Iterator iterator = allEntries.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            Object object = allEntries.get(key);
        }

        // The gateway-info response is delivered to a FragmentResponseCallback, which holds this
        // fragment and the selector value 4.
        ApiInterface mApiInterface = android.support.v4.media.AppHelpers.showProgressAndCreate(progressDialog, ApiInterface.class);
        Call<MultiplePaymentGatwayResponce> authresponce = mApiInterface.GetPaymentGatewayInfoMultiple();
        authresponce.enqueue(new FragmentResponseCallback(this, 4));

        // Of the loaders started here, only loadBeneficiaries calls progressDialog.show() itself.
        loadBeneficiaries();
        loadTransferLimit();
        com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "DOCApprove", "");
        // One listener class serves all three views. The second constructor argument, 0, 1 or 2,
        // tells the instances apart.
        addView.setOnClickListener(new FragmentSwitchClickListener(this, 0));
        addMultipleView.setOnClickListener(new FragmentSwitchClickListener(this, 1));
        editProfileView.setOnClickListener(new FragmentSwitchClickListener(this, 2));

        return view;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.profile_menu, menu);
        // Keeps the menu so that onOptionsItemSelected can reach its items by position.
        this.menu = menu;
        MenuItem item  = menu.findItem(R.id.menu_edit);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Swaps the edit and cancel items. Selecting cancel hides it and shows the item at position 0,
     * and selecting edit hides it and shows the item at position 1. The method returns true for
     * every item, so each selection is marked as handled here.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {

        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_cancel) {
            menuItem.setVisible(false);
            menu.getItem(0).setVisible(true);
        } else if (itemId == R.id.menu_edit) {
            menuItem.setVisible(false);
            menu.getItem(1).setVisible(true);
        }
        return true;
    }




    @Override
    public final void onResume() {
        super.onResume();
        // Hides the soft keyboard every time the fragment resumes.
        AppUtils.hideKeyboard(getActivity());

    }


    /**
     * Passes the static Home credentials, Home.authParams, Home.loginId and Home.appToken. No
     * progress dialog is shown, and the result goes to TransferLimitCallback.
     */
    public final void loadTransferLimit() {

        ApiInterface mApiInterface = RetrofitClient.getInstance().create(ApiInterface.class);
        Call authresponce = mApiInterface.gettransferlimitdetails(Home.authParams, Home.loginId, Home.appToken);
        authresponce.enqueue(new TransferLimitCallback(this));
    }
    public final void submitBankTransfer() {
        ApiInterface authPlugin = android.support.v4.media.AppHelpers.showProgressAndCreate(progressDialog, ApiInterface.class);

        // login_id and app_token are read from preferences here, while the other requests use
        // Home.loginId and Home.appToken. isMultiple is fixed at 0 and percentage is empty.
        HashMap<String, String> map = new HashMap<>();
        map.put("login_id", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "login_id",""));
        map.put("otp", otp);
        map.put("mobile", mobile);
        // amount and totalAmount both read the field's current text at send time. Typing 500
        // therefore sends 500 for each, and this line throws if showAddBankDialog has never run.
        map.put("amount", amountInput.getText().toString());
        map.put("beneficiaryBank", bankName);
        map.put("beneficiaryAddress", address);
        map.put("beneficiaryAccNo", beneficiaryAccNo);
        map.put("beneficiaryIfscCode", beneficiaryIfsc);
        map.put("beneficiaryName", beneficiaryName);
        map.put("transferType", transferType);
        map.put("trxnNote", remark);
        map.put("isMultiple", "0");
        map.put("percentage", "");
        map.put("totalAmount", amountInput.getText().toString());
        map.put("vpa", vpa);
        map.put("bank_api", bankApi);
        map.put("app_token", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "app_token",""));
        map.put("account_type", accountType);

        for (String key : map.keySet()) {
            String value = map.get(key);
        }

        // The auth params travel separately from the form map. The reply goes to a
        // FragmentResponseCallback with selector 1.
        Call<TransferResponceModel> responce = authPlugin.set_otpverifyBankPay(Home.authParams, map);
        responce.enqueue(new FragmentResponseCallback(this, 1));
    }

    public final void showAddBankDialog(int index, boolean isNewEntry) {
        isPending = false;
        isBusy = false;
        // A new Dialog is built on each call. The transparent window background lets the layout
        // draw its own shape, and the width is set after setContentView so that it fills the
        // screen.
        bankDialog = new Dialog(getActivity());
        bankDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bankDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bankDialog.setContentView(R.layout.dialog_addbankpay);
        bankDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // These fields are re-bound to the views of the newest dialog, so later reads always see
        // the dialog that is currently open.
        amountInput = bankDialog.findViewById(R.id.edtamount);

        upiInput = bankDialog.findViewById(R.id.edtupi);
        accountNoInput = bankDialog.findViewById(R.id.edtbankacno);
        confirmAccountNoInput = bankDialog.findViewById(R.id.edtbankacno2);
        ifscInput = bankDialog.findViewById(R.id.edtbankifsc);
        accountNameInput = bankDialog.findViewById(R.id.edtbankacname);
        remarkInput = bankDialog.findViewById(R.id.edtremark);
        transferTypeSpinner = bankDialog.findViewById(R.id.edttransfertype);
        cancelButton = bankDialog.findViewById(R.id.btncancel);
        submitButton = bankDialog.findViewById(R.id.btnsubmit);
        LinearLayout llActionButton = bankDialog.findViewById(R.id.ll_button_action);
        LinearLayout llAlert = bankDialog.findViewById(R.id.ll_alert);
        TextView tvAlertTitle = bankDialog.findViewById(R.id.tv_aler_title);
        transferTypeSpinner.setItems(transferTypes);

        final LinearLayout bankData = bankDialog.findViewById(R.id.ll_acount_type);
        accountTypeSpinner = bankDialog.findViewById(R.id.edaccounttype);
        LinearLayout upi_layout = bankDialog.findViewById(R.id.ll_upi);
        LinearLayout bank_info_layout = bankDialog.findViewById(R.id.ll_bank_info);

        // The UPI section and the account-type row start hidden. SpinnerItemSelectedListener
        // receives these layouts together with the alert and button views, and it is the object
        // notified of transfer-type changes.
        upi_layout.setVisibility(View.GONE);
        ArrayAdapter  arrayAdapter = new ArrayAdapter(getActivity(), R.layout.ms__list_item, transferTypes);
        transferTypeSpinner.setAdapter(arrayAdapter);

        bankData.setVisibility(View.GONE);
        transferTypeSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, bankData, upi_layout, bank_info_layout, llAlert, llActionButton, tvAlertTitle));

        // The two account-type choices are also handed to the selection listener, so it reads the
        // chosen label from the same list that the adapter shows.
        final ArrayList<String> accountList = new ArrayList<String>();
        accountList.add("Saving");
        accountList.add("Current");

        ArrayAdapter adp1 = new ArrayAdapter(getActivity(),
                R.layout.ms__list_item, accountList);
        accountTypeSpinner.setAdapter(adp1);
        accountTypeSpinner.setOnItemSelectedListener(new androidx.work.impl.model.e(this, accountList, 11));

        accountNoInput.setOnFocusChangeListener(new FieldFocusListener(this, 0));

        // Existing beneficiary: prefill and lock the bank fields
        if(!isNewEntry) {
            // Every getter reads the same entry at index. The account number fills both the number
            // field and its confirmation field, so the two always match for a saved beneficiary.
            bankName = ((MyBankAccModel.Datum) this.beneficiaries.get(index)).getBankName();
            address = ((MyBankAccModel.Datum) this.beneficiaries.get(index)).getAddress();
            accountNoInput.setText(((MyBankAccModel.Datum) this.beneficiaries.get(index)).getBeneficiaryAccNo());
            confirmAccountNoInput.setText(((MyBankAccModel.Datum) this.beneficiaries.get(index)).getBeneficiaryAccNo());
            ifscInput.setText(((MyBankAccModel.Datum) this.beneficiaries.get(index)).getBeneficiaryIfscCode());
            accountNameInput.setText(((MyBankAccModel.Datum) this.beneficiaries.get(index)).getBeneficiaryName());
            // Locking the prefilled fields keeps a saved beneficiary's details from being edited
            // in this dialog.
            accountNoInput.setEnabled(false);
            confirmAccountNoInput.setEnabled(false);
            ifscInput.setEnabled(false);
            accountNameInput.setEnabled(false);
        }


        ifscInput.addTextChangedListener(new com.talnetro.checkout.sdk.MultiTextWatcher(this, 2));
        bankDialog.show();

        // The listener receives isNewEntry, so it can tell whether the fields were typed in or
        // prefilled.
        submitButton.setOnClickListener(new TransferSubmitListener(this, isNewEntry));
        cancelButton.setOnClickListener(new DialogClickListener(this, 4));



    }

    public final void showTransferSuccess(TransferResponceModel transferModel, String sucessMessage) {
        isPending = false;
        isBusy = false;
        Context ctx = getActivity();
        // A full-screen dialog that can be closed by the back key or by an outside touch.
        this.dialog = new Dialog(ctx, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.dialog.setContentView(R.layout.dialog_payment_successfull);
        this.dialog.setCancelable(true);
        this.dialog.setCanceledOnTouchOutside(true);
        TextView statusTitle = this.dialog.findViewById(R.id.txt_title);
        TextView beneficiaryName = this.dialog.findViewById(R.id.txtbeneficiaryName);
        TextView beneficiaryAccNo = this.dialog.findViewById(R.id.txtbeneficiaryAccNo);
        TextView beneficiaryBankName = this.dialog.findViewById(R.id.txtbank_name);
        TextView beneficiaryIfscCode = this.dialog.findViewById(R.id.txtbeneficiaryIfscCode);
        TextView address = this.dialog.findViewById(R.id.txtaddress);
        TextView transferType = this.dialog.findViewById(R.id.txtTransferType);
        TextView tvPaidAmountTitle = this.dialog.findViewById(R.id.txttitlepaidamount);
        TextView paidAmount = this.dialog.findViewById(R.id.txttitlepaidamount);
        ImageView shareImage = this.dialog.findViewById(R.id.iv_share);
        ImageView cloesImage = this.dialog.findViewById(R.id.iv_close);
        LinearLayout main = this.dialog.findViewById(R.id.ll_main);
        TextView tvDescription = this.dialog.findViewById(R.id.tv_descrption);

        // The layout's default description stays unless the server returned a non-empty message.
        if (!TextUtils.isEmpty(sucessMessage)) {
            tvDescription.setText(sucessMessage);
        }

        ImageView imageView = this.dialog.findViewById(R.id.iv_status);
        // Shows the trimmed amount field with a rupee prefix. For example, " 250 " is shown as "₹
        // 250".
        paidAmount.setText("₹ " + this.amountInput.getText().toString().trim());
        statusTitle.setText(transferModel.getStatus());

        RecyclerView rcvLst = dialog.findViewById(R.id.rcv_list);
        // The record list is filled only when the response list is non-null and non-empty. The
        // cast requires getResponse to return an ArrayList at runtime.
        if(transferModel.getResponse()!=null && transferModel.getResponse().size()>0) {
            ArrayList<TransferResponceModel.Response> lstTransferRecord = (ArrayList<TransferResponceModel.Response>) transferModel.getResponse();
            TransferResponseAdapter recordAdapter = new TransferResponseAdapter(lstTransferRecord);
            rcvLst.setLayoutManager(new LinearLayoutManager(getContext()));
            rcvLst.setAdapter(recordAdapter);
        }


        this.dialog.show();
        cloesImage.setOnClickListener(new DialogClickListener(this, 2));
        // The share listener is given the main layout view together with this fragment.
        shareImage.setOnClickListener(new androidx.appcompat.widget.DialogButtonClickListener(6, this, main));


    }



    /**
     * Fills the dialog from the transfer fields, not from the input views, so those fields must be
     * set before this runs.
     */
    public final void showVerifyDetailsDialog() {
        isPending = false;
        isBusy = false;
        bankDialog = new Dialog(getActivity());
        bankDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bankDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bankDialog.setContentView(R.layout.dialog_verifybankpaydetails);
        bankDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView beneficiaryName = bankDialog.findViewById(R.id.txtbeneficiaryName);
        TextView beneficiaryAccNo = bankDialog.findViewById(R.id.txtbeneficiaryAccNo);
        TextView beneficiaryBankName = bankDialog.findViewById(R.id.txtbank_name);
        TextView bankBranch = bankDialog.findViewById(R.id.txtbeneficiaryIfscCode);
        TextView address = bankDialog.findViewById(R.id.txtaddress);
        TextView transferType = bankDialog.findViewById(R.id.txtTransferType);
        TextView amount = bankDialog.findViewById(R.id.txtamount);

        LinearLayout bankInfoLayout = bankDialog.findViewById(R.id.ll_bank_info);
        LinearLayout upiLayout = bankDialog.findViewById(R.id.ll_upi);
        TextView tvUPI = bankDialog.findViewById(R.id.txtupi);


        this.cancelButton = bankDialog.findViewById(R.id.btncancel);
        this.submitButton = bankDialog.findViewById(R.id.btnsubmit);

        // Each value is set only when it is non-empty. Otherwise the layout's own text is left in
        // place.
        if (!TextUtils.isEmpty(this.beneficiaryAccNo)) {
            beneficiaryAccNo.setText(this.beneficiaryAccNo);
        }

        if (!TextUtils.isEmpty(this.bankName)) {
            beneficiaryBankName.setText(this.bankName);
        }

        if (!TextUtils.isEmpty(beneficiaryIfsc)) {
            bankBranch.setText(this.beneficiaryIfsc);
        }

        if (!TextUtils.isEmpty(this.address)) {
            address.setText(this.address);
        }

        // Joins the transfer type and the account type. IMPS with Saving gives "IMPS / Saving",
        // and an empty type with Saving gives " / Saving", because the separator is added whenever
        // accountType is non-empty.
        StringBuilder transferTypeString = new StringBuilder();
        if (!TextUtils.isEmpty(this.transferType))
            transferTypeString.append(this.transferType);
        if (!TextUtils.isEmpty(accountType)) {
            transferTypeString.append(" / ")
                    .append(this.accountType);
        }
        transferType.setText(transferTypeString.toString());



        // Uses the amountText field, not amountInput, so the value shown is whatever that field
        // holds.
        if (!TextUtils.isEmpty(this.amountText)) {
            amount.setText(this.amountText);
        }

        if (!TextUtils.isEmpty(this.beneficiaryName)) {
            beneficiaryName.setText(this.beneficiaryName.toString());
        }
        // UPI, in any letter case, shows the VPA section and hides the bank details.
        if (this.transferType.equalsIgnoreCase("UPI")) {
            upiLayout.setVisibility(View.VISIBLE);
            bankInfoLayout.setVisibility(View.GONE);
            tvUPI.setText(vpa);
        } else {
            upiLayout.setVisibility(View.GONE);
            bankInfoLayout.setVisibility(View.VISIBLE);
        }

        bankDialog.show();
        // Submit and cancel share one listener class, told apart by the selectors 0 and 1.
        submitButton.setOnClickListener(new DialogClickListener(this, 0));
        cancelButton.setOnClickListener(new DialogClickListener(this, 1));
    }

    public final void loadBalance() {
        ApiInterface mApiInterface = RetrofitClient.getInstance().create(ApiInterface.class);
        Call<GetPVModel> authresponce = mApiInterface.GETPV(Home.authParams, Home.loginId, Home.appToken);
        // The GETPV reply goes to PvBalanceCallback. No progress dialog is shown for this request.
        authresponce.enqueue(new PvBalanceCallback(this));
    }
    public final void loadBeneficiaries() {
        ApiInterface mApiInterface = RetrofitClient.getInstance().create(ApiInterface.class);
        Call<MyBankAccModel> beneficiariesResponse = mApiInterface.getBeneficiary(Home.authParams, Home.loginId, Home.appToken);
        // The progress dialog is shown before the call is enqueued. The reply goes to a
        // FragmentResponseCallback with selector 5.
        progressDialog.show();
        beneficiariesResponse.enqueue(new FragmentResponseCallback(this, 5));
}

    public final void showOtpDialog() {
        // A one-element array lets the countdown runnable and the resend listener read and change
        // the same seconds counter, which starts at 30.
        final int[] secLeft = {30};
        dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.otp_screen);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        OtpView otp_view = dialog.findViewById(R.id.otp_view);

        final Button btnsubmit = dialog.findViewById(R.id.btnsubmit);
        Button btncancel = dialog.findViewById(R.id.btncancel);
        TextView txtresendmobotp = dialog.findViewById(R.id.txtresendmobotp);

        // The resend link starts disabled. The countdown runnable is given the link and the
        // handler, and its first run is posted one second later.
        txtresendmobotp.setEnabled(false);
        final Handler handler = new Handler();
        androidx.appcompat.view.menu.ResendCountdownRunnable resendTimer = new androidx.appcompat.view.menu.ResendCountdownRunnable(this, secLeft, txtresendmobotp, handler, 5);
        handler.postDelayed(resendTimer, 1000);


        // Starts the SMS retriever. On success, the listener receives the OTP view and the submit
        // button.
        SmsRetriever.getClient(getActivity()).startSmsRetriever().addOnSuccessListener(new androidx.work.impl.model.u(this, otp_view, btnsubmit, 16));

        btnsubmit.setOnClickListener(new androidx.appcompat.widget.DialogButtonClickListener(7, this, otp_view));
        btncancel.setOnClickListener(new DialogClickListener(this, 3));
        // The resend listener gets the same counter, handler and runnable instance that drive the
        // countdown.
        txtresendmobotp.setOnClickListener(new androidx.appcompat.app.ResendOrFilterClickListener(this, secLeft, handler, resendTimer, 4));

        dialog.show();
    }

    public final void requestBankPayOtp() {
        ApiInterface auth = RetrofitClient.getInstance().create(ApiInterface.class);
        // Sends the stored msg_code with a fixed "0" argument. The progress dialog is shown, and
        // the reply goes to a FragmentResponseCallback with selector 3.
        Call transferResponce = auth.otpforBankPay(Home.authParams, Home.loginId, this.email, this.mobile, com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "msg_code",""), "0", Home.appToken);
        progressDialog.show();
        transferResponce.enqueue(new FragmentResponseCallback(this, 3));
    }

    public final void shareScreenshot(Context context, Bitmap bitmap, String fileName){
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // From Android Q onward the image is placed under Pictures through RELATIVE_PATH and
        // inserted on the primary external volume. Older versions use the legacy external images
        // URI.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        try {
            Uri uri;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                uri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
            }else{
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
            if (uri != null) {
                // try-with-resources closes the stream. The flush happens only when the stream
                // opened and JPEG compression at quality 100 succeeded.
                try (OutputStream stream = resolver.openOutputStream(uri)){
                    if (stream != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                        stream.flush();
                    }
                }
            }

            // When the MediaStore insert returns null, nothing is shared.
            if (uri == null) {
                return;
            }
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            // Uses the fragment's startActivity, so the fragment must still be attached when this
            // runs.
            startActivity(Intent.createChooser(share, "Share Image Using"));

        } catch (Exception e) {
            // Any exception is printed and swallowed. If it is thrown before the chooser starts,
            // nothing is shared.
            e.printStackTrace();
        }

    }



}
