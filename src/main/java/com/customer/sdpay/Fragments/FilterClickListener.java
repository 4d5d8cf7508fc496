/*
 * One listener class for four controls of CardTransferListFragment, with the control chosen by
 * type. Types 0 and 1 open a date picker for the from date and the to date. Type 2 applies or
 * clears the date filter and reloads the list. Any other type opens CardTransferFragment for the
 * list's cardId. The pickers pass the fragment itself as the date-set listener and set
 * pickingFromDate beforehand to mark which of the two dates the pick belongs to. Type 2 resets the
 * fragment's paging fields and items before calling loadTransactions.
 */
package com.customer.sdpay.Fragments;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.customer.sdpay.R;

import java.util.Calendar;
import java.util.TimeZone;

public final class FilterClickListener implements View.OnClickListener {
    public final int type;
    public final CardTransferListFragment fragment;

    public FilterClickListener(CardTransferListFragment cardTransferListFragment, int i) {
        this.type = i;
        this.fragment = cardTransferListFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                // The flag is set before the dialog opens, since the same fragment receives the
                // result for both dates.
                this.fragment.pickingFromDate = true;
                Calendar instance = Calendar.getInstance();
                // The picker starts on today's date; Calendar.MONTH is zero-based, which is the
                // form DatePickerDialog expects.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this.fragment.getContext(), this.fragment, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
                // Capping the picker at the current time stops future dates from being chosen.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
                return;
            case 1:
                this.fragment.pickingFromDate = false;
                // Using the default time zone explicitly gives the same starting date as the plain
                // getInstance() call in type 0.
                Calendar instance2 = Calendar.getInstance(TimeZone.getDefault());
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(this.fragment.getContext(), this.fragment, instance2.get(Calendar.YEAR), instance2.get(Calendar.MONTH), instance2.get(Calendar.DAY_OF_MONTH));
                datePickerDialog2.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog2.show();
                return;
            case 2:
                // While refreshing (the filter flag) is false the button reads "Clear". A click then drops both
                // dates, reloads the unfiltered list and sets the flag to true.
                if (!this.fragment.refreshing) {
                    this.fragment.refreshing = true;
                    ((TextView) this.fragment.binding.yourBillerText).setText("Filter");
                    // The dates are emptied and the labels go back to their placeholder texts, so
                    // the reload that follows sends no date range.
                    this.fragment.fromDate = "";
                    this.fragment.toDate = "";
                    ((TextView) this.fragment.binding.bannerLayout).setText("Form Date");
                    ((TextView) this.fragment.binding.viewPager).setText("To Date");
                    // Paging restarts at page 1, with loading and hasMore cleared, so the next
                    // load fetches the list from the start.
                    this.fragment.startPage = 1;
                    this.fragment.pageNumber = 1;
                    this.fragment.loading = false;
                    this.fragment.hasMore = false;
                    // Rows are cleared and the adapter is notified before the reload, so old rows
                    // are never shown alongside the new results.
                    if (this.fragment.items.size() > 0) {
                        this.fragment.items.clear();
                        this.fragment.adapter.notifyDataSetChanged();
                    }
                    this.fragment.loadTransactions();
                    return;
                } else if (TextUtils.isEmpty(this.fragment.fromDate) && TextUtils.isEmpty(this.fragment.toDate)) {
                    ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showLongToast(this.fragment.getContext(), "Please Select Date");
                    return;
                } else {
                    // Setting the flag to false and relabelling the button "Clear" sends the next
                    // click of this button down the clearing path.
                    this.fragment.refreshing = false;
                    ((TextView) this.fragment.binding.yourBillerText).setText("Clear");
                    this.fragment.startPage = 1;
                    this.fragment.pageNumber = 1;
                    this.fragment.loading = false;
                    this.fragment.hasMore = false;
                    if (this.fragment.items.size() > 0) {
                        this.fragment.items.clear();
                        this.fragment.adapter.notifyDataSetChanged();
                    }
                    this.fragment.loadTransactions();
                    return;
                }
            default:
                // When the is_capital_withdrawal preference equals "1" (ignoring case), a toast is
                // shown and the transfer screen is not opened.
                if (com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(this.fragment.getContext(), "is_capital_withdrawal", "").equalsIgnoreCase("1")) {
                    ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(this.fragment.getContext(), "Your Membership is now terminate by you.");
                    return;
                }
                CardTransferFragment cardTransferFragment = new CardTransferFragment(this.fragment.cardId);
                FragmentManager fragmentManager = this.fragment.getFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.content_frame, cardTransferFragment, null);
                // Adding the transaction to the back stack lets Back return to this list.
                transaction.addToBackStack("myfragment");
                transaction.commit();
                return;
        }
    }
}
