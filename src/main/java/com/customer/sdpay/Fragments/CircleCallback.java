/*
 * Loads the circle list for BuyMembershipFragment into its circle spinner. After the progress
 * dialog closes, a "Success" reply fills two parallel arrays, circleNames and circleIds, from the
 * same data entries. The names then become the spinner items. Any other status, an empty body or a
 * failure shows an "Error Occured" alert.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Model.GetCircleModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CircleCallback implements Callback {
    public final BuyMembershipFragment fragment;

    public CircleCallback(BuyMembershipFragment buyMembershipFragment) {
        this.fragment = buyMembershipFragment;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        BuyMembershipFragment buyMembershipFragment = this.fragment;
        if (buyMembershipFragment.progressDialog.isShowing()) {
            buyMembershipFragment.progressDialog.dismiss();
        }
        AppUtils.showAlert("Error Occured", th.getMessage(), buyMembershipFragment.getActivity(), null);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        BuyMembershipFragment buyMembershipFragment = this.fragment;
        if (buyMembershipFragment.progressDialog.isShowing()) {
            buyMembershipFragment.progressDialog.dismiss();
        }
        if (response.body() != null) {
            String status = ((GetCircleModel) response.body()).getStatus();
            if (status.equals("Success")) {
                // Both arrays get the data length and are filled at the same index, so spinner
                // position i matches circleIds[i]. With 3 entries, for example, picking the second
                // name corresponds to circleIds[1].
                buyMembershipFragment.circleNames = new String[((GetCircleModel) response.body()).getData().length];
                buyMembershipFragment.circleIds = new String[((GetCircleModel) response.body()).getData().length];
                for (int i = 0; i < ((GetCircleModel) response.body()).getData().length; i++) {
                    buyMembershipFragment.circleNames[i] = ((GetCircleModel) response.body()).getData()[i].getCircle_name();
                    buyMembershipFragment.circleIds[i] = ((GetCircleModel) response.body()).getData()[i].getCircle_id();
                }
                buyMembershipFragment.circleSpinner.setItems(buyMembershipFragment.circleNames);
                // Selections go to a ResultListenerDispatcher built with this callback, which can
                // reach both arrays through the fragment field.
                buyMembershipFragment.circleSpinner.setOnItemSelectedListener(new com.customer.sdpay.Utils.ResultListenerDispatcher(this, 24));
                return;
            }
            AppUtils.showAlert("Error Occured", status, buyMembershipFragment.getActivity(), null);
            return;
        }
        AppUtils.showAlert("Error Occured", androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error ")), buyMembershipFragment.getActivity(), null);
    }
}
