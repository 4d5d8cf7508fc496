package com.payu.threedsbase.data.apiResponse;

/** Stand-in for the PayU 3DS SDK's BIN info answer: the card's 3DS version. */
public class VersionResponse {
    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
