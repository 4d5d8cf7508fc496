/*
 * Gson reads only guid from the media object and, from inside it, the rendered string; other keys
 * in the reply are ignored.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A WordPress media item; guid.rendered is the file url.
 */
public class GetMediaModel {

    /**
     * Null when guid is missing, in which case getGuid().getRendered() would throw.
     */
    @SerializedName("guid")
    @Expose
    private Guid guid;

    public Guid getGuid() {
        return guid;
    }

    public void setGuid(Guid guid) {
        this.guid = guid;
    }

    public static class Guid {

        @SerializedName("rendered")
        @Expose
        private String rendered;

        public String getRendered() {
            return rendered;
        }

        public void setRendered(String rendered) {
            this.rendered = rendered;
        }
    }
}
