// Stand-in for the PayU base model of a new card (not in the first commit).
package com.payu.base.models;

/** A card typed in on the checkout: its number and whether the user asked to save it. */
public class CardOption extends PaymentOption {
    private String cardNumber;
    private boolean shouldSaveCard;

    public CardOption() {
        setPaymentType(PaymentType.CARD);
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public boolean getShouldSaveCard() {
        return shouldSaveCard;
    }

    public void setShouldSaveCard(boolean shouldSaveCard) {
        this.shouldSaveCard = shouldSaveCard;
    }
}
