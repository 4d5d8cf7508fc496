/*
 * Callback with one method, onChanged, which takes no arguments and returns nothing.
 */
package com.customer.sdpay.Adapters;

public interface ChangeListener {
    void onChanged();

}
