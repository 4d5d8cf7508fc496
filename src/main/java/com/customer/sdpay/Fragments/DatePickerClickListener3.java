/*
 * Opens a date picker for a CardTransferListFragment's filter dates and stores the picked value
 * back into that fragment. The mode set at construction decides which filter date seeds the picker
 * in onClick and which field setPickedDate writes, so one instance always works on one end of the
 * range. Both filter strings are parsed as dd-MM-yyyy. The DatePickerListener is given this
 * instance and a flag that is 0 when the from and to strings are equal and 1 otherwise. The picker
 * is limited to the years 1900 through 2100.
 */
package com.customer.sdpay.Fragments;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class DatePickerClickListener3 implements View.OnClickListener {
    /**
     * 0 means the from date; any other value means the to date, in both onClick and setPickedDate.
     */
    public final int mode;

    public final CardTransferListFragment fragment;

    public final EditText dateField;

    public DatePickerClickListener3(CardTransferListFragment fragment, EditText dateField, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.dateField = dateField;
    }

    /**
     * Stores a picked dd-MM-yyyy date as the filter's from date (mode 0) or to date (any other
     * mode).
     */
    public final void setPickedDate(String date) {
        if (mode == 0) {
            fragment.filterFromDate = date;
        } else {
            fragment.filterToDate = date;
        }
    }

    @Override
    public void onClick(View button) {
        switch (mode) {
            case 0: {
                // A ParseException is only printed, so a calendar that fails to parse keeps the
                // current time and the picker opens on today.
                DateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
                Calendar fromdate = Calendar.getInstance();
                Calendar todate = Calendar.getInstance();
                try {
                    fromdate.setTime(sdf2.parse(fragment.filterFromDate));
                    // Both dates are parsed, even though only the from date seeds this branch.
                    todate.setTime(sdf2.parse(fragment.filterToDate));

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                GregorianCalendar defaultCalendar = null;
                // Compares the raw strings, not the parsed dates, so the same day written in two
                // different ways counts as different; a null filterFromDate throws
                // NullPointerException here.
                if (fragment.filterFromDate.equals(fragment.filterToDate)) {

                    defaultCalendar = new GregorianCalendar(1980, 0, 1);
                    // Calendar months are zero-based, so month 0 is January and both bounds fall
                    // on the first day of their year.
                    GregorianCalendar minDate = new GregorianCalendar(1900, 0, 1);
                    GregorianCalendar maxDate = new GregorianCalendar(2100, 0, 1);
                    FragmentActivity activity = fragment.getActivity();
                    DatePickerListener listener = new DatePickerListener(this, 0);
                    // Only the year, month and day are copied, so the time of day from parsing is
                    // dropped.
                    GregorianCalendar selectedDate = new GregorianCalendar(
                            fromdate.get(Calendar.YEAR),
                            fromdate.get(Calendar.MONTH),
                            fromdate.get(Calendar.DAY_OF_MONTH));
                    // The activity check runs after the listener is built; a fragment that is not
                    // attached to an activity fails here with IllegalArgumentException.
                    if (activity == null) {
                        throw new IllegalArgumentException("Context must not be null");
                    }
                    // With the fixed 1900 and 2100 bounds this check always passes.
                    if (maxDate.getTime().getTime() <= minDate.getTime().getTime()) {
                        throw new IllegalArgumentException("Max date is not after Min date");
                    }
                    new com.tsongkha.spinnerdatepicker.d(activity, listener, selectedDate, minDate, maxDate, true, true)
                            .show();

                } else {

                    defaultCalendar = new GregorianCalendar(1980, 0, 1);
                    GregorianCalendar minDate = new GregorianCalendar(1900, 0, 1);
                    GregorianCalendar maxDate = new GregorianCalendar(2100, 0, 1);
                    FragmentActivity activity = fragment.getActivity();
                    DatePickerListener listener = new DatePickerListener(this, 1);
                    GregorianCalendar selectedDate = new GregorianCalendar(
                            fromdate.get(Calendar.YEAR),
                            fromdate.get(Calendar.MONTH),
                            fromdate.get(Calendar.DAY_OF_MONTH));
                    if (activity == null) {
                        throw new IllegalArgumentException("Context must not be null");
                    }
                    if (maxDate.getTime().getTime() <= minDate.getTime().getTime()) {
                        throw new IllegalArgumentException("Max date is not after Min date");
                    }
                    new com.tsongkha.spinnerdatepicker.d(activity, listener, selectedDate, minDate, maxDate, true, true)
                            .show();
                }
                return;
            }
            default: {
                // Mirrors mode 0, but each branch seeds the picker from the parsed to date.
                DateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
                Calendar fromdate = Calendar.getInstance();
                Calendar todate = Calendar.getInstance();
                try {
                    fromdate.setTime(sdf2.parse(fragment.filterFromDate));
                    todate.setTime(sdf2.parse(fragment.filterToDate));

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                GregorianCalendar defaultCalendar = null;
                if (fragment.filterFromDate.equals(fragment.filterToDate)) {

                    defaultCalendar = new GregorianCalendar(1980, 0, 1);
                    GregorianCalendar minDate = new GregorianCalendar(1900, 0, 1);
                    GregorianCalendar maxDate = new GregorianCalendar(2100, 0, 1);
                    FragmentActivity activity = fragment.getActivity();
                    // As in mode 0, the flag passed to the listener depends only on whether the
                    // two filter strings are equal, not on the mode.
                    DatePickerListener listener = new DatePickerListener(this, 0);
                    GregorianCalendar selectedDate = new GregorianCalendar(
                            todate.get(Calendar.YEAR),
                            todate.get(Calendar.MONTH),
                            todate.get(Calendar.DAY_OF_MONTH));
                    if (activity == null) {
                        throw new IllegalArgumentException("Context must not be null");
                    }
                    if (maxDate.getTime().getTime() <= minDate.getTime().getTime()) {
                        throw new IllegalArgumentException("Max date is not after Min date");
                    }
                    new com.tsongkha.spinnerdatepicker.d(activity, listener, selectedDate, minDate, maxDate, true, true)
                            .show();

                } else {

                    defaultCalendar = new GregorianCalendar(1980, 0, 1);
                    GregorianCalendar minDate = new GregorianCalendar(1900, 0, 1);
                    new GregorianCalendar(2100, 0, 1);
                    FragmentActivity activity = fragment.getActivity();
                    DatePickerListener listener = new DatePickerListener(this, 1);
                    GregorianCalendar selectedDate = new GregorianCalendar(
                            todate.get(Calendar.YEAR),
                            todate.get(Calendar.MONTH),
                            todate.get(Calendar.DAY_OF_MONTH));
                    // The latest selectable date uses the same fixed bound as the other pickers.
                    GregorianCalendar maxDate = new GregorianCalendar(2100, 0, 1);
                    if (activity == null) {
                        throw new IllegalArgumentException("Context must not be null");
                    }
                    if (maxDate.getTime().getTime() <= minDate.getTime().getTime()) {
                        throw new IllegalArgumentException("Max date is not after Min date");
                    }
                    new com.tsongkha.spinnerdatepicker.d(activity, listener, selectedDate, minDate, maxDate, true, true)
                            .show();
                }
                return;
            }
        }

    }

}
