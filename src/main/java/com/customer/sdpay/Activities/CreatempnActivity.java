/*
 * Runs a four-digit MPIN keypad in one of two modes chosen by the "isSetMPN" extra. In set mode,
 * the first four digits are stored, the user re-enters them, and on a match ForgotMinActivity is
 * opened with the new MPIN. In verify mode, the digits typed so far are compared with the "mpn"
 * extra after every key, and a match leads to a screen, or a result, chosen by "set_type". Key
 * presses reach appendDigit through CreateMpinClickListener, and appendDigit calls
 * updateMpinState. These two methods share enteredDigits, attemptCount, isConfirming and
 * firstMpin. A biometric prompt is built for the fingerprint card, with its outcome handled by
 * BiometricAuthCallback.
 */
package com.customer.sdpay.Activities;

import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK;
import static androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.customer.sdpay.R;
import com.customer.sdpay.databinding.ActivityCreatempnBinding;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class CreatempnActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    public ActivityCreatempnBinding binding;

    /**
     * cardId and setType are passed on to the next screen. firstMpin holds the first entry in set
     * mode, and savedMpin is the value that verify mode compares against.
     */
    public String cardId="", firstMpin="", savedMpin="";
    /**
     * Digits of the current entry, in the order typed; joined in order, they form the text
     * compared against.
     */
    public ArrayList<String> enteredDigits = new ArrayList<>();
    /**
     * Number of digits accepted in the current entry. appendDigit raises it together with
     * enteredDigits and stops at 4; it goes back to 0 when set mode moves to the confirm entry.
     */
    public int attemptCount = 0;
    /**
     * Turns true once the first four digits in set mode are stored, so the next four are checked
     * against them.
     */
    public boolean isConfirming = false; //  Confirm phase flag
    /**
     * true selects set mode, false selects verify mode.
     */
    public boolean isSetMpn = false;
    /**
     * Chooses where a verified MPIN leads: "2" to Home, "6" to a result for the caller, "3" to
     * ForgotMinActivity, and any other value to MyCardActivity.
     */
    public String setType="";

    /**
     * The main-thread executor makes the biometric callbacks run on the UI thread, where they can
     * touch views.
     */
    public Executor executor;
    public androidx.biometric.BiometricPrompt biometricPrompt;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);
        View view = getLayoutInflater().inflate(R.layout.activity_creatempn, null, false);
        // Each required child view is looked up; a missing one aborts with its resource name
        int id = R.id.cv0;
        CardView cv0 = (CardView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.cv0, view);
        if (cv0 != null) {
            id = R.id.cv1;
            CardView cv1 = (CardView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.cv1, view);
            if (cv1 != null) {
                id = R.id.cv2;
                CardView cv2 = (CardView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.cv2, view);
                if (cv2 != null) {
                    id = R.id.cv3;
                    CardView cv3 = (CardView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.cv3, view);
                    if (cv3 != null) {
                        id = R.id.cv4;
                        CardView cv4 = (CardView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.cv4, view);
                        if (cv4 != null) {
                            id = R.id.cv5;
                            CardView cv5 = (CardView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.cv5, view);
                            if (cv5 != null) {
                                id = R.id.cv6;
                                CardView cv6 = (CardView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.cv6, view);
                                if (cv6 != null) {
                                    id = R.id.cv7;
                                    CardView cv7 = (CardView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.cv7, view);
                                    if (cv7 != null) {
                                        id = R.id.cv8;
                                        CardView cv8 = (CardView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.cv8, view);
                                        if (cv8 != null) {
                                            id = R.id.cv9;
                                            CardView cv9 = (CardView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.cv9, view);
                                            if (cv9 != null) {
                                                id = R.id.cvback;
                                                CardView cvBack = (CardView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.cvback, view);
                                                if (cvBack != null) {
                                                    id = R.id.cvfinger;
                                                    CardView cvFinger = (CardView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.cvfinger, view);
                                                    if (cvFinger != null) {
                                                        id = R.id.cvforgotmpin;
                                                        CardView cvForgotMpin = (CardView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.cvforgotmpin, view);
                                                        if (cvForgotMpin != null) {
                                                            id = R.id.iv_shape;
                                                            ImageView ivShape = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.iv_shape, view);
                                                            if (ivShape != null) {
                                                                id = R.id.llbiomatric;
                                                                // The biometric container is only checked for
                                                                // presence; it is not passed to the binding.
                                                                if ((LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.llbiomatric, view) != null) {
                                                                    id = R.id.tvcreateaccount;
                                                                    TextView tvCreateAccount = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvcreateaccount, view);
                                                                    if (tvCreateAccount != null) {
                                                                        id = R.id.tvlogin;
                                                                        TextView tvLogin = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvlogin, view);
                                                                        if (tvLogin != null) {
                                                                            id = R.id.tvmpin;
                                                                            EditText tvMpin = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvmpin, view);
                                                                            if (tvMpin != null) {
                                                                                id = R.id.tvwromgmpn;
                                                                                TextView tvWrongMpin = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvwromgmpn, view);
                                                                                if (tvWrongMpin != null) {
                                                                                    RelativeLayout root = (RelativeLayout) view;
                                                                                    // The binding is built only after all eighteen
                                                                                    // checked views are found, and setContentView
                                                                                    // follows it.
                                                                                    binding= new ActivityCreatempnBinding(root,
                                                                                            cv0, cv1, cv2, cv3, cv4, cv5, cv6, cv7, cv8, cv9,
                                                                                            cvBack, cvFinger, cvForgotMpin, ivShape,
                                                                                            tvCreateAccount, tvLogin, tvMpin, tvWrongMpin);
                                                                                    setContentView(root);

                                                                                    executor = ContextCompat.getMainExecutor(this);

                                                                                    BiometricPrompt.AuthenticationCallback callback = new BiometricAuthCallback(this);

                                                                                    // The prompt is only created here; it does nothing
                                                                                    // until it is shown with prompt info.
                                                                                    biometricPrompt = new androidx.biometric.BiometricPrompt(this, executor, callback);

                                                                                    // With no key listener, the field cannot be edited
                                                                                    // from the keyboard, so digits come only from the
                                                                                    // keypad cards through appendDigit.
                                                                                    binding.tvMpin.setKeyListener(null);

                                                                                    binding.tvWrongMpin.setVisibility(View.GONE);

                                                                                    // String.valueOf turns a missing extra into the text
                                                                                    // "null" instead of null, so the equals calls in
                                                                                    // updateMpinState never throw on these fields.
                                                                                    cardId= String.valueOf(getIntent().getStringExtra("card_id"));
                                                                                    isSetMpn= getIntent().getBooleanExtra("isSetMPN",false);
                                                                                    setType= String.valueOf(getIntent().getStringExtra("set_type"));
                                                                                    savedMpin= String.valueOf(getIntent().getStringExtra("mpn"));

                                                                                    // INVISIBLE hides the forgot and fingerprint cards
                                                                                    // but keeps their space, so the keypad layout does
                                                                                    // not shift between modes.
                                                                                    if (isSetMpn){
                                                                                        binding.tvTitle.setText("Create New MPIN");
                                                                                        binding.cvForgotMpin.setVisibility(View.INVISIBLE);
                                                                                        binding.cvFinger.setVisibility(View.INVISIBLE);
                                                                                    }
                                                                                    else {
                                                                                        binding.tvTitle.setText("Enter MPIN");
                                                                                        binding.cvForgotMpin.setVisibility(View.VISIBLE);
                                                                                        binding.cvFinger.setVisibility(View.VISIBLE);
                                                                                    }

                                                                                    BiometricManager biometricManager = BiometricManager.from(getApplicationContext());
                                                                                    // Checks whether weak biometrics or a device
                                                                                    // credential can be used. A device with nothing
                                                                                    // enrolled is sent to the system enrolment screen
                                                                                    // with request code 10. Missing hardware,
                                                                                    // unavailable hardware and a required security
                                                                                    // update each show a toast. Success and an unknown
                                                                                    // status change nothing.
                                                                                    switch (biometricManager.canAuthenticate(BIOMETRIC_WEAK | DEVICE_CREDENTIAL)) {
                                                                                        case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                                                                                            Toast.makeText(this, getString(R.string.message_no_support_biometrics), Toast.LENGTH_LONG).show();
                                                                                            break;
                                                                                        case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                                                                                            Toast.makeText(this, getString(R.string.message_no_hardware_available), Toast.LENGTH_LONG).show();
                                                                                            break;
                                                                                        case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                                                                                            Intent enrollIntent = new Intent(Settings.ACTION_BIOMETRIC_ENROLL);
                                                                                            enrollIntent.putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, BIOMETRIC_WEAK | DEVICE_CREDENTIAL);
                                                                                            startActivityForResult(enrollIntent, 10);
                                                                                            break;
                                                                                        case BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED:
                                                                                            Toast.makeText(this, getString(R.string.error_security_update_required), Toast.LENGTH_LONG).show();
                                                                                            break;
                                                                                        case BiometricManager.BIOMETRIC_STATUS_UNKNOWN:
                                                                                        case BiometricManager.BIOMETRIC_SUCCESS:
                                                                                            break;
                                                                                    }

                                                                                    // Every card gets the same listener class; the
                                                                                    // integer picks which action that listener takes for
                                                                                    // the card.
                                                                                    binding.cvFinger.setOnClickListener(new CreateMpinClickListener(this,0));
                                                                                    binding.cv0.setOnClickListener(new CreateMpinClickListener(this,5));
                                                                                    binding.cv1.setOnClickListener(new CreateMpinClickListener(this,6));
                                                                                    binding.cv2.setOnClickListener(new CreateMpinClickListener(this,7));
                                                                                    binding.cv3.setOnClickListener(new CreateMpinClickListener(this,8));
                                                                                    binding.cv4.setOnClickListener(new CreateMpinClickListener(this,9));
                                                                                    binding.cv4.setOnClickListener(new CreateMpinClickListener(this,10));
                                                                                    binding.cv5.setOnClickListener(new CreateMpinClickListener(this,11));
                                                                                    binding.cv6.setOnClickListener(new CreateMpinClickListener(this,12));
                                                                                    binding.cv7.setOnClickListener(new CreateMpinClickListener(this,13));
                                                                                    binding.cv8.setOnClickListener(new CreateMpinClickListener(this,1));
                                                                                    binding.cv9.setOnClickListener(new CreateMpinClickListener(this,2));
                                                                                    binding.cvBack.setOnClickListener(new CreateMpinClickListener(this,3));
                                                                                    binding.cvForgotMpin.setOnClickListener(new CreateMpinClickListener(this,4));
                                                                                    // Successful setup returns here; only a missing view
                                                                                    // reaches the throw below.
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the first view in the chain that was not found, and getResourceName gives its full
        // name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Accepts a digit only while fewer than four are held; once there are four, further presses
     * are dropped until the count goes down.
     */
    public final void appendDigit(String digit) {
        if (attemptCount < 4) {
            enteredDigits.add(digit);
            attemptCount++;
            updateMpinState();
        }
    }

    /**
     * Clears any earlier error, then rebuilds the shown MPIN from enteredDigits, so the field
     * always matches the list. For example, after "4", "7" and "1" it shows "471".
     */
    public final void updateMpinState() {
        binding.tvWrongMpin.setVisibility(View.GONE);
        StringBuilder enteredMpin = new StringBuilder();
        for (int i = 0; i < enteredDigits.size(); i++) {
            enteredMpin.append(enteredDigits.get(i));
        }
        binding.tvMpin.setText(enteredMpin.toString());

        // In set mode, nothing happens until the fourth digit; shorter entries are only displayed.
        if (isSetMpn){
            if (attemptCount == 4){
                // Second pass: the new entry must equal the first one exactly, for example "4712"
                // after "4712".
                if (isConfirming){
                    String reconfirm= enteredMpin.toString();
                    if (firstMpin.equals(reconfirm)){
                        // On a match, the new MPIN, the card id, type "1" and the original
                        // set_type are passed on, and this screen closes.
                        startActivity(new Intent(this, ForgotMinActivity.class)
                                .putExtra("mpn",enteredMpin.toString())
                                .putExtra("card_id",cardId)
                                .putExtra("type","1").putExtra("set_type",setType));
                        finish();
                    }
                    else {
                        // On a mismatch, the four digits stay in place, so appendDigit ignores
                        // further digits until the count goes below four.
                        binding.tvWrongMpin.setVisibility(View.VISIBLE);
                        binding.tvWrongMpin.setText("MPIN And Confirm Not Match");
                    }
                }
                else {
                    // First pass: the entry is stored and the confirm phase starts with a new
                    // empty list and a count of zero. The title and the hidden cards tell the user
                    // to re-enter the MPIN.
                    firstMpin= enteredMpin.toString();
                    isConfirming=true;
                    attemptCount= 0;
                    enteredDigits= new ArrayList<>();
                    binding.tvMpin.setText("");
                    binding.tvTitle.setText("Re-Enter MPIN");
                    binding.cvForgotMpin.setVisibility(View.INVISIBLE);
                    binding.cvFinger.setVisibility(View.INVISIBLE);
                }
            }
        }
        else {
            // Verify mode compares after every key, not just the fourth. With savedMpin "4712",
            // the entries "4", "47" and "471" do not match and show no error, and "4712" matches.
            if (savedMpin.equals(enteredMpin.toString())){
                // The routing follows setType: "2" opens Home, and "6" returns RESULT_OK to the
                // activity that started this one for a result. "3" passes the MPIN to
                // ForgotMinActivity, and any other value opens MyCardActivity in set mode for the
                // same card.
                if (setType.equals("2"))
                    startActivity(new Intent(this,Home.class));
                else if (setType.equals("6"))
                    setResult(RESULT_OK,new Intent());
                else if (setType.equals("3"))
                    startActivity(new Intent(this, ForgotMinActivity.class)
                            .putExtra("mpn",enteredMpin.toString())
                            .putExtra("card_id",cardId)
                            .putExtra("type","1").putExtra("set_type",setType));
                else
                    startActivity(new Intent(this, MyCardActivity.class).putExtra("isSetMPN",true).putExtra("card_id",cardId));
                // Finishing after each route also sends the result set for "6" back to the caller.
                finish();
            }else {
                // A wrong entry shows the error only once four digits are held; shorter entries
                // that don't match stay silent.
                if (attemptCount == 4){
                    binding.tvWrongMpin.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
