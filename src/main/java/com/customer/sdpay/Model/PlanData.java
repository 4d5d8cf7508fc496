/*
 * One plan entry whose desc, last_update, rs and validity keys Gson maps into strings;
 * RechargePlanModel.Info and PlanTitleModel each hold lists of it.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanData {
    @SerializedName("desc")
    @Expose
    private String desc;
    /**
     * The annotation, not the field name, ties this field to the key last_update, so the field can
     * be renamed but the annotation string must stay as it is.
     */
    @SerializedName("last_update")
    @Expose
    private String lastUpdate;
    @SerializedName("rs")
    @Expose
    private String rs;
    @SerializedName("validity")
    @Expose
    private String validity;

    public String getDesc() {
        return desc;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getRs() {
        return rs;
    }

    public String getValidity() {
        return validity;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
