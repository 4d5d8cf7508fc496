package com.customer.sdpay.Model;

/**
 * Wraps one Payment object holding two charge strings plus a payment name and type, all with plain
 * accessors and no validation.
 */
public class PaymentGatewayInfoModel
{
    private Payment payment;

    public Payment getPayment ()
    {
        return payment;
    }

    public void setPayment (Payment payment)
    {
        this.payment = payment;
    }

    @Override
    public String toString()
    {
        // Concatenation calls Payment.toString, giving for example ClassPojo [payment = ClassPojo
        // [payment_type = T, payment_name = N]], or payment = null when unset.
        return "ClassPojo [payment = "+payment+"]";
    }

    /**
     * Non-static inner class, so creating one in Java code needs an outer instance, as in info.new
     * Payment().
     */
    public class Payment
    {
        private String cc_charge;

        private String net_banking_charge;

        private String payment_name;

        private String payment_type;

        @Override
        public String toString()
        {
            // Leaves out cc_charge and net_banking_charge, so text built from toString does not
            // show the charges.
            return "ClassPojo [payment_type = "+payment_type+", payment_name = "+payment_name+"]";
        }

        public String getCc_charge() {
            return cc_charge;
        }

        public String getNet_banking_charge() {
            return net_banking_charge;
        }

        public String getPayment_name() {
            return payment_name;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public void setCc_charge(String cc_charge) {
            this.cc_charge = cc_charge;
        }

        public void setNet_banking_charge(String net_banking_charge) {
            this.net_banking_charge = net_banking_charge;
        }

        public void setPayment_name(String payment_name) {
            this.payment_name = payment_name;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }
    }
}
