/*
 * Serves as a single click handler whose step picks one of five submit actions. Steps 0, 1, 3 and
 * 4 require a six-character code from an OtpView. They then set or disable an MPIN, broadcast the
 * OTP, save a profile edit, or confirm a card-to-card transfer. Step 2 applies a search filter
 * from a bottom sheet and reloads a transaction list. The untyped target, view and dialog are cast
 * inside each step, so the caller must pass the matching types. Server results arrive later
 * through MpinSetCallback, MpinResponseCallback or ActionCallback.
 */
package com.customer.sdpay.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.customer.sdpay.Fragments.ActionCallback;
import com.customer.sdpay.Fragments.CardTransferListFragment;
import com.customer.sdpay.Fragments.ProfileFragment;
import com.customer.sdpay.Fragments.SdToSdFragment;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mukesh.OtpView;

import java.util.HashMap;

import retrofit2.Call;

/**
 * OTP and filter submit clicks of the app's screens, steps 0-4. The 3DS SDK's ChallengeNativeActivity
 * step is com.elvevio.threeds2.sdk.ui.ChallengeOtpClickListener.
 */
public final class OtpVerifyListener implements View.OnClickListener {
    public final int step;
    /**
     * Cast per step: ForgotMinActivity (0), MyCardActivity (1), CardTransferListFragment (2),
     * ProfileFragment (3), SdToSdFragment (4). A mismatched object throws ClassCastException on
     * click.
     */
    public final Object target;
    /**
     * An OtpView for the code-entry steps, and a plain EditText holding the search text for step
     * 2.
     */
    public final Object view;
    /**
     * The dialog to close after a valid submit. It is a BottomSheetDialog in step 2 and a Dialog
     * in the others.
     */
    public final Object dialog;

    // ========================
    //   Initialization (This = new)
    // ========================

    public OtpVerifyListener(Object target, Object view, Object dialog, int step) {
        this.step = step;
        this.target = target;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clickedView) {
        // A step outside the five cases matches nothing, so the click does nothing.
        switch (this.step) {
            case 0: {
                ForgotMinActivity activity = (ForgotMinActivity) this.target;
                String requiredMessage = activity.getString(R.string.txt_reqfield);
                AppCompatEditText otpField = (OtpView) this.view;
                // Empty input shows the required-field alert and a length other than 6 shows the
                // digit alert. For example, "12345" is rejected and "123456" passes. The dialog
                // stays open, so the user can correct it.
                if (TextUtils.isEmpty(otpField.getText().toString())) {
                    AppUtils.showAlert("Alert", requiredMessage, activity, null);
                } else if (otpField.getText().toString().length() != 6) {
                    AppUtils.showAlert("Alert", "OTP Must be 6 Digits", activity, null);
                } else {
                    activity.messageText = otpField.getText().toString();
                    // Type "1" sends an MPIN request, and any other type returns the OTP to the
                    // screen that asked for it.
                    if (activity.type.equalsIgnoreCase("1")) {
                        // The MPIN is sent as entered on test builds and encoded on live builds
                        String mpin;
                        // Only an "islived" value of "0" sends the value raw. A missing key reads
                        // as "" and so gets encoded.
                        if (com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(activity.getApplicationContext(), "islived",
                                "").equalsIgnoreCase("0")) {
                            mpin = activity.mobileNumber;
                        } else {
                            try {
                                // If encoding throws, the request still goes out with an empty
                                // mpin.
                                mpin = com.payu.gpay.utils.Base64Codec.encode(activity.mobileNumber);
                            } catch (Exception e) {
                                e.printStackTrace();
                                mpin = "";
                            }
                        }
                        // The progress dialog opened here is dismissed by MpinSetCallback when the
                        // request succeeds or fails.
                        activity.progressDialog.show();
                        HashMap<String, String> params = new HashMap<>();
                        params.put("login_id",
                                com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(activity.getApplicationContext(),
                                "login_id", ""));
                        params.put("mobile",
                                com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(activity.getApplicationContext(),
                                "mobile", ""));
                        params.put("card_id", activity.cardId);
                        params.put("mpin", mpin);
                        params.put("otp", activity.messageText);
                        params.put("app_token",
                                com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(activity.getApplicationContext(),
                                "app_token", ""));
                        // Only set type "2" asks to disable the MPIN, so "3" or any other type
                        // sends "0".
                        if (activity.setType.equalsIgnoreCase("2")) {
                            params.put("disable_mpin", "1");
                        } else {
                            params.put("disable_mpin", "0");
                        }
                        for (String key : params.keySet()) {
                            String value = params.get(key);
                        }
                        // Types "2" and "3" call the login-MPIN endpoint and all others call the
                        // card endpoint. Both replies go to MpinSetCallback step 1, which branches
                        // on the same setType.
                        ApiInterface api = RetrofitClient.getClient().create(ApiInterface.class);
                        (!activity.setType.equalsIgnoreCase("2") && !activity.setType.equalsIgnoreCase("3")
                                ? api.get_set_mpin_card(activity.headers, params)
                                : api.get_set_login_mpin_card(activity.headers, params))
                                .enqueue(new MpinSetCallback(activity, 1));
                        ((Dialog) this.dialog).dismiss();
                    } else {
                        // Hand the entered OTP back to the screen that asked for it
                        String otp = activity.messageText;
                        // LocalBroadcastManager delivers the "TRANSFER" action only to receivers
                        // registered in this app process. The activity is then finished, so the
                        // receiver must already be registered elsewhere.
                        Intent intent = new Intent("TRANSFER");
                        intent.putExtra("otp", otp);
                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                        ((Dialog) this.dialog).dismiss();
                        activity.finish();
                    }
                }
                return;
            }
            case 1: {
                MyCardActivity activity = (MyCardActivity) this.target;
                String requiredMessage = activity.getString(R.string.txt_reqfield);
                AppCompatEditText otpField = (OtpView) this.view;
                if (TextUtils.isEmpty(otpField.getText().toString())) {
                    AppUtils.showAlert("Alert", requiredMessage, activity, null);
                } else if (otpField.getText().toString().length() != 6) {
                    AppUtils.showAlert("Alert", "OTP Must be 6 Digits", activity, null);
                } else {
                    // pendingMpin must already hold the MPIN before this click, because it is sent
                    // alongside the OTP stored here.
                    activity.pendingOtp = otpField.getText().toString();
                    activity.progressDialog.show();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("login_id",
                            com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(activity.getApplicationContext(),
                            "login_id", ""));
                    params.put("mobile",
                            com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(activity.getApplicationContext(), "mobile",
                            ""));
                    params.put("card_id", activity.cardId);
                    params.put("mpin", activity.pendingMpin);
                    params.put("otp", activity.pendingOtp);
                    params.put("app_token",
                            com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(activity.getApplicationContext(),
                            "app_token", ""));
                    for (String key : params.keySet()) {
                        String value = params.get(key);
                    }
                    // Unlike step 0, this request sends the static Home.authParams headers, and
                    // MpinResponseCallback step 1 handles the reply.
                    RetrofitClient.getClient().create(ApiInterface.class).get_set_mpin_card(Home.authParams, params)
                            .enqueue(new MpinResponseCallback(activity, 1));
                    ((Dialog) this.dialog).dismiss();
                }
                return;
            }
            case 2: {
                Object filterView = this.view;
                CardTransferListFragment fragment = (CardTransferListFragment) this.target;
                Object bottomDialog = this.dialog;
                // Restart the list from the first page with the new search text
                fragment.requestNumber = ((EditText) filterView).getText().toString();
                fragment.startPage = 1;
                fragment.pageNumber = 1;
                fragment.loading = false;
                fragment.hasMore = true;
                // Setting loading to false and hasMore to true resets the paging flags before
                // loadTransactions runs. The adapter is notified only when there were rows to
                // remove.
                if (fragment.items.size() > 0) {
                    fragment.items.clear();
                    fragment.adapter.notifyDataSetChanged();
                }
                fragment.loadTransactions();
                ((BottomSheetDialog) bottomDialog).dismiss();
                return;
            }
            case 3: {
                ProfileFragment frag = (ProfileFragment) this.target;
                String requiredMessage = frag.getString(R.string.txt_reqfield);
                AppCompatEditText otpField = (OtpView) this.view;
                if (TextUtils.isEmpty(otpField.getText().toString())) {
                    AppUtils.showAlert("Alert", requiredMessage, frag.getActivity(), null);
                } else if (otpField.getText().toString().length() != 6) {
                    AppUtils.showAlert("Alert", "OTP Must be 6 Digits", frag.getActivity(), null);
                } else {
                    // The code is stored on the fragment before submitProfileEdit is called, and
                    // the dialog closes after that call.
                    frag.otp = otpField.getText().toString();
                    frag.submitProfileEdit();
                    ((Dialog) this.dialog).dismiss();
                }
                return;
            }
            case 4: {
                SdToSdFragment frag = (SdToSdFragment) this.target;
                String requiredMessage = frag.getString(R.string.txt_reqfield);
                AppCompatEditText otpField = (OtpView) this.view;
                if (TextUtils.isEmpty(otpField.getText().toString())) {
                    AppUtils.showAlert("Alert", requiredMessage, frag.getActivity(), null);
                } else if (otpField.getText().toString().length() != 6) {
                    AppUtils.showAlert("Alert", "OTP Must be 6 Digits", frag.getActivity(), null);
                } else {
                    // Unlike steps 0 and 1, the dialog closes before the request is built.
                    frag.otp = otpField.getText().toString();
                    ((Dialog) this.dialog).dismiss();
                    ApiInterface api = RetrofitClient.getClient().create(ApiInterface.class);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("login_id",
                            com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(frag.getContext(), "login_id", ""));
                    params.put("otp", frag.otp);
                    // Amount and remarks are trimmed but not validated here. The receiver is the
                    // fragment's referenceId and the mobile number comes from the static
                    // Home.mobile.
                    params.put("amount", frag.pvInput.getText().toString().trim());
                    params.put("mobile", Home.mobile);
                    params.put("receive_id", frag.referenceId);
                    params.put("app_token",
                            com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(frag.getContext(), "app_token", ""));
                    params.put("msg_code",
                            com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(frag.getContext(), "msg_code", ""));
                    params.put("remarks", frag.remarksInput.getText().toString().trim());
                    for (String key : params.keySet()) {
                        String value = params.get(key);
                    }
                    // The call is created before the progress dialog appears and queued after it.
                    // ActionCallback step 3 receives the result.
                    Call call = api.set_otpverifysdtosd(Home.authParams, params);
                    frag.progressDialog.show();
                    call.enqueue(new ActionCallback(frag, 3));
                }
                return;
            }
        }
    }
}
