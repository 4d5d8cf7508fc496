/*
 * Methods exposed to JavaScript in CustomWebActivity's page, which let the page end the activity
 * with a result. errorResponse shows a toast and finishes with result code 0, which is
 * RESULT_CANCELED. paymentResponse finishes with RESULT_OK and passes the two transaction ids as
 * the extras client_txn_id and txn_id.
 */
package com.customer.sdpay.Activities;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.widget.Toast;
import android.app.Activity;

public final class WebJsInterface {
    public final CustomWebActivity activity;

    public WebJsInterface(CustomWebActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void errorResponse() {
        Toast.makeText(this.activity.getApplicationContext(), "Transaction Error.", Toast.LENGTH_SHORT).show();
        this.activity.setResult(0, new Intent());
        this.activity.finish();
    }

    @JavascriptInterface
    public void paymentResponse(
            String clientTxnId, String txnId) {
        Intent intent = new Intent();
        intent.putExtra("client_txn_id", clientTxnId);
        intent.putExtra("txn_id", txnId);
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }


}
