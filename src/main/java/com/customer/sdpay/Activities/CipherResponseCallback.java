/*
 * Handles the replies to two network calls made from the payment activity, with responseType
 * choosing the handling. Type 0 reads a dynamic-QR reply and opens a UPI app chooser on its intent
 * string. Any other type reads a status-check reply and finishes the activity with a result. Both
 * paths dismiss the activity's progress dialog if it exists, and show a generic retry alert for a
 * null body or a status other than "1". Type 0 stores the transaction id in activity.cipherTxnId,
 * and the status path copies whatever that field holds into its result. A network failure shows
 * the error message with a retry listener built from this callback.
 */
package com.customer.sdpay.Activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.customer.sdpay.Model.CipherDynamicQrResponce;
import com.customer.sdpay.Model.CipherStatusCheckResponce;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback is used raw, so each branch casts response.body() to the model it expects, and the
 * caller must pair responseType with the matching request or the cast throws.
 */
public final class CipherResponseCallback implements Callback {
    /**
     * 0 selects the dynamic-QR handling, and every other value is treated as a status check in
     * both onResponse and onFailure.
     */
    public final int responseType;
    public final PhonePayActivity activity;

    public CipherResponseCallback(PhonePayActivity activity, int responseType) {
        this.responseType = responseType;
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (responseType) {
            case 0:
                try {
                    if (activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                    }
                    if(response.body() != null) {
                        CipherDynamicQrResponce dynamicQrResponce = (CipherDynamicQrResponce) response.body();
                        // A status other than "1", or status "1" with an empty intent string,
                        // shows the retry alert.
                        if (dynamicQrResponce.getStatus().equalsIgnoreCase("1")) {
                            if(!TextUtils.isEmpty(dynamicQrResponce.getIntent())) {
                                // Create the URI and Intent for UPI
                                Uri uri = Uri.parse(dynamicQrResponce.getIntent());
                                // The id is saved before the chooser opens so that a later
                                // status-check reply can return it as the trans_id extra.
                                activity.cipherTxnId = dynamicQrResponce.getTransId();
                                // The resolve check below uses this plain VIEW intent, not the
                                // chooser, so it reflects whether any installed app can open the
                                // parsed URI.
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                // Create the chooser to allow user to select a UPI app
                                Intent chooser = Intent.createChooser(intent, "Pay with");
                                // Check if there's any UPI app installed to handle the intent
                                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                    // Start the activity with the chooser to let the user select a UPI app
                                    activity.activityLauncher.launch(chooser);
                                } else {
                                    // If no app is found, display a message
                                    Toast.makeText(activity, "No UPI app found, please install one to continue", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                AppUtils.showAlert("Error", "Please Try Again Later", activity, null);
                            }
                        } else {
                            AppUtils.showAlert("Error", "Please Try Again Later", activity, null);
                        }
                    } else {
                        AppUtils.showAlert("Error", "Please Try Again Later", activity, null);
                    }
                } catch (Exception e) {
                    // Any exception thrown while handling the reply, such as a failed cast, is
                    // printed and swallowed, so the user sees no alert for it.
                    e.printStackTrace();
                }
                // Returning here keeps case 0 from falling through into the status-check code
                // below.
                return;
            default:
                try {
                    if (activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                    }
                    if(response.body() != null) {
                        CipherStatusCheckResponce cipherStatusCheckResponce = (CipherStatusCheckResponce) response.body();
                        // Only status "1" counts as success, in any letter case, and no other
                        // status is told apart from it.
                        if (cipherStatusCheckResponce.getStatus().equalsIgnoreCase("1")) {
                            Intent intent = new Intent();
                            intent.putExtra("trans_id", activity.cipherTxnId);
                            intent.putExtra("reference", cipherStatusCheckResponce.getReference());
                            intent.putExtra("msg", cipherStatusCheckResponce.getMsg());
                            // The caller receives RESULT_FIRST_USER rather than RESULT_OK,
                            // together with trans_id, reference and msg extras, so it has to test
                            // for that exact code.
                            activity.setResult(Activity.RESULT_FIRST_USER, intent);
                            activity.finish();
                        } else {
                            AppUtils.showAlert("Error", "Please Try Again Later", activity, null);
                        }
                    } else {
                        AppUtils.showAlert("Error", "Please Try Again Later", activity, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (responseType) {
            case 0:
                activity.progressDialog.dismiss();
                // The retry listener gets code 6 for the QR request and 8 for the status check,
                // and the alert body shows the throwable's message.
                AppUtils.showAlert("Error Occured", t.getMessage(), activity, new com.blikoon.qrcodescanner.RetryClickListener(this, 6));
                return;
            default:
                activity.progressDialog.dismiss();
                AppUtils.showAlert("Error Occured", t.getMessage(), activity, new com.blikoon.qrcodescanner.RetryClickListener(this, 8));
        }
    }
}
