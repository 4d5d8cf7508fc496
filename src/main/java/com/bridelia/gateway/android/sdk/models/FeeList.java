/*
 * Describes one pricing slab of a pay mode. GatewayApiCallback scans an active mapping's slabs and
 * keeps the last one whose floor and ceiling contain the request amount. It passes that slab to
 * GatewayUtils.calculateTotalAmount. When no slab matches, no total is computed and the payment is
 * reported as failed.
 */
package com.bridelia.gateway.android.sdk.models;

import java.io.Serializable;

/**
 * Fee slab of a pay mode: request amounts from slabFloor to slabCeiling (inclusive) pay these convenience, endpoint and GST charges ("fixed" or "percentage").
 */
public class FeeList implements Serializable {
    /**
     * Both bounds are unboxed during that scan, so a slab with a null floor or ceiling throws
     * NullPointerException instead of being skipped.
     */
    private Double slabFloor;
    private Double slabCeiling;
    /**
     * Each charge is a pair: a type string that says how the value is applied, and a Double value.
     * The convenience, end point and GST charges all follow this pattern.
     */
    private String convchargesType;
    private Double convcharges;
    private String endPointchargesTypes;
    private Double endPointcharge;
    private String gstType;
    private Double gst;
    /**
     * These are primitive booleans, so a slab whose data lacks these flags reads as false; the
     * setter names drop the is prefix, as in setTaxApplicableConvcharges.
     */
    private boolean isTaxApplicableConvcharges;
    private boolean isTaxApplicableEndpointcharges;

    public Double getSlabFloor() {
        return slabFloor;
    }

    public void setSlabFloor(Double slabFloor) {
        this.slabFloor = slabFloor;
    }

    public Double getSlabCeiling() {
        return slabCeiling;
    }

    public void setSlabCeiling(Double slabCeiling) {
        this.slabCeiling = slabCeiling;
    }

    public String getConvchargesType() {
        return convchargesType;
    }

    public void setConvchargesType(String convchargesType) {
        this.convchargesType = convchargesType;
    }

    public Double getConvcharges() {
        return convcharges;
    }

    public void setConvcharges(Double convcharges) {
        this.convcharges = convcharges;
    }

    public String getEndPointchargesTypes() {
        return endPointchargesTypes;
    }

    public void setEndPointchargesTypes(String endPointchargesTypes) {
        this.endPointchargesTypes = endPointchargesTypes;
    }

    public Double getEndPointcharge() {
        return endPointcharge;
    }

    public void setEndPointcharge(Double endPointcharge) {
        this.endPointcharge = endPointcharge;
    }

    public String getGstType() {
        return gstType;
    }

    public void setGstType(String gstType) {
        this.gstType = gstType;
    }

    public Double getGst() {
        return gst;
    }

    public void setGst(Double gst) {
        this.gst = gst;
    }

    public boolean isTaxApplicableConvcharges() {
        return isTaxApplicableConvcharges;
    }

    public void setTaxApplicableConvcharges(boolean isTaxApplicableConvcharges) {
        this.isTaxApplicableConvcharges = isTaxApplicableConvcharges;
    }

    public boolean isTaxApplicableEndpointcharges() {
        return isTaxApplicableEndpointcharges;
    }

    public void setTaxApplicableEndpointcharges(boolean isTaxApplicableEndpointcharges) {
        this.isTaxApplicableEndpointcharges = isTaxApplicableEndpointcharges;
    }
}
