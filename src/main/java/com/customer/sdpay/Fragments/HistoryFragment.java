package com.customer.sdpay.Fragments;

/**
 * The dashboard's "History" tab. It is the transaction statement screen (the same screen Home's
 * own bottom bar opens for navigation_history), reached under the dashboard's tab name.
 */
public class HistoryFragment extends TransactionStatementFragment {

    public HistoryFragment() {
        super();
    }
}
