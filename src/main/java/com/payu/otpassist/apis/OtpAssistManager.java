/*
 * Coordinates OTP assist state through static fields: one shared instance, the latest hash, a
 * timer and the view model. requestHash builds a hash request from a path and the current GMT time
 * and hands it to a registered callback, with this manager as the listener. onHashGenerated then
 * either stores the hash in hashValue or reports failure through notifyError, which stops the
 * timer and posts the error to the main looper.
 */
package com.payu.otpassist.apis;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.AppHelpers;

import androidx.core.content.res.m;

import com.payu.otpassist.listeners.OtpAssistListener;
import com.payu.otpassist.listeners.PayUHashGenerationListener;
import com.payu.otpassist.listeners.PayUOtpAssistCallback;
import com.payu.otpassist.viewmodel.OtpAssistViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;

public final class OtpAssistManager implements OtpAssistListener, PayUHashGenerationListener {
    public static final OtpAssistManager instance;
    public static String hashValue;
    public static String otpStatus;
    public static int maxRetries;
    public static int retryCount;
    public static String transactionId;
    public static String merchantKey;
    public static String gmtDate;
    public static Timer timer;
    public static OtpAssistViewModel viewModel;

    static {
        OtpAssistManager manager = new OtpAssistManager();
        instance = manager;
        timer = new Timer();
    }

    /**
     * Works in three steps: it tells the view model with an empty string, cancels and clears the
     * timer, then logs an analytics event. Only a call made while timer is set cancels it and
     * posts the code and message to the main looper. Later calls still reach the view model and
     * analytics.
     */
    public static void notifyError(int errorCode, String message) {
        OtpAssistViewModel model = viewModel;
        if(model != null) {
            model.postToMainThread("");
        }

        Timer activeTimer = timer;
        if(activeTimer != null) {
            activeTimer.cancel();
            timer = null;
            new Handler(Looper.getMainLooper()).post(new m(errorCode, message));
        }

        model = viewModel;
        if(model != null) {
            model.logAnalytics("otp_assist_event", "error");
        }
    }

    public final void requestHash(String path) {
        String hashInput = path == null ? "" : path;
        HashMap<String, String> hashParams = new HashMap<>();
        Date dateTime = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.setTime(dateTime);
        // Format the current time in GMT with English names
        Date shiftedTime = calendar.getTime();
        SimpleDateFormat gmtFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH);
        gmtFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        gmtDate = gmtFormat.format(shiftedTime);
        // The hash input combines the path (empty when null) with the GMT timestamp and a trailing
        // pipe. gmtDate also keeps that timestamp in a static field.
        hashParams.put("hashString", AppHelpers.builderOf(hashInput, "|").append(gmtDate).append("|").toString());
        hashParams.put("hashName", "check_secure_txn_status");
        // With no callback registered, the request is dropped and hashValue keeps its previous
        // value.
        PayUOtpAssistCallback callback = ch.qos.logback.core.net.ssl.b.c_2;
        if(callback != null) {
            callback.generateHash(hashParams, this);
        }
    }

    @Override
    public final void onHashGenerated(HashMap response) {
        // Looks up the hash under the same name sent as hashName in requestHash. A missing or
        // empty value reports error 1001 and leaves hashValue unchanged.
        String hash = (String)response.get("check_secure_txn_status");
        if(hash == null || hash.length() == 0) {
            OtpAssistManager.notifyError(1001, "Hash is null or empty, please verify.");
        }
        else {
            hashValue = hash;
        }
    }
}
