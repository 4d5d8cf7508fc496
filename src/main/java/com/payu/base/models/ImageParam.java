package com.payu.base.models;

/**
 * Request for the image of a payment option: the option, whether a default image may be used and
 * the drawable shown while it loads or when there is none.
 */
public class ImageParam {

    private final PaymentOption paymentOption;
    private final boolean isDefaultImage;
    private final int defaultDrawable;

    public ImageParam(PaymentOption paymentOption, boolean isDefaultImage, int defaultDrawable) {
        this.paymentOption = paymentOption;
        this.isDefaultImage = isDefaultImage;
        this.defaultDrawable = defaultDrawable;
    }

    public PaymentOption getPaymentOption() {
        return paymentOption;
    }

    public boolean isDefaultImage() {
        return isDefaultImage;
    }

    public int getDefaultDrawable() {
        return defaultDrawable;
    }
}
