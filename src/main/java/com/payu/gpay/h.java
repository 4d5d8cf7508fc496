package com.payu.gpay;

/** R8 helper: switch cases of the merchant payment types (UPI 1, CARD 2, UPI_AND_CARD 3). */
public final class h {
    public static final int[] $SwitchMap$com$payu$gpay$utils$c = new int[com.payu.gpay.utils.c.values().length];

    static {
        $SwitchMap$com$payu$gpay$utils$c[com.payu.gpay.utils.c.UPI.ordinal()] = 1;
        $SwitchMap$com$payu$gpay$utils$c[com.payu.gpay.utils.c.CARD.ordinal()] = 2;
        $SwitchMap$com$payu$gpay$utils$c[com.payu.gpay.utils.c.UPI_AND_CARD.ordinal()] = 3;
    }
}
