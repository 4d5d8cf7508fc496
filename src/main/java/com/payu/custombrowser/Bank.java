// PayU custom browser's bank page state, written from its callers: the merchant key and transaction id analytics events carry.
package com.payu.custombrowser;

public class Bank {
    public static String keyAnalytics;
    public static String transactionID;
}
