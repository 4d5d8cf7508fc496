package com.customer.sdpay.Activities;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.customer.sdpay.Model.CreateOrderPaymentResponce;
import com.customer.sdpay.Model.UpiData;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PhonePayUpiCallback implements Callback{
    public final PhonePayActivity activity;

    public PhonePayUpiCallback(PhonePayActivity activity){
        this.activity = activity;
    }


    @Override
    public final void onResponse(Call call, Response response) {


        // A non-2xx response skips straight to the toast showing the HTTP message.
        if (response.isSuccessful()) {
            response.code();
            Objects.toString(response.body());
            CreateOrderPaymentResponce responce =(CreateOrderPaymentResponce) response.body();
            if(responce.getStatus())
            {
                UpiData data = null;
                String url = responce.getData().getPaymentUrl();
                String oid = responce.getData().getOrderId();
                // A missing upiIntent object or an empty PhonePe link ends the flow with a
                // retry-later toast, and no payment is attempted.
                if (responce.getData().getUpiIntent() == null || TextUtils.isEmpty(responce.getData().getUpiIntent().getPhonepeLink())) {
                    Toast.makeText(activity.getApplicationContext(), "Please Try Again Later", Toast.LENGTH_SHORT).show();
                } else if(responce.getData().getUpiIntent()!=null) {
                    if (!TextUtils.isEmpty(responce.getData().getUpiIntent().getPhonepeLink())) {
                        String phone_pe =responce.getData().getUpiIntent().getPhonepeLink();
                        String google_pay = responce.getData().getUpiIntent().getGpayLink();
                        String payt_m = responce.getData().getUpiIntent().getPaytmLink();
                        String bh_im = responce.getData().getUpiIntent().getBhimLink();
                        String G_pay =responce.getData().getUpiIntent().getGpayLink();


                        // The fields are parsed from the Google Pay link, even though the guard
                        // above tested the PhonePe link.
                        String deepLink =responce.getData().getUpiIntent().getGpayLink();

                        Uri uri = Uri.parse(deepLink);
                        String pa = uri.getQueryParameter("pa");
                        String pn = uri.getQueryParameter("pn");
                        String aid = uri.getQueryParameter("aid");
                        String am = uri.getQueryParameter("am");
                        String tn = uri.getQueryParameter("tn");
                        String tr = uri.getQueryParameter("tr");
                        // Both the payee address (pa) and the payee name (pn) must be present.
                        // Otherwise the method returns without any message.
                        if (pa != null && pn != null) {
                            // aid and tr are kept in the UpiData object, but they are not added to
                            // the rebuilt link below. The currency is always set to INR.
                            data = new UpiData(pa, pn, aid, am, tn, tr, "INR");
                        } else {
                            return;
                        }
                        // Rebuild a plain UPI payment link from the parsed fields
                        Uri uri1 = Uri.parse("upi://pay").buildUpon()
                                .appendQueryParameter("pa", data.getPa())
                                .appendQueryParameter("pn", data.getPn())
                                .appendQueryParameter("tn", data.getTn())
                                .appendQueryParameter("am", data.getAm())
                                .appendQueryParameter("cu", "INR").build();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(uri1);
                        Intent chooser = Intent.createChooser(intent, "Pay with");
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            // The activity's onActivityResult receives the payment app's result
                            // under request code 123.
                            activity.startActivityForResult(chooser, 123);
                        } else {
                            Toast.makeText(activity.getApplicationContext(), "No UPI app found, please install one to continue", Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }
            else
            {
                // A false status shows the server's msg text as the toast.
                Toast.makeText(activity.getApplicationContext(),responce.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity.getApplicationContext(),response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // String.valueOf turns a null message into "null". Nothing is shown to the user.
        Log.d("Error", String.valueOf(t.getMessage()));

    }

}
