/*
 * Collects bank account details for a card registration and sends them, with identity values and
 * up to four document images passed into the constructor, as one multipart request. onCreateView
 * binds the views by hand, prefills the fields from stored preference values, and attaches
 * listener objects that are each handed this fragment and a mode number. validateRequired and
 * validateAccountNumber mark a field with an error and a red or normal background.
 * submitCardDetails wraps each value with createTextBody, adds an image part for each non-null
 * file, logs the fields and enqueues the upload, whose reply goes to a callback holding this
 * fragment.
 */
package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.databinding.CardRegistrationBankDetailsBinding;
import com.customer.sdpay.retrofit.ApiInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class CardRegistrationFragment2 extends Fragment {
    public String placeholder = "";
    public CardRegistrationBankDetailsBinding binding;
    /**
     * Image parts for the upload; created empty in onCreateView and rebuilt in submitCardDetails.
     */
    public ArrayList<MultipartBody.Part> parts;
    /**
     * Document images; any left null is left out of the upload.
     */
    public File aadharFile = null, panFile = null, panBackFile = null, aadharBackFile = null;
    /**
     * Created in onCreateView, so it is null until the view has been built.
     */
    public ProgressDialog progressDialog;
    /**
     * Sent as text parts; amount is also parsed as a number in onCreateView to decide whether
     * skipping is offered.
     */
    public String planId = "";
    public String amount = "";
    public String panCardName = "";
    public String mobileNo = "";
    public String aadharNo = "";
    public String panNo = "";
    public String planAmount = "", planNoTime = "";

    /**
     * Leaves every string at its empty default and every file null.
     */
    public CardRegistrationFragment2() {
    }

    /**
     * Stores each argument as given, with no checks; panFileBack and aadharFileBack land in
     * panBackFile and aadharBackFile.
     */
    public CardRegistrationFragment2(String planId, String amount, String panCardName, String mobileNo, String aadharNo,
                                     String panNo, File aadharFile, File panFile, File panFileBack, File aadharFileBack,
                                     String planAmount, String planNoTime) {

        this.planId = planId;
        this.amount = amount;
        this.panCardName = panCardName;
        this.mobileNo = mobileNo;
        this.aadharNo = aadharNo;
        this.panNo = panNo;
        this.aadharFile = aadharFile;
        this.panFile = panFile;
        this.panBackFile = panFileBack;
        this.aadharBackFile = aadharFileBack;
        this.planAmount = planAmount;
        this.planNoTime = planNoTime;
    }

    /**
     * Assumes the host activity is Home with a support action bar: the casts throw
     * ClassCastException otherwise, and the getSupportActionBar calls fail if it returns null.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_cardregistrationbankdetails, container, false);

        // Every child view is required; the first missing one is reported by its resource name
        EditText edtConfirmAccountNumber = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.edtacholderconumber, view);
        if (edtConfirmAccountNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.edtacholderconumber)));
        }
        EditText edtAccountHolderName = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.edtacholdername, view);
        if (edtAccountHolderName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.edtacholdername)));
        }
        EditText edtAccountNumber = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.edtacholdernumber, view);
        if (edtAccountNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.edtacholdernumber)));
        }
        EditText edtBankName = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.edtbankname, view);
        if (edtBankName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.edtbankname)));
        }
        EditText edtIfscCode = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.edtifsccode, view);
        if (edtIfscCode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.edtifsccode)));
        }
        RelativeLayout bottomShapeLayout = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rl_bottom_shape, view);
        if (bottomShapeLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rl_bottom_shape)));
        }
        RelativeLayout nextLayout = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rlnext, view);
        if (nextLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rlnext)));
        }
        TextView skipText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvskip, view);
        if (skipText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvskip)));
        }

        // The root view is cast to LinearLayout, so the layout's root must be one.
        binding = new CardRegistrationBankDetailsBinding((LinearLayout) view, edtConfirmAccountNumber, edtAccountHolderName,
                edtAccountNumber, edtBankName, edtIfscCode, bottomShapeLayout, nextLayout, skipText);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        getActivity().setTitle("Offers");

        ((Home) getActivity()).updateDrawerLock(true);


        // Start with an empty list so parts is non-null even before the first submit.
        parts = new ArrayList<MultipartBody.Part>();

        // Non-cancelable, so neither back nor an outside touch dismisses it while a request runs.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");

        ((Home) getActivity()).getSupportActionBar().setElevation(0.0F);

        getActivity().setTitle("ACME Card");


        // Start with the stored name; a non-empty CAcName below replaces it.
        binding.accountHolderName.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "name", ""));


        if (!TextUtils.isEmpty(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "CAcName", ""))) {
            binding.accountHolderName.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "CAcName", ""));
        }

        // Each field prefers the C-prefixed stored value and falls back to the plain one; e.g.
        // CAccountNumber empty and bankacno "123456789" puts "123456789" into both the account and
        // confirm fields. When both keys are empty the field keeps its layout text.
        if (!TextUtils.isEmpty(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "CAccountNumber", ""))) {
            binding.accountNumber.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "CAccountNumber", ""));
            binding.confirmAccountNumber.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "CAccountNumber", ""));
        } else if (!TextUtils.isEmpty(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "bankacno", ""))) {
            binding.accountNumber.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "bankacno", ""));
            binding.confirmAccountNumber.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "bankacno", ""));
        }

        // Same precedence for IFSC: CIFSCCode first, then bankifsc.
        if (!TextUtils.isEmpty(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "CIFSCCode", ""))) {
            binding.ifscCode.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "CIFSCCode", ""));
        } else if (!TextUtils.isEmpty(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "bankifsc", ""))) {
            binding.ifscCode.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "bankifsc", ""));
        }

        // Same precedence for the bank name: CBankName first, then bankname.
        if (!TextUtils.isEmpty(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "CBankName", ""))) {
            binding.bankName.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "CBankName", ""));
        } else if (!TextUtils.isEmpty(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "bankname", ""))) {
            binding.bankName.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "bankname", ""));
        }

        // Focus changes on the account number and text changes on the IFSC field go to helper
        // objects built with this fragment and modes 2 and 5.
        binding.accountNumber.setOnFocusChangeListener(new FieldFocusListener(this, 2));
        binding.ifscCode.addTextChangedListener(new com.talnetro.checkout.sdk.MultiTextWatcher(this, 5));

        // amount must be a numeric string, or parseDouble throws NumberFormatException. Only
        // values above 10000 hide skip; e.g. "15000" hides it, while "10000" or "5000" shows it
        // with a click handler in mode 0.
        if (Double.parseDouble(amount) > 10000) {
            binding.skipText.setVisibility(View.GONE);
        } else {
            binding.skipText.setVisibility(View.VISIBLE);
            binding.skipText.setOnClickListener(new AccountFormClickListener(this, 0));
        }



        // Next uses the same listener class as skip, but with mode 1.
        binding.nextLayout.setOnClickListener(new AccountFormClickListener(this, 1));


        return view;
    }

    @Override
    public final void onResume() {
        // Runs on every resume, so the keyboard is hidden and the drawer relocked each time the
        // fragment comes back.
        super.onResume();
        AppUtils.hideKeyboard(getActivity());
        ((Home) getActivity()).updateDrawerLock(true);
    }

    /**
     * Wraps a string as a text/plain request body; every form value in submitCardDetails goes
     * through it.
     */
    public final RequestBody createTextBody(String body) {
        String descriptionString = body;
        RequestBody description =
                RequestBody.create(
                        MediaType.parse("text/plain"), descriptionString);
        return description;
    }

    /**
     * Accepts only 9 to 18 ASCII digits with nothing else; e.g. "123456789" passes, while
     * "12345678" (8 digits) and "1234 56789" fail. Failure sets the error and a red background on
     * the parent, success clears both; the parent must be a LinearLayout or the cast throws.
     */
    public final boolean validateAccountNumber(String val, EditText editText) {
        String requiredmsg = getString(R.string.txt_reqfield);

        Pattern acc = Pattern.compile("^\\d{9,18}$", Pattern.CASE_INSENSITIVE);

        Matcher accvalidator = acc.matcher(val);

        if (!accvalidator.matches()) {
            editText.setError("Not Valid Account Number");
            ((LinearLayout) editText.getParent()).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.edt_bck_red));

            return false;
        } else {
            editText.setError(null);

            ((LinearLayout) editText.getParent()).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.edt_bck));

            return true;
        }
    }

    /**
     * Only an empty string fails; a string of spaces passes because isEmpty does not trim. Errors
     * and backgrounds are handled as in validateAccountNumber.
     */
    public final boolean validateRequired(String val, EditText editText) {
        String requiredmsg = getString(R.string.txt_reqfield);
        if (val.isEmpty()) {
            editText.setError(requiredmsg);

            ((LinearLayout) editText.getParent()).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.edt_bck_red));
            return false;
        } else {
            editText.setError(null);
            ((LinearLayout) editText.getParent()).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.edt_bck));
            return true;
        }
    }


    /**
     * login_id and app_token come from stored values, the bank fields from the current form text,
     * and the rest from constructor fields; card_id is always "0" and remarks and reference are
     * always empty.
     */
    public final void submitCardDetails() {
        ApiInterface apiService = android.support.v4.media.AppHelpers.showProgressAndCreate(progressDialog, ApiInterface.class);

        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("login_id", createTextBody(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "login_id", "")));
        map.put("aadhar_no", createTextBody(aadharNo));
        map.put("mobile_no", createTextBody(mobileNo));
        map.put("pan_no", createTextBody(panNo));
        map.put("pan_card_name", createTextBody(panCardName));
        map.put("bank_ac_name", createTextBody(binding.bankName.getText().toString()));
        // The account number is read from the confirm field, not from the first account field.
        map.put("bank_ac_no", createTextBody(binding.confirmAccountNumber.getText().toString()));
        map.put("bank_ifsc", createTextBody(binding.ifscCode.getText().toString()));
        map.put("card_id", createTextBody("0"));
        map.put("plan_id", createTextBody(planId));
        map.put("remarks", createTextBody(""));
        map.put("reference", createTextBody(""));
        map.put("app_token", createTextBody(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "app_token", "")));
        map.put("plan_amount", createTextBody(planAmount));
        map.put("plan_no_time", createTextBody(planNoTime));
        map.put("plan_total_amount", createTextBody(amount));


        // Reset so a second submit does not resend the previous call's images.
        parts = new ArrayList<MultipartBody.Part>();
        // Each non-null file becomes an image/jpeg part under its form field, using the file's own
        // name as the filename; with all four null the request carries text parts only.
        if (aadharFile != null) {
            RequestBody reqFileAadharFront = RequestBody.create(MediaType.parse("image/jpeg"), aadharFile);
            MultipartBody.Part uploadPartAadharFront = MultipartBody.Part.createFormData("aadhar_upload_path", aadharFile.getName(), reqFileAadharFront);
            parts.add(uploadPartAadharFront);

        }
        if (panFile != null) {
            RequestBody reqFilePanCardFront = RequestBody.create(MediaType.parse("image/jpeg"), panFile);
            MultipartBody.Part uploadPartPanCardFront = MultipartBody.Part.createFormData("pan_upload_path", panFile.getName(), reqFilePanCardFront);
            parts.add(uploadPartPanCardFront);

        }
        if (panBackFile != null) {
            RequestBody reqFilePanCardBack = RequestBody.create(MediaType.parse("image/jpeg"), panBackFile);
            MultipartBody.Part uploadPartPanCardBack = MultipartBody.Part.createFormData("pan_card_upload_back_path", panBackFile.getName(), reqFilePanCardBack);
            parts.add(uploadPartPanCardBack);

        }
        if (aadharBackFile != null) {
            RequestBody reqFileAadharBack = RequestBody.create(MediaType.parse("image/jpeg"), aadharBackFile);
            MultipartBody.Part uploadPartAadharBack = MultipartBody.Part.createFormData("aadhar_upload_back_path", aadharBackFile.getName(), reqFileAadharBack);

            parts.add(uploadPartAadharBack);
        }


        // Debug-logs every field; HashMap iteration order is unspecified, so the log order can
        // vary.
        for (String key : map.keySet()) {

            RequestBody value = map.get(key);
            String valVal = "";
            if ("app_token".equals(key) || "aadhar_no".equals(key) || "mobile_no".equals(key)
                    || "pan_no".equals(key) || "bank_ac_no".equals(key)) {
                // The token and personal identifiers are not written to the log
                valVal = "<hidden>";
            } else {
                // Other values are read back by writing the body into an in-memory buffer; if that
                // throws, the value logs as empty.
                try {
                    okio.Buffer buffer = new okio.Buffer();
                    value.writeTo(buffer);
                    valVal = buffer.readUtf8();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Log.d("Map=key", key + "==" + valVal);

        }

        // Home.authParams is read at call time; the reply is handled asynchronously by a callback
        // holding this fragment.
        apiService.get_Plan_add_edit_card_details(Home.authParams, map, parts).enqueue(new CardRegisterCallback(this));

    }
}
