/*
 * Plain holder for the parameters of a UPI payment link, filled through three chained constructors
 * and read through getters. Nothing here is serialized or checked, and every value is a String,
 * the amount included.
 */
package com.customer.sdpay.Model;

/**
 * Fields of a UPI payment link (pa payee address, pn payee name, aid, am amount, tn note, tr reference, cu currency).
 */
public class UpiData {

    private String pa;

    private String pn;

    private String aid;

    private String am;

    private String tn;

    private String tr;

    private String cu;

    /**
     * Base constructor: only pa, pn and aid are set, and am, tn, tr and cu stay null.
     */
    public UpiData(String pa, String pn, String aid) {
        this.pa = pa;
        this.pn = pn;
        this.aid = aid;
    }

    /**
     * Delegates to the three-argument constructor, then adds amount and note, so tr and cu remain
     * null.
     */
    public UpiData(String pa, String pn, String aid, String am, String tn) {
        this(pa, pn, aid);
        this.am = am;
        this.tn = tn;
    }

    /**
     * Chains through both shorter constructors, so all seven fields are set in one call, for
     * example new UpiData(pa, pn, aid, "10.00", note, ref, "INR").
     */
    public UpiData(String pa, String pn, String aid, String am, String tn, String tr, String cu) {
        this(pa, pn, aid, am, tn);
        this.tr = tr;
        this.cu = cu;
    }

    public String getPa() {
        return pa;
    }

    public void setPa(String pa) {
        this.pa = pa;
    }

    public String getPn() {
        return pn;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getAm() {
        return am;
    }

    public void setAm(String am) {
        this.am = am;
    }

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public String getTr() {
        return tr;
    }

    public void setTr(String tr) {
        this.tr = tr;
    }

    public String getCu() {
        return cu;
    }

    public void setCu(String cu) {
        this.cu = cu;
    }
}
