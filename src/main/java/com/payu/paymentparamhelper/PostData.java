package com.payu.paymentparamhelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.payu.india.Model.ParcelCreatorFactory;

/**
 * Base of PayUPostData, written into PaymentConfig's parcel; built by kind 19 of
 * ParcelCreatorFactory.
 */
public class PostData implements Parcelable {
    public static final Parcelable.Creator<PostData> CREATOR = new ParcelCreatorFactory(19);

    public PostData() {
    }

    public PostData(Parcel parcel) {
    }

    private String result;

    /** The post body (or the answer) this PostData carries. */
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
