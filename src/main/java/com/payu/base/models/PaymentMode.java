package com.payu.base.models;

import java.util.ArrayList;

/** Stand-in: a PayU payment mode (e.g. BNPL) with the options it offers. */
public class PaymentMode {
    private ArrayList<PaymentOption> optionDetail;

    public ArrayList<PaymentOption> getOptionDetail() {
        return optionDetail;
    }

    public void setOptionDetail(ArrayList<PaymentOption> optionDetail) {
        this.optionDetail = optionDetail;
    }
}
