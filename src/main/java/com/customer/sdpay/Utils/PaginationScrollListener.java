/*
 * Loads the next page of a list when the user scrolls to its end. onScrolled reads the visible
 * range from the layout manager, then reads two flags from the subclass's fragment, chosen by its
 * loadMode. When neither flag blocks, it sets the first flag, bumps the fragment's page number and
 * calls its fetch method. The fragment must match loadMode: MembershipReportFragment for 0,
 * CardMonthWiseReportFragment for 1 and CardTransferListFragment for any other value.
 */
package com.customer.sdpay.Utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Fragments.CardMonthWiseReportFragment;
import com.customer.sdpay.Fragments.CardTransferListFragment;
import com.customer.sdpay.Fragments.MembershipReportFragment;

/**
 * Subclasses must also be Fragments.PaginationScrollListener, or the cast in onScrolled throws
 * ClassCastException.
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Must be the same manager the RecyclerView uses, since the counts are read from it rather
     * than from recyclerView.
     */
    public final LinearLayoutManager layoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        boolean isloading;
        boolean isLastPage;
        final com.customer.sdpay.Fragments.PaginationScrollListener paginationscroll=(com.customer.sdpay.Fragments.PaginationScrollListener) this;

        // First check: loading for mode 0 and the default, hasMore for mode 1. When it is true the
        // scroll does nothing.
        switch (paginationscroll.loadMode) {
            case 0:
                isloading=((MembershipReportFragment)paginationscroll.fragment).loading;
                break;
            case 1:
                isloading=((CardMonthWiseReportFragment)paginationscroll.fragment).hasMore;
                break;
            default:
                isloading=((CardTransferListFragment)paginationscroll.fragment).loading;
                break;
        }
        if (!isloading) {
            // Second check: hasMore for mode 0 and the default, isRefreshing for mode 1. A true
            // value here also skips the load.
            switch (paginationscroll.loadMode) {
                case 0:
                    isLastPage=((MembershipReportFragment)paginationscroll.fragment).hasMore;
                    break;
                case 1:
                    isLastPage=((CardMonthWiseReportFragment)paginationscroll.fragment).isRefreshing;
                    break;
                default:
                    isLastPage=((CardTransferListFragment)paginationscroll.fragment).hasMore;
                    break;
            }
            if (!isLastPage) {
                // Fires once the last laid-out row reaches the end. With 10 rows laid out from
                // position 40 of 50, 10 + 40 = 50 >= 50, so it loads. firstVisibleItemPosition is
                // -1 when nothing is shown, which the second test rules out.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0) {
                    // Setting the flag that the first check reads before fetching makes later
                    // scroll events skip until that flag is cleared.
                    switch (paginationscroll.loadMode) {
                        case 0:
                            ((MembershipReportFragment)paginationscroll.fragment).loading=true;
                            ((MembershipReportFragment)paginationscroll.fragment).pageNo++;
                            ((MembershipReportFragment)paginationscroll.fragment).fetchTransactions();
                            break;
                        case 1:
                            ((CardMonthWiseReportFragment)paginationscroll.fragment).hasMore=true;
                            ((CardMonthWiseReportFragment)paginationscroll.fragment).pageNo++;
                            ((CardMonthWiseReportFragment)paginationscroll.fragment).fetchCardTransactions();
                            break;
                        default:
                            ((CardTransferListFragment)paginationscroll.fragment).loading=true;
                            ((CardTransferListFragment)paginationscroll.fragment).pageNumber++;
                            ((CardTransferListFragment)paginationscroll.fragment).loadTransactions();
                            break;
                    }

                }
            }
        }

    }


}
