package com.esafirm.imagepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the ImagePicker library (not served by the package registry here): only the
 * members this app calls. One picked image: a its media id, b its name, c its file path.
 */
public class b implements Parcelable {
    public static final Creator<b> CREATOR = new Creator<b>() {
        @Override
        public b createFromParcel(Parcel in) {
            return new b(in.readLong(), in.readString(), in.readString());
        }

        @Override
        public b[] newArray(int size) {
            return new b[size];
        }
    };

    public final long a;
    public final String b;
    public final String c;

    public b(long id, String name, String path) {
        this.a = id;
        this.b = name;
        this.c = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(a);
        dest.writeString(b);
        dest.writeString(c);
    }
}
