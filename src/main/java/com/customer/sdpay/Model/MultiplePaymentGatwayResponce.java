/*
 * Maps a JSON response listing payment options into objects through Gson annotations: top-level
 * string settings plus a list of Payment entries, each with two charge values, an icon, a name and
 * a type. @SerializedName fixes the JSON key for each field regardless of its Java name. @Expose
 * matters only when Gson is built to skip unannotated fields. All values, including charges,
 * arrive as Strings, so callers must parse them before doing arithmetic.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultiplePaymentGatwayResponce {

    @SerializedName("bank_api")
    @Expose
    private String bank_api;
    @SerializedName("callback_url")
    @Expose
    private String callback_url;
    /**
     * Stays null if the response has no payment key, so callers must null-check before iterating;
     * an empty JSON array yields an empty list instead.
     */
    @SerializedName("payment")
    @Expose
    private List<Payment> payment = null;
    /**
     * yes_cu, yes_pa and yes_pn are read straight from the keys of the same names and are not
     * interpreted here.
     */
    @SerializedName("yes_cu")
    @Expose
    private String yes_cu;
    @SerializedName("yes_pa")
    @Expose
    private String yes_pa;
    @SerializedName("yes_pn")
    @Expose
    private String yes_pn;

    public String getBank_api() {
        return bank_api;
    }

    public String getCallback_url() {
        return callback_url;
    }

    public List<Payment> getPayment() {
        return payment;
    }

    public String getYes_cu() {
        return yes_cu;
    }

    public String getYes_pa() {
        return yes_pa;
    }

    public String getYes_pn() {
        return yes_pn;
    }

    public void setBank_api(String bank_api) {
        this.bank_api = bank_api;
    }

    public void setCallback_url(String callback_url) {
        this.callback_url = callback_url;
    }

    public void setPayment(List<Payment> payment) {
        this.payment = payment;
    }

    public void setYes_cu(String yes_cu) {
        this.yes_cu = yes_cu;
    }

    public void setYes_pa(String yes_pa) {
        this.yes_pa = yes_pa;
    }

    public void setYes_pn(String yes_pn) {
        this.yes_pn = yes_pn;
    }

    /**
     * Non-static inner class, so building one by hand needs an enclosing instance, as in outer.new
     * Payment().
     */
    public class Payment{

        /**
         * Both charges are kept as text: a value of "1.5" must be parsed, for example with new
         * BigDecimal("1.5"), before use, and it is null if the key is absent.
         */
        @SerializedName("cc_charge")
        @Expose
        private String ccCharge;
        @SerializedName("net_banking_charge")
        @Expose
        private String netBankingCharge;
        @SerializedName("payment_icon")
        @Expose
        private String paymentIcon;
        @SerializedName("payment_name")
        @Expose
        private String paymentName;
        @SerializedName("payment_type")
        @Expose
        private String paymentType;

        public String getCcCharge() {
            return ccCharge;
        }

        public String getNetBankingCharge() {
            return netBankingCharge;
        }

        public String getPaymentIcon() {
            return paymentIcon;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public void setCcCharge(String ccCharge) {
            this.ccCharge = ccCharge;
        }

        public void setNetBankingCharge(String netBankingCharge) {
            this.netBankingCharge = netBankingCharge;
        }

        public void setPaymentIcon(String paymentIcon) {
            this.paymentIcon = paymentIcon;
        }

        public void setPaymentName(String paymentName) {
            this.paymentName = paymentName;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }
    }

}
