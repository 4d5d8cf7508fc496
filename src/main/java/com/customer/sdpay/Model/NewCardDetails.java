/*
 * Carries a card holder name, a card-number string, a key id, a CVV and an ExpiryDetails object
 * through plain accessors, with no annotations, validation or formatting.
 */
package com.customer.sdpay.Model;

public class NewCardDetails {


    String CardHolderName;
    String EncryptedCardnNumber;
    /**
     * Starts at 0, and Cvv starts as an empty string; the name, number and expiry fields start as
     * null.
     */
    int EncryptedKeyId=0;
    String Cvv="";
    ExpiryDetails Expiry;

    public String getCardHolderName() {
        return CardHolderName;
    }

    public String getCvv() {
        return Cvv;
    }

    public String getEncryptedCardnNumber() {
        return EncryptedCardnNumber;
    }

    /**
     * Widens the int field to double, so a key id of 3 is returned as 3.0, while setEncryptedKeyId
     * still takes an int.
     */
    public double getEncryptedKeyId() {
        return EncryptedKeyId;
    }

    public ExpiryDetails getExpiry() {
        return Expiry;
    }

    public void setCardHolderName(String cardHolderName) {
        CardHolderName = cardHolderName;
    }

    public void setCvv(String cvv) {
        Cvv = cvv;
    }

    public void setEncryptedCardnNumber(String encryptedCardnNumber) {
        EncryptedCardnNumber = encryptedCardnNumber;
    }

    public void setEncryptedKeyId(int encryptedKeyId) {
        EncryptedKeyId = encryptedKeyId;
    }

    public void setExpiry(ExpiryDetails expiry) {
        Expiry = expiry;
    }
}
