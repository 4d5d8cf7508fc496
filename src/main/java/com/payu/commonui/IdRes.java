package com.payu.commonui;

/**
 * View ids of the cancel-reason sheet layout, taken from the app's merged resources.
 */
public abstract class IdRes {
    public static final int btnSubmit = com.customer.sdpay.R.id.btnSubmit;
    public static final int tvSkip = com.customer.sdpay.R.id.tvSkip;
    public static final int rgUserCancelReasons = com.customer.sdpay.R.id.rgUserCancelReasons;
    public static final int etCancellationDetails = com.customer.sdpay.R.id.etCancellationDetails;
}
