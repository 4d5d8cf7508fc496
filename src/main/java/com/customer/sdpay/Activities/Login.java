/*
 * Login screen: onCreate binds the form, stores the app signature string as msg_code, asks
 * Firebase for a messaging token and wires the buttons to LoginClickListener modes 0 to 3.
 * loginUser sends the typed credentials with the stored app_token and TOKEN, android_id and a
 * version string built from VERSION_CODES; forgotPassword sends a reset request. Both show the
 * shared progress dialog and hand the reply to their callback.
 */
package com.customer.sdpay.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppSignatureHelper;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.Field;

import retrofit2.Call;

public class Login extends Activity {
    public EditText mobileOrEmailInput;
    public EditText passwordInput;
    public Button loginButton;
    public ImageView passwordToggle;
    /**
     * Sent as is as a LoginUser argument; it starts as "", and onCreate turns a null back into ""
     * before any request can use it.
     */
    public String loginTag = "";
    public TextView registerText;
    public TextView forgotPasswordText;
    public LinearLayout registerLayout;
    public ProgressDialog progressDialog;
    public Dialog dialog;

    public static final int DEFAULT_ROLE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);

        setContentView(R.layout.activity_login);


        TextView copyrightText = (TextView) findViewById(R.id.txtcopyright);
        String htmlCopyrightText = "<p>Developed by <a href=\"https://www.devstudio.example/\">DevStudio</a>, All Right Reserved @ DevStudio</p>";
        AppUtils.setHtmlText(copyrightText, htmlCopyrightText, this);


        this.mobileOrEmailInput = (EditText) findViewById(R.id.edtmobmail);
        this.passwordInput = (EditText) findViewById(R.id.edtpwd);
        this.loginButton = (Button) findViewById(R.id.btnlogin);
        findViewById(R.id.llform);
        this.registerText = (TextView) findViewById(R.id.btnregister);
        this.forgotPasswordText = (TextView) findViewById(R.id.txtforgotpwd);
        this.registerLayout = (LinearLayout) findViewById(R.id.ll_register);
        this.passwordToggle = (ImageView) findViewById(R.id.btnpwd);

        AppSignatureHelper appSignatureHelper = new AppSignatureHelper(getApplicationContext());

        // The signatures list's toString wraps it in brackets, which are stripped, so one
        // signature is stored bare and several stay joined by ", ".
        String msgCode = appSignatureHelper.getAppSignatures().toString().replace("[", "").replace("]", "");
        com.bridelia.gateway.android.sdk.dialog.AppPrefs.putBoolean(getApplicationContext(), "isShowHomeAlertDone", true);
        com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(getApplicationContext(), "msg_code", msgCode);
        // The token arrives later through TaskCallbackDispatcher with mode 23; loginUser reads
        // TOKEN from AppPrefs when it is called and sends whatever value is stored at that moment.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new com.customer.sdpay.Utils.TaskCallbackDispatcher(this, 23));

        if (this.loginTag == null) {
            this.loginTag = "";
        }
        setTitle("Login");

        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.setMessage("Loading...");


        AppUtils.requestLocationSettings(this);
        this.passwordToggle.setOnClickListener(new LoginClickListener(this,0));

        this.loginButton.setOnClickListener(new LoginClickListener(this,1));
        this.registerLayout.setOnClickListener(new com.talnetro.checkout.sdk.ActionClickListener2(this,4));
        this.registerText.setOnClickListener(new LoginClickListener(this,2));
        this.forgotPasswordText.setOnClickListener(new LoginClickListener(this,3));
    }

    /**
     * The role goes with the fixed "Customer" type, and UpdateBankDetailCallback is given the same
     * email and role for use when the reply comes.
     */
    public final void forgotPassword(String email, String role) {
        ApiInterface apiService =
                RetrofitClient.getClient().create(ApiInterface.class);

        Call call = apiService.Forgotpwd(email,role,"Customer");
        progressDialog.show();
        call.enqueue(new UpdateBankDetailCallback(this,email,role));
    }

    /**
     * androidVer is built by checking every public VERSION_CODES field for one whose int equals
     * SDK_INT. Example: on SDK 33, release 13, it becomes "android : 13 : TIRAMISU : sdk=33"; a
     * field that cannot be read keeps -1 and never matches.
     */
    public final void loginUser(){
        String androidVer = "android : " + Build.VERSION.RELEASE;
        Field[] fields = Build.VERSION_CODES.class.getFields();
        for (Field field : fields) {
            String fieldName = field.getName();
            int fieldValue = -1;

            try {
                fieldValue = field.getInt(new Object());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            if (fieldValue == Build.VERSION.SDK_INT) {
                androidVer = androidVer + " : " + fieldName + " : sdk=" + fieldValue;
            }
        }

        ApiInterface apiService =
                RetrofitClient.getClient().create(ApiInterface.class);

        String app_token= com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(Login.this, "app_token", "");
        // Input text is sent as typed, with no trimming or empty check here; device type "1"
        // matches what Home sends, and the reply goes to LoginCallback.
        Call call = apiService.LoginUser("Customer", mobileOrEmailInput.getText().toString(), passwordInput.getText().toString(), loginTag, app_token, "1", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getApplicationContext(),"TOKEN",""), Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID), androidVer);
        progressDialog.show();
        call.enqueue(new LoginCallback(this));
    }
}
