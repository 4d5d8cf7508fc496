/*
 * Holds a card the user saved earlier, with its masked number, balance, BIN info and the CVV typed
 * for this payment. It travels between components as a Parcel: PaymentOption's fields go first,
 * then this class's own. Of the BIN info, only the card scheme is written and read back. The CVV
 * stays in memory only.
 */
package com.payu.base.models;

import android.os.Parcel;

/**
 * A card the user saved earlier: masked number, BIN info, balance (food / closed-loop cards) and
 * the CVV typed for this payment (never parcelled).
 */
public class SavedCardOption extends PaymentOption {

    private String cardNumber;
    private String balance;
    private CardBinInfo cardBinInfo;
    private String cvv;

    public SavedCardOption() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and SodexoCardOption reads its
     * own fields after these, so adding, removing or reordering a field here must change both
     * methods together.
     */
    protected SavedCardOption(Parcel in) {
        super(in);
        cardNumber = in.readString();
        balance = in.readString();
        // A null scheme leaves cardBinInfo null. Otherwise a fresh CardBinInfo is built holding
        // just the scheme, restored by enum name; a name CardScheme doesn't know makes valueOf
        // throw IllegalArgumentException.
        String scheme = in.readString();
        if (scheme != null) {
            cardBinInfo = new CardBinInfo();
            cardBinInfo.setCardScheme(CardScheme.valueOf(scheme));
        }
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public CardBinInfo getCardBinInfo() {
        return cardBinInfo;
    }

    public void setCardBinInfo(CardBinInfo cardBinInfo) {
        this.cardBinInfo = cardBinInfo;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(cardNumber);
        dest.writeString(balance);
        // The scheme is written as its enum name, or null when there is no BIN info or no scheme;
        // the cvv field is not written.
        CardScheme scheme = cardBinInfo == null ? null : cardBinInfo.getCardScheme();
        dest.writeString(scheme == null ? null : scheme.name());
    }

    public static final Creator<SavedCardOption> CREATOR = new Creator<SavedCardOption>() {
        @Override
        public SavedCardOption createFromParcel(Parcel in) {
            return new SavedCardOption(in);
        }

        @Override
        public SavedCardOption[] newArray(int size) {
            return new SavedCardOption[size];
        }
    };
}
