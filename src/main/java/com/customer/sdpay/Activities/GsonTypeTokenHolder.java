package com.customer.sdpay.Activities;

import com.customer.sdpay.Model.AvailableSeatResponce;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson's TypeToken captures its type from the declaring subclass: the seat list passed as "bus_seat".
 */
public final class GsonTypeTokenHolder extends TypeToken<ArrayList<AvailableSeatResponce.Data.Seat>> {}
