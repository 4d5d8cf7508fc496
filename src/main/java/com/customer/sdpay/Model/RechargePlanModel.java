/*
 * Gson target for a plan reply whose info object carries operatorId, operatorName,
 * circleWisePlanLists and several category lists of PlanData under keys such as COMBO, FULLTT,
 * Romaing, SMS, TOPUP, 2G, 3G/4G and RATE CUTTER. Each category key has its own list field, so a
 * reply fills only the keys it contains and the other lists stay null. The top level adds message,
 * response_code and status. CircleWisePlanList and PlansInfo repeat the shape of
 * RechargePlanBharatPayResponceModel's classes but are separate types.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RechargePlanModel {
    @SerializedName("info")
    @Expose
    private Info info;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response_code")
    @Expose
    private Integer responseCode;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public Info getInfo() {
        return info;
    }

    public String getMessage() {
        return message;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Info carries both a circle-wise list and flat category lists, and nothing here links them,
     * so a reply may fill either, both or neither.
     */
    public class Info {

        @SerializedName("circleWisePlanLists")
        @Expose
        private List<CircleWisePlanList> circleWisePlanLists;


        /**
         * Category lists hold PlanData rather than PlansInfo, so their entries use the desc, rs,
         * validity and last_update keys instead of the planName and price keys of circle-wise
         * entries.
         */
        @SerializedName("COMBO")
        @Expose
        private List<PlanData> combo;
        @SerializedName("FULLTT")
        @Expose
        private List<PlanData> fulltt;

        public String title;

        @SerializedName("operatorId")
        @Expose
        private String operatorId;
        @SerializedName("operatorName")
        @Expose
        private String operatorName;
        /**
         * The key is the literal Romaing, so a reply that spells it differently leaves this list
         * null.
         */
        @SerializedName("Romaing")
        @Expose
        private List<PlanData> romaing;
        @SerializedName("SMS")
        @Expose
        private List<PlanData> sms;

        public List<CircleWisePlanList> getCircleWisePlanLists() {
            return circleWisePlanLists;
        }

        public List<PlanData> getCombo() {
            return combo;
        }

        public List<PlanData> getFulltt() {
            return fulltt;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public String getOperatorName() {
            return operatorName;
        }


        public List<PlanData> getRomaing() {
            return romaing;
        }

        public List<PlanData> getSms() {
            return sms;
        }

        public void setCircleWisePlanLists(List<CircleWisePlanList> circleWisePlanLists) {
            this.circleWisePlanLists = circleWisePlanLists;
        }

        public void setCombo(List<PlanData> combo) {
            this.combo = combo;
        }

        public void setFulltt(List<PlanData> fulltt) {
            this.fulltt = fulltt;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }


        public void setRomaing(List<PlanData> romaing) {
            this.romaing = romaing;
        }

        public void setSms(List<PlanData> sms) {
            this.sms = sms;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
        @SerializedName("3G/4G")
        @Expose
        private List<PlanData> _3g4g;
        /**
         * The key RATE CUTTER contains a space. The field keeps an upper-case name, and its
         * accessors getRATECUTTER and setRATECUTTER follow it.
         */
        @SerializedName("RATE CUTTER")
        @Expose
        private List<PlanData> RATECUTTER;
        @SerializedName("TOPUP")
        @Expose
        private List<PlanData> topup;
        @SerializedName("2G")
        @Expose
        private List<PlanData> _2g;

        public List<PlanData> getTopup() {
            return topup;
        }

        public void setTopup(List<PlanData> topup) {
            this.topup = topup;
        }





        public List<PlanData> getRATECUTTER() {
            return RATECUTTER;
        }

        public void setRATECUTTER(List<PlanData> RATECUTTER) {
            this.RATECUTTER = RATECUTTER;
        }


        public List<PlanData> get_3g4g() {
            return _3g4g;
        }

        public void set_3g4g(List<PlanData> _3g4g) {
            this._3g4g = _3g4g;
        }


        public List<PlanData> get_2g() {
            return _2g;
        }

        public void set_2g(List<PlanData> _2g) {
            this._2g = _2g;
        }



    }

    /**
     * Same fields as the BharatPay model's CircleWisePlanList, held under Info as one list entry
     * per circle.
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
     * price, talkTime and validity stay Strings, so sorting or arithmetic needs parsing first. A
     * string comparison puts "149" before "99" because '1' sorts before '9', and a non-numeric
     * value throws NumberFormatException when parsed.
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
