/*
 * Entry screen that shows the app version, saves the app signature string in preferences and
 * starts a Play Store install referrer connection when it is created. When the referrer callback
 * returns a non-empty referrer, the referrer is kept in AppUtils and Registration is opened if the
 * stored mobile number or app token is missing. On each resume it checks the network and either
 * queues a version request handled by ApiCallback or shows a no-internet dialog. Buttons in its
 * dialogs are handled by DialogActionListener, each with its own action code.
 */
package com.customer.sdpay.Activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppSignatureHelper;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.util.List;

public class MainActivity extends Activity implements InstallReferrerStateListener {
    /**
     * Request code matched in onRequestPermissionsResult; it can be a case label because a final
     * field set from a constant is a compile-time constant.
     */
    public final int connectionState = 1;
    public final String[] permissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_CONTACTS

    };
    public TextView versionText;

    /**
     * Assigned in connectToRefClient before the connection starts, and read later in the setup
     * callback.
     */
    public InstallReferrerClient referralClient;

    /**
     * GRANT passes action code 3 and DENY passes code 4 to DialogActionListener; a new dialog is
     * built on every call.
     */
    public final void showPermissionDialog() {
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this);
        alertDialog.setTitle("Permission Denied");
        alertDialog.setInverseBackgroundForced(true)

                .setMessage("Please Provide Permissions to Continue")

                .setNegativeButton("DENY", new DialogActionListener(this, 4)).setPositiveButton("GRANT", new DialogActionListener(this, 3)).show();

    }

    // Reads the install referrer once the connection is set up, then closes the connection.
    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        // Code 0 is the library's OK response; for any other code nothing is read and control goes
        // straight to the endConnection call at the end.
        if (responseCode == 0) {
            try {
                ReferrerDetails response = referralClient.getInstallReferrer();
                String referrer = response.getInstallReferrer();
                // Closes the connection; a closed client cannot be reused, so each connection is
                // read once.
                referralClient.endConnection();
                // Stored in a static field of AppUtils so other code can read the referrer after
                // this callback returns.
                AppUtils.defaultValue = referrer;
                response.getInstallReferrer();
                response.getReferrerClickTimestampSeconds();
                response.getInstallBeginTimestampSeconds();
                response.getGooglePlayInstantParam();
                // Registration opens only if the referrer is non-empty and at least one of
                // "mobile" or "app_token" is not stored; for example, a saved mobile with no token
                // still opens it.
                if (!response.getInstallReferrer().isEmpty()) {

                    if (com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(this, "mobile", null) == null
                            || com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(this, "app_token", null) == null)
                        startActivity(new Intent(MainActivity.this, Registration.class));
                }
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
        // Runs on both the success and the failure path, so after a successful read endConnection
        // is called a second time.
        referralClient.endConnection();
    }

    /**
     * Nothing happens here, so a dropped connection is not retried until the activity is created
     * again.
     */
    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces light mode no matter what the system setting is.
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.activity_main);
        versionText = findViewById(R.id.txtversion);
        ImageView versionText2 = findViewById(R.id.txttitle);
        versionText.setText("Version: 1.86");

        // The brackets of the collection's string form are removed, so a single signature "[x]" is
        // stored as "x" and several stay comma-separated.
        String signatureVal = new AppSignatureHelper(this).getAppSignatures().toString().replace("[", "").replace("]", "");

        com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(this, "msg_code", signatureVal);
        // Set to true on every creation of this screen.
        com.bridelia.gateway.android.sdk.dialog.AppPrefs.putBoolean(getApplicationContext(), "isShowHomeAlertDone", true);
        // Started from onCreate, so the referrer is requested once per activity creation, not on
        // each resume.
        connectToRefClient();
        new AppSignatureHelper(this).getAppSignatures();

        try {
            com.payu.gpay.utils.Base64Codec.decode(com.payu.gpay.utils.Base64Codec.encode("JANE DOE"));
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the connectionState request code is handled; results for any other code are
        // ignored.
        switch (requestCode) {
            case connectionState:
                // permissions[i] and grantResults[i] describe the same permission, so both arrays
                // are read with one index.
                for (int i = 0; i < grantResults.length; i++) {
                    String permission = permissions[i];
                    // Both branches show the same dialog, so each denied permission adds one
                    // dialog; two denials show two dialogs.
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        boolean showRationale = shouldShowRequestPermissionRationale(permission);
                        if (!showRationale) {
                            // user denied flagging NEVER ASK AGAIN
                            showPermissionDialog();

                        } else {
                            showPermissionDialog();
                        }
                    }
                }
                // grantResults is empty when the permission request was interrupted
                boolean locationAccepted = grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume runs each time the screen comes back to the foreground, so the version request
        // is repeated every time.
        if (AppUtils.isNetworkAvailable(MainActivity.this)) {
            // A one-element array starting at 0.0 is passed to ApiCallback, so any value written
            // into it is visible through the same array.
            Double[] latestVersionNo = {0.0};
            // enqueue returns at once, and the response is handled in ApiCallback on a later
            // callback.
            RetrofitClient.getClient().create(ApiInterface.class).GetVersion()
                    .enqueue(new ApiCallback(MainActivity.this, latestVersionNo, 0));

        } else {
            // Retry uses action code 0 and OK uses code 1.
            DialogActionListener dialogInterface = new DialogActionListener(this, 0);
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
            builder.setTitle("No Internet Connection");
            builder.setMessage("Please Check your Internet Connection and try again");
            builder.setPositiveButton("OK", new DialogActionListener(this, 1));
            builder.setNegativeButton("Retry", dialogInterface);
            builder.show();
        }

    }

    // Sets up the Play Store install referrer connection and reports the result to onInstallReferrerSetupFinished(int).
    private void connectToRefClient() {
        // The library checks the client state, binds the Play Store referrer service and reports
        // the result code to onInstallReferrerSetupFinished(int).
        referralClient = InstallReferrerClient.newBuilder(this).build();
        // Must come after the client is assigned, because the setup callback reads referralClient.
        referralClient.startConnection(this);
    }
}
