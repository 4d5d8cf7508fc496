/*
 * Handles three clicks on the membership report screen, chosen by mode. Modes 0 and 1 open a date
 * picker whose date-set callback is the fragment itself. First they set fromDateSelected, so that
 * callback knows whether the picked date is the from-date or the to-date. Any other mode toggles
 * the date filter: it either clears both dates or applies them, then resets paging, empties the
 * list and fetches page 1 again.
 */
package com.customer.sdpay.Fragments;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;
import java.util.TimeZone;

public final class DateFilterClickListener implements View.OnClickListener {
    public final int mode;
    public final MembershipReportFragment owner;

    public DateFilterClickListener(MembershipReportFragment membershipReportFragment, int mode) {
        this.mode = mode;
        this.owner = membershipReportFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {


        switch (mode) {
            case 0:
                MembershipReportFragment membershipReportFragment = owner;
                // Must be set before the dialog shows, because the fragment reads it when the
                // picked date comes back.
                membershipReportFragment.fromDateSelected = true;

                Calendar c = Calendar.getInstance();
                int day = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(membershipReportFragment.getContext(), membershipReportFragment, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // Caps the picker at the current moment, so no future date can be chosen.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
                break;
            case 1:
                MembershipReportFragment membershipReportFragment2 = owner;
                // False marks the coming pick as the to-date.
                membershipReportFragment2.fromDateSelected = false;

                Calendar c1 = Calendar.getInstance(TimeZone.getDefault());
                int month = c1.get(Calendar.MONTH);

                DatePickerDialog dialog = new DatePickerDialog(membershipReportFragment2.getContext(), membershipReportFragment2, c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
                // The to-date picker has the same cap as the from-date picker.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();

                break;
            default:
                MembershipReportFragment reportFragment = owner;
                // filterEnabled true means the button is ready to apply a filter. When it is false
                // a filter is active, and this click clears both dates, resets the labels and
                // reloads without dates.
                if (!reportFragment.filterEnabled) {
                    reportFragment.filterEnabled = true;
                    ((TextView) reportFragment.binding.i).setText("Filter");
                    reportFragment.fromDate = "";
                    reportFragment.toDate = "";
                    ((TextView) reportFragment.binding.j).setText("Form Date");
                    ((TextView) reportFragment.binding.l).setText("To Date");
                    // Paging restarts at 1, and loading and hasMore are reset, so the fetch starts
                    // a fresh list rather than appending.
                    reportFragment.currentPage = 1;
                    reportFragment.pageNo = reportFragment.currentPage;
                    reportFragment.loading = false;
                    reportFragment.hasMore = false;
                    // The list is cleared and the adapter notified only when it holds items, so an
                    // empty list needs no refresh.
                    if (reportFragment.items.size() > 0) {
                        reportFragment.items.clear();
                        reportFragment.adapter.notifyDataSetChanged();
                    }
                    reportFragment.fetchTransactions();
                } else if (!TextUtils.isEmpty(reportFragment.fromDate) || !TextUtils.isEmpty(reportFragment.toDate)) {
                    reportFragment.filterEnabled = false;
                    ((TextView) reportFragment.binding.i).setText("Clear");
                    reportFragment.currentPage = 1;
                    reportFragment.pageNo = reportFragment.currentPage;
                    reportFragment.loading = false;
                    reportFragment.hasMore = false;
                    if (reportFragment.items.size() > 0) {
                        reportFragment.items.clear();
                        reportFragment.adapter.notifyDataSetChanged();
                    }
                    reportFragment.fetchTransactions();
                } else {
                    ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showLongToast(reportFragment.getContext(), "Please Select Date");
                }
                break;
        }
    }
}
