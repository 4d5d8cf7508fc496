/*
 * Shared base of the payment options: subclasses such as BnplOption and EMIOption call this Parcel
 * constructor and writeToParcel first, then append their own fields. The fields travel in one
 * fixed order: bankName, imageURL, paymentType, additionalCharge, gst, optionList, otherParams.
 * The constructor reads them back in that same order.
 */
package com.payu.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One selectable payment option (a bank, a UPI app, an EMI plan ...): display name and image,
 * its PaymentType, the extra charge and GST on it, nested options (e.g. EMI tenures of a bank)
 * and the raw params (bankCode ...) sent with the payment.
 */
public class PaymentOption implements Parcelable {

    private String bankName;
    private String imageURL;
    /**
     * Parcelled as the constant's name, not its ordinal.
     */
    private PaymentType paymentType;
    /**
     * Boxed, together with gst, so an option with no charge or GST set stays null; writeValue and
     * readValue keep that null through a Parcel.
     */
    private Double additionalCharge;
    private Double gst;
    private ArrayList<PaymentOption> optionList;
    /**
     * Held untyped; writeValue accepts only the types Parcel knows (maps, lists, strings,
     * Parcelables and the like), so writeToParcel fails at run time on any other object here.
     */
    private Object otherParams;
    /** Group the option is listed under; not sent with the payment. */
    private String category;

    public PaymentOption() {
    }

    @SuppressWarnings("unchecked")
    protected PaymentOption(Parcel in) {
        bankName = in.readString();
        imageURL = in.readString();
        String type = in.readString();
        // A null string stands for no type; any other string must name a PaymentType constant, or
        // valueOf throws.
        paymentType = type == null ? null : PaymentType.valueOf(type);
        additionalCharge = (Double) in.readValue(Double.class.getClassLoader());
        gst = (Double) in.readValue(Double.class.getClassLoader());
        // readValue hands the list back as an ArrayList; the cast is unchecked, so the elements
        // are whatever writeToParcel put there.
        optionList = (ArrayList<PaymentOption>) in.readValue(PaymentOption.class.getClassLoader());
        otherParams = in.readValue(HashMap.class.getClassLoader());
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public Double getAdditionalCharge() {
        return additionalCharge;
    }

    public void setAdditionalCharge(Double additionalCharge) {
        this.additionalCharge = additionalCharge;
    }

    public Double getGst() {
        return gst;
    }

    public void setGst(Double gst) {
        this.gst = gst;
    }

    public ArrayList<PaymentOption> getOptionList() {
        return optionList;
    }

    public void setOptionList(ArrayList<PaymentOption> optionList) {
        this.optionList = optionList;
    }

    public Object getOtherParams() {
        return otherParams;
    }

    public void setOtherParams(Object otherParams) {
        this.otherParams = otherParams;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankName);
        dest.writeString(imageURL);
        dest.writeString(paymentType == null ? null : paymentType.name());
        dest.writeValue(additionalCharge);
        dest.writeValue(gst);
        // writeValue writes each Parcelable element with its class name, so readValue rebuilds
        // nested EMIOption or BnplOption entries through their own CREATOR.
        dest.writeValue(optionList);
        dest.writeValue(otherParams);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentOption> CREATOR = new Creator<PaymentOption>() {
        @Override
        public PaymentOption createFromParcel(Parcel in) {
            return new PaymentOption(in);
        }

        @Override
        public PaymentOption[] newArray(int size) {
            return new PaymentOption[size];
        }
    };
}
