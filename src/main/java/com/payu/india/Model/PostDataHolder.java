/*
 * Holds a post-data string with a response code and a sequence number, parcelled in that order.
 * setPostData rewrites the sdk_platform parameter through PostParamsHelper before storing the
 * string.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.payu.india.PostParams.PostParamsHelper;

public final class PostDataHolder implements Parcelable {
    public static final Parcelable.Creator<PostDataHolder> CREATOR = new ParcelCreatorFactory(0);
    public String postData;
    public int responseCode;
    /**
     * Starts at -1 for the no-argument constructor; the Parcel constructor overwrites it.
     */
    public int sequence = -1;

    public final int describeContents() {
        return 0;
    }

    public final String getPostData() {
        return this.postData;
    }

    public final int getResponseCode() {
        return this.responseCode;
    }

    // Replaces the sdk_platform value unless the data already mentions coresdk.
    public final void setPostData(String str) {
        int platformMode = PostParamsHelper.platformMode;
        // Null input throws here, and any occurrence of "coresdk" stores the string unchanged.
        if (!str.contains("coresdk")) {
            String[] split = str.split("&");
            for (String param : split) {
                // This is a substring test; the break below limits the rewrite to the first
                // matching &-separated pair.
                if (param.contains("sdk_platform") && !param.contains("coresdk")) {
                    // parts[1] is the text after the first '='. Since split drops a trailing empty
                    // piece, a pair like "sdk_platform=" has no parts[1].
                    String[] parts = param.split("=");
                    String platform = PostParamsHelper.updateSdkPlatform(parts[1]);
                    StringBuilder sb = new StringBuilder();
                    sb.append("sdk_platform");
                    sb.append("=");
                    sb.append(platform);
                    // replace swaps every occurrence of the pair's text. For
                    // "key=a&sdk_platform=x", the pair becomes "sdk_platform=" followed by
                    // updateSdkPlatform("x").
                    str = str.replace(param, sb.toString());
                    break;
                }
            }
        }
        this.postData = str;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.postData);
        parcel.writeInt(this.responseCode);
        parcel.writeInt(this.sequence);
    }

    public PostDataHolder() {
    }

    public PostDataHolder(Parcel parcel) {
        this.postData = parcel.readString();
        this.responseCode = parcel.readInt();
        this.sequence = parcel.readInt();
    }
}
