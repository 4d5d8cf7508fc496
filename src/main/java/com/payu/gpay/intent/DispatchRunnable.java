/*
 * Wraps an integer task kind and a target object into a Runnable whose run() switches on the kind
 * and casts the target to the type that branch expects, so every constructor call must pair a kind
 * with a matching target. Several branches end a payment flow by reporting success or failure to a
 * registered callback and then finishing an Activity or notifying a listener, and two send a POST
 * to the payment endpoint carrying the WebView cookies. Other branches drive Socket.IO and
 * engine.io timeouts, reconnects, pings and transport upgrades, or evict rx workers and resize a
 * pool of queues. Branches that touch library internals go through the helpers member, setMember
 * and invoke, which rethrow reflective failures as IllegalStateException.
 */
package com.payu.gpay.intent;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.webkit.CookieManager;

import com.customer.sdpay.Fragments.CategoryListener;
import com.customer.sdpay.Utils.TaskDispatcher;
import com.google.mlkit.common.sdkinternal.q;
import com.microsoft.clarity.asset.d;
import com.payu.custombrowser.util.g;
import com.payu.otpassist.javascriptinterface.PayUOtpAssistWebInterface;
import com.payu.socketverification.socket.c;
import com.payu.socketverification.socket.e;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.callbacks.WebViewListener;
import com.payu.upisdk.k;
import com.payu.upisdk.upiintent.PaymentResponseUpiSdkActivity;
import com.payu.upisdk.upiintent.PaymentResponseUpiSdkFragment;

import io.socket.client.SocketIOException;
import io.socket.client.Manager;
import io.socket.client.Socket;
import io.socket.engineio.client.f;
import io.socket.engineio.client.Transport;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.logging.Logger;

import javax.net.ssl.HttpsURLConnection;

import rx.internal.util.unsafe.ConcurrentCircularArrayQueue;
import rx.internal.util.unsafe.SpmcArrayQueue;
import rx.internal.util.unsafe.SpscArrayQueue;

/**
 * Runs one of many unrelated jobs, chosen by taskType, against target. Each case casts target to
 * its own type, so a mismatched pair throws ClassCastException. No case handles 8, so 8 and any
 * other unlisted value fall into the default pool branch. Kind 0 (the GPay intent result) is
 * IntentResultRunnable, kind 4 (the UPI timer) UpiTimerRunnable.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the switch branch in run(); it is set once by the constructor and never changed.
     */
    public final int taskType;
    /**
     * Its runtime type must match the branch chosen by taskType; branches 11 to 14, 16, 18 and 20
     * read its fields by name through member rather than by direct access.
     */
    public final Object target;

    // Runs one of several unrelated tasks, selected by taskType, on the given target.
    @Override
    public final void run() {
        // Every branch ends in its own return, so no branch falls through into the next one.
        switch (this.taskType) {
            case 1:
                // Branch 1 reports an outcome only while its Activity is usable: a null, finishing
                // or destroyed Activity makes it return without calling any callback.
                PayUOtpAssistWebInterface otpAssistInterface = (PayUOtpAssistWebInterface) this.target;
                Activity otpActivity = otpAssistInterface.f;
                if (otpActivity != null) {
                    if ((otpActivity == null ? null : Boolean.valueOf(otpActivity.isFinishing())).booleanValue()) {
                        return;
                    }
                    Activity otpActivityState = otpAssistInterface.f;
                    if ((otpActivityState == null ? null : Boolean.valueOf(otpActivityState.isDestroyed())).booleanValue()) {
                        return;
                    }
                    // isSuccessTransaction picks onPaymentSuccess or onPaymentFailure on the
                    // static callback field; when that field is null an error line is logged
                    // instead, and the Activity is still finished afterwards.
                    if (otpAssistInterface.isSuccessTransaction()) {
                        if (ch.qos.logback.core.net.ssl.b.c_2 != null) {
                            ch.qos.logback.core.net.ssl.b.c_2.onPaymentSuccess(otpAssistInterface.d, otpAssistInterface.getPayuReponse());
                        } else {
                            q.b.e("Class Name: " + DispatchRunnable.class.getCanonicalName() + "PayUOtpAssistCallback is null, Please provide a non-null callback object");
                        }
                    } else if (ch.qos.logback.core.net.ssl.b.c_2 != null) {
                        ch.qos.logback.core.net.ssl.b.c_2.onPaymentFailure(otpAssistInterface.d, otpAssistInterface.getPayuReponse());
                    } else {
                        q.b.e("Class Name: " + DispatchRunnable.class.getCanonicalName() + "PayUOtpAssistCallback is null, Please provide a non-null callback object");
                    }
                    // The Activity is read again here and finished after either outcome, so the
                    // screen closes whether or not a callback was registered.
                    Activity otpActivityToFinish = otpAssistInterface.f;
                    if (otpActivityToFinish != null) {
                        otpActivityToFinish.finish();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Branch 2 emits the verification payload on socket i when one exists, then posts
                // the session's runnable r again on handler k.
                c verificationTask = (c) this.target;
                Socket socket = verificationTask.b.i;
                if (socket != null) {
                    socket.emit("upi-verification", verificationTask.b.q.a);
                }
                e verificationSession = verificationTask.b;
                Handler handler = verificationSession.k;
                // With no handler or no runnable nothing can be rescheduled, so no further run is
                // queued.
                if (handler == null || verificationSession.r == null) {
                    return;
                }
                // The delay is q.d multiplied by 1000 for postDelayed, which takes milliseconds: a
                // value of 3 gives 3000 ms.
                handler.postDelayed(verificationSession.r, verificationSession.q.d * 1000L);
                return;
            case 3:
                // Branch 3 returns at once if Activity a_3 is finishing or destroyed; otherwise
                // flag e chooses success or failure on the singleton callback, and a missing
                // callback is only logged.
                com.payu.upisdk.upi.a upiPayment = (com.payu.upisdk.upi.a) this.target;
                if (upiPayment.a_3.isFinishing() || upiPayment.a_3.isDestroyed()) {
                    return;
                }
                if (upiPayment.e) {
                    PayUUPICallback successCallback = k.SINGLETON.f;
                    if (successCallback != null) {
                        successCallback.onPaymentSuccess(upiPayment.c, upiPayment.f);
                    } else {
                        com.payu.upisdk.util.ViewAndCheckHelpers.logVerbose("Class Name: " + DispatchRunnable.class.getCanonicalName() + "No PayUUpiSdkCallback found,used when trying payment through CB, please assign a callback: com.payu.upisdk.UpiData.setPayUPICallback(PayUUPICallback payUPICallback)");
                    }
                } else {
                    PayUUPICallback failureCallback = k.SINGLETON.f;
                    if (failureCallback != null) {
                        failureCallback.onPaymentFailure(upiPayment.c, upiPayment.f);
                    } else {
                        com.payu.upisdk.util.ViewAndCheckHelpers.logVerbose("Class Name: " + DispatchRunnable.class.getCanonicalName() + "No PayUUpiSdkCallback found,used when trying payment through UPI SDK, please assign a callback: com.payu.upisdk.UpiData.setPayUPICallback(PayUUPICallback payUPICallback)");
                    }
                }
                // Runs after the callback step whatever happened there, including when no callback
                // was registered.
                upiPayment.g.setPaymentType("none");
                WebViewListener webViewListener = upiPayment.h;
                // A registered WebViewListener is notified instead of closing anything; only
                // without one is a_3 finished, and its state is checked again before finish().
                if (webViewListener != null) {
                    webViewListener.onPaymentFinished();
                    return;
                } else {
                    if (upiPayment.a_3.isFinishing() || upiPayment.a_3.isDestroyed()) {
                        return;
                    }
                    upiPayment.a_3.finish();
                    return;
                }
            case 5:
                try {
                    // Branch 5 builds the Cookie header by splitting the stored cookie string on
                    // ";" and re-joining each name=value pair, so "a=1; b=2" becomes "a=1; b=2;"
                    // and then "a=1; b=2" once the last separator is dropped.
                    StringBuilder sb = new StringBuilder();
                    try {
                        String cookie = CookieManager.getInstance().getCookie("https://secure.payu.in");
                        if (cookie != null) {
                            for (String cookiePair : cookie.split(";")) {
                                // Limit 2 keeps any "=" inside a value intact; a pair with no "="
                                // has no index 1, throws, and lands in the catch below with the
                                // earlier pairs kept in sb, trailing ";" included.
                                String[] pairParts = cookiePair.split("=", 2);
                                sb.append(pairParts[0]);
                                sb.append("=");
                                sb.append(pairParts[1]);
                                sb.append(";");
                            }
                        }
                        // A null cookie skips the loop and leaves sb empty, so the Cookie header
                        // goes out as an empty string.
                        if (sb.length() > 0) {
                            sb = new StringBuilder(sb.substring(0, sb.length() - 1));
                        }
                    } catch (Exception e) {
                        com.payu.upisdk.util.ViewAndCheckHelpers.logVerbose("Class Name: " + d.class.getCanonicalName() + "getCookieList exception " + e.getMessage());
                    }
                    String cookieHeader = sb.toString();
                    HttpsURLConnection httpsURLConnection = null;
                    int responseCode;
                    try {
                        // A form-typed POST is opened with no body written and only its status
                        // code read; the finally block disconnects even when getResponseCode
                        // throws, and that exception then reaches the outer catch.
                        httpsURLConnection = (HttpsURLConnection) new URL("https://secure.payu.in/paytxn").openConnection();
                        httpsURLConnection.setRequestMethod("POST");
                        httpsURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        if (cookieHeader != null) {
                            httpsURLConnection.setRequestProperty("Cookie", cookieHeader);
                        }
                        httpsURLConnection.setSSLSocketFactory(new g(4));
                        httpsURLConnection.setDoOutput(true);
                        responseCode = httpsURLConnection.getResponseCode();
                    } finally {
                        if (httpsURLConnection != null) {
                            httpsURLConnection.disconnect();
                        }
                    }
                    if (responseCode != 200) {
                        com.payu.upisdk.util.ViewAndCheckHelpers.logVerbose("BackButtonClick - UnSuccessful post to Paytxn");
                        ((PaymentResponseUpiSdkFragment) this.target).a("post_pay_txn", "SUCCESS");
                        return;
                    } else {
                        com.payu.upisdk.util.ViewAndCheckHelpers.logVerbose("BackButtonClick - Successful post to Paytxn");
                        ((PaymentResponseUpiSdkFragment) this.target).a("post_pay_txn", "FAILURE");
                        return;
                    }
                } catch (Exception e2) {
                    // Any failure while connecting or reading the status, such as a network error,
                    // reports FAILURE to the fragment.
                    com.payu.upisdk.util.ViewAndCheckHelpers.logVerbose("BackButtonClick Exception - " + e2.getMessage());
                    ((PaymentResponseUpiSdkFragment) this.target).a("post_pay_txn", "FAILURE");
                    return;
                }
            // The target here is a TaskDispatcher whose taskData must be the upiintent d type,
            // otherwise the cast throws ClassCastException.
            case 6:
                ((com.payu.upisdk.upiintent.d) ((TaskDispatcher) this.target).taskData).i("failure", "timeout");
                return;
            case 7:
                // Branch 7 repeats the cookie collection and status-only POST of branch 5, but
                // passes the outcome to the Activity's o instead of the fragment's a.
                try {
                    StringBuilder sb = new StringBuilder();
                    try {
                        String cookie = CookieManager.getInstance().getCookie("https://secure.payu.in");
                        if (cookie != null) {
                            for (String cookiePair : cookie.split(";")) {
                                String[] pairParts = cookiePair.split("=", 2);
                                sb.append(pairParts[0]);
                                sb.append("=");
                                sb.append(pairParts[1]);
                                sb.append(";");
                            }
                        }
                        if (sb.length() > 0) {
                            sb = new StringBuilder(sb.substring(0, sb.length() - 1));
                        }
                    } catch (Exception e) {
                        com.payu.upisdk.util.ViewAndCheckHelpers.logVerbose("Class Name: " + d.class.getCanonicalName() + "getCookieList exception " + e.getMessage());
                    }
                    String cookieHeader = sb.toString();
                    HttpsURLConnection httpsURLConnection = null;
                    int responseCode;
                    try {
                        httpsURLConnection = (HttpsURLConnection) new URL("https://secure.payu.in/paytxn").openConnection();
                        httpsURLConnection.setRequestMethod("POST");
                        httpsURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        if (cookieHeader != null) {
                            httpsURLConnection.setRequestProperty("Cookie", cookieHeader);
                        }
                        httpsURLConnection.setSSLSocketFactory(new g(4));
                        httpsURLConnection.setDoOutput(true);
                        responseCode = httpsURLConnection.getResponseCode();
                    } finally {
                        if (httpsURLConnection != null) {
                            httpsURLConnection.disconnect();
                        }
                    }
                    if (responseCode == 200) {
                        com.payu.upisdk.util.ViewAndCheckHelpers.logVerbose("BackButtonClick - Successful post to Paytxn");
                        ((PaymentResponseUpiSdkActivity) this.target).o("post_pay_txn", "FAILURE");
                        return;
                    } else {
                        com.payu.upisdk.util.ViewAndCheckHelpers.logVerbose("BackButtonClick - UnSuccessful post to Paytxn");
                        ((PaymentResponseUpiSdkActivity) this.target).o("post_pay_txn", "SUCCESS");
                        return;
                    }
                } catch (Exception e2) {
                    // As in branch 5, any exception while posting reports FAILURE, here to the
                    // Activity.
                    com.payu.upisdk.util.ViewAndCheckHelpers.logVerbose("postToPaytxn - Exception" + e2.getMessage());
                    ((PaymentResponseUpiSdkActivity) this.target).o("post_pay_txn", "FAILURE");
                    return;
                }
            case 9:
                // Branch 9 reads this app's versionName; if the package lookup throws, the version
                // starts as "0.0.0" and the output of the shell command pm list packages is
                // scanned for this package name.
                Activity sdkActivity = ((com.elvevio.threeds2.sdk.impl.a) this.target).a_3;
                String appVersion;
                try {
                    appVersion = sdkActivity.getPackageManager().getPackageInfo(sdkActivity.getPackageName(), 0).versionName;
                } catch (Exception e) {
                    Log.e("elvevio.3dssdk.SDKHelper", "Error: " + e, e);
                    // Fall back to looking the package up in the installed package list.
                    appVersion = "0.0.0";
                    BufferedReader bufferedReader = null;
                    try {
                        Process process = Runtime.getRuntime().exec("pm list packages");
                        bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                process.waitFor();
                                break;
                            }
                            // Everything after the first occurrence of character 58 is compared
                            // with the package name; when that character is absent, indexOf
                            // returns -1 and the whole line is compared.
                            String packageName = readLine.substring(readLine.indexOf(58) + 1);
                            if (packageName.equalsIgnoreCase(sdkActivity.getPackageName())) {
                                appVersion = sdkActivity.getPackageManager().getPackageInfo(packageName, 0).versionName;
                                break;
                            }
                        }
                    } catch (Exception readError) {
                        Log.e("elvevio.3dssdk.SDKHelper", "Error: " + readError, readError);
                    } finally {
                        // The reader is closed whether the scan matched, ran out or threw, and an
                        // error while closing is only logged.
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException closeError) {
                                Log.e("elvevio.3dssdk.SDKHelper", "Error: " + closeError, closeError);
                            }
                        }
                    }
                }
                // A rewrite happens on the first run (nothing stored), after a stored "0.0.0", or
                // when the stored version differs from appVersion: going from 1.2 to 1.3 creates a
                // new random id. If the version lookup keeps failing, "0.0.0" is stored, so every
                // later run rewrites and a new id is made each time.
                String storedVersion = new com.securepreferences.b(sdkActivity).getString("APP_VERSION", null);
                if (storedVersion == null || storedVersion.equalsIgnoreCase("0.0.0") || !storedVersion.equalsIgnoreCase(appVersion)) {
                    com.securepreferences.b securePrefs = new com.securepreferences.b(sdkActivity);
                    SharedPreferences.Editor editor = securePrefs.a.edit();
                    com.bumptech.glide.ThreeDsSdkState.b_2 = UUID.randomUUID().toString();
                    // Keys pass through b.d and values through b.a with the same preferences
                    // object before being stored, and the four entries are written by one editor
                    // and committed together.
                    editor.putString(com.securepreferences.b.d("APP_VERSION"), com.securepreferences.b.a(securePrefs, appVersion));
                    editor.putString(com.securepreferences.b.d("SDK_APP_ID"), com.securepreferences.b.a(securePrefs, com.bumptech.glide.ThreeDsSdkState.b_2));
                    editor.putString(com.securepreferences.b.d("SDK_REF_NUMBER"), com.securepreferences.b.a(securePrefs, "3DS_LOA_SDK_PPFU_020100_00015"));
                    editor.putString(com.securepreferences.b.d("SDK_VERSION"), com.securepreferences.b.a(securePrefs, "0.9.1.0"));
                    editor.commit();
                }
                com.securepreferences.b checkPrefs = new com.securepreferences.b(sdkActivity);
                // If the static id is still unset, as when no rewrite ran in this process, it is
                // loaded from storage.
                if (com.bumptech.glide.ThreeDsSdkState.b_2 == null) {
                    com.bumptech.glide.ThreeDsSdkState.b_2 = checkPrefs.getString("SDK_APP_ID", null);
                }
                // Each stored value is dereferenced directly, so all three entries must exist; on
                // a full match the static id is reloaded from storage, otherwise only a warning is
                // logged and nothing is changed.
                if (checkPrefs.getString("SDK_APP_ID", null).equalsIgnoreCase(com.bumptech.glide.ThreeDsSdkState.b_2) && checkPrefs.getString("SDK_REF_NUMBER", null).equalsIgnoreCase("3DS_LOA_SDK_PPFU_020100_00015") && checkPrefs.getString("SDK_VERSION", null).equalsIgnoreCase("0.9.1.0")) {
                    com.bumptech.glide.ThreeDsSdkState.b_2 = new com.securepreferences.b(sdkActivity).getString("SDK_APP_ID", null);
                    return;
                } else {
                    Log.w("elvevio.3dssdk.SDKHelper", "Did you forget to update your App Version??");
                    return;
                }
            case 10:
                // Branch 10 calls t() first; when com.bumptech.glide.e.i accepts the screen it
                // calls s(true) and returns without finishing, otherwise it calls p() on the
                // static transaction's g_2 when a transaction is set and then finishes the screen.
                com.elvevio.threeds2.sdk.ui.ChallengeScreenBase challengeActivity = (com.elvevio.threeds2.sdk.ui.ChallengeScreenBase) this.target;
                challengeActivity.t();
                if (com.bumptech.glide.e.i(challengeActivity)) {
                    challengeActivity.s(true);
                    return;
                }
                com.elvevio.threeds2.sdk.impl.ChallengeTransaction transaction = com.elvevio.threeds2.sdk.ui.ChallengeScreenBase.p;
                if (transaction != null) {
                    transaction.g_2.p();
                }
                challengeActivity.finish();
                return;
            case 11:
                // Branch 11 handles a connect attempt that ran past its timeout: after logging it
                // destroys the pending open subscription, queues new f(engineSocket, 1) on the
                // EventThread, emits an error carrying SocketIOException("timeout"), and calls the
                // Manager's emitAll with connect_timeout and the timeout value.
                Object connectTimeout = this.target;
                ((Logger) member(Manager.class, "logger")).fine(String.format("connect attempt timed out after %d", member(connectTimeout, "val$timeout")));
                ((io.socket.client.On.Handle) member(connectTimeout, "val$openSub")).destroy();
                io.socket.engineio.client.Socket engineSocket = (io.socket.engineio.client.Socket) member(connectTimeout, "val$socket");
                io.socket.thread.EventThread.exec(new f(engineSocket, 1));
                engineSocket.emit("error", new SocketIOException("timeout"));
                invoke(member(connectTimeout, "val$self"), "emitAll", "connect_timeout", new Object[]{member(connectTimeout, "val$timeout")});
                return;
            case 12:
                // Branch 12 returns early if the Manager has skipReconnect set; otherwise both
                // reconnect_attempt and reconnecting are emitted with the current Backoff attempt
                // count.
                Object reconnectTask = this.target;
                Manager manager = (Manager) member(reconnectTask, "val$self");
                if ((Boolean) member(manager, "skipReconnect")) {
                    return;
                }
                ((Logger) member(Manager.class, "logger")).fine("attempting reconnect");
                int attempts = ((io.socket.backo.Backoff) member(manager, "backoff")).getAttempts();
                invoke(member(reconnectTask, "val$self"), "emitAll", "reconnect_attempt", new Object[]{Integer.valueOf(attempts)});
                invoke(member(reconnectTask, "val$self"), "emitAll", "reconnecting", new Object[]{Integer.valueOf(attempts)});
                Manager reconnectManager = (Manager) member(reconnectTask, "val$self");
                // skipReconnect is read again after the two emits, so a change made while they ran
                // stops this attempt before any new work is queued.
                if ((Boolean) member(reconnectManager, "skipReconnect")) {
                    return;
                }
                // A CategoryListener built from this runnable with the value 20 is passed with the
                // Manager into the task queued on the EventThread.
                CategoryListener categoryListener = new CategoryListener(this, 20);
                io.socket.thread.EventThread.exec(new io.socket.client.h(0, reconnectManager, categoryListener));
                return;
            case 13:
                // Branch 13 compares the readyState enum by constant name; unless it is CLOSED,
                // onClose runs with reason "ping timeout", and the explicit null makes invoke pick
                // a two-parameter onClose.
                io.socket.engineio.client.Socket pingTimeoutSocket = (io.socket.engineio.client.Socket) member(this.target, "val$self");
                if (!"CLOSED".equals(((Enum<?>) member(pingTimeoutSocket, "readyState")).name())) {
                    invoke(pingTimeoutSocket, "onClose", "ping timeout", null);
                    return;
                }
                return;
            case 14:
                // Branch 14 logs the expected pong window, queues new f(pingSocket, 0) on the
                // EventThread, then passes the socket's pingTimeout as the single argument to
                // onHeartbeat.
                Object pingTask = this.target;
                ((Logger) member(io.socket.engineio.client.Socket.class, "logger")).fine(String.format("writing ping packet - expecting pong within %sms", member(pingTask, "val$self.pingTimeout")));
                io.socket.engineio.client.Socket pingSocket = (io.socket.engineio.client.Socket) member(pingTask, "val$self");
                io.socket.thread.EventThread.exec(new f(pingSocket, 0));
                invoke(pingSocket, "onHeartbeat", member(pingSocket, "pingTimeout"));
                return;
            case 15:
                ((f) this.target).b.emit("ping");
                return;
            case 16:
                // Branch 16 runs only if the shared failed flag is false and the socket is not
                // CLOSED; the one-element arrays val$failed, val$cleanup and val$transport are
                // shared state, so writing index 0 here is seen by every other holder of the same
                // array.
                Object upgradeTask = this.target;
                Object upgradeState = member(upgradeTask, "this$2.this$1");
                if (!((boolean[]) member(upgradeState, "val$failed"))[0] && !"CLOSED".equals(((Enum<?>) member(upgradeState, "val$self.readyState")).name())) {
                    ((Logger) member(io.socket.engineio.client.Socket.class, "logger")).fine("changing transport and sending upgrade packet");
                    Object state = member(upgradeTask, "this$2.this$1");
                    ((Runnable[]) member(state, "val$cleanup"))[0].run();
                    // Cleanup runs first, then the socket switches to the transport in slot 0, an
                    // "upgrade" packet is queued through that transport on the EventThread, and
                    // the socket emits upgrade with it.
                    invoke(member(state, "val$self"), "setTransport", ((Transport[]) member(state, "val$transport"))[0]);
                    io.socket.engineio.parser.Packet[] packets = {new io.socket.engineio.parser.Packet("upgrade", null)};
                    Transport transport = ((Transport[]) member(state, "val$transport"))[0];
                    io.socket.thread.EventThread.exec(new com.squareup.picasso.v(6, transport, packets));
                    ((io.socket.engineio.client.Socket) member(state, "val$self")).emit("upgrade", ((Transport[]) member(state, "val$transport"))[0]);
                    ((Transport[]) member(state, "val$transport"))[0] = null;
                    // Slot 0 is cleared only after the emit above has read it; upgrading is then
                    // set to false before flush is called.
                    io.socket.engineio.client.Socket upgradedSocket = (io.socket.engineio.client.Socket) member(state, "val$self");
                    setMember(upgradedSocket, "upgrading", false);
                    invoke(upgradedSocket, "flush");
                    return;
                }
                return;
            case 17:
                ((Runnable) ((com.payu.socketverification.socket.f) this.target).b_2).run();
                return;
            case 18:
                // Branch 18 sets readyState through setMember, which turns the string "CLOSED"
                // into the enum constant of that name when the field is enum-typed, before close
                // is emitted.
                Transport closingTransport = (Transport) member(this.target, "this$1.val$self");
                setMember(closingTransport, "readyState", "CLOSED");
                closingTransport.emit("close");
                return;
            case 19:
                // Branch 19 sets writable to true before emitting drain, so drain listeners
                // already see the transport as writable.
                Transport drainedTransport = (Transport) ((com.squareup.picasso.v) this.target).b_2;
                drainedTransport.writable = true;
                drainedTransport.emit("drain");
                return;
            case 20:
                // Branch 20 returns at once on an empty queue, otherwise evicts workers from the
                // head of expiringWorkerQueue whose expirationTime is at or before one nanoTime
                // reading.
                Object scheduler = this.target;
                ConcurrentLinkedQueue expiringQueue = (ConcurrentLinkedQueue) member(scheduler, "expiringWorkerQueue");
                if (expiringQueue.isEmpty()) {
                    return;
                }
                long nanoTime = System.nanoTime();
                // The head is peeked again after each removal and the loop stops at the first
                // worker not yet expired: with now 1000 and expirations 900, 1200, 950 only the
                // first is removed, and 950 waits for a later run.
                for (rx.internal.schedulers.NewThreadWorker worker = (rx.internal.schedulers.NewThreadWorker) expiringQueue.peek(); worker != null && (Long) member(worker, "expirationTime") <= nanoTime; worker = (rx.internal.schedulers.NewThreadWorker) expiringQueue.peek()) {
                    // A worker is dropped from allWorkers only when this call actually removed it
                    // from the queue, so one that is already gone is not removed twice.
                    if (expiringQueue.remove(worker)) {
                        ((rx.subscriptions.CompositeSubscription) member(scheduler, "allWorkers")).remove(worker);
                    }
                }
                return;
            default:
                // The default branch resizes pool queue a: below b_2 it is refilled up to c
                // entries, above c it is trimmed to c, and in between nothing changes. With b_2 2,
                // c 5 and size 1, four queues are added; with size 7, two are polled off.
                rx.internal.util.b pool = (rx.internal.util.b) this.target;
                int size = pool.a.size();
                int minSize = pool.b_2;
                int maxSize = pool.c;
                if (size < minSize) {
                    int missing = maxSize - size;
                    for (int added = 0; added < missing; added++) {
                        Queue poolQueue = pool.a;
                        ConcurrentCircularArrayQueue entry;
                        // The pool must be the rx.internal.util.e subtype for this cast; its f
                        // value 0 gives a SpscArrayQueue, any other value a SpmcArrayQueue, both
                        // sized RxRingBuffer.SIZE.
                        switch (((rx.internal.util.e) pool).f) {
                            case 0:
                                entry = new SpscArrayQueue<>(rx.internal.util.RxRingBuffer.SIZE);
                                break;
                            default:
                                entry = new SpmcArrayQueue<>(rx.internal.util.RxRingBuffer.SIZE);
                                break;
                        }
                        poolQueue.add(entry);
                    }
                    return;
                } else {
                    if (size > maxSize) {
                        int extra = size - maxSize;
                        for (int removed = 0; removed < extra; removed++) {
                            pool.a.poll();
                        }
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * Arguments arrive as target then kind, the reverse of the field order.
     */
    public DispatchRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    // Members private to socket.io-client, engine.io-client and rxjava are reached by reflection: a dotted path of fields
    // from target (a Class for a static field), or a declared method by name and argument count.
    private static Object member(Object target, String path) {
        try {
            for (String name : path.split("\\.")) {
                Class<?> owner = target instanceof Class ? (Class<?>) target : target.getClass();
                java.lang.reflect.Field field = null;
                // The field is searched from the runtime class up the superclass chain, so
                // inherited private fields are found; if no class declares the name, field stays
                // null and the next line throws NullPointerException rather than
                // IllegalStateException.
                for (Class<?> cls = owner; field == null && cls != null; cls = cls.getSuperclass()) {
                    try {
                        field = cls.getDeclaredField(name);
                    } catch (NoSuchFieldException ignored) {
                    }
                }
                field.setAccessible(true);
                // A Class target is read as a static field with a null receiver; each step's value
                // becomes the target for the next name, so "a.b" reads field b of the object held
                // in field a.
                target = field.get(target instanceof Class ? null : target);
            }
            return target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setMember(Object target, String name, Object value) {
        try {
            // The first field with that name, searched from the runtime class upward, is set; if
            // none matches, the method returns with no change and no error.
            for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
                for (java.lang.reflect.Field field : cls.getDeclaredFields()) {
                    if (field.getName().equals(name)) {
                        field.setAccessible(true);
                        // An enum field takes the constant named by a String value.
                        field.set(target, field.getType().isEnum() && value instanceof String ? Enum.valueOf((Class) field.getType(), (String) value) : value);
                        return;
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object invoke(Object target, String name, Object... args) {
        try {
            for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
                for (java.lang.reflect.Method method : cls.getDeclaredMethods()) {
                    // Overloads are told apart only by name and argument count, and the first
                    // match found from the runtime class upward is called.
                    if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                        method.setAccessible(true);
                        // An exception thrown by the called method arrives as
                        // InvocationTargetException, a ReflectiveOperationException, so it too
                        // surfaces wrapped in IllegalStateException.
                        return method.invoke(target, args);
                    }
                }
            }
            // Reached only when no class in the chain declares a matching method; it is wrapped
            // like the other reflective errors.
            throw new NoSuchMethodException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
