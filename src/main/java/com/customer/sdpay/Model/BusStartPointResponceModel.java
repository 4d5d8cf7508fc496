package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the bus source list (ApiInterface.GetBusSource): the cities a trip can start or end at. Only a
 * response_code of 1 is a good reply, as for the other bus replies.
 */
public class BusStartPointResponceModel {

    @SerializedName("response_code")
    @Expose
    private Integer responseCode;

    @SerializedName("data")
    @Expose
    private List<City> data;

    public Integer getResponseCode() {
        return responseCode;
    }

    public List<City> getData() {
        return data;
    }

    public static class City {

        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("name")
        @Expose
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
