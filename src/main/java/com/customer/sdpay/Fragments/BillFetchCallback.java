/*
 * Handles the Retrofit result of a bill fetch started by a PostpaidPaymentFragment and writes the
 * outcome back into that fragment's public fields and bound views. The mode chosen at construction
 * decides how the body is read. Mode 0 treats it as a Gson JsonElement and re-parses it with
 * org.json. Any other mode treats it as a FastTagBillFetchResponce. On success both paths fill the
 * fragment's extraValue, and the second path also fills billDate, surcharge and the bound fields.
 * Mode 0 can also switch the fragment's paymentMode and call fetchBillInfo again, which starts a
 * new request.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.customer.sdpay.Model.FastTagBillFetchResponce;
import com.customer.sdpay.Utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BillFetchCallback implements Callback {
    /**
     * 0 selects the JsonElement and org.json handling; every other value takes the typed
     * FastTagBillFetchResponce path.
     */
    public final int mode;
    public final PostpaidPaymentFragment fragment;

    public BillFetchCallback(PostpaidPaymentFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Both branches show the same alert with the throwable's message, so the mode has no
        // effect on a transport failure.
        switch (mode) {
            case 0:
                AppUtils.showAlert("Error Occured", t.getMessage(), fragment.getActivity(), null);
                break;
            default:
                AppUtils.showAlert("Error Occured", t.getMessage(), fragment.getActivity(), null);
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                // A null body is reported here, before the try, since the JSONException catch does
                // not cover it.
                if (response.body() == null) {
                    AppUtils.showAlert("Error Occured", "Error " + response.code(), fragment.getActivity(), null);
                    break;
                }
                Log.e("response json", ((JsonElement) response.body()).toString());
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    // The Gson tree is turned back into text so org.json can read it; a missing
                    // status, response_code or message key throws JSONException, which the catch
                    // below only prints, so the user sees no alert.
                    org.json.JSONObject json = new org.json.JSONObject(((JsonElement) response.body()).toString());
                    // Success needs status true and response_code exactly 1; for example, status
                    // true with response_code 0 falls to the next branch and fails its status
                    // test, so nothing happens.
                    if (json.getBoolean("status") && json.getInt("response_code") == 1) {
                        // extraValue holds the whole body only until it is overwritten a few lines
                        // below.
                        String body = fragment.extraValue = ((JsonElement) response.body()).toString();
                        org.json.JSONObject json1 = new org.json.JSONObject(body);
                        org.json.JSONArray jsonArray = new org.json.JSONArray();
                        // Only the bill_fetch object is kept, wrapped in a one-element array, so
                        // extraValue ends as "[{...bill_fetch...}]" rather than the whole body.
                        jsonArray.put(json1.getJSONObject("bill_fetch"));
                        fragment.extraValue = jsonArray.toString();
                        // If amountChangable is absent or not an int, the JSONException reaches
                        // the catch after extraValue has already been set.
                        json1.getInt("amountChangable");
                    } else if (!json.getBoolean("status") && json.getString("message").equals("Action not supported.")) {
                        // Retries once in offline mode. If the offline fetch answers with the same
                        // message, paymentMode is already "offline", so the alert is shown and the
                        // chain stops. paymentMode must be non-null here.
                        if (fragment.paymentMode.equals("online")) {
                            fragment.paymentMode = "offline";
                            fragment.fetchBillInfo();
                        } else {
                            AppUtils.showAlert("Error", json.getString("message"), fragment.getActivity(), null);
                        }
                    }
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
                break;

            default:
                // Both the response and its body are checked for null before the status check
                // below.
                if (response != null && response.body() != null) {
                    final FastTagBillFetchResponce responce = (FastTagBillFetchResponce) response.body();


                    if (responce.getStatus() && responce.getResponseCode() == 1) {
                        ((EditText) fragment.binding.g).setText(responce.getAmount());
                        ((TextView) fragment.binding.h).setText(responce.getName());
                        // Unlike mode 0, extraValue here is the whole typed response serialised
                        // back to JSON by Gson.
                        fragment.extraValue = new Gson().toJson(response.body());

                        // billDate is replaced only by a non-empty due date; an empty or null one
                        // keeps the fragment's earlier value.
                        if (!TextUtils.isEmpty(responce.getDuedate())) {
                            fragment.billDate = responce.getDuedate();
                        }

                        ((FastTagBillFetchResponce) response.body()).getDuedate();
                        if (!TextUtils.isEmpty(responce.getDuedate())) {
                            ((TextView) fragment.binding.i).setText(responce.getDuedate());
                        }
                        ((EditText) fragment.binding.g).setEnabled(true);

                        if (!TextUtils.isEmpty(responce.getAmount())) {
                            ((EditText) fragment.binding.g).setText(responce.getAmount());
                            ((Button) fragment.binding.c_2).setVisibility(View.VISIBLE);

                            // A non-empty amount that is not numeric makes parseDouble throw
                            // NumberFormatException, which this method does not catch.
                            if (Double.parseDouble(responce.getAmount()) > 0) {
                                ((Button) fragment.binding.c_2).setVisibility(View.VISIBLE);
                            } else {
                                ((Button) fragment.binding.c_2).setVisibility(View.VISIBLE);
                            }
                        } else {
                            ((Button) fragment.binding.c_2).setVisibility(View.VISIBLE);
                        }
                        // surcharge takes the raw amount string, which can be empty or null when
                        // the bill has no amount.
                        fragment.surcharge = responce.getAmount();
                    } else {
                        AppUtils.showAlert("Error", responce.getMessage(), fragment.getActivity(), null);
                    }
                } else {
                    // The message text comes from UiHelpers.appendStatusCode, given the response
                    // and a StringBuilder that already holds "Error ".
                    AppUtils.showAlert("Error Occured",
                            androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error ")), fragment.getActivity(), null);
                }
                break;
        }
    }

}
