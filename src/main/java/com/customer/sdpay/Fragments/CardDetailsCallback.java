/*
 * Handles the Retrofit reply to a card-details request from DashboardFragment and sends the user
 * to the screen that matches their card state. After dismissing the fragment's dialog, it scans
 * the card list for an approval status and saves the user's name, mobile and any MPIN to AppPrefs.
 * It then routes the user: an approved card opens CreatempnActivity, status "2" or "0" opens
 * CardPaymentSuccessFullActivity for a result, and no recognized status falls through to plan
 * selection or an alert, depending on Home.globalVars. A response that is not successful, or
 * carries a false status or a true error flag, only shows a toast, and any exception ends in an
 * alert with the HTTP code.
 */
package com.customer.sdpay.Fragments;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.customer.sdpay.Activities.CardPaymentSuccessFullActivity;
import com.customer.sdpay.Activities.CreatempnActivity;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Model.GetPVModel;
import com.customer.sdpay.Model.UserDetailsModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CardDetailsCallback implements Callback {
    public final DashboardFragment fragment;

    public CardDetailsCallback(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        this.fragment.plea.dismiss();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        DashboardFragment dashboardFragment = this.fragment;
        dashboardFragment.plea.dismiss();
        UserDetailsModel model = (UserDetailsModel) response.body();
        // Everything below runs inside the try, so a null body on a successful response ends in
        // the "Error <code>" alert.
        try {
            if (response.isSuccessful()) {
                // The status flag must be true and the error flag false; otherwise the server
                // message is shown as a long toast.
                if (model.getStatus() && !model.getError()) {
                    if (model.getData() != null) {
                        Iterator<UserDetailsModel.Datum> iterator = model.getData().iterator();
                        // Each field starts empty, so a list with no recognized status leaves
                        // approveStatus at "" and the routing below falls through to the
                        // membership check.
                        String mpn = "";
                        String approveStatus = "";
                        String cardRemarks = "";
                        String rejectedReason = "";
                        String cardId;
                        // Stops at the first approved card; otherwise keeps the last rejected or pending status
                        while (true) {
                            if (!iterator.hasNext()) {
                                // Only the approved branch sets cardId, so reaching the end of the
                                // list leaves it empty.
                                cardId = "";
                                break;
                            }
                            UserDetailsModel.Datum datum = iterator.next();
                            // getIsApprove() is compared as a string; values other than "1", "2"
                            // and "0" leave the collected fields unchanged.
                            if (!datum.getIsApprove().equals("1")) {
                                // For statuses ["2", "0"] the loop ends with approveStatus "0",
                                // the rejected reason of the second card and the remarks of the
                                // first card, because status "0" does not overwrite cardRemarks.
                                if (datum.getIsApprove().equals("2")) {
                                    cardRemarks = datum.getCardRemarks();
                                    rejectedReason = datum.getCardRejectedReason();
                                    approveStatus = "2";
                                    continue;
                                }
                                if (datum.getIsApprove().equals("0")) {
                                    rejectedReason = datum.getCardRejectedReason();
                                    approveStatus = "0";
                                }
                                continue;
                            }
                            // An approved card with an empty MPIN still gives its card id, but mpn
                            // stays empty, and that selects the isSetMPN true flow below.
                            if (!TextUtils.isEmpty(datum.getCardMpin())) {
                                // The MPIN is transformed unless the "islived" preference is "0"
                                mpn = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(dashboardFragment.getContext(), "islived", "")
                                        .equalsIgnoreCase("0") ? datum.getCardMpin()
                                        : com.payu.gpay.utils.Base64Codec.decode(datum.getCardMpin());
                                cardId = datum.getCardId();
                            } else {
                                cardId = datum.getCardId();
                            }
                            approveStatus = "1";
                            break;
                        }
                        // These saves run for every outcome in this branch, including a list with
                        // no usable card, and they run before any navigation.
                        com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(dashboardFragment.getActivity(), "CName", Home.userName);
                        com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(dashboardFragment.getActivity(), "CMobile", Home.mobile);
                        // MPN is saved here even when empty; it is saved again below when it is
                        // not empty.
                        com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(dashboardFragment.getContext(), "MPN", mpn);
                        if (approveStatus.equalsIgnoreCase("1")) {
                            // With an MPIN the activity gets isSetMPN false, and without one it
                            // gets isSetMPN true; both intents carry the card id and set_type "1".
                            if (!TextUtils.isEmpty(mpn)) {
                                com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(dashboardFragment.getContext(), "MPN", mpn);
                                dashboardFragment.startActivity(new Intent(dashboardFragment.getActivity(), CreatempnActivity.class)
                                        .putExtra("isSetMPN", false).putExtra("mpn", mpn).putExtra("card_id", cardId)
                                        .putExtra("set_type", "1"));
                                return;
                            }
                            dashboardFragment.startActivity(new Intent(dashboardFragment.getActivity(), CreatempnActivity.class)
                                    .putExtra("isSetMPN", true).putExtra("mpn", mpn).putExtra("card_id", cardId)
                                    .putExtra("set_type", "1"));
                            return;
                        }
                        // Statuses "2" and "0" open the same activity with request code 1, passing
                        // the remarks and rejected reason gathered in the loop.
                        if (approveStatus.equalsIgnoreCase("2")) {
                            dashboardFragment.startActivityForResult(new Intent(dashboardFragment.getContext(),
                                    CardPaymentSuccessFullActivity.class).putExtra("is_approve", approveStatus)
                                    .putExtra("card_remarks", cardRemarks).putExtra("card_rejected_reason", rejectedReason), 1);
                            return;
                        }
                        if (approveStatus.equalsIgnoreCase("0")) {
                            dashboardFragment.startActivityForResult(new Intent(dashboardFragment.getContext(),
                                    CardPaymentSuccessFullActivity.class).putExtra("is_approve", approveStatus)
                                    .putExtra("card_remarks", cardRemarks).putExtra("card_rejected_reason", rejectedReason), 1);
                            return;
                        }
                        // This point is reached only when no card had status "1", "2" or "0".
                        GetPVModel.Globalvars globalvars = Home.globalVars;
                        // Plan selection needs a non-null Home.globalVars whose membership status
                        // is "1"; otherwise the alert shows the mobile reason, or the server
                        // message when globalVars is null.
                        if (globalvars != null && globalvars.getMembershipStatus().equalsIgnoreCase("1")) {
                            SelectCardPlanFragment selectCardPlanFragment = new SelectCardPlanFragment();
                            FragmentManager supportFragmentManager = dashboardFragment.getActivity()
                                    .getSupportFragmentManager();
                            supportFragmentManager.getClass();
                            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                            transaction.replace(R.id.content_frame, selectCardPlanFragment, null);
                            transaction.addToBackStack("myfragment");
                            transaction.commit();
                            return;
                        }
                        AppUtils.showAlert("Error Occured", globalvars != null ? globalvars.getMobileReason() : model.getMsg(), dashboardFragment.getActivity(), null);
                        return;
                    }
                    // A null data list skips the scan and the preference saves, then applies the
                    // same membership check as a list with no recognized status.
                    GetPVModel.Globalvars globalvars = Home.globalVars;
                    if (globalvars != null && globalvars.getMembershipStatus().equalsIgnoreCase("1")) {
                        SelectCardPlanFragment selectCardPlanFragment = new SelectCardPlanFragment();
                        FragmentManager supportFragmentManager = dashboardFragment.getActivity().getSupportFragmentManager();
                        supportFragmentManager.getClass();
                        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        transaction.replace(R.id.content_frame, selectCardPlanFragment, null);
                        transaction.addToBackStack("myfragment");
                        transaction.commit();
                    } else {
                        AppUtils.showAlert("Error Occured", globalvars != null ? globalvars.getMobileReason() : model.getMsg(), dashboardFragment.getActivity(), null);
                    }
                } else {
                    ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showLongToast(dashboardFragment.getContext(), model.getMsg());
                }
            } else if (model != null && !TextUtils.isEmpty(model.getMsg())) {
                // For a non-2xx response, a message in the body is shown if there is one; a body
                // with an empty message shows nothing.
                ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(dashboardFragment.getContext(), model.getMsg());
            } else if (model == null) {
                // With no body at all, the HTTP status message is shown instead.
                ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(dashboardFragment.getContext(), response.message());
            }
        } catch (Exception e) {
            // The dialog was already dismissed before the try.
            e.getMessage();
            // For example, a 200 response with no body shows "Error 200".
            AppUtils.showAlert("Error Occured", "Error " + response.code(), dashboardFragment.getActivity(), null);
        }
    }
}
