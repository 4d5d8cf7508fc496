/*
 * Fills DashboardFragment's offer pager from the offer list reply. On a "Success" status it shows
 * the pager and hides the no-data text. It keeps only offers with a non-empty image and binds them
 * through OfferPagerAdapter and the page indicator. A null body, any other status and a network
 * failure all show the same retry alert.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;
import android.view.View;

import com.customer.sdpay.Adapters.OfferPagerAdapter;
import com.customer.sdpay.Model.GetOfferModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OfferListCallback implements Callback {

	public final DashboardFragment callback;

	@Override
	public final void onFailure(Call call, Throwable paramThrowable) {
		AppUtils.showAlert("Error", "Please Try Again Later", this.callback.getActivity(), null);
	}


	@Override
	public final void onResponse(Call call, Response response) {
		DashboardFragment callback = this.callback;
		Object body = response.body();
		// The status is compared case-sensitively, so "success" goes to the error branch.
		if (body != null && ((GetOfferModel) response.body()).getStatus().equals("Success")) {
			callback.txtnodata.setVisibility(View.GONE);
			callback.viewPage.setVisibility(View.VISIBLE);
			// A fresh list is built for each reply, so a repeated load does not append to earlier
			// offers.
			callback.items = new ArrayList();

			for (int index = 0; index < ((GetOfferModel) response.body()).getOffer2().length; ++index) {
				// Offers with a null or empty image are dropped. For example, 5 offers with 2
				// blank images give a 3-page pager.
				if (!TextUtils.isEmpty((CharSequence) ((GetOfferModel) response.body()).getOffer2()[index].getImage())) {
					callback.items.add(((GetOfferModel) response.body()).getOffer2()[index]);
				}
			}

			OfferPagerAdapter adapter = new OfferPagerAdapter(callback.getActivity(), callback.items);
			callback.viewPage.setAdapter(adapter);
			callback.indicator.setViewPager(callback.viewPage);

			callback.rootView.findViewById(R.id.viewPage);

		} else {
			String title = "Error";
			String msg = "Please Try Again Later";
			AppUtils.showAlert(title, msg, callback.getActivity(), null);
		}
	}


	public OfferListCallback(DashboardFragment callback) {

		super();
		this.callback = callback;
	}
}
