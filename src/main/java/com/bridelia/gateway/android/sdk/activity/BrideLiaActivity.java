package com.bridelia.gateway.android.sdk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.bridelia.gateway.android.sdk.interfaces.ResultCallback2;
import com.bridelia.gateway.android.sdk.models.EncryptModel;
import com.bridelia.gateway.android.sdk.models.EncryptModelResponse;
import com.bridelia.gateway.android.sdk.network.BrideLiaEndPoints;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base screen of the BrideLia gateway SDK (its screens are not in the tree; written from their
 * callers): the pending dialog f_2, the loader, and the messages shown for gateway errors.
 */
public class BrideLiaActivity extends AppCompatActivity {
    /** Launch configuration of the screens. */
    public static ActivityConfig config;
    /** Dialog waiting for a gateway answer; dismissed and cleared when it comes. */
    public DialogFragment f_2;

    /** Shows a gateway message. */
    public final void E(String message) {
        showErrorDialog(message);
    }

    /** A payment mode failed without a message. */
    public final void G(Activity activity, String payMode, String message) {
        Toast.makeText(activity, message != null ? message : "Payment failed, please try again", Toast.LENGTH_SHORT).show();
    }

    /** Hides the loader. */
    public final void w() {
        hideLoader();
    }

    /** Hides the loader of the given screen before a new window opens. */
    public static void F(Activity activity) {
        if (activity instanceof BrideLiaActivity) {
            ((BrideLiaActivity) activity).w();
        }
    }

    public final void hideLoader() {
        if (f_2 != null) {
            f_2.dismiss();
            f_2 = null;
        }
    }

    public final void showErrorDialog(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton("OK", null).show();
    }

    public final void handleError(Activity activity, Throwable cause) {
        Log.e("BRIDELIA", String.valueOf(cause.getMessage()), cause);
    }

    /** Sends an encrypted payment request to the gateway; its answer goes to callback. */
    public static void requestPayment(EncryptModel model, ResultCallback2 callback) {
        enqueue(com.payu.payuanalytics.analytics.model.b.u().create(BrideLiaEndPoints.class).paymentRequest(model), callback);
    }

    /** Sends the encrypted payment request of this screen; its answer goes to callback. */
    public final void startPayment(EncryptModel model, ResultCallback2 callback) {
        requestPayment(model, callback);
    }

    /** Sends an encrypted status request to the gateway; its answer goes to callback. */
    public static void requestStatus(EncryptModel model, ResultCallback2 callback) {
        enqueue(com.payu.payuanalytics.analytics.model.b.u().create(BrideLiaEndPoints.class).statusRequest(model), callback);
    }

    private static void enqueue(Call<EncryptModelResponse> call, ResultCallback2 callback) {
        call.enqueue(new Callback<EncryptModelResponse>() {
            @Override
            public void onResponse(Call<EncryptModelResponse> call, Response<EncryptModelResponse> response) {
                if (response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError("", null);
                }
            }

            @Override
            public void onFailure(Call<EncryptModelResponse> call, Throwable t) {
                callback.onError(String.valueOf(t.getMessage()), t);
            }
        });
    }
}
