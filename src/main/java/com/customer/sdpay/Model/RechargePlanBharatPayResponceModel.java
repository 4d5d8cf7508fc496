/*
 * Parses a plan listing into three nested levels. info is a list of Info, one per operator; each
 * Info holds circleWisePlanLists, and each of those holds plansInfo entries whose plan details are
 * all strings. response_code and status sit at the top level. Gson fills every level from the
 * matching JSON key through @SerializedName. CircleWisePlanList and PlansInfo share names and
 * fields with the nested classes of RechargePlanModel but are separate types, so an instance of
 * one cannot be assigned to the other.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RechargePlanBharatPayResponceModel {
    /**
     * info is a JSON array here, while RechargePlanModel.info is a single object, so reading the
     * same reply with the other model makes Gson fail on the mismatch between array and object.
     */
    @SerializedName("info")
    @Expose
    private List<Info> info;
    /**
     * responseCode and status are boxed, so either can be null when its key is absent, and
     * unboxing that null throws NullPointerException.
     */
    @SerializedName("response_code")
    @Expose
    private Integer responseCode;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public List<Info> getInfo() {
        return info;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setInfo(List<Info> info) {
        this.info = info;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public class Info {

        /**
         * A missing key gives a null list, not an empty one, so check for null before iterating.
         */
        @SerializedName("circleWisePlanLists")
        @Expose
        private List<CircleWisePlanList> circleWisePlanLists;
        @SerializedName("operatorId")
        @Expose
        private String operatorId;
        @SerializedName("operatorName")
        @Expose
        private String operatorName;

        public List<CircleWisePlanList> getCircleWisePlanLists() {
            return circleWisePlanLists;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setCircleWisePlanLists(List<CircleWisePlanList> circleWisePlanLists) {
            this.circleWisePlanLists = circleWisePlanLists;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

    }

    /**
     * The nesting mirrors the JSON, so reaching one plan takes three list lookups, as in
     * getInfo().get(0).getCircleWisePlanLists().get(0).getPlansInfo().get(0).
     */
    public class CircleWisePlanList {

        @SerializedName("circleId")
        @Expose
        private String circleId;
        @SerializedName("circleName")
        @Expose
        private String circleName;
        @SerializedName("plansInfo")
        @Expose
        private List<PlansInfo> plansInfo;

        public String getCircleId() {
            return circleId;
        }

        public String getCircleName() {
            return circleName;
        }

        public List<PlansInfo> getPlansInfo() {
            return plansInfo;
        }

        public void setCircleId(String circleId) {
            this.circleId = circleId;
        }

        public void setCircleName(String circleName) {
            this.circleName = circleName;
        }

        public void setPlansInfo(List<PlansInfo> plansInfo) {
            this.plansInfo = plansInfo;
        }

    }

    /**
     * Every plan detail, including price, talkTime and validity, is a String, so numeric use needs
     * parsing, and a non-numeric value throws NumberFormatException at that point.
     */
    public class PlansInfo {

        @SerializedName("packageDescription")
        @Expose
        private String packageDescription;
        @SerializedName("planName")
        @Expose
        private String planName;
        @SerializedName("planType")
        @Expose
        private String planType;
        @SerializedName("price")
        @Expose
        private String price;
        @SerializedName("talkTime")
        @Expose
        private String talkTime;
        @SerializedName("validity")
        @Expose
        private String validity;
        @SerializedName("validityDescription")
        @Expose
        private String validityDescription;

        public String getPackageDescription() {
            return packageDescription;
        }

        public String getPlanName() {
            return planName;
        }

        public String getPlanType() {
            return planType;
        }

        public String getPrice() {
            return price;
        }

        public String getTalkTime() {
            return talkTime;
        }

        public String getValidity() {
            return validity;
        }

        public String getValidityDescription() {
            return validityDescription;
        }

        public void setPackageDescription(String packageDescription) {
            this.packageDescription = packageDescription;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setPlanType(String planType) {
            this.planType = planType;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTalkTime(String talkTime) {
            this.talkTime = talkTime;
        }

        public void setValidity(String validity) {
            this.validity = validity;
        }

        public void setValidityDescription(String validityDescription) {
            this.validityDescription = validityDescription;
        }

    }
}
