package com.payu.otpassist.apis;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * Stand-in for the OTP assist's periodic transaction-status check (secure web view flow): once the
 * merchant has signed the request (hashValue), it posts the status request (transactionId) to the
 * payment server with the signature and date; a final "success" or "failure" goes to the merchant
 * and stops the checks. After maxRetries checks (3 when none is set) it gives up with error 1005.
 */
public final class StatusCheckTask extends java.util.TimerTask {

    @Override
    public void run() {
        OtpAssistManager.retryCount++;
        if (OtpAssistManager.retryCount > (OtpAssistManager.maxRetries > 0 ? OtpAssistManager.maxRetries : 3)) {
            OtpAssistManager.notifyError(1005, "Transaction status not received, please verify with your server.");
            cancel();
            return;
        }
        com.payu.otpassist.PayUOtpAssistConfig config = ch.qos.logback.core.net.ssl.b.d_2;
        if (OtpAssistManager.hashValue == null || config == null || config.getPaymentUrl() == null) {
            return;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(config.getPaymentUrl() + "check_secure_txn_status").openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("date", OtpAssistManager.gmtDate);
            connection.setRequestProperty("authorization", OtpAssistManager.hashValue);
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(String.valueOf(OtpAssistManager.transactionId).getBytes(StandardCharsets.UTF_8));
            }
            String body;
            try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                body = scanner.hasNext() ? scanner.next() : "";
            }
            String status = new JSONObject(body).optString("status");
            OtpAssistManager.otpStatus = status;
            if ("success".equalsIgnoreCase(status) || "failure".equalsIgnoreCase(status)) {
                cancel();
                final String reply = body;
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                    com.payu.otpassist.listeners.PayUOtpAssistCallback callback = ch.qos.logback.core.net.ssl.b.c_2;
                    if (callback == null) {
                        return;
                    }
                    if ("success".equalsIgnoreCase(status)) {
                        callback.onPaymentSuccess(null, reply);
                    } else {
                        callback.onPaymentFailure(null, reply);
                    }
                });
            }
        } catch (Exception e) {
            com.payu.upisdk.util.ViewAndCheckHelpers.logVerbose("OTP assist status check failed: " + e);
        }
    }
}
