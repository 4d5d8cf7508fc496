/*
 * Declares one no-argument callback, the type of SeatAdapter's listener field.
 */
package com.customer.sdpay.Adapters;

public interface SeatClickListener {
    void onSeatClick();
}
