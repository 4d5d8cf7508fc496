/*
 * Empty interface: it declares no methods, so implementing it adds no behaviour.
 */
package com.customer.sdpay.Adapters;

public interface DashboardListener {
}
