/*
 * Holds the result of a JSON request that lists available bus trips, which Gson fills in through
 * reflection. The outer object carries a status flag, a response code and one Data block. Data
 * holds a list of AvailableTrip entries. Each trip has its own lists of BoardingTime, DroppingTime
 * and FareDetail entries. Data flows one way down that tree, so a caller walks response to data to
 * trips to points or fares. Nearly every leaf value is a String, so callers must parse numbers and
 * flags themselves and must expect null wherever the JSON omitted a key.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailableBusListResponceModel {

    /**
     * Stays null when the JSON has no "data" key or has "data": null, so getData() callers must
     * check before going deeper.
     */
    @SerializedName("data")
    @Expose
    private Data data;
    /**
     * Uses a boxed Integer so an absent "response_code" becomes null rather than 0. Assigning it
     * to an int unboxes it, which throws NullPointerException when it is null.
     */
    @SerializedName("response_code")
    @Expose
    private Integer responseCode;
    /**
     * Boxed Boolean, so it is null when "status" is missing. Writing if (getStatus()) unboxes it
     * and throws NullPointerException in that case.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * Returns the stored object itself, not a copy, so changes made through it are seen by every
     * holder of this response.
     */
    public Data getData() {
        return data;
    }

    /**
     * Comparing two Integer objects with == checks identity. Only values from -128 to 127 are
     * cached by Integer.valueOf, so for a code of 200 two equal Integers can still fail ==. Use
     * equals or intValue() instead.
     */
    public Integer getResponseCode() {
        return responseCode;
    }

    /**
     * Boolean.TRUE.equals(getStatus()) gives false for both false and null without unboxing.
     */
    public Boolean getStatus() {
        return status;
    }

    /**
     * Stores the reference as given; no copy or validation happens here.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }


    /**
     * A non-static inner class, so every instance holds a hidden reference to an enclosing
     * response. Creating one in Java code needs an outer object, as in response.new Data(). A Gson
     * built with disableInnerClassSerialization() skips classes like this one.
     */
    public class Data {

        /**
         * Kept as raw text. No code here turns it into a flag, so any parsing happens at the
         * caller.
         */
        @SerializedName("agentMappedToCp")
        @Expose
        private String agentMappedToCp;
        @SerializedName("agentMappedToEarning")
        @Expose
        private String agentMappedToEarning;
        /**
         * Gson fills this List field with an ArrayList. An empty JSON array gives an empty list,
         * but a missing key or a JSON null leaves the field null, so check for null before
         * iterating.
         */
        @SerializedName("availableTrips")
        @Expose
        private List<AvailableTrip> availableTrips;

        public String getAgentMappedToCp() {
            return agentMappedToCp;
        }

        public String getAgentMappedToEarning() {
            return agentMappedToEarning;
        }

        /**
         * Hands out the live list, so adding or removing items through it changes this Data object
         * directly.
         */
        public List<AvailableTrip> getAvailableTrips() {
            return availableTrips;
        }

        public void setAgentMappedToCp(String agentMappedToCp) {
            this.agentMappedToCp = agentMappedToCp;
        }

        public void setAgentMappedToEarning(String agentMappedToEarning) {
            this.agentMappedToEarning = agentMappedToEarning;
        }

        /**
         * Keeps the caller's list instance; later changes the caller makes to that list show up
         * here.
         */
        public void setAvailableTrips(List<AvailableTrip> availableTrips) {
            this.availableTrips = availableTrips;
        }

        /**
         * Describes one trip within availableTrips. Like Data, it is a non-static inner class, so
         * Java code creating one needs a Data instance, as in data.new AvailableTrip(). None of
         * these classes override equals or hashCode, so two trips parsed with the same id are
         * still different objects in a HashSet. Compare them with getId() instead.
         */
        public class AvailableTrip {

            /**
             * Timestamps and times in this class are kept as unparsed strings. Any date or time
             * arithmetic has to parse them first, in whatever format the service sends.
             */
            @SerializedName("cancellationCalculationTimestamp")
            @Expose
            private String cancellationCalculationTimestamp;
            @SerializedName("rbServiceId")
            @Expose
            private String rbServiceId;
            @SerializedName("zeroCancellationTime")
            @Expose
            private String zeroCancellationTime;
            /**
             * A String rather than a number, so ids compare by text: "007" and "7" are different
             * values.
             */
            @SerializedName("id")
            @Expose
            private String id;
            /**
             * Each element is mapped to a FareDetail object. If the service sends an object
             * instead of an array under "fareDetails", Gson throws JsonSyntaxException and the
             * whole response fails to parse, not just this field.
             */
            @SerializedName("fareDetails")
            @Expose
            private List<FareDetail> fareDetails;
            /**
             * Yes/no-style values such as this one are Strings. Gson's String adapter turns a JSON
             * true into the text "true", so Boolean.parseBoolean(getSleeper()) works for both true
             * and "true" and returns false for null.
             */
            @SerializedName("sleeper")
            @Expose
            private String sleeper;
            @SerializedName("exactSearch")
            @Expose
            private String exactSearch;
            /**
             * Money and commission values are strings. Gson's String adapter keeps a JSON number
             * as its text, so 12.5 arrives as "12.5" and must be parsed before any arithmetic.
             */
            @SerializedName("boCommission")
            @Expose
            private String boCommission;
            @SerializedName("partnerBaseCommission")
            @Expose
            private String partnerBaseCommission;
            @SerializedName("operator")
            @Expose
            private String operator;
            @SerializedName("imagesMetadataUrl")
            @Expose
            private String imagesMetadataUrl;
            @SerializedName("seater")
            @Expose
            private String seater;
            /**
             * Stored exactly as sent; nothing here checks its format or converts it to a date
             * type.
             */
            @SerializedName("doj")
            @Expose
            private String doj;
            @SerializedName("bpDpSeatLayout")
            @Expose
            private String bpDpSeatLayout;
            /**
             * Parsed into BoardingTime objects. The list is null when the key is missing, and
             * empty when the JSON array is empty.
             */
            @SerializedName("boardingTimes")
            @Expose
            private List<BoardingTime> boardingTimes;
            @SerializedName("unAvailable")
            @Expose
            private String unAvailable;
            /**
             * The JSON key is the upper-case "AC" while the field is the lower-case ac. Only the
             * annotation decides the key, so changing "AC" here would stop the value from being
             * read.
             */
            @SerializedName("AC")
            @Expose
            private String ac;
            @SerializedName("travels")
            @Expose
            private String travels;
            /**
             * Kept as text next to departureTime and duration. No code here relates the three, so
             * a caller that compares times must parse them itself.
             */
            @SerializedName("arrivalTime")
            @Expose
            private String arrivalTime;
            @SerializedName("groupOfferPriceEnabled")
            @Expose
            private String groupOfferPriceEnabled;
            @SerializedName("busType")
            @Expose
            private String busType;
            /**
             * A plain list of strings, separate from fareDetails; nothing here keeps the two lists
             * aligned. A JSON number element such as 450 is stored as the text "450".
             */
            @SerializedName("fares")
            @Expose
            private List<String> fares;
            @SerializedName("primaryPaxCancellable")
            @Expose
            private String primaryPaxCancellable;
            @SerializedName("otgEnabled")
            @Expose
            private String otgEnabled;
            @SerializedName("busRoutes")
            @Expose
            private String busRoutes;
            @SerializedName("noSeatLayoutEnabled")
            @Expose
            private String noSeatLayoutEnabled;
            @SerializedName("destination")
            @Expose
            private String destination;
            @SerializedName("selfInventory")
            @Expose
            private String selfInventory;
            @SerializedName("vaccinatedBus")
            @Expose
            private String vaccinatedBus;
            @SerializedName("idProofRequired")
            @Expose
            private String idProofRequired;
            /**
             * Stored as text even if the service sends a number; a JSON 42 arrives as "42".
             */
            @SerializedName("routeId")
            @Expose
            private String routeId;
            @SerializedName("liveTrackingAvailable")
            @Expose
            private String liveTrackingAvailable;
            @SerializedName("bookable")
            @Expose
            private String bookable;
            @SerializedName("nextDay")
            @Expose
            private String nextDay;
            @SerializedName("partialCancellationAllowed")
            @Expose
            private String partialCancellationAllowed;
            @SerializedName("availCatCard")
            @Expose
            private String availCatCard;
            @SerializedName("isLMBAllowed")
            @Expose
            private String isLMBAllowed;
            /**
             * Needs parsing before use. Integer.parseInt("6") gives 6, but an empty string or a
             * null value throws, NumberFormatException or the equivalent, so guard the call.
             */
            @SerializedName("maxSeatsPerTicket")
            @Expose
            private String maxSeatsPerTicket;
            @SerializedName("callFareBreakUpAPI")
            @Expose
            private String callFareBreakUpAPI;
            @SerializedName("availableSingleSeat")
            @Expose
            private String availableSingleSeat;
            @SerializedName("vaccinatedStaff")
            @Expose
            private String vaccinatedStaff;
            @SerializedName("cancellationPolicy")
            @Expose
            private String cancellationPolicy;
            @SerializedName("avlWindowSeats")
            @Expose
            private String avlWindowSeats;
            @SerializedName("agentServiceCharge")
            @Expose
            private String agentServiceCharge;
            @SerializedName("gdsCommission")
            @Expose
            private String gdsCommission;
            /**
             * The JSON key starts with two capitals, "SSAgentAccount", while the field starts with
             * a lower-case s. The accessor names follow the field, as in getSSAgentAccount.
             */
            @SerializedName("SSAgentAccount")
            @Expose
            private String sSAgentAccount;
            @SerializedName("vehicleType")
            @Expose
            private String vehicleType;
            @SerializedName("source")
            @Expose
            private String source;
            @SerializedName("busTypeId")
            @Expose
            private String busTypeId;
            @SerializedName("flatComApplicable")
            @Expose
            private String flatComApplicable;
            @SerializedName("happyHours")
            @Expose
            private String happyHours;
            /**
             * Uses its own DroppingTime type even though its keys match those of BoardingTime, so
             * a list from one cannot be assigned to the other.
             */
            @SerializedName("droppingTimes")
            @Expose
            private List<DroppingTime> droppingTimes;
            @SerializedName("dropPointMandatory")
            @Expose
            private String dropPointMandatory;
            @SerializedName("nonAC")
            @Expose
            private String nonAC;
            /**
             * The accessors for this field are getmTicketEnabled and setmTicketEnabled, with a
             * lower-case m after get and set, because they come from the field name rather than
             * from the JSON key.
             */
            @SerializedName("mTicketEnabled")
            @Expose
            private String mTicketEnabled;
            @SerializedName("serviceStartTime")
            @Expose
            private String serviceStartTime;
            @SerializedName("availSrCitizen")
            @Expose
            private String availSrCitizen;
            @SerializedName("tatkalTime")
            @Expose
            private String tatkalTime;
            @SerializedName("duration")
            @Expose
            private String duration;
            @SerializedName("additionalCommission")
            @Expose
            private String additionalCommission;
            @SerializedName("rtc")
            @Expose
            private String rtc;
            @SerializedName("singleLadies")
            @Expose
            private String singleLadies;
            /**
             * A numeric count sent as text. For example, "12" parses to 12 with Integer.parseInt.
             * Gson also stores a JSON number 12 as "12", so the parse works the same either way.
             */
            @SerializedName("availableSeats")
            @Expose
            private String availableSeats;
            @SerializedName("flatSSComApplicable")
            @Expose
            private String flatSSComApplicable;
            @SerializedName("offerPriceEnabled")
            @Expose
            private String offerPriceEnabled;
            @SerializedName("boPriorityOperator")
            @Expose
            private String boPriorityOperator;
            @SerializedName("departureTime")
            @Expose
            private String departureTime;
            @SerializedName("agentServiceChargeAllowed")
            @Expose
            private String agentServiceChargeAllowed;
            @SerializedName("primo")
            @Expose
            private String primo;
            @SerializedName("busImageCount")
            @Expose
            private String busImageCount;
            /**
             * The last trip field. Like the other flags it is a String and may be null, so compare
             * it without calling methods on it directly.
             */
            @SerializedName("busCancelled")
            @Expose
            private String busCancelled;

            /**
             * Accessors in this class do only plain reads and writes. They neither validate nor
             * convert values, so any value Gson stored, including null, is returned as is.
             */
            public String getId() {
                return id;
            }

            public String getCancellationCalculationTimestamp() {
                return cancellationCalculationTimestamp;
            }

            public String getRbServiceId() {
                return rbServiceId;
            }

            public String getZeroCancellationTime() {
                return zeroCancellationTime;
            }

            /**
             * Returns the live list that Gson built, or null when "fareDetails" was absent.
             */
            public List<FareDetail> getFareDetails() {
                return fareDetails;
            }

            public String getSleeper() {
                return sleeper;
            }

            public String getExactSearch() {
                return exactSearch;
            }

            public String getBoCommission() {
                return boCommission;
            }

            public String getPartnerBaseCommission() {
                return partnerBaseCommission;
            }

            public String getOperator() {
                return operator;
            }

            public String getImagesMetadataUrl() {
                return imagesMetadataUrl;
            }

            public String getSeater() {
                return seater;
            }

            public String getDoj() {
                return doj;
            }

            public String getBpDpSeatLayout() {
                return bpDpSeatLayout;
            }

            /**
             * Returns the same list instance that is stored, so sorting it in place reorders the
             * trip's own data.
             */
            public List<BoardingTime> getBoardingTimes() {
                return boardingTimes;
            }

            public String getUnAvailable() {
                return unAvailable;
            }

            /**
             * Reads the field mapped from the upper-case "AC" key.
             */
            public String getAc() {
                return ac;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setCancellationCalculationTimestamp(String cancellationCalculationTimestamp) {
                this.cancellationCalculationTimestamp = cancellationCalculationTimestamp;
            }

            public void setRbServiceId(String rbServiceId) {
                this.rbServiceId = rbServiceId;
            }

            public void setZeroCancellationTime(String zeroCancellationTime) {
                this.zeroCancellationTime = zeroCancellationTime;
            }

            public void setFareDetails(List<FareDetail> fareDetails) {
                this.fareDetails = fareDetails;
            }

            public void setSleeper(String sleeper) {
                this.sleeper = sleeper;
            }

            public void setExactSearch(String exactSearch) {
                this.exactSearch = exactSearch;
            }

            public void setBoCommission(String boCommission) {
                this.boCommission = boCommission;
            }

            public void setPartnerBaseCommission(String partnerBaseCommission) {
                this.partnerBaseCommission = partnerBaseCommission;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public void setImagesMetadataUrl(String imagesMetadataUrl) {
                this.imagesMetadataUrl = imagesMetadataUrl;
            }

            public void setSeater(String seater) {
                this.seater = seater;
            }

            public void setDoj(String doj) {
                this.doj = doj;
            }

            public void setBpDpSeatLayout(String bpDpSeatLayout) {
                this.bpDpSeatLayout = bpDpSeatLayout;
            }

            public void setBoardingTimes(List<BoardingTime> boardingTimes) {
                this.boardingTimes = boardingTimes;
            }

            public void setUnAvailable(String unAvailable) {
                this.unAvailable = unAvailable;
            }

            public void setAc(String ac) {
                this.ac = ac;
            }

            public String getTravels() {
                return travels;
            }

            public void setTravels(String travels) {
                this.travels = travels;
            }

            public String getArrivalTime() {
                return arrivalTime;
            }

            public void setArrivalTime(String arrivalTime) {
                this.arrivalTime = arrivalTime;
            }

            public String getGroupOfferPriceEnabled() {
                return groupOfferPriceEnabled;
            }

            public void setGroupOfferPriceEnabled(String groupOfferPriceEnabled) {
                this.groupOfferPriceEnabled = groupOfferPriceEnabled;
            }

            public String getBusType() {
                return busType;
            }

            public void setBusType(String busType) {
                this.busType = busType;
            }

            /**
             * Each entry is raw text. Converting to numbers is up to the caller and fails on
             * entries that are not numeric.
             */
            public List<String> getFares() {
                return fares;
            }

            public void setFares(List<String> fares) {
                this.fares = fares;
            }

            public String getPrimaryPaxCancellable() {
                return primaryPaxCancellable;
            }

            public void setPrimaryPaxCancellable(String primaryPaxCancellable) {
                this.primaryPaxCancellable = primaryPaxCancellable;
            }

            public String getOtgEnabled() {
                return otgEnabled;
            }

            public void setOtgEnabled(String otgEnabled) {
                this.otgEnabled = otgEnabled;
            }

            public String getBusRoutes() {
                return busRoutes;
            }

            public void setBusRoutes(String busRoutes) {
                this.busRoutes = busRoutes;
            }

            public String getNoSeatLayoutEnabled() {
                return noSeatLayoutEnabled;
            }

            public void setNoSeatLayoutEnabled(String noSeatLayoutEnabled) {
                this.noSeatLayoutEnabled = noSeatLayoutEnabled;
            }

            public String getDestination() {
                return destination;
            }

            public void setDestination(String destination) {
                this.destination = destination;
            }

            public String getSelfInventory() {
                return selfInventory;
            }

            public void setSelfInventory(String selfInventory) {
                this.selfInventory = selfInventory;
            }

            public String getVaccinatedBus() {
                return vaccinatedBus;
            }

            public void setVaccinatedBus(String vaccinatedBus) {
                this.vaccinatedBus = vaccinatedBus;
            }

            public String getIdProofRequired() {
                return idProofRequired;
            }

            public void setIdProofRequired(String idProofRequired) {
                this.idProofRequired = idProofRequired;
            }

            public String getRouteId() {
                return routeId;
            }

            public void setRouteId(String routeId) {
                this.routeId = routeId;
            }

            public String getLiveTrackingAvailable() {
                return liveTrackingAvailable;
            }

            public void setLiveTrackingAvailable(String liveTrackingAvailable) {
                this.liveTrackingAvailable = liveTrackingAvailable;
            }

            public String getBookable() {
                return bookable;
            }

            public void setBookable(String bookable) {
                this.bookable = bookable;
            }

            public String getNextDay() {
                return nextDay;
            }

            public void setNextDay(String nextDay) {
                this.nextDay = nextDay;
            }

            public String getPartialCancellationAllowed() {
                return partialCancellationAllowed;
            }

            public void setPartialCancellationAllowed(String partialCancellationAllowed) {
                this.partialCancellationAllowed = partialCancellationAllowed;
            }

            public String getAvailCatCard() {
                return availCatCard;
            }

            public void setAvailCatCard(String availCatCard) {
                this.availCatCard = availCatCard;
            }

            public String getIsLMBAllowed() {
                return isLMBAllowed;
            }

            public void setIsLMBAllowed(String isLMBAllowed) {
                this.isLMBAllowed = isLMBAllowed;
            }

            public String getMaxSeatsPerTicket() {
                return maxSeatsPerTicket;
            }

            public void setMaxSeatsPerTicket(String maxSeatsPerTicket) {
                this.maxSeatsPerTicket = maxSeatsPerTicket;
            }

            public String getCallFareBreakUpAPI() {
                return callFareBreakUpAPI;
            }

            public void setCallFareBreakUpAPI(String callFareBreakUpAPI) {
                this.callFareBreakUpAPI = callFareBreakUpAPI;
            }

            public String getAvailableSingleSeat() {
                return availableSingleSeat;
            }

            public void setAvailableSingleSeat(String availableSingleSeat) {
                this.availableSingleSeat = availableSingleSeat;
            }

            public String getVaccinatedStaff() {
                return vaccinatedStaff;
            }

            public void setVaccinatedStaff(String vaccinatedStaff) {
                this.vaccinatedStaff = vaccinatedStaff;
            }

            public String getCancellationPolicy() {
                return cancellationPolicy;
            }

            public void setCancellationPolicy(String cancellationPolicy) {
                this.cancellationPolicy = cancellationPolicy;
            }

            public String getAvlWindowSeats() {
                return avlWindowSeats;
            }

            public void setAvlWindowSeats(String avlWindowSeats) {
                this.avlWindowSeats = avlWindowSeats;
            }

            public String getAgentServiceCharge() {
                return agentServiceCharge;
            }

            public void setAgentServiceCharge(String agentServiceCharge) {
                this.agentServiceCharge = agentServiceCharge;
            }

            public String getGdsCommission() {
                return gdsCommission;
            }

            public void setGdsCommission(String gdsCommission) {
                this.gdsCommission = gdsCommission;
            }

            /**
             * The getter keeps the double capital from the JSON key, which differs from the usual
             * camel-case pattern in this class.
             */
            public String getSSAgentAccount() {
                return sSAgentAccount;
            }

            public void setSSAgentAccount(String sSAgentAccount) {
                this.sSAgentAccount = sSAgentAccount;
            }

            public String getVehicleType() {
                return vehicleType;
            }

            public void setVehicleType(String vehicleType) {
                this.vehicleType = vehicleType;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getBusTypeId() {
                return busTypeId;
            }

            public void setBusTypeId(String busTypeId) {
                this.busTypeId = busTypeId;
            }

            public String getFlatComApplicable() {
                return flatComApplicable;
            }

            public void setFlatComApplicable(String flatComApplicable) {
                this.flatComApplicable = flatComApplicable;
            }

            public String getHappyHours() {
                return happyHours;
            }

            public void setHappyHours(String happyHours) {
                this.happyHours = happyHours;
            }

            public List<DroppingTime> getDroppingTimes() {
                return droppingTimes;
            }

            public void setDroppingTimes(List<DroppingTime> droppingTimes) {
                this.droppingTimes = droppingTimes;
            }

            public String getDropPointMandatory() {
                return dropPointMandatory;
            }

            public void setDropPointMandatory(String dropPointMandatory) {
                this.dropPointMandatory = dropPointMandatory;
            }

            public String getNonAC() {
                return nonAC;
            }

            public void setNonAC(String nonAC) {
                this.nonAC = nonAC;
            }

            /**
             * Lower-case m after get, matching the field name mTicketEnabled.
             */
            public String getmTicketEnabled() {
                return mTicketEnabled;
            }

            public void setmTicketEnabled(String mTicketEnabled) {
                this.mTicketEnabled = mTicketEnabled;
            }

            public String getServiceStartTime() {
                return serviceStartTime;
            }

            public void setServiceStartTime(String serviceStartTime) {
                this.serviceStartTime = serviceStartTime;
            }

            public String getAvailSrCitizen() {
                return availSrCitizen;
            }

            public void setAvailSrCitizen(String availSrCitizen) {
                this.availSrCitizen = availSrCitizen;
            }

            public String getTatkalTime() {
                return tatkalTime;
            }

            public void setTatkalTime(String tatkalTime) {
                this.tatkalTime = tatkalTime;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getAdditionalCommission() {
                return additionalCommission;
            }

            public void setAdditionalCommission(String additionalCommission) {
                this.additionalCommission = additionalCommission;
            }

            public String getRtc() {
                return rtc;
            }

            public void setRtc(String rtc) {
                this.rtc = rtc;
            }

            public String getSingleLadies() {
                return singleLadies;
            }

            public void setSingleLadies(String singleLadies) {
                this.singleLadies = singleLadies;
            }

            /**
             * Returns the raw text. A null result means the key was absent, which is a different
             * case from "0".
             */
            public String getAvailableSeats() {
                return availableSeats;
            }

            public void setAvailableSeats(String availableSeats) {
                this.availableSeats = availableSeats;
            }

            public String getFlatSSComApplicable() {
                return flatSSComApplicable;
            }

            public void setFlatSSComApplicable(String flatSSComApplicable) {
                this.flatSSComApplicable = flatSSComApplicable;
            }

            public String getOfferPriceEnabled() {
                return offerPriceEnabled;
            }

            public void setOfferPriceEnabled(String offerPriceEnabled) {
                this.offerPriceEnabled = offerPriceEnabled;
            }

            public String getBoPriorityOperator() {
                return boPriorityOperator;
            }

            public void setBoPriorityOperator(String boPriorityOperator) {
                this.boPriorityOperator = boPriorityOperator;
            }

            public String getDepartureTime() {
                return departureTime;
            }

            public void setDepartureTime(String departureTime) {
                this.departureTime = departureTime;
            }

            public String getAgentServiceChargeAllowed() {
                return agentServiceChargeAllowed;
            }

            public void setAgentServiceChargeAllowed(String agentServiceChargeAllowed) {
                this.agentServiceChargeAllowed = agentServiceChargeAllowed;
            }

            public String getPrimo() {
                return primo;
            }

            public void setPrimo(String primo) {
                this.primo = primo;
            }

            public String getBusImageCount() {
                return busImageCount;
            }

            public void setBusImageCount(String busImageCount) {
                this.busImageCount = busImageCount;
            }

            public String getBusCancelled() {
                return busCancelled;
            }

            public void setBusCancelled(String busCancelled) {
                this.busCancelled = busCancelled;
            }

            /**
             * One boarding point of a trip, built by Gson from each element of "boardingTimes". It
             * is an inner class of AvailableTrip, so creating one in Java code needs a trip
             * instance, as in trip.new BoardingTime().
             */
            public class BoardingTime {

                /**
                 * Stored as text; a JSON true arrives as "true", so parse with
                 * Boolean.parseBoolean when a flag is needed.
                 */
                @SerializedName("prime")
                @Expose
                private String prime;
                @SerializedName("bpName")
                @Expose
                private String bpName;
                @SerializedName("address")
                @Expose
                private String address;
                @SerializedName("landmark")
                @Expose
                private String landmark;
                @SerializedName("location")
                @Expose
                private String location;
                /**
                 * The point's identifier as text. Leading zeros survive, so compare ids with
                 * equals rather than after numeric parsing.
                 */
                @SerializedName("bpId")
                @Expose
                private String bpId;
                /**
                 * Held exactly as received, with no formatting or validation.
                 */
                @SerializedName("contactNumber")
                @Expose
                private String contactNumber;
                /**
                 * An unparsed string; ordering points by this value sorts them as text, not as
                 * times, unless the caller parses it first.
                 */
                @SerializedName("time")
                @Expose
                private String time;

                public String getPrime() {
                    return prime;
                }

                public String getBpName() {
                    return bpName;
                }

                public String getAddress() {
                    return address;
                }

                public String getLandmark() {
                    return landmark;
                }

                public String getLocation() {
                    return location;
                }

                public String getBpId() {
                    return bpId;
                }

                public String getContactNumber() {
                    return contactNumber;
                }

                public String getTime() {
                    return time;
                }

                public void setPrime(String prime) {
                    this.prime = prime;
                }

                public void setBpName(String bpName) {
                    this.bpName = bpName;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public void setLandmark(String landmark) {
                    this.landmark = landmark;
                }

                public void setLocation(String location) {
                    this.location = location;
                }

                public void setBpId(String bpId) {
                    this.bpId = bpId;
                }

                public void setContactNumber(String contactNumber) {
                    this.contactNumber = contactNumber;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }

            /**
             * One drop point of a trip, built from "droppingTimes". Its JSON keys, including
             * "bpName" and "bpId", are the same as those in BoardingTime. Both classes therefore
             * read the same shape of object, but they remain separate types.
             */
            public class DroppingTime {

                @SerializedName("prime")
                @Expose
                private String prime;
                /**
                 * Uses the same "bpName" key as BoardingTime, so the same JSON shape fills both
                 * classes.
                 */
                @SerializedName("bpName")
                @Expose
                private String bpName;
                @SerializedName("address")
                @Expose
                private String address;
                @SerializedName("landmark")
                @Expose
                private String landmark;
                @SerializedName("location")
                @Expose
                private String location;
                @SerializedName("bpId")
                @Expose
                private String bpId;
                @SerializedName("contactNumber")
                @Expose
                private String contactNumber;
                /**
                 * Text, as in BoardingTime. Any comparison with arrivalTime on the trip needs both
                 * values parsed in a common format.
                 */
                @SerializedName("time")
                @Expose
                private String time;

                public String getPrime() {
                    return prime;
                }

                public String getBpName() {
                    return bpName;
                }

                public String getAddress() {
                    return address;
                }

                public String getLandmark() {
                    return landmark;
                }

                public String getLocation() {
                    return location;
                }

                public String getBpId() {
                    return bpId;
                }

                public String getContactNumber() {
                    return contactNumber;
                }

                public String getTime() {
                    return time;
                }

                public void setPrime(String prime) {
                    this.prime = prime;
                }

                public void setBpName(String bpName) {
                    this.bpName = bpName;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public void setLandmark(String landmark) {
                    this.landmark = landmark;
                }

                public void setLocation(String location) {
                    this.location = location;
                }

                public void setBpId(String bpId) {
                    this.bpId = bpId;
                }

                public void setContactNumber(String contactNumber) {
                    this.contactNumber = contactNumber;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }

            /**
             * One fare breakdown from "fareDetails". Every amount and percentage is a String, and
             * no method here adds the parts together or checks them against totalFare. Parsing
             * them as BigDecimal keeps amounts exact: as doubles, 0.1 + 0.2 gives
             * 0.30000000000000004, while new BigDecimal("0.1").add(new BigDecimal("0.2")) gives
             * 0.3.
             */
            public class FareDetail {

                /**
                 * The stated total as text. Nothing in this class derives it from baseFare, taxes
                 * or fees, so a caller that recomputes the total may get a different figure.
                 */
                @SerializedName("totalFare")
                @Expose
                private String totalFare;
                /**
                 * Both an absolute amount and a percentage are stored for this value, and each is
                 * kept independently as sent.
                 */
                @SerializedName("serviceTaxAbsolute")
                @Expose
                private String serviceTaxAbsolute;
                @SerializedName("operatorServiceChargePercentage")
                @Expose
                private String operatorServiceChargePercentage;
                /**
                 * Percentage values are kept as text. For example, "5" parsed and applied to a
                 * base of 200 gives 200 * 5 / 100 = 10, but only if the caller does that
                 * arithmetic itself.
                 */
                @SerializedName("markupFarePercentage")
                @Expose
                private String markupFarePercentage;
                @SerializedName("levyFare")
                @Expose
                private String levyFare;
                @SerializedName("markupFareAbsolute")
                @Expose
                private String markupFareAbsolute;
                @SerializedName("tollFee")
                @Expose
                private String tollFee;
                @SerializedName("gst")
                @Expose
                private String gst;
                /**
                 * May be null when the JSON omits it, which is a different case from the text "0".
                 */
                @SerializedName("childFare")
                @Expose
                private String childFare;
                @SerializedName("baseFare")
                @Expose
                private String baseFare;
                @SerializedName("opFare")
                @Expose
                private String opFare;
                @SerializedName("operatorServiceChargeAbsolute")
                @Expose
                private String operatorServiceChargeAbsolute;
                @SerializedName("bankTrexAmt")
                @Expose
                private String bankTrexAmt;
                @SerializedName("srtFee")
                @Expose
                private String srtFee;
                @SerializedName("bookingFee")
                @Expose
                private String bookingFee;
                @SerializedName("opGroupFare")
                @Expose
                private String opGroupFare;
                @SerializedName("serviceCharge")
                @Expose
                private String serviceCharge;
                /**
                 * The last fare field. Like the others, it is parsed only by callers, never here.
                 */
                @SerializedName("serviceTaxPercentage")
                @Expose
                private String serviceTaxPercentage;

                /**
                 * Returns the raw text. new BigDecimal(getTotalFare()) throws NullPointerException
                 * for null and NumberFormatException for text that is not numeric.
                 */
                public String getTotalFare() {
                    return totalFare;
                }

                public String getServiceTaxAbsolute() {
                    return serviceTaxAbsolute;
                }

                public String getOperatorServiceChargePercentage() {
                    return operatorServiceChargePercentage;
                }

                public String getMarkupFarePercentage() {
                    return markupFarePercentage;
                }

                public String getLevyFare() {
                    return levyFare;
                }

                public String getMarkupFareAbsolute() {
                    return markupFareAbsolute;
                }

                public String getTollFee() {
                    return tollFee;
                }

                public String getGst() {
                    return gst;
                }

                public String getChildFare() {
                    return childFare;
                }

                public String getBaseFare() {
                    return baseFare;
                }

                public String getOpFare() {
                    return opFare;
                }

                public String getOperatorServiceChargeAbsolute() {
                    return operatorServiceChargeAbsolute;
                }

                public String getBankTrexAmt() {
                    return bankTrexAmt;
                }

                public String getSrtFee() {
                    return srtFee;
                }

                public String getBookingFee() {
                    return bookingFee;
                }

                public String getOpGroupFare() {
                    return opGroupFare;
                }

                public String getServiceCharge() {
                    return serviceCharge;
                }

                public String getServiceTaxPercentage() {
                    return serviceTaxPercentage;
                }

                /**
                 * Setters here store the given text unchecked. Gson does not call them, because it
                 * writes the fields directly.
                 */
                public void setTotalFare(String totalFare) {
                    this.totalFare = totalFare;
                }

                public void setServiceTaxAbsolute(String serviceTaxAbsolute) {
                    this.serviceTaxAbsolute = serviceTaxAbsolute;
                }

                public void setOperatorServiceChargePercentage(String operatorServiceChargePercentage) {
                    this.operatorServiceChargePercentage = operatorServiceChargePercentage;
                }

                public void setMarkupFarePercentage(String markupFarePercentage) {
                    this.markupFarePercentage = markupFarePercentage;
                }

                public void setLevyFare(String levyFare) {
                    this.levyFare = levyFare;
                }

                public void setMarkupFareAbsolute(String markupFareAbsolute) {
                    this.markupFareAbsolute = markupFareAbsolute;
                }

                public void setTollFee(String tollFee) {
                    this.tollFee = tollFee;
                }

                public void setGst(String gst) {
                    this.gst = gst;
                }

                public void setChildFare(String childFare) {
                    this.childFare = childFare;
                }

                public void setBaseFare(String baseFare) {
                    this.baseFare = baseFare;
                }

                public void setOpFare(String opFare) {
                    this.opFare = opFare;
                }

                public void setOperatorServiceChargeAbsolute(String operatorServiceChargeAbsolute) {
                    this.operatorServiceChargeAbsolute = operatorServiceChargeAbsolute;
                }

                public void setBankTrexAmt(String bankTrexAmt) {
                    this.bankTrexAmt = bankTrexAmt;
                }

                public void setSrtFee(String srtFee) {
                    this.srtFee = srtFee;
                }

                public void setBookingFee(String bookingFee) {
                    this.bookingFee = bookingFee;
                }

                public void setOpGroupFare(String opGroupFare) {
                    this.opGroupFare = opGroupFare;
                }

                public void setServiceCharge(String serviceCharge) {
                    this.serviceCharge = serviceCharge;
                }

                /**
                 * Stores the value unchanged. A later Gson serialization writes it under the
                 * "serviceTaxPercentage" key, or leaves it out when it is null.
                 */
                public void setServiceTaxPercentage(String serviceTaxPercentage) {
                    this.serviceTaxPercentage = serviceTaxPercentage;
                }
            }
        }
    }
}
