package com.payu.base.models;

/**
 * Standing-instruction (recurring / e-NACH) details of a payment; a payment carrying them is a
 * mandate registration. Only its presence is read by the UI.
 */
public class PayUSIParams {

    private String billingAmount;
    private String billingCycle;
    private Boolean enachEnableFeedbackHandler;

    public String getBillingAmount() {
        return billingAmount;
    }

    public void setBillingAmount(String billingAmount) {
        this.billingAmount = billingAmount;
    }

    public String getBillingCycle() {
        return billingCycle;
    }

    public void setBillingCycle(String billingCycle) {
        this.billingCycle = billingCycle;
    }

    /** False asks for the e-NACH feedback link in the payment response; null leaves the response as it is. */
    public Boolean getEnachEnableFeedbackHandler() {
        return enachEnableFeedbackHandler;
    }

    public void setEnachEnableFeedbackHandler(Boolean enachEnableFeedbackHandler) {
        this.enachEnableFeedbackHandler = enachEnableFeedbackHandler;
    }
}
