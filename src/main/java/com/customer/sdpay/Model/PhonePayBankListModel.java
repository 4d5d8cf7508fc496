package com.customer.sdpay.Model;

/**
 * Reply of ApiInterface.get_phonepaybanklist. Nothing in the app reads it yet, so no keys are mapped.
 */
public class PhonePayBankListModel {
}
