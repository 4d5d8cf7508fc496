/*
 * Empty interface, used as the type of CardPlanAdapter's public listener field.
 */
package com.customer.sdpay.Adapters;

public interface SeatListener {
}
