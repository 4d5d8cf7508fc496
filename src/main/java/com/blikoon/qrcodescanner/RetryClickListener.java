/*
 * Re-sends a request that failed, when the user taps Retry on the error alert. onClick first
 * dismisses the dialog, then switches on kind to choose how target is cast and how the request
 * goes out again. Some branches call a method on the screen that owns the failed callback. Others
 * rebuild the request parameters from that screen's fields and the static Home.loginId and
 * Home.authParams, then enqueue a new callback of the same class bound to the same screen.
 * target's runtime class must match the cast that kind picks.
 */
package com.blikoon.qrcodescanner;

import android.content.DialogInterface;

import com.customer.sdpay.Activities.AvailableBusCallback;
import com.customer.sdpay.Activities.BoardingPointCallback;
import com.customer.sdpay.Activities.BusbookingActivity;
import com.customer.sdpay.Activities.CallbackDispatcher;
import com.customer.sdpay.Activities.CipherResponseCallback;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.LoginCallback;
import com.customer.sdpay.Activities.MultiplePaymentCallback;
import com.customer.sdpay.Activities.PhonePayOrderCallback;
import com.customer.sdpay.Activities.RazorpayOrderCallback;
import com.customer.sdpay.Activities.RegistrationCallback;
import com.customer.sdpay.Activities.RegistrationLoginCallback;
import com.customer.sdpay.Activities.RegistrationOtpCallback;
import com.customer.sdpay.Activities.SeatAvailabilityCallback;
import com.customer.sdpay.Activities.SeatPassengerDetailsActivity;
import com.customer.sdpay.Activities.SelectSeatActivity;
import com.customer.sdpay.Activities.TicketCallback;
import com.customer.sdpay.Activities.UpdateBankDetailCallback;
import com.customer.sdpay.Fragments.BankPayFragment;
import com.customer.sdpay.Fragments.BuyPVListCallback;
import com.customer.sdpay.Fragments.BuyPvStatementFragment;
import com.customer.sdpay.Fragments.CustomerCareCallback2;
import com.customer.sdpay.Fragments.FragmentResponseCallback;
import com.customer.sdpay.Fragments.KycCallback;
import com.customer.sdpay.Fragments.PvListResponseCallback;
import com.customer.sdpay.Fragments.ChangePasswordCallback;
import com.customer.sdpay.Fragments.TransferResponseCallback;
import com.customer.sdpay.Fragments.TransferResponseCallback2;
import com.customer.sdpay.retrofit.APIClient;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.util.HashMap;

/**
 * "Retry" button of the "Error Occured" alert that the Retrofit callbacks show on a failed
 * request. target is the callback that failed; kind picks its type and how its request is sent
 * again (the request is re-issued the way its screen first sent it).
 */
public final class RetryClickListener implements DialogInterface.OnClickListener {
    /**
     * The callback whose request failed; if its class does not fit the cast for kind, onClick
     * throws ClassCastException after the alert is already dismissed.
     */
    public final Object target;
    /**
     * Chooses the retry branch; a value that no case handles leaves only the dismissal.
     */
    public final int kind;

    public RetryClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The alert is closed before any retry work, so it is gone even if the cast or the request
        // below throws.
        dialogInterface.dismiss();
        // Each branch returns right after it issues its request, so one tap sends at most one
        // retry.
        switch (this.kind) {
            case 1: {
                BusbookingActivity activity = ((AvailableBusCallback) this.target).activity;
                // The trip search is rebuilt from the activity's fields as they stand when Retry
                // is tapped, not from the failed call's own parameters.
                HashMap<String, String> params = new HashMap<>();
                params.put("source_id", activity.formId);
                params.put("destination_id", activity.toId);
                params.put("date_of_journey", activity.travelDate);
                params.put("login_id", Home.loginId);
                // This is the only branch that checks progressDialog for null; the branches at 15,
                // 18 and 21 call show() on it directly.
                if (activity.progressDialog != null) {
                    activity.progressDialog.show();
                }
                // A fresh AvailableBusCallback for the same activity handles the reply, so a
                // second failure is handled the same way as the first.
                RetrofitClient.getClient().create(ApiInterface.class).GetBusavailabletrips(Home.authParams, params).enqueue(new AvailableBusCallback(activity));
                return;
            }
            // Two casts are needed because the dispatcher's own target field holds the Home
            // activity.
            case 2:
                // The logout request of Home.
                ((Home) ((CallbackDispatcher) this.target).target).logoutUser();
                return;
            case 3: {
                // forgotPassword is passed the accountNumber and ifscCode fields kept on the
                // failed callback.
                UpdateBankDetailCallback callback = (UpdateBankDetailCallback) this.target;
                // The forgot-password callback keeps the e-mail and role it was sent with.
                callback.login.forgotPassword(callback.accountNumber, callback.ifscCode);
                return;
            }
            case 4:
                ((LoginCallback) this.target).activity.loginUser();
                return;
            case 5:
                ((MultiplePaymentCallback) this.target).activity.fetchPaymentGateways();
                return;
            case 6:
                ((CipherResponseCallback) this.target).activity.fetchCipherDynamicQr();
                return;
            case 7:
                ((PhonePayOrderCallback) this.target).activity.generateTalnetroOrder();
                return;
            case 8:
                ((CipherResponseCallback) this.target).activity.checkCipherStatus();
                return;
            case 9:
                ((RazorpayOrderCallback) this.target).activity.generateRazorpayOrder();
                return;
            case 10:
                ((RegistrationCallback) this.target).registration.requestOtp();
                return;
            case 11: {
                // The OTP value already stored on the registration screen is submitted again, so
                // no new input is read.
                RegistrationCallback callback = (RegistrationCallback) this.target;
                callback.registration.submitRegistration(callback.registration.otpValue);
                return;
            }
            case 12:
                ((RegistrationLoginCallback) this.target).activity.onRegistrationSuccess();
                return;
            case 13:
                ((RegistrationOtpCallback) this.target).registration.registerUser();
                return;
            case 14: {
                // The value kept on the failed callback is handed back to requestOtp.
                RegistrationOtpCallback callback = (RegistrationOtpCallback) this.target;
                callback.registration.requestOtp(callback.value);
                return;
            }
            case 15: {
                // The trip id and pickup id come from the passenger-details activity, and a new
                // BoardingPointCallback is bound to that same activity.
                SeatPassengerDetailsActivity activity = ((BoardingPointCallback) this.target).activity;
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("trip_id", activity.tripId);
                hashMap.put("bpId", activity.pickupId);
                hashMap.put("login_id", Home.loginId);
                activity.progressDialog.show();
                RetrofitClient.getClient().create(ApiInterface.class).GetboardingPoint(Home.authParams, hashMap).enqueue(new BoardingPointCallback(activity));
                return;
            }
            // blockTicket and bookTicket are static methods that take the activity as an argument.
            case 16:
                SeatPassengerDetailsActivity.blockTicket(((TicketCallback) this.target).activity);
                return;
            case 17:
                SeatPassengerDetailsActivity.bookTicket(((TicketCallback) this.target).activity);
                return;
            case 18: {
                // The seat request goes through APIClient.getInstance() instead of
                // RetrofitClient.getClient(), which the other rebuilt requests use.
                SelectSeatActivity activity = ((SeatAvailabilityCallback) this.target).activity;
                HashMap<String, String> param = new HashMap<>();
                param.put("trip_id", activity.tripId);
                param.put("login_id", Home.loginId);
                activity.progressDialog.show();
                APIClient.getInstance().create(ApiInterface.class).Gettripdetails(Home.authParams, param).enqueue(new SeatAvailabilityCallback(activity));
                return;
            }
            case 19:
                ((TransferResponseCallback) this.target).fragment.sendPv();
                return;
            case 20:
                ((FragmentResponseCallback) this.target).fragment.requestBankPayOtp();
                return;
            case 21: {
                // The request is sent again from the failed callback's fragment, and the reply
                // goes to a new FragmentResponseCallback built with kind 4.
                BankPayFragment fragment = ((FragmentResponseCallback) this.target).fragment;
                fragment.progressDialog.show();
                RetrofitClient.getClient().create(ApiInterface.class).GetPaymentGatewayInfoMultiple().enqueue(new FragmentResponseCallback(fragment, 4));
                return;
            }
            case 23:
                ((FragmentResponseCallback) this.target).fragment.loadBeneficiaries();
                return;
            case 24: {
                // From the failed callback, only its kycFragment is reused; the login id and app
                // token come from static fields of Home.
                KycCallback callback = (KycCallback) this.target;
                RetrofitClient.getClient().create(ApiInterface.class).gettransferlimitdetails(Home.authParams, Home.loginId, Home.appToken)
                        .enqueue(new KycCallback(callback.kycFragment));
                return;
            }
            case 25:
                ((TransferResponseCallback2) this.target).owner.requestOtp();
                return;
            case 26:
                ((BuyPVListCallback) this.target).fragment.loadStatement();
                return;
            case 27: {
                // The fragment's current page field is sent as a string, so the retry asks for
                // whatever page the fragment holds at tap time.
                BuyPvStatementFragment fragment = ((PvListResponseCallback) this.target).fragment;
                RetrofitClient.getClient().create(ApiInterface.class).GetBuyPVlist(Home.authParams, Home.loginId, "10", String.valueOf(fragment.page), Home.appToken)
                        .enqueue(new PvListResponseCallback(fragment));
                return;
            }
            case 28: {
                // Only the failed callback's fragment is carried over into the new
                // CustomerCareCallback2.
                CustomerCareCallback2 callback = (CustomerCareCallback2) this.target;
                RetrofitClient.getClient().create(ApiInterface.class).GetCustomerCare().enqueue(new CustomerCareCallback2(callback.fragment));
                return;
            }
            case 29:
                ((ChangePasswordCallback) this.target).owner.requestPasswordOtp();
                return;
            // Any other kind returns with nothing sent beyond the dismissal.
            default:
                return;
        }
    }
}
