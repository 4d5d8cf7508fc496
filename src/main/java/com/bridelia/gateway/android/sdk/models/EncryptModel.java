/*
 * Wraps a message for the paymentRequest and statusRequest routes, which both answer with an
 * EncryptModelResponse. All eight fields are plain Strings set through the constructor, with
 * setters to change them afterwards.
 */
package com.bridelia.gateway.android.sdk.models;

import java.io.Serializable;

/**
 * Payload sent to the encrypt/status service: encKey, url and message; the first five fields are sent empty by every caller in the app.
 */
public class EncryptModel implements Serializable {
    private String extra1;
    private String extra2;
    private String extra3;
    private String extra4;
    private String extra5;
    /**
     * encKey, url and message are the fields that carry content; nothing in this class checks or
     * transforms them.
     */
    private String encKey;
    private String url;
    private String message;

    /**
     * All eight parameters are Strings in field order, the five extras first, so passing encKey,
     * url or message one slot off still compiles but sends each value under the wrong name.
     */
    public EncryptModel(String extra1, String extra2, String extra3, String extra4, String extra5, String encKey, String url, String message) {
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.extra4 = extra4;
        this.extra5 = extra5;
        this.encKey = encKey;
        this.url = url;
        this.message = message;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public String getExtra3() {
        return extra3;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    public String getExtra4() {
        return extra4;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }

    public String getExtra5() {
        return extra5;
    }

    public void setExtra5(String extra5) {
        this.extra5 = extra5;
    }

    public String getEncKey() {
        return encKey;
    }

    public void setEncKey(String encKey) {
        this.encKey = encKey;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
