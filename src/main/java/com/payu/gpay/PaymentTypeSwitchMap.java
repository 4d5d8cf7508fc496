/*
 * Maps each MerchantPaymentType ordinal to a fixed switch case number, filled once when the class
 * loads, so a switch over the type branches on these numbers.
 */
package com.payu.gpay;

/** R8 helper: switch cases of the merchant payment types (UPI 1, CARD 2, UPI_AND_CARD 3). */
public final class PaymentTypeSwitchMap {
    /**
     * Sized by values(), so each ordinal has a slot; any slot not set below stays 0.
     */
    public static final int[] $SwitchMap$com$payu$gpay$utils$MerchantPaymentType = new int[com.payu.gpay.utils.MerchantPaymentType.values().length];

    static {
        $SwitchMap$com$payu$gpay$utils$MerchantPaymentType[com.payu.gpay.utils.MerchantPaymentType.UPI.ordinal()] = 1;
        $SwitchMap$com$payu$gpay$utils$MerchantPaymentType[com.payu.gpay.utils.MerchantPaymentType.CARD.ordinal()] = 2;
        $SwitchMap$com$payu$gpay$utils$MerchantPaymentType[com.payu.gpay.utils.MerchantPaymentType.UPI_AND_CARD.ordinal()] = 3;
    }
}
