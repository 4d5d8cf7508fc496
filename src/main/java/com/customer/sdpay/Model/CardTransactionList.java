/*
 * Maps one card transaction row as ten strings, from ids and card number to credit, debit and
 * display hints. Gson fills it inside the results list of a card transaction page. No field is
 * parsed, so amounts and flags stay text.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One card transaction. transactionHighlight "1" asks for transactionHighlightColor as the row background.
 */
public class CardTransactionList {

    @SerializedName("transaction_id")
    @Expose
    private String transactionId;

    @SerializedName("transaction_type")
    @Expose
    private String transactionType;

    @SerializedName("reference")
    @Expose
    private String reference;

    @SerializedName("remarks")
    @Expose
    private String remarks;

    /**
     * The card number as sent; this class neither masks nor checks it.
     */
    @SerializedName("card_no")
    @Expose
    private String cardNo;

    /**
     * Credit and debit are separate strings, and nothing here says which one is filled for a row,
     * so a caller checks each for null or empty before parsing it.
     */
    @SerializedName("credit")
    @Expose
    private String credit;

    @SerializedName("debit")
    @Expose
    private String debit;

    @SerializedName("date_added")
    @Expose
    private String dateAdded;

    /**
     * A text flag; "1".equals(transactionHighlight) makes a null value read as not highlighted.
     */
    @SerializedName("transaction_highlight")
    @Expose
    private String transactionHighlight;

    /**
     * The colour as text; nothing here checks its format, so whatever parses it must handle a null
     * or malformed value.
     */
    @SerializedName("transaction_highlight_color")
    @Expose
    private String transactionHighlightColor;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getDebit() {
        return debit;
    }

    public void setDebit(String debit) {
        this.debit = debit;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getTransactionHighlight() {
        return transactionHighlight;
    }

    public void setTransactionHighlight(String transactionHighlight) {
        this.transactionHighlight = transactionHighlight;
    }

    public String getTransactionHighlightColor() {
        return transactionHighlightColor;
    }

    public void setTransactionHighlightColor(String transactionHighlightColor) {
        this.transactionHighlightColor = transactionHighlightColor;
    }
}
