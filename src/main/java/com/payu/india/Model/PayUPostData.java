/*
 * PostData subtype adding no members; PaymentConfig parcels it as payUPostData.
 */
package com.payu.india.Model;

import com.payu.paymentparamhelper.PostData;

public final class PayUPostData extends PostData {
}
