/*
 * Holds three strings: version, maintenance_mode and utility_api. Each sits behind a plain getter
 * and setter that return and store it unchanged.
 */
package com.customer.sdpay.Model;

public class VersionModel {
    private String version;

    private String maintenance_mode;
    private String utility_api;


    public String getMaintenance_mode() {
        return maintenance_mode;
    }

    public void setMaintenance_mode(String maintenance_mode) {
        this.maintenance_mode = maintenance_mode;
    }

    public String getUtility_api() {
        return utility_api;
    }

    public void setUtility_api(String utility_api) {
        this.utility_api = utility_api;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * The output shows only version, so logs omit maintenance_mode and utility_api.
     */
    @Override
    public String toString() {
        return "ClassPojo [version = " + version + "]";
    }
}
