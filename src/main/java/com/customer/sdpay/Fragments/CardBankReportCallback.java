/*
 * Handles one page of report results for MembershipReportFragment's paginated list. For a
 * successful body with a true status and no error, it stores the page count. It then either
 * replaces the list and rebuilds the recycler view for the first page, or appends the results and
 * refreshes the adapter. The adapter footer and the fragment's hasMore flag record whether more
 * pages follow. Every path hides the TextView held in binding.k.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.customer.sdpay.Model.CardBankReportModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CardBankReportCallback implements Callback {
    public final MembershipReportFragment fragment;

    /**
     * Failures hide the loader, reset the loading state and show the failure message.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        ((TextView) this.fragment.binding.k).setVisibility(View.GONE);
        this.fragment.loading = false;
        if (!TextUtils.isEmpty(t.getMessage())) {
            ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(this.fragment.getContext(), t.getMessage());
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        CardBankReportModel body = (CardBankReportModel) response.body();
        try {
            if (response.isSuccessful()) {
                if (body.getStatus() && !body.getError()) {
                    ((TextView) this.fragment.binding.k).setVisibility(View.GONE);
                    // Stores the server's page count plus one. For example, a reported 3 stores 4,
                    // and pageNo is compared against that value below.
                    this.fragment.totalPages = ((CardBankReportModel) response.body()).getData().getTotalPages().intValue() + 1;
                    // pageNo equal to currentPage marks the first load: the results replace items
                    // and the recycler view is rebuilt. Later pages are appended, and only
                    // notifyDataSetChanged is needed.
                    if (this.fragment.pageNo == this.fragment.currentPage) {
                        this.fragment.items = (ArrayList) body.getData().getResults();
                        MembershipReportFragment.setupRecyclerView(this.fragment);
                        int pageNo = this.fragment.pageNo;
                        int totalPages = this.fragment.totalPages;
                        // The condition is true only when pageNo is below totalPages. With pageNo
                        // 1 and totalPages 4 the footer is shown; once pageNo reaches 4, hasMore
                        // is set instead.
                        if (pageNo <= totalPages && pageNo != totalPages) {
                            this.fragment.adapter.hasFooter = true;
                            return;
                        }
                        this.fragment.hasMore = true;
                        return;
                    }
                    this.fragment.items.addAll(body.getData().getResults());
                    this.fragment.adapter.notifyDataSetChanged();
                    // The footer is cleared and loading is released before the code decides
                    // whether this appended page is the last one.
                    this.fragment.adapter.hasFooter = false;
                    this.fragment.loading = false;
                    if (this.fragment.pageNo != this.fragment.totalPages) {
                        this.fragment.adapter.hasFooter = true;
                        return;
                    }
                    this.fragment.hasMore = true;
                    return;
                }
                ((TextView) this.fragment.binding.k).setVisibility(View.GONE);
                return;
            }
            ((TextView) this.fragment.binding.k).setVisibility(View.GONE);
            if (!TextUtils.isEmpty(response.message())) {
                ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(this.fragment.getContext(), response.message());
            }
        } catch (Exception e) {
            // An exception, such as one from a null body on a successful response, ends processing
            // here with no toast and no further view change.
            e.getMessage();
        }
    }

    public CardBankReportCallback(MembershipReportFragment membershipReportFragment) {
        this.fragment = membershipReportFragment;
    }
}
