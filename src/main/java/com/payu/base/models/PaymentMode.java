package com.payu.base.models;

import java.util.ArrayList;

/** Stand-in: a PayU payment mode (e.g. BNPL) with the options it offers. */
public class PaymentMode {
    private PaymentType type;
    private ArrayList<PaymentOption> optionDetail;
    private String name;
    /** The line shown under the mode's name on its sheet. */
    public String L1OptionSubText;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PaymentType getType() {
        return type;
    }

    public void setType(PaymentType type) {
        this.type = type;
    }

    public ArrayList<PaymentOption> getOptionDetail() {
        return optionDetail;
    }

    public void setOptionDetail(ArrayList<PaymentOption> optionDetail) {
        this.optionDetail = optionDetail;
    }
}
