/*
 * Callback with a single method that receives a string result.
 */
package com.customer.sdpay.Utils;

public interface OnResultListener {
    public void onResult(String result);
}
