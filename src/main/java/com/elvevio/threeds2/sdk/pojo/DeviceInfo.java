package com.elvevio.threeds2.sdk.pojo;

import java.util.HashMap;

/** Stand-in for the 3DS SDK's device information (not served): data version DV, device data DD and the keys not available DPNA. */
public class DeviceInfo {
    private String dv;
    private HashMap<String, Object> dd;
    private HashMap<String, String> dpna;

    public void setDV(String dv) {
        this.dv = dv;
    }

    public void setDD(HashMap<String, Object> dd) {
        this.dd = dd;
    }

    public void setDPNA(HashMap<String, String> dpna) {
        this.dpna = dpna;
    }
}
