/*
 * Holds an offer's texts, type and discount and carries them through a Parcel; the read
 * constructor and writeToParcel must keep the same field order: title, description, offerType,
 * then the discount.
 */
package com.payu.base.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An offer on the payment: title and description shown to the user, its type ("CASHBACK" or an
 * instant discount) and the discount it gives.
 */
public class OfferInfo implements Parcelable {

    private String title;
    private String description;
    /**
     * Stored as free text; nothing here checks it against the known offer types.
     */
    private String offerType;
    /**
     * May be null; writeParcelable records a null and readParcelable returns it as null.
     */
    private DiscountDetailsOfOffers discountDetailsOfOffers;

    public OfferInfo() {
    }

    protected OfferInfo(Parcel in) {
        title = in.readString();
        description = in.readString();
        offerType = in.readString();
        // The class loader lets readParcelable find DiscountDetailsOfOffers by the class name
        // written with it and build it through that class's CREATOR.
        discountDetailsOfOffers = in.readParcelable(DiscountDetailsOfOffers.class.getClassLoader());
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public DiscountDetailsOfOffers getDiscountDetailsOfOffers() {
        return discountDetailsOfOffers;
    }

    public void setDiscountDetailsOfOffers(DiscountDetailsOfOffers discountDetailsOfOffers) {
        this.discountDetailsOfOffers = discountDetailsOfOffers;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(offerType);
        // flags are passed through to the nested discount's own writeToParcel.
        dest.writeParcelable(discountDetailsOfOffers, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OfferInfo> CREATOR = new Creator<OfferInfo>() {
        @Override
        public OfferInfo createFromParcel(Parcel in) {
            return new OfferInfo(in);
        }

        @Override
        public OfferInfo[] newArray(int size) {
            return new OfferInfo[size];
        }
    };
}
