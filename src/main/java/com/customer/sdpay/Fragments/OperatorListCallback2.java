/*
 * Handles the operator list reply for OperatorListFragment, then requests paid bills for the same
 * category. A matching reply replaces the shared operator list, which is also published as
 * Home.menuList. It then filters the list by category into the fragment's adapter. When a label is
 * pending, it opens UtilityBillFragment for the operator whose name matches emptyText. The
 * progress dialog is dismissed on arrival and shown again just before the paid-bill call, whose
 * reply goes to ApiCallback with code 2.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.ApiCallback;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.OperatorListAdapter;
import com.customer.sdpay.Model.GetOperatorListModel;
import com.customer.sdpay.R;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.bridelia.gateway.android.sdk.dialog.AppPrefs;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OperatorListCallback2 implements Callback {

	/**
	 * The category both filters the operators and is sent as the paid-bill request parameter.
	 */
	public final String category;

	public final OperatorListFragment callback;

	public OperatorListCallback2(OperatorListFragment callback, String category) {

		super();
		this.callback = callback;
		this.category = category;
	}


	@Override
	public final void onFailure(Call call, Throwable paramThrowable) {
		OperatorListFragment callback = this.callback;
		// A failure only hides the progress dialog: no alert is shown and no paid-bill request is
		// made.
		if (callback.home.progressDialog.isShowing()) {
			callback.home.progressDialog.dismiss();
		}
	}


	@Override
	public final void onResponse(Call call, Response response) {
		OperatorListFragment callback = this.callback;
		if (callback.home.progressDialog.isShowing()) {
			callback.home.progressDialog.dismiss();
		}

		String category = this.category;
		Object obj = response.body();
		if (obj != null) {
			// Both status "true" and response_code "1" must match as strings. Otherwise an error
			// is shown, but the paid-bill request below still runs.
			if (((GetOperatorListModel) response.body()).getStatus().equals("true")
				&& ((GetOperatorListModel) response.body()).getResponse_code().equals("1")) {
				// The static sharedList is rebuilt on each good reply, so other readers of that
				// static field see this reply's operators.
				OperatorListFragment.sharedList = new ArrayList<>();
				callback.operators = new ArrayList<>();

				for (int index = 0, len = ((GetOperatorListModel) response.body()).getData().length; index < len; index++) {
					callback.sharedList.add(((GetOperatorListModel) response.body()).getData()[index]);
				}

				// Home.menuList is pointed at the same list object, so later changes to
				// sharedList's contents are visible through it too.
				Home.menuList = callback.sharedList;

				for (int index = 0, len = callback.sharedList.size(); index < len; index++) {
					// The category match ignores case, so "Electricity" matches "electricity".
					if (((GetOperatorListModel.Data) callback.sharedList.get(index)).getCategory().equalsIgnoreCase(category)) {
						callback.operators.add((GetOperatorListModel.Data) callback.sharedList.get(index));
					}
				}

				callback.operators.size();
				callback.listAdapter = new OperatorListAdapter(callback.getActivity(), callback.operators, category);
				((RecyclerView)callback.binding.contactsList).setAdapter(callback.listAdapter);
				((RecyclerView)callback.binding.contactsList).setVisibility(View.VISIBLE);
				// The adapter's item clicks are routed back to this callback through
				// CallbackBridge.
				callback.listAdapter.clickListener
					= new CallbackBridge(this);

				// This block runs only when label is non-empty. The operator whose name equals
				// emptyText, ignoring case, gets a UtilityBillFragment built from its fields with
				// label as the preset value.
				if (!TextUtils.isEmpty((CharSequence) callback.label)) {
					callback.operators.size();
					for (int index = 0, len = callback.operators.size(); index < len; index++) {
						String name = ((GetOperatorListModel.Data) callback.operators.get(index)).getName();
						if (((GetOperatorListModel.Data) callback.operators.get(index)).getName().equalsIgnoreCase(callback.emptyText)) {
							String operatorCategory = category;
							String id = ((GetOperatorListModel.Data) callback.operators.get(index)).getId();
							String ad1_d_name = ((GetOperatorListModel.Data) callback.operators.get(index)).getAd1_d_name();
							String ad1_name = ((GetOperatorListModel.Data) callback.operators.get(index)).getAd1_name();
							String ad1_regex = ((GetOperatorListModel.Data) callback.operators.get(index)).getAd1_regex();
							String viewbill = ((GetOperatorListModel.Data) callback.operators.get(index)).getViewbill();
							String customerParamName = ((GetOperatorListModel.Data) callback.operators.get(index)).getCustomerParamName();
							String customerParamName1 = ((GetOperatorListModel.Data) callback.operators.get(index)).getCustomerParamName1();
							String customerParamName2 = ((GetOperatorListModel.Data) callback.operators.get(index)).getCustomerParamName2();
							String labelValue = callback.label;
							UtilityBillFragment fragment = new UtilityBillFragment(operatorCategory, id, ad1_d_name, viewbill
								, customerParamName, customerParamName1, customerParamName2, labelValue);
							// The label is cleared before the transaction, so a later reply does
							// not reopen the bill screen. The loop keeps going, so a second name
							// match would open another bill screen with an empty label.
							callback.label = "";
							FragmentManager tx = callback.getActivity().getSupportFragmentManager();
							androidx.fragment.app.FragmentTransaction transaction = tx.beginTransaction(); 
							transaction.replace(R.id.content_frame, fragment, null);
							transaction.addToBackStack("myfragment");
							transaction.commit(); 
						}
					}
				}
			} else {
				com.customer.sdpay.Utils.AppUtils.showAlert("Error Occured", "Error " + ((GetOperatorListModel) response.body()).getResponse_code(), callback.getActivity(), null);
			}

			ApiInterface apiService = RetrofitClient.getClient().create(ApiInterface.class);
			HashMap<String, String> params = new HashMap<>();
			// A login_id missing from AppPrefs is sent as an empty string.
			params.put("login_id", AppPrefs.getString(callback.requireContext(), "login_id", ""));
			params.put("category", category);

			for (String key : params.keySet()) {
				String pairVal = params.get(key);
			}

			Call paidBillCall = apiService.Getpaidbill(Home.authParams, params);
			callback.home.progressDialog.show();
			paidBillCall.enqueue(new ApiCallback(callback, category, 2));

		} else {
			// With no body at all, only an error is shown and no paid-bill request is sent.
			com.customer.sdpay.Utils.AppUtils.showAlert("Error Occured", androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error ")), callback.getActivity(), null);
		}
	}

}
