/*
 * Maps the card registration reply to a Boolean status and a data object holding one id string.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the card registration; data.cardId is the new card's id.
 */
public class CardRegisterModel {

    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * Null when the reply has no data key; check both status and data before reading the card id.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        @SerializedName("card_id")
        @Expose
        private String cardId;

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }
    }
}
