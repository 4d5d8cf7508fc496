/*
 * Handles the operator-list response requested by PaidBillFragment.fetchOperatorList. A valid list
 * is copied into the static PaidBillFragment.paidBills, which is also published as Home.menuList.
 * When a filter value was supplied, the operator whose name matches operatorName opens a
 * UtilityBillFragment in the content frame, carrying that operator's parameters. Both callbacks
 * first dismiss Home's progress dialog if it is showing.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Model.GetOperatorListModel;
import com.customer.sdpay.R;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OperatorListCallback3 implements Callback {
    /**
     * The constructor takes the strings in the order filterValue, operatorName, operatorCode.
     * fetchOperatorList passes its third, second and first arguments into them, so a caller must
     * keep this order.
     */
    public final PaidBillFragment parentFragment;
    public final String filterValue;
    public final String operatorName;
    public final String operatorCode;

    @Override
    public final void onFailure(Call call, Throwable t) {
        PaidBillFragment paidBillFragment = this.parentFragment;
        if (paidBillFragment.home.progressDialog.isShowing()) {
            paidBillFragment.home.progressDialog.dismiss();
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        PaidBillFragment paidBillFragment = this.parentFragment;
        if (paidBillFragment.home.progressDialog.isShowing()) {
            paidBillFragment.home.progressDialog.dismiss();
        }
        Object body = response.body();
        String operatorCode = this.operatorCode;
        String filterValue = this.filterValue;
        String operatorName = this.operatorName;
        // A null body, or any status other than "true" with response code "1", shows an error.
        if (body != null) {
            if (((GetOperatorListModel) response.body()).getStatus().equals("true")
                    && ((GetOperatorListModel) response.body()).getResponse_code().equals("1")) {
                // A new list replaces the previous static contents. After this, Home.menuList and
                // paidBills refer to the same list object.
                PaidBillFragment.paidBills = new ArrayList();
                for (int i = 0; i < ((GetOperatorListModel) response.body()).getData().length; i++) {
                    PaidBillFragment.paidBills.add(((GetOperatorListModel) response.body()).getData()[i]);
                }
                Home.menuList = PaidBillFragment.paidBills;
                // An empty or null filterValue only refreshes the lists and leaves the current
                // screen in place.
                if (!TextUtils.isEmpty(filterValue)) {
                    for (int j = 0; j < PaidBillFragment.paidBills.size(); j++) {
                        Objects.toString(PaidBillFragment.paidBills);
                        ((GetOperatorListModel.Data) PaidBillFragment.paidBills.get(j)).getName();
                        // Names are compared ignoring case. Only the first matching entry opens
                        // a UtilityBillFragment.
                        if (((GetOperatorListModel.Data) PaidBillFragment.paidBills.get(j)).getName().equalsIgnoreCase(operatorName)) {
                            String operatorId = ((GetOperatorListModel.Data) PaidBillFragment.paidBills.get(j)).getId();
                            String displayName = ((GetOperatorListModel.Data) PaidBillFragment.paidBills.get(j)).getAd1_d_name();
                            String paramName = ((GetOperatorListModel.Data) PaidBillFragment.paidBills.get(j)).getAd1_name();
                            String paramRegex = ((GetOperatorListModel.Data) PaidBillFragment.paidBills.get(j)).getAd1_regex();
                            String viewBill = ((GetOperatorListModel.Data) PaidBillFragment.paidBills.get(j)).getViewbill();
                            String customerParamName = ((GetOperatorListModel.Data) PaidBillFragment.paidBills.get(j)).getCustomerParamName();
                            String customerParamName1 = ((GetOperatorListModel.Data) PaidBillFragment.paidBills.get(j)).getCustomerParamName1();
                            String customerParamName2 = ((GetOperatorListModel.Data) PaidBillFragment.paidBills.get(j)).getCustomerParamName2();
                            // The new fragment receives, in order: operatorCode, the matched id,
                            // the display name, the view-bill value, three customer parameter
                            // names and the filter value.
                            UtilityBillFragment utilityBillFragment = new UtilityBillFragment(operatorCode, operatorId, displayName, viewBill, customerParamName, customerParamName1, customerParamName2, filterValue);
                            // A fragment with no activity, for example one already detached, drops
                            // the navigation instead of committing it.
                            if (paidBillFragment.getActivity() == null) {
                                return;
                            }
                            androidx.fragment.app.FragmentManager supportFragmentManager = paidBillFragment.getActivity().getSupportFragmentManager();
                            supportFragmentManager.getClass();
                            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                            int frameLayout = R.id.content_frame;
                            transaction.replace(frameLayout, utilityBillFragment, null);
                            // The back-stack entry lets Back return to the bill list.
                            transaction.addToBackStack("myfragment");
                            transaction.commit();
                            break;

                        }
                    }
                }

            } else {
                // Example: a body with status "true" but response code "0" shows "Error 0".
                com.customer.sdpay.Utils.AppUtils.showAlert("Error Occured", "Error " + ((GetOperatorListModel) response.body()).getResponse_code(), paidBillFragment.getActivity(), null);
            }
        } else {
            // A null body has its message built by appendStatusCode from the response, starting
            // from "Error ".
            com.customer.sdpay.Utils.AppUtils.showAlert("Error Occured", androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error ")), paidBillFragment.getActivity(), null);
        }

    }

    public OperatorListCallback3(PaidBillFragment paidBillFragment, String filterValue, String operatorName, String operatorCode) {
        this.parentFragment = paidBillFragment;
        this.filterValue = filterValue;
        this.operatorName = operatorName;
        this.operatorCode = operatorCode;
    }
}
