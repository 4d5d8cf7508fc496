package com.payu.threeDS2.config;

/** Stand-in for the PayU 3DS SDK's config: whether 3DS 2 is enabled for the payment. */
public class ThreeDsConfig {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
