/*
 * Loads offers for a RechargeFragment and shows them in its pager. Each outcome first dismisses
 * the fragment's progress dialog. On a body whose status is exactly "Success", offers with an
 * image are gathered into a new offerList and set as the pager's adapter, and the page indicator
 * is then bound to the pager. Any other outcome leaves the screen as it was.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;
import android.view.View;

import com.customer.sdpay.Adapters.OfferPagerAdapter;
import com.customer.sdpay.Model.GetOfferModel;
import com.customer.sdpay.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OfferCallback2 implements Callback<GetOfferModel> {
    public final RechargeFragment fragment;

    public OfferCallback2(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<GetOfferModel> call, Response<GetOfferModel> response) {
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        if (response.body() != null) {
            // A null status throws NullPointerException here; any status other than "Success"
            // shows nothing and leaves noDataText as it was.
            if ((response.body()).getStatus().equals("Success")) {
                fragment.noDataText.setVisibility(View.GONE);
                // A new list replaces the earlier one on each response. Offers with an empty or
                // null image are skipped, so 3 offers with one blank image give 2 pages.
                fragment.offerList = new ArrayList<>();
                for (int i = 0; i < response.body().getOffer2().length; i++) {
                    if (!TextUtils.isEmpty(response.body().getOffer2()[i].getImage())) {
                        fragment.offerList.add(response.body().getOffer2()[i]);
                    }
                }
                final OfferPagerAdapter offerPagerAdapter;
                offerPagerAdapter = new OfferPagerAdapter(fragment.getActivity(), fragment.offerList);
                fragment.offersPager.setAdapter(offerPagerAdapter);
                // The indicator is bound only after the adapter is set, so it sees the new page
                // count.
                fragment.pageIndicator.setViewPager(fragment.offersPager);

                fragment.rootView.findViewById(R.id.viewPage);

            }
        }
    }

    @Override
    public void onFailure(Call<GetOfferModel> call, Throwable t) {
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
    }
}
