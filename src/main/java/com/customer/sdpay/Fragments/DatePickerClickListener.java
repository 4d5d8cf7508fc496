/*
 * Opens a dialog to pick one of the two dates of a transaction statement screen, seeded from the
 * fragment's startDate and endDate strings in dd-MM-yyyy form. The type set at construction picks
 * the date. Type 0 seeds from the start date and reports through DateSetListener. Any other type
 * seeds from the end date and reports through DatePickerCallback. Each listener also gets a code,
 * 0 when the two stored strings are equal and 1 otherwise. In the end-date case with differing
 * strings, minDate becomes the start date. Each path builds the library class d with the activity,
 * the listener, a seed date, minDate and maxDate, then shows it.
 */
package com.customer.sdpay.Fragments;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Holds no state beyond its three final fields, and every click rebuilds the formatter, calendars
 * and dialog. Changes to the fragment's date strings between clicks are therefore picked up on the
 * next click.
 */
public final  class DatePickerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Only 0 is matched; every other type value, not just 1, falls into the end-date
            // branch below.
            switch (type) {
                case 0 :
                    // A fresh formatter is made on each click, and its pattern must match the form
                    // of the stored strings or parsing fails.
                    @SuppressLint("SimpleDateFormat") DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");

                    // Both calendars start at the current time, so a string that fails to parse
                    // leaves today as the seed date.
                    Calendar calendar1 = Calendar .getInstance();
                    Calendar calendar2 = Calendar.getInstance();
                    // Both parses share one try, so if the start string fails the end string is
                    // not parsed at all and also stays at today.
                    try {
                        calendar1.setTime(formatter.parse(fragment.startDate));
                        calendar2.setTime(formatter.parse(fragment.endDate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Equality is checked on the raw strings, not the parsed dates, and startDate
                    // must be non-null for equals. In this branch it changes only the code given
                    // to DateSetListener, since the seed date and range are the same either way.
                    if(fragment.startDate.equals(fragment.endDate)){
                        // GregorianCalendar months are zero-based, so month 0 is January and the
                        // range runs from 1 January 1900 to 1 January 2100.
                        GregorianCalendar defaultDate = new GregorianCalendar(1980, 0, 1);
                        GregorianCalendar minDate = new GregorianCalendar(1900, 0, 1);
                        GregorianCalendar maxDate = new GregorianCalendar(2100, 0, 1);
                        FragmentActivity activity = fragment.getActivity();
                        // getActivity returns null once the fragment is detached, and the click
                        // then throws IllegalArgumentException instead of opening anything.
                        if (activity == null) {
                            throw new IllegalArgumentException("Context must not be null");
                        }
                        if (maxDate.getTime().getTime() <= minDate.getTime().getTime()) {
                            throw new IllegalArgumentException("Max date is not after Min date");
                        }
                        // Calendar.MONTH is zero-based and goes straight back into the
                        // constructor. A parsed month field of 03 reads as 2 and rebuilds March,
                        // so the seed keeps the start day at midnight.
                        com.tsongkha.spinnerdatepicker.d dialog = new com.tsongkha.spinnerdatepicker.d(activity, new DateSetListener(this,0),
                                new GregorianCalendar(calendar1.get(Calendar.YEAR),
                                        calendar1.get(Calendar.MONTH),calendar1.get(Calendar.DAY_OF_MONTH)), minDate, maxDate, true, true);
                        dialog.show();
                    }else{
                        GregorianCalendar defaultDate = new GregorianCalendar(1980, 0, 1);
                        GregorianCalendar minDate = new GregorianCalendar(1900, 0, 1);
                        GregorianCalendar maxDate = new GregorianCalendar(2100, 0, 1);
                        FragmentActivity activity = fragment.getActivity();
                        if (activity == null) {
                            throw new IllegalArgumentException("Context must not be null");
                        }
                        if (maxDate.getTime().getTime() <= minDate.getTime().getTime()) {
                            throw new IllegalArgumentException("Max date is not after Min date");
                        }
                        com.tsongkha.spinnerdatepicker.d dialog = new com.tsongkha.spinnerdatepicker.d(activity, new DateSetListener(this,1),
                                new GregorianCalendar(calendar1.get(Calendar.YEAR),
                                        calendar1.get(Calendar.MONTH),calendar1.get(Calendar.DAY_OF_MONTH)), minDate, maxDate, true, true);
                        dialog.show();
                    }
                    break;
                default:
                    // Same steps as case 0, but the seed and the listener class change to the end
                    // date and DatePickerCallback.
                    @SuppressLint("SimpleDateFormat") DateFormat formatter2 = new SimpleDateFormat("dd-MM-yyyy");

                    Calendar firstDate = Calendar .getInstance();
                    Calendar secondDate = Calendar.getInstance();
                    try {
                        firstDate.setTime(formatter2.parse(fragment.startDate));
                        secondDate.setTime(formatter2.parse(fragment.endDate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // With equal strings the range stays fixed from 1900 to 2100 and the callback
                    // gets code 0.
                    if(fragment.startDate.equals(fragment.endDate)){
                        GregorianCalendar defaultDate = new GregorianCalendar(1980, 0, 1);
                        GregorianCalendar minDate = new GregorianCalendar(1900, 0, 1);
                        GregorianCalendar maxDate = new GregorianCalendar(2100, 0, 1);
                        FragmentActivity activity = fragment.getActivity();
                        if (activity == null) {
                            throw new IllegalArgumentException("Context must not be null");
                        }
                        if (maxDate.getTime().getTime() <= minDate.getTime().getTime()) {
                            throw new IllegalArgumentException("Max date is not after Min date");
                        }
                        com.tsongkha.spinnerdatepicker.d dialog2 = new com.tsongkha.spinnerdatepicker.d(activity, new DatePickerCallback(this,0),
                                new GregorianCalendar(secondDate.get(Calendar.YEAR),
                                        secondDate.get(Calendar.MONTH),secondDate.get(Calendar.DAY_OF_MONTH)), minDate, maxDate, true, true);
                        dialog2.show();
                    }else{
                        // When the dates differ, the lower bound is the start date once one is
                        // set. The end can then move later up to 2100-01-01 but not before the start.
                        GregorianCalendar defaultDate = new GregorianCalendar(1980, 0, 1);
                        // Rebuilding from the year, month and day fields makes minDate midnight at
                        // the start of the start day.
                        GregorianCalendar minDate = fragment.startDate.isEmpty() ? new GregorianCalendar(1900, 0, 1)
                                : new GregorianCalendar(firstDate.get(Calendar.YEAR),
                                firstDate.get(Calendar.MONTH),firstDate.get(Calendar.DAY_OF_MONTH));
                        GregorianCalendar defaultMaxDate = new GregorianCalendar(2100, 0, 1);
                        FragmentActivity activity = fragment.getActivity();
                        // If endDate failed to parse, secondDate still holds the current time, so
                        // the dialog opens on today.
                        GregorianCalendar selectedDate = new GregorianCalendar(secondDate.get(Calendar.YEAR),
                                secondDate.get(Calendar.MONTH),secondDate.get(Calendar.DAY_OF_MONTH));
                        // The fixed 2100-01-01 bound is the upper limit here
                        GregorianCalendar maxDate = defaultMaxDate;
                        if (activity == null) {
                            throw new IllegalArgumentException("Context must not be null");
                        }
                        // In this branch the check throws if the stored start date is on or after
                        // 2100-01-01.
                        if (maxDate.getTime().getTime() <= minDate.getTime().getTime()) {
                            throw new IllegalArgumentException("Max date is not after Min date");
                        }
                        com.tsongkha.spinnerdatepicker.d dialog2 = new com.tsongkha.spinnerdatepicker.d(activity, new DatePickerCallback(this,1),
                                selectedDate, minDate, maxDate, true, true);
                        dialog2.show();
                    }
                    break;
            }

        }

        /**
         * 0 selects the start-date path and any other value the end-date path.
         */
        public final  int type;
        /**
         * Supplies startDate, endDate and the activity, all read at click time rather than
         * captured in the constructor.
         */
        public final  TransactionStatementFragment fragment;
        public final  EditText fromDate;

            public DatePickerClickListener(TransactionStatementFragment transactionstatementfragment,
                                           EditText edittext, int type)
            {
                this.type = type;
                fragment = transactionstatementfragment;
                fromDate = edittext;
            }
    }
