/*
 * Empty interface; BoardingAdapter keeps one in its public listener field.
 */
package com.customer.sdpay.Adapters;

public interface BoardingListener {
}
