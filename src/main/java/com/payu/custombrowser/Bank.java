package com.payu.custombrowser;

import android.util.Log;

import androidx.appcompat.app.AlertDialog;

/** Stand-in for the PayU custom browser's bank page (not in the tree): its analytics events (with the merchant key and transaction id they carry) and the back-button dialog that offers to cancel the transaction. */
public class Bank extends b0 {
    public static String keyAnalytics;
    public static String transactionID;

    public void addEventAnalytics(String key, String value) {
        Log.d("PayUCustomBrowser", key + ": " + value);
    }

    public void showBackButtonDialog() {
        new AlertDialog.Builder(requireContext())
                .setMessage("Do you really want to cancel the transaction?")
                .setPositiveButton("Ok", (dialog, which) -> u("ui_cancel_transaction"))
                .setNegativeButton("Cancel", null)
                .show();
    }
}
