/*
 * Click handler that prepares a date choice for the earnings statement. type 0 works on startDate
 * and any other type works on endDate. Each click parses both fragment dates as dd-MM-yyyy and
 * preselects the start date (type 0) or the end date (other types). It bounds the choice from 1
 * Jan 1900 to 1 Jan 2100. The DateSetListener2 it creates gets mode 0 when the two date strings
 * are equal and mode 1 otherwise. setPickedDate writes a chosen value back to the field matching
 * type.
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

public final class DatePickerClickListener2 implements View.OnClickListener {
    public final EarningsStatementFragment fragment;
    public final  EditText dateText;
    /**
     * 0 selects the start date; every other value selects the end date, in both onClick and
     * setPickedDate.
     */
    public final int type;

    public DatePickerClickListener2(EarningsStatementFragment fragment, EditText dateText, int i) {
        this.type = i;
        this.fragment = fragment;
        this.dateText = dateText;
    }

    /**
     * Stores a picked date as the fragment's start date (type 0) or end date (any other type).
     */
    public final void setPickedDate(String date) {
        if (type == 0) {
            fragment.startDate = date;
        } else {
            fragment.endDate = date;
        }
    }

    @Override
    public final void onClick(View view) {
        // Each of the four branches below assigns these before they are used.
        DateFormat month_date_format = null;
        GregorianCalendar minDate = null;
        GregorianCalendar maxDate = null;
        GregorianCalendar defaultDate = null;
        FragmentActivity activity = null;
        switch (type)
        {
            case 0:
                // The pattern is day, month, four-digit year separated by hyphens; Calendar later
                // reports the month 0-based.
                month_date_format = new SimpleDateFormat("dd-MM-yyyy");
                Calendar mc = Calendar.getInstance();
                Calendar mc1 = Calendar.getInstance();

                try {
                    mc.setTime(month_date_format.parse(this.fragment.startDate));
                    mc1.setTime(month_date_format.parse(this.fragment.endDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // This compares the raw strings, not the parsed dates, and it only decides whether
                // the listener gets mode 0 or mode 1.
                if (this.fragment.startDate.equals(this.fragment.endDate))
                {
                    new GregorianCalendar(1980, 0, 1);
                    minDate = new GregorianCalendar(1900,0,1);
                    maxDate = new GregorianCalendar(2100,0,1);
                    activity = this.fragment.getActivity();
                    DateSetListener2 fromListener = new DateSetListener2(this,0);
                    // Only year, month and day are copied from the parsed start date, so the time
                    // of day is dropped.
                    defaultDate = new GregorianCalendar(mc.get(Calendar.YEAR), mc.get(Calendar.MONTH), mc.get(Calendar.DAY_OF_MONTH));
                    // A detached fragment has no activity and fails here. The min/max check that
                    // follows always passes with the fixed 1900 and 2100 bounds.
                    if (activity == null) {
                        throw new IllegalArgumentException("Context must not be null");
                    }
                    if (maxDate.getTime().getTime() <= minDate.getTime().getTime()) {
                        throw new IllegalArgumentException("Max date is not after Min date");
                    }

                    // The activity, listener, preselected date and bounds are passed to
                    // com.tsongkha.spinnerdatepicker.d, and show() is called on the result.
                    new com.tsongkha.spinnerdatepicker.d(activity, fromListener, defaultDate, minDate, maxDate, true, true).show();
                }
                else {
                    new GregorianCalendar(1980, 0, 1);
                    minDate = new GregorianCalendar(1900,0,1);
                    maxDate = new GregorianCalendar(2100,0,1);
                    activity = this.fragment.getActivity();
                    DateSetListener2 fromListener = new DateSetListener2(this,1);
                    // Same setup as the equal-dates branch except that the listener gets mode 1.
                    defaultDate = new GregorianCalendar(mc.get(Calendar.YEAR), mc.get(Calendar.MONTH), mc.get(Calendar.DAY_OF_MONTH));
                    if (activity == null) {
                        throw new IllegalArgumentException("Context must not be null");
                    }
                    if (maxDate.getTime().getTime() <= minDate.getTime().getTime()) {
                        throw new IllegalArgumentException("Max date is not after Min date");
                    }

                    new com.tsongkha.spinnerdatepicker.d(activity, fromListener, defaultDate, minDate, maxDate, true, true).show();
                }
                break;
            default:
                // Every type other than 0 repeats the steps above but preselects the parsed end
                // date.
                month_date_format = new SimpleDateFormat("dd-MM-yyyy");
                Calendar mc_td = Calendar.getInstance();
                Calendar mc1_td = Calendar.getInstance();

                try {
                    mc_td.setTime(month_date_format.parse(this.fragment.startDate));
                    mc1_td.setTime(month_date_format.parse(this.fragment.endDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (this.fragment.startDate.equals(this.fragment.endDate))
                {
                    new GregorianCalendar(1980,0,1);
                    minDate = new GregorianCalendar(1900,0,1);
                    maxDate = new GregorianCalendar(2100,0,1);
                    activity = this.fragment.getActivity();
                    DateSetListener2 toListener = new DateSetListener2(this,0);
                    // The end date (mc1_td), not the start date, fills the preselected day here.
                    defaultDate = new GregorianCalendar(mc1_td.get(Calendar.YEAR), mc1_td.get(Calendar.MONTH), mc1_td.get(Calendar.DAY_OF_MONTH));
                    if (activity == null) {
                        throw new IllegalArgumentException("Context must not be null");
                    }
                    if (maxDate.getTime().getTime() <= minDate.getTime().getTime()) {
                        throw new IllegalArgumentException("Max date is not after Min date");
                    }

                    new com.tsongkha.spinnerdatepicker.d(activity, toListener, defaultDate, minDate, maxDate, true, true).show();
                }
                else {
                    new GregorianCalendar(1980,0,1);
                    minDate = new GregorianCalendar(1900,0,1);
                    new GregorianCalendar(2100,0,1);
                    activity = this.fragment.getActivity();
                    // Mode 1 again marks that the start and end strings differ.
                    DateSetListener2 toListener = new DateSetListener2(this,1);
                    defaultDate = new GregorianCalendar(mc1_td.get(Calendar.YEAR), mc1_td.get(Calendar.MONTH), mc1_td.get(Calendar.DAY_OF_MONTH));
                    // The latest selectable date is the fixed maximum of 1 Jan 2100.
                    maxDate = new GregorianCalendar(2100,0,1);
                    if (activity == null) {
                        throw new IllegalArgumentException("Context must not be null");
                    }
                    if (maxDate.getTime().getTime() <= minDate.getTime().getTime()) {
                        throw new IllegalArgumentException("Max date is not after Min date");
                    }

                    new com.tsongkha.spinnerdatepicker.d(activity, toListener, defaultDate, minDate, maxDate, true, true).show();
                }
                break;

        }

    }
}
