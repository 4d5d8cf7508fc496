/*
 * Shows the user's profile from saved preferences and lets them edit name, mobile and email. The
 * edit and cancel menu items switch the fields between read-only and editable. On submit,
 * unchanged mobile and email go straight to EditProfile. If either changed, an OTP is requested
 * first, and OtpProfileCallback with mode 0 handles that reply. The OTP dialog runs a 30-second
 * countdown before resend is allowed, and OtpVerifyListener handles submitting the code.
 * OtpProfileCallback with mode 1 handles the EditProfile reply.
 */
package com.customer.sdpay.Fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.OtpVerifyListener;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.Utils.SMSBroadcastReciever;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.mukesh.OtpView;

import java.util.Calendar;
import java.util.HashMap;

import retrofit2.Call;

public class ProfileFragment extends Fragment  implements com.tsongkha.spinnerdatepicker.c {
    public EditText nameEdit,referralEdit, mobileEdit,emailEdit;
    public LinearLayout submitLayout;
    public String mobile;
    public String email;
    /**
     * Snapshot of the stored mobile and email, taken in onCreateView; submit compares the fields
     * against it to decide whether an OTP is needed.
     */
    public String savedMobile="",savedEmail="";
    public boolean editing=false;
    public final SMSBroadcastReciever smsReceiver = new SMSBroadcastReciever();
    public ProgressDialog progressDialog;
    public Menu optionsMenu;
    /**
     * otp is sent with EditProfile and is the empty string until something assigns it.
     */
    public String otp="",loginId;
    public EditText otpEdit;

    /**
     * The menu is kept so onOptionsItemSelected can show the other item by index.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.profile_menu, menu);
        optionsMenu = menu;

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_profile,container, false);
        // Without this, onCreateOptionsMenu is not called and the edit and cancel items never
        // appear.
        setHasOptionsMenu(true);
        nameEdit=(EditText)view.findViewById(R.id.edtname);
        referralEdit=(EditText)view.findViewById(R.id.edtreferral);
        mobileEdit=(EditText)view.findViewById(R.id.edtmobno);
        emailEdit=(EditText)view.findViewById(R.id.edtemail);
        submitLayout=(LinearLayout) view.findViewById(R.id.llsubmit);
        otpEdit=(EditText)view.findViewById(R.id.edtotp);
        LinearLayout otpLayout=(LinearLayout) view.findViewById(R.id.llotp);
        // The inline OTP row starts hidden; the OTP is entered in the dialog from showOtpDialog.
        otpLayout.setVisibility(View.GONE);


        TextView txtcopyright=(TextView) view.findViewById(R.id.txtcopyright);

        AppUtils.setHtmlText(txtcopyright,"<p>Developed by <a href=\"https://www.acme-apps.example/\">ACME</a>, All Right Reserved @ ACME</p>",getActivity());

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");
        final Calendar myCalendar = Calendar.getInstance();
        int mYear = myCalendar.get(Calendar.YEAR);
        final int mMonth = myCalendar.get(Calendar.MONTH);
        final int mDay = myCalendar.get(Calendar.DAY_OF_MONTH);
        email= com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(),"email","");
        String password=com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(),"pwd","");
        loginId =com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(),"login_id","");
        String businessName=com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(),"business_name","");
        String loginType=com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(),"login_type","");
        mobile=com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(),"mobile","");
        String dob=com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(),"dob","");
        String landlineNo=com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(),"landline","");
        String city=com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(),"city","");
        String state=com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(),"state","");
        String address=com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(),"address","");
        String pincode=com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(),"pincode","");
        String aadharNo=com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(),"aadharno","");
        String bankName=com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(),"bankname","");
        String bankAccountNo=com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(),"bankacname","");
        String bankIfsc=com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(),"bankifsc","");
        String name = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "name", "");

        nameEdit.setText(name);
        mobileEdit.setText(mobile);
        emailEdit.setText(email);
        referralEdit.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(),"referralcode",""));
        // Fields start read-only, and the edit menu item unlocks them.
        disableFields();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        getActivity().setTitle("Profile Details");
        ((Home)getActivity()).updateDrawerLock(true);
        savedEmail=email;
        savedMobile=mobile;




        // Compares exact text: any change to email or mobile, even an added space, goes through
        // the OTP request. A name-only change submits at once.
        submitLayout.setOnClickListener(view1 -> {
            if(savedEmail.equals(emailEdit.getText().toString()) && savedMobile.equals(mobileEdit.getText().toString())){
                submitProfileEdit();
            }else{
                requestEditProfileOtp();
            }

        });
        return view;


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // getItem(0) and getItem(1) depend on the item order in profile_menu: cancel shows item 0
        // again, and edit shows item 1.
        switch (item.getItemId()) {
            case R.id.menu_cancel:
                // Cancel locks the fields but leaves any typed text in them.
                disableFields();
                item.setVisible(false);
                optionsMenu.getItem(0).setVisible(true);
                break;

            case R.id.menu_edit:
                nameEdit.setEnabled(true);
                // The referral code stays locked even in edit mode.
                referralEdit.setEnabled(false);
                emailEdit.setEnabled(true);
                mobileEdit.setEnabled(true);
                submitLayout.setVisibility(View.VISIBLE);
                item.setVisible(false);
                optionsMenu.getItem(1).setVisible(true);
                break;
        }
        // Returns true for every item, so no selection is passed on to other handlers.
        return true;

    }


    @Override
    public void onResume() {
        super.onResume();
        AppUtils.hideKeyboard(getActivity());
        ((Home)getActivity()).updateDrawerLock(true);

    }

    /**
     * Opens a full-screen OTP dialog that cannot be dismissed by back or an outside touch, only
     * through its buttons.
     */
    public void showOtpDialog(){

        // A one-element array, so the anonymous Runnable can decrement the count.
        final int[] time = {30};

// Dialog
        Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.otp_screen);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        OtpView otpView = dialog.findViewById(R.id.otp_view);
        Button btnSubmit = dialog.findViewById(R.id.btnsubmit);
        Button btnCancel = dialog.findViewById(R.id.btncancel);
        TextView resendText = dialog.findViewById(R.id.txtresendmobotp);
        resendText.setEnabled(false);

// Auto SMS Retriever
        SmsRetriever.getClient(getActivity());

// Countdown Timer
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The first run comes 1 s after posting and shows 30. Each run shows the count,
                // then lowers it, so the text runs 30 down to 1. The 31st run, about 31 s in,
                // finds 0 and enables resend.
                if (time[0] > 0) {
                    resendText.setText("OTP sent sucessfully, Waiting for Auto Detection "+(time[0]));
                    time[0]--;
                    handler.postDelayed(this, 1000); // Schedule next update
                } else {
                    resendText.setEnabled(true);
                    resendText.setText("Did not receive OTP? Resend");
                    handler.removeCallbacks(this); // Stop timer
                }
            }
        };
        // The handler is never cleared on dismiss, so the countdown keeps running until it reaches
        // 0 even if the dialog closes.
        handler.postDelayed(runnable, 1000); // Start timer after 1 sec

// Button Actions
        btnSubmit.setOnClickListener(new OtpVerifyListener(this, otpView, dialog, 3));
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        resendText.setOnClickListener(v -> {
            // Acts only once the countdown has enabled the text. It closes this dialog and asks for
            // a new OTP, whose reply opens a fresh dialog with its own countdown.
            if (resendText.isEnabled()) {
                resendText.setEnabled(false);
                dialog.dismiss();
                requestEditProfileOtp();
            }
        });

// Show Dialog
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }


    /**
     * Sends the mobile and email as they are now in the fields, not the saved ones, together with
     * the stored login_id, app_token and msg_code.
     */
    public void requestEditProfileOtp(){

        ApiInterface apiInterface = android.support.v4.media.AppHelpers.showProgressAndCreate(progressDialog, ApiInterface.class);

        HashMap<String, String> maps = new HashMap<>();
        maps.put("login_id", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(),"login_id",""));
        maps.put("mobile", mobileEdit.getText().toString());
        maps.put("email", emailEdit.getText().toString());

        maps.put("app_token",com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(),"app_token",""));

        maps.put("msg_code",com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(),"msg_code",""));


        for (String key : maps.keySet()) {
            String value = maps.get(key);
        }
        // Mode 0 of OtpProfileCallback handles this reply.
        apiInterface.get_edit_profile_otp(Home.authParams, maps).enqueue(new OtpProfileCallback(this, 0));
    }


    @Override
    public void c(int selectedYear, int selectedMonth, int selectedDay) {
       int day=selectedDay;
        int month=selectedMonth+1;
        int year=selectedYear;
        String dob="";
        if(day<=9&&month<=9) {
            dob="0"+(day) + "-0" + month + "-" + year;
        }else if(month<=9&&day>9) {
            dob=day + "-0" + month + "-" + year;
        }else if(day<=9&&month>9){
            dob="0"+day + "-" + month + "-" + year;
        }
    }

    /**
     * Makes all four fields read-only and hides submit; onCreateView and the cancel item both call
     * it.
     */
    public void disableFields(){
        nameEdit.setEnabled(false);
        referralEdit.setEnabled(false);
        emailEdit.setEnabled(false);
        mobileEdit.setEnabled(false);
        submitLayout.setVisibility(View.GONE);
    }

    public void submitProfileEdit(){
        // Sends the current field values with the otp field, which is still "" unless it has been
        // set.
        Call call=RetrofitClient.getClient().create(ApiInterface.class).EditProfile(Home.authParams, loginId,nameEdit.getText().toString()
                , mobileEdit.getText().toString(),emailEdit.getText().toString(),referralEdit.getText().toString(),otp,com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(),"app_token",""));

        // The progress dialog shows before the request is queued; OtpProfileCallback mode 1
        // handles the reply.
        progressDialog.show();

        call.enqueue(new OtpProfileCallback(this, 1));
    }


}
