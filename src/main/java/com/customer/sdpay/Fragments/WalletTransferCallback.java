/*
 * Retrofit callback for a paged list of card-wallet transfers. On a successful page it records
 * totalCount as totalPages plus one. If pageNumber equals startPage, it replaces items and builds
 * the list through setupRecyclerView; otherwise it appends the results and notifies the adapter.
 * The adapter footer and the hasMore flag depend on whether pageNumber has reached totalCount.
 * HTTP errors show the body's msg, or the response message, as a toast.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.customer.sdpay.Model.CardWalletTranserModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WalletTransferCallback implements Callback<CardWalletTranserModel> {
public final CardTransferListFragment fragment;
    public WalletTransferCallback(CardTransferListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<CardWalletTranserModel> call, Response<CardWalletTranserModel> response) {

        // On an unsuccessful response the body may be null, which the error branch checks; a null
        // body on success throws and is handled by the catch.
        CardWalletTranserModel transferModel = response.body();
        // Everything runs in one try, so an exception stops the update part-way; the loading flag
        // is then cleared and the exception message is shown.
        try {
            if (response.isSuccessful()) {
                // Both status true and error false are required; any other combination only hides
                // bottomLayout and leaves items and the page counters unchanged.
                if (transferModel.getStatus() && !transferModel.getError()) {

                    ((TextView) this.fragment.binding.bottomLayout).setVisibility(View.GONE);

                    // For example, totalPages 3 gives totalCount 4: pages below 4 keep the footer
                    // on, and only pageNumber 4 sets hasMore to false.
                    this.fragment.totalCount = response.body().getData().getTotalPages() + 1;
                    if (this.fragment.pageNumber == this.fragment.startPage) {
                        this.fragment.items = transferModel.getData().getResults();
                        // A null or empty first page makes bottomLayout visible instead of
                        // building the list.
                        if (this.fragment.items != null && this.fragment.items.size() > 0) {
                            CardTransferListFragment.setupRecyclerView(this.fragment);
                            ((TextView) this.fragment.binding.bottomLayout).setVisibility(View.GONE);
                            // Together the two tests mean pageNumber is below totalCount.
                            if (this.fragment.pageNumber <= this.fragment.totalCount && this.fragment.pageNumber != this.fragment.totalCount) {
                                this.fragment.adapter.showFooter = true;
                            } else {
                                this.fragment.hasMore = false;
                            }

                        } else {
                            ((TextView) this.fragment.binding.bottomLayout).setVisibility(View.VISIBLE);
                        }

                    } else {
                        // Appends to the list installed by the first page; if that list is null,
                        // addAll throws and the catch clears loading.
                        this.fragment.items.addAll(transferModel.getData().getResults());
                        this.fragment.adapter.notifyDataSetChanged();
                        // The footer is turned off and then on again only while more pages remain.
                        this.fragment.adapter.showFooter = false;
                        // Loading is cleared here, in the catch and on failure, but not in the
                        // first-page branch.
                        this.fragment.loading = false;
                        if (this.fragment.pageNumber != this.fragment.totalCount) {
                            this.fragment.adapter.showFooter = true;
                        } else {
                            this.fragment.hasMore = false;
                        }
                    }

                } else {
                    ((TextView) this.fragment.binding.bottomLayout).setVisibility(View.GONE);
                }
            } else {
                ((TextView) this.fragment.binding.bottomLayout).setVisibility(View.GONE);
                // The body's msg is preferred over the HTTP reason phrase; if both are empty, no
                // toast appears.
                if (transferModel != null && !TextUtils.isEmpty(transferModel.getMsg())) {
                    ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(this.fragment.getContext(), transferModel.getMsg());
                } else if (!TextUtils.isEmpty(response.message())) {
                    ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(this.fragment.getContext(), response.message());
                }
            }

        } catch (Exception e) {
            // Clearing the flag lets the next scroll ask for a page again after a parsing or UI
            // error.
            this.fragment.loading = false;
            if (!TextUtils.isEmpty(e.getMessage())) {
                ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(this.fragment.getContext(), e.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<CardWalletTranserModel> call, Throwable t) {
        // Cleared first so that paging can retry even when no message is shown.
        this.fragment.loading = false;
        // A later page was counted before it was sent, so the failed page is asked for again.
        if (this.fragment.pageNumber > this.fragment.startPage) {
            this.fragment.pageNumber--;
        }
        // A failure with an empty message is dropped without a toast.
        if (!TextUtils.isEmpty(t.getMessage())) {
            ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(this.fragment.getContext(), t.getMessage());
        }
    }
}
