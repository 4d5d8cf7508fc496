/*
 * Gson maps a flat reply of seven values into String fields: status plus the balance and the
 * earnings for each period, with nothing nested. Each getter returns its field unchanged.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Earnings summary: balance and earnings of today, week, month, year and in total.
 */
public class EarningsModel {

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Amounts are text, not numbers: Gson stores 125.5 as "125.5". Any sum or comparison needs
     * parsing, and null or empty values must be handled before that.
     */
    @SerializedName("bal")
    @Expose
    private String bal;

    @SerializedName("today")
    @Expose
    private String today;

    @SerializedName("week")
    @Expose
    private String week;

    @SerializedName("month")
    @Expose
    private String month;

    @SerializedName("year")
    @Expose
    private String year;

    /**
     * Nothing here ties total to the other periods; the class neither sums nor checks them and
     * only stores what the server sent.
     */
    @SerializedName("total")
    @Expose
    private String total;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBal() {
        return bal;
    }

    public void setBal(String bal) {
        this.bal = bal;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
