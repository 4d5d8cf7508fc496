/*
 * Feeds pages of a card month-wise report into a CardMonthWiseReportFragment. The first page
 * replaces the fragment's items, fills the invest, profit and total texts and builds the list.
 * Later pages are appended and the adapter is notified. The fragment's pageNo, firstPage,
 * pageCount, isRefreshing and hasMore fields, together with the adapter's hasMore, are the paging
 * state this callback reads and updates. Exceptions are swallowed, and failed calls are ignored.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;
import android.view.View;

import com.customer.sdpay.Model.CardMonthWiseReportModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CardReportCallback implements Callback<CardMonthWiseReportModel> {
    public final CardMonthWiseReportFragment fragment;

    public CardReportCallback(CardMonthWiseReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<CardMonthWiseReportModel> call, Response<CardMonthWiseReportModel> response) {
        CardMonthWiseReportModel res = response.body();
        boolean status;
        // If isSuccessful throws, the method returns before touching the UI.
        try {
            status = response.isSuccessful();
        } catch (Exception e) {
            e.getMessage();
            return;
        }
        try {
            if (status) {
                // A successful response with a null body throws NullPointerException here, and the
                // outer catch swallows it, leaving the screen unchanged.
                if (res.getStatus() && !res.getError()) {

                    fragment.binding.noRecordText.setVisibility(View.GONE);
                    // One is added to the server's page total; for example, totalPages 3 gives
                    // pageCount 4.
                    fragment.pageCount = response.body().getData().getTotalPages()+1;
                    if (fragment.pageNo == fragment.firstPage) {
                        // The raw cast means a results list that is not an ArrayList throws
                        // ClassCastException, which the outer catch swallows.
                        fragment.items = (ArrayList) res.getData().getResults();

                        fragment.binding.investText.setText("₹ " + res.getData().getInvestAmount());
                        fragment.binding.profitText.setText("₹ " + res.getData().getProfitAmount());
                        fragment.binding.totalText.setText("₹ " + res.getData().getTotalAmount());

                        if (fragment.items != null) {
                            fragment.binding.noRecordText.setVisibility(View.GONE);
                            CardMonthWiseReportFragment.setupRecyclerView(fragment);
                        } else {
                            fragment.binding.noRecordText.setVisibility(View.VISIBLE);
                        }
                        // Trace: pageNo 1 and pageCount 4 set adapter.hasMore; pageNo equal to
                        // pageCount sets isRefreshing; pageNo above pageCount also sets
                        // isRefreshing.
                        if (fragment.pageNo <= fragment.pageCount){
                            if (fragment.pageNo == fragment.pageCount){
                                fragment.isRefreshing = true;
                            }else {
                                fragment.adapter.hasMore = true;
                            }
                        } else {
                            fragment.isRefreshing = true;
                        }
                    } else {
                        // This needs items from an earlier first-page load; a null list throws and
                        // the outer catch swallows it.
                        fragment.items.addAll(res.getData().getResults());
                        fragment.adapter.notifyDataSetChanged();
                        // Both flags are cleared first, and the adapter's flag is set again below
                        // unless this page equals pageCount.
                        fragment.adapter.hasMore = false;
                        fragment.hasMore = false;
                        if (fragment.pageNo == fragment.pageCount) {
                            fragment.isRefreshing = true;
                        } else {
                            fragment.adapter.hasMore = true;
                        }
                    }
                }else {
                    fragment.binding.noRecordText.setVisibility(View.VISIBLE);
                }
            } else {

                fragment.binding.noRecordText.setVisibility(View.GONE);
                // Retrofit leaves body() null on an unsuccessful HTTP status, so this usually
                // falls back to the HTTP reason text.
                String msg = res != null ? res.getMsg() : response.message();
                if (!TextUtils.isEmpty(msg)){
                    ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(fragment.getContext(), msg);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * A transport failure is ignored: no message is shown and the paging flags stay as they were.
     */
    @Override
    public void onFailure(Call<CardMonthWiseReportModel> call, Throwable t) {
    }
}
