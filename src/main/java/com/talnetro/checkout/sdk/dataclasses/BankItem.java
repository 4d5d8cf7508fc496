package com.talnetro.checkout.sdk.dataclasses;

/**
 * A bank offered for net banking: title shown, bank name (brand), logo and the instrument type
 * sent with the payment.
 */
public final class BankItem {
    public final String title;
    public final String bankName;
    public final String logoUrl;
    public final String instrumentType;

    public BankItem(String title, String bankName, String logoUrl, String instrumentType) {
        this.title = title;
        this.bankName = bankName;
        this.logoUrl = logoUrl;
        this.instrumentType = instrumentType;
    }
}
