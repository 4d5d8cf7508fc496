/*
 * Gson reads only the data object of the reply. The static Data class keeps the email, the contact
 * number and the customer_whatsup value as plain strings, which the getters return unchanged.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Customer care contacts. The key "cuatomer_contact" keeps the server's spelling.
 */
public class CustomerCareModel {

    /**
     * Null when the reply lacks data, so callers must check it before calling the Data getters.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        @SerializedName("customer_email")
        @Expose
        private String customer_email;

        @SerializedName("cuatomer_contact")
        @Expose
        private String cuatomer_contact;

        @SerializedName("customer_whatsup")
        @Expose
        private String customer_whatsup;

        public String getCustomer_email() {
            return customer_email;
        }

        public void setCustomer_email(String customer_email) {
            this.customer_email = customer_email;
        }

        public String getCuatomer_contact() {
            return cuatomer_contact;
        }

        public void setCuatomer_contact(String cuatomer_contact) {
            this.cuatomer_contact = cuatomer_contact;
        }

        public String getCustomer_whatsup() {
            return customer_whatsup;
        }

        public void setCustomer_whatsup(String customer_whatsup) {
            this.customer_whatsup = customer_whatsup;
        }
    }
}
