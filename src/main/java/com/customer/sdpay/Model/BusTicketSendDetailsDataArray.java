/*
 * Holds one seat for a block request: the seat's name, its price parts as strings and the
 * passenger riding in it. Gson serializes each field under its SerializedName key, with the
 * passenger nested as an object inside the seat.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One seat of a bus block request; a list of these is sent as the inventory items JSON.
 */
public class BusTicketSendDetailsDataArray {

    @SerializedName("seatName")
    @Expose
    private String seatName;

    /**
     * Fare, tax and operator charge stay as separate strings; nothing here adds them, so any total
     * must be worked out by the caller.
     */
    @SerializedName("fare")
    @Expose
    private String fare;

    @SerializedName("serviceTax")
    @Expose
    private String serviceTax;

    @SerializedName("operatorServiceCharge")
    @Expose
    private String operatorServiceCharge;

    /**
     * A string flag, not a Boolean, so it is sent as JSON text in whatever form the caller passes.
     */
    @SerializedName("ladiesSeat")
    @Expose
    private String ladiesSeat;

    /**
     * Serialized as a nested object through PassengerData's own annotations; under Gson's default
     * settings a null passenger is left out of the JSON.
     */
    @SerializedName("passenger")
    @Expose
    private PassengerData passenger;

    /**
     * The only constructor, so each seat is built whole; the four price strings sit side by side,
     * and a swap between them still compiles.
     */
    public BusTicketSendDetailsDataArray(String seatName, String fare, String serviceTax, String operatorServiceCharge, String ladiesSeat,
            PassengerData passenger) {
        this.seatName = seatName;
        this.fare = fare;
        this.serviceTax = serviceTax;
        this.operatorServiceCharge = operatorServiceCharge;
        this.ladiesSeat = ladiesSeat;
        this.passenger = passenger;
    }

    public String getSeatName() {
        return seatName;
    }

    public void setSeatName(String seatName) {
        this.seatName = seatName;
    }

    public String getFare() {
        return fare;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public String getServiceTax() {
        return serviceTax;
    }

    public void setServiceTax(String serviceTax) {
        this.serviceTax = serviceTax;
    }

    public String getOperatorServiceCharge() {
        return operatorServiceCharge;
    }

    public void setOperatorServiceCharge(String operatorServiceCharge) {
        this.operatorServiceCharge = operatorServiceCharge;
    }

    public String getLadiesSeat() {
        return ladiesSeat;
    }

    public void setLadiesSeat(String ladiesSeat) {
        this.ladiesSeat = ladiesSeat;
    }

    public PassengerData getPassenger() {
        return passenger;
    }

    public void setPassenger(PassengerData passenger) {
        this.passenger = passenger;
    }
}
