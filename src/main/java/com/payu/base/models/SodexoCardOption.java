package com.payu.base.models;

import android.os.Parcel;

/**
 * A Sodexo (closed-loop food) card: a saved card whose balance is fetched separately;
 * fetchedStatus is 1 once a balance arrived, 0 before; loadAmount is the amount to load onto it.
 */
public class SodexoCardOption extends SavedCardOption {

    private int fetchedStatus;
    private String loadAmount;

    public SodexoCardOption() {
    }

    protected SodexoCardOption(Parcel in) {
        super(in);
        fetchedStatus = in.readInt();
        loadAmount = in.readString();
    }

    public int getFetchedStatus() {
        return fetchedStatus;
    }

    public void setFetchedStatus(int fetchedStatus) {
        this.fetchedStatus = fetchedStatus;
    }

    /** Amount the user chose to load onto the card. */
    public String getLoadAmount() {
        return loadAmount;
    }

    public void setLoadAmount(String loadAmount) {
        this.loadAmount = loadAmount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(fetchedStatus);
        dest.writeString(loadAmount);
    }

    public static final Creator<SodexoCardOption> CREATOR = new Creator<SodexoCardOption>() {
        @Override
        public SodexoCardOption createFromParcel(Parcel in) {
            return new SodexoCardOption(in);
        }

        @Override
        public SodexoCardOption[] newArray(int size) {
            return new SodexoCardOption[size];
        }
    };
}
