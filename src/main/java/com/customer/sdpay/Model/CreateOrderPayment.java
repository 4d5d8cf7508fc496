package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of ApiInterface.CreatePaymentOrer: the order's transaction id, amount (rupees, as text), payee name and
 * callback url.
 */
public class CreateOrderPayment {

    @SerializedName("txnid")
    @Expose
    public String txnid;

    @SerializedName("amount")
    @Expose
    public String amount;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("callback_url")
    @Expose
    public String callbackUrl;
}
