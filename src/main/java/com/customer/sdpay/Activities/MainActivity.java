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

import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppSignatureHelper;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.util.List;

/**
 * Launch screen: records the app signature, reads the Play Store install referrer, and checks the
 * app version on every resume. Referrer result codes used here: 0 connected, 1 bind blocked, 2
 * service missing or too old, 3 connecting or closed, 4 no bind permission.
 */
public class MainActivity extends Activity implements com.android.installreferrer.api.b {
    public final int connectionState = 1;
    public final String[] permissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_CONTACTS

    };
    public TextView versionText;

    public androidx.browser.trusted.e referralClient;

    public final void showPermissionDialog() {
        androidx.appcompat.app.p alertDialog = new androidx.appcompat.app.p(this);
        alertDialog.setTitle("Permission Denied");
        alertDialog.setInverseBackgroundForced(true)

                .setMessage("Please Provide Permissions to Continue")

                .setNegativeButton("DENY", new DialogActionListener(this, 4)).setPositiveButton("GRANT", new DialogActionListener(this, 3)).show();

    }

    // Reads the install referrer once the connection is set up, then closes the connection.
    public final void b(int responseCode) {
        // Only code 0 reads the referrer; every failure code is ignored, so the referrer header
        // keeps its previous value.
        if (responseCode == 0) {
            try {
                com.android.installreferrer.api.c response = referralClient.b();
                String referrer = response.a.getString("install_referrer");
                // Marks the client closed (3) before unbinding; connectToRefClient refuses a
                // closed client, so each connection is read once.
                referralClient.b_2 = 3;
                if (referralClient.e != null) {
                    ch.qos.logback.core.net.ssl.a.W("Unbinding from service.");
                    ((Context) referralClient.c).unbindService((ServiceConnection) referralClient.e);
                    // Cleared so a later close does not unbind the same connection twice.
                    referralClient.e = null;
                }
                referralClient.d = null;
                AppUtils.referralInHeader = referrer;
                response.a.getString("install_referrer");
                response.a.getLong("referrer_click_timestamp_seconds");
                response.a.getLong("install_begin_timestamp_seconds");
                response.a.getBoolean("google_play_instant");
                if (!response.a.getString("install_referrer").isEmpty()) {

                    if (com.bridelia.gateway.android.sdk.dialog.i.o(this, "mobile", null) == null
                            || com.bridelia.gateway.android.sdk.dialog.i.o(this, "app_token", null) == null)
                        startActivity(new Intent(MainActivity.this, Registration.class));
                }
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.appcompat.app.x.l();
        setContentView(R.layout.activity_main);
        versionText = findViewById(R.id.txtversion);
        ImageView versionText2 = findViewById(R.id.txttitle);
        versionText.setText("Version: 1.86");

        // Strips the list brackets, e.g. a single signature "abc" gives "[abc]" and then "abc";
        // several are joined by ", ".
        String signatureVal = new AppSignatureHelper(this).getAppSignatures().toString().replace("[", "").replace("]", "");

        com.bridelia.gateway.android.sdk.dialog.i.v(this, "msg_code", signatureVal);
        com.bridelia.gateway.android.sdk.dialog.i.u(getApplicationContext(), "isShowHomeAlertDone", true);
        // Builds a new referrer client on every onCreate, so a recreated activity reads the
        // referrer again.
        connectToRefClient();
        new AppSignatureHelper(this).getAppSignatures();

        try {
            com.payu.gpay.utils.b.j(com.payu.gpay.utils.b.k("JANE DOE"));
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only request code 1 is handled; other request codes fall through.
            case connectionState:
                for (int i = 0; i < grantResults.length; i++) {
                    String permission = permissions[i];
                    // Both branches show the same dialog once for each denied permission, so
                    // several denials open several dialogs.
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
        // Runs on every resume, not only at start, so the version check repeats each time the
        // screen returns.
        if (AppUtils.isNetworkAvailable(MainActivity.this)) {
            // One-element holder starting at 0.0, handed to the callback.
            Double[] latestVersionNo = {0.0};
            RetrofitClient.getClient().create(ApiInterface.class).GetVersion()
                    .enqueue(new ApiCallback(MainActivity.this, latestVersionNo, 0));

        } else {
            DialogActionListener dialogInterface = new DialogActionListener(this, 0);
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
            builder.setTitle("No Internet Connection");
            builder.setMessage("Please Check your Internet Connection and try again");
            builder.setPositiveButton("OK", new DialogActionListener(this, 1));
            builder.setNegativeButton("Retry", dialogInterface);
            builder.show();
        }

    }

    // Sets up the Play Store install referrer connection and reports the result to b(int).
    private void connectToRefClient() {
        referralClient = new androidx.browser.trusted.e(this);
        // State codes as used here: 0 not connected, 1 connecting, 2 connected, 3 closed.
        int state = referralClient.b_2;
        if (state == 2 && referralClient.d != null && referralClient.e != null) {
            ch.qos.logback.core.net.ssl.a.W("Service connection is valid. No need to re-initialize.");
            b(0);
        } else if (state == 1) {
            ch.qos.logback.core.net.ssl.a.X("Client is already in the process of connecting to the service.");
            b(3);
        } else if (state == 3) {
            ch.qos.logback.core.net.ssl.a.X("Client was already closed and can't be reused. Please create another instance.");
            b(3);
        } else {
            ch.qos.logback.core.net.ssl.a.W("Starting install referrer service setup.");
            Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
            // Pins the intent to the Play Store package so only its referrer service resolves.
            intent.setComponent(new ComponentName("com.android.vending",
                    "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
            List<ResolveInfo> services = ((Context) referralClient.c).getPackageManager().queryIntentServices(intent, 0);
            ServiceInfo serviceInfo;
            if (services != null && !services.isEmpty() && (serviceInfo = services.get(0).serviceInfo) != null) {
                String packageName = serviceInfo.packageName;
                String name = serviceInfo.name;
                // Binds only when the first match is declared by com.android.vending and has a
                // class name.
                if ("com.android.vending".equals(packageName) && name != null) {
                    PackageManager packageManager = ((Context) referralClient.c).getPackageManager();
                    boolean compatible;
                    try {
                        // 128 is PackageManager.GET_META_DATA; the threshold is the version the
                        // log messages call 8.3.73.
                        compatible = packageManager.getPackageInfo("com.android.vending", 128).versionCode >= 80837300;
                    } catch (PackageManager.NameNotFoundException ex) {
                        // A missing Play Store counts as incompatible and reports 2.
                        compatible = false;
                    }
                    if (compatible) {
                        Intent bindIntent = new Intent(intent);
                        com.android.installreferrer.api.a connection = new com.android.installreferrer.api.a(referralClient, this, 0);
                        // Stored before binding so b(0) can unbind it later.
                        referralClient.e = connection;
                        boolean bound;
                        try {
                            // 1 is Context.BIND_AUTO_CREATE. A successful bind reports nothing
                            // here; no b call is made on this path.
                            bound = ((Context) referralClient.c).bindService(bindIntent, connection, 1);
                        } catch (SecurityException ex) {
                            ch.qos.logback.core.net.ssl.a.X("No permission to connect to service.");
                            // Resets to not connected so a new client can try again.
                            referralClient.b_2 = 0;
                            b(4);
                            return;
                        }
                        if (bound) {
                            ch.qos.logback.core.net.ssl.a.W("Service was bonded successfully.");
                        } else {
                            ch.qos.logback.core.net.ssl.a.X("Connection to service is blocked.");
                            referralClient.b_2 = 0;
                            b(1);
                        }
                    } else {
                        ch.qos.logback.core.net.ssl.a.X("Play Store missing or incompatible. Version 8.3.73 or later required.");
                        referralClient.b_2 = 0;
                        b(2);
                    }
                } else {
                    ch.qos.logback.core.net.ssl.a.X("Play Store missing or incompatible. Version 8.3.73 or later required.");
                    referralClient.b_2 = 0;
                    b(2);
                }
            } else {
                referralClient.b_2 = 0;
                ch.qos.logback.core.net.ssl.a.W("Install Referrer service unavailable on device.");
                b(2);
            }
        }
    }
}
