/*
 * Works out on each downward scroll whether the last adapter row is on screen, then dispatches on
 * kind to the fragment held by the owning callback. For the four network-paged lists it clears the
 * fragment's more-pages flag, raises its page number, shows its progress dialog and enqueues the
 * matching Retrofit request with page size "10". The orders and plans lists instead call a method
 * on their fragment. State is shared only through the fragment's public fields, so the flag must
 * be set back by whoever handles the reply before another page can be requested.
 */
package androidx.recyclerview.widget;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Fragments.BuyPVListCallback;
import com.customer.sdpay.Fragments.BuyPvStatementFragment;
import com.customer.sdpay.Fragments.EarningsStatementFragment;
import com.customer.sdpay.Fragments.MyOrdersFragment;
import com.customer.sdpay.Fragments.NotificationCallback;
import com.customer.sdpay.Fragments.NotificationListCallback;
import com.customer.sdpay.Fragments.NotificationsFragment;
import com.customer.sdpay.Fragments.OrdersResponseCallback;
import com.customer.sdpay.Fragments.PrepaidPlanFragment;
import com.customer.sdpay.Fragments.PvListResponseCallback;
import com.customer.sdpay.Fragments.RechargePlansCallback;
import com.customer.sdpay.Fragments.TransactionCallback;
import com.customer.sdpay.Fragments.TransactionListCallback;
import com.customer.sdpay.Fragments.TransactionListCallback2;
import com.customer.sdpay.Fragments.TransactionStatementFragment;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

/**
 * Paging scroll listener added by the list callbacks once their first page is shown. When the last
 * row comes into view and the fragment allows another page, the next page (10 rows) is requested
 * and appended by that list's "more" callback. kind names the callback that added it: 1 buy-PV
 * statement, 2 earnings statement, 3 my orders, 4 notifications, 5 recharge plans, 6 transaction
 * statement.
 */
public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Only 1 to 5 are matched by value; 6 and any other number take the transaction-statement
     * branch.
     */
    public final int kind;
    /**
     * Must be the callback type that matches kind, because each branch casts it without a check
     * and a mismatch throws ClassCastException.
     */
    public final Object owner;

    public PagingScrollListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls can reach a new last row.
        if (dy <= 0) {
            return;
        }
        // The cast assumes a LinearLayoutManager (or a subclass such as GridLayoutManager); any
        // other manager throws here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
        // Example: 5 attached rows, first visible at 15 and 20 rows in total gives 20 >= 20, so
        // atEnd is true. findFirstVisibleItemPosition returns -1 when no row is shown, and the
        // second test stops an empty list from counting as at the end.
        boolean atEnd = visibleItemCount + pastVisibleItems >= totalItemCount && pastVisibleItems >= 0;
        switch (this.kind) {
            case 1: {
                BuyPvStatementFragment fragment = ((BuyPVListCallback) this.owner).fragment;
                // These counts are written back on every downward scroll, even when no page is
                // requested.
                fragment.visibleItems = visibleItemCount;
                fragment.totalCount = totalItemCount;
                if (fragment.hasMore && atEnd) {
                    // Cleared until the appended page arrives, so one scroll asks only once.
                    fragment.hasMore = false;
                    // The page is raised before the call, so a fragment on page 1 asks for "2".
                    fragment.page++;
                    fragment.progressDialog.show();
                    RetrofitClient.getClient().create(ApiInterface.class).GetBuyPVlist(Home.authParams, Home.loginId, "10", String.valueOf(fragment.page), Home.appToken).enqueue(new PvListResponseCallback(fragment));
                }
                return;
            }
            case 2: {
                EarningsStatementFragment fragment = ((TransactionListCallback) this.owner).fragment;
                if (fragment.hasMore && atEnd) {
                    fragment.hasMore = false;
                    fragment.page++;
                    fragment.progressDialog.show();
                    // The fragment's current date, mobile, status and type filters are sent again,
                    // so the next page matches the rows already shown.
                    RetrofitClient.getClient().create(ApiInterface.class).GetEarningsTransaction(Home.authParams, Home.loginId, "10", String.valueOf(fragment.page), fragment.startDate, fragment.endDate, fragment.mobile, fragment.status, fragment.filterType, Home.appToken).enqueue(new TransactionListCallback2(fragment));
                }
                return;
            }
            case 3: {
                MyOrdersFragment fragment = ((OrdersResponseCallback) this.owner).fragment;
                // firstLoad is set again by MyOrdersRefreshCallback after each appended batch.
                if (fragment.firstLoad && atEnd) {
                    // Clearing firstLoad is left to the fragment method, unlike the other
                    // branches, which clear their flag here.
                    fragment.loadMoreOrders();
                }
                return;
            }
            case 4: {
                NotificationsFragment fragment = ((NotificationListCallback) this.owner).fragment;
                fragment.visibleItemCount = visibleItemCount;
                fragment.totalItemCount = totalItemCount;
                fragment.pastVisibleItems = pastVisibleItems;
                if (fragment.hasMorePages && atEnd) {
                    fragment.hasMorePages = false;
                    fragment.pageNumber++;
                    fragment.progressDialog.show();
                    RetrofitClient.getClient().create(ApiInterface.class).GetNotifications(Home.authParams, Home.loginId, "10", String.valueOf(fragment.pageNumber), Home.appToken).enqueue(new NotificationCallback(fragment));
                }
                return;
            }
            case 5: {
                PrepaidPlanFragment fragment = ((RechargePlansCallback) this.owner).fragment;
                // loadMore shows the next block of plans already held by the fragment.
                if (!fragment.isLoadingMore && atEnd) {
                    PrepaidPlanFragment.loadMore(fragment);
                }
                return;
            }
            default: {
                TransactionStatementFragment fragment = ((TransactionCallback) this.owner).fragment;
                if (fragment.canLoadMore && atEnd) {
                    fragment.canLoadMore = false;
                    fragment.currentPage++;
                    fragment.progressDialog.show();
                    // The reply is handled by a new TransactionCallback, the same type as the
                    // owner. Kind 2 instead answers with TransactionListCallback2 rather than its
                    // owner's type.
                    RetrofitClient.getClient().create(ApiInterface.class).GetTransactionList(Home.authParams, Home.loginId, "10", String.valueOf(fragment.currentPage), fragment.startDate, fragment.endDate, fragment.mobileFilter, fragment.transactionFilter, fragment.transactionType, Home.appToken).enqueue(new TransactionCallback(fragment));
                }
                return;
            }
        }
    }
}
