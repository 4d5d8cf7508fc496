package com.tsongkha.spinnerdatepicker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import java.util.Calendar;

/**
 * Stand-in for the spinner date picker library (not served by the package registry here): only
 * the members this app calls. A framework DatePickerDialog in the spinner (Holo) style that opens
 * on defaultDate, is limited to minDate..maxDate and passes the picked date to the listener.
 */
public class d extends DatePickerDialog {

    public d(Context context, c listener, Calendar defaultDate, Calendar minDate, Calendar maxDate,
            boolean isDayShown, boolean isTitleShown) {
        super(context, android.R.style.Theme_Holo_Light_Dialog,
                (view, year, monthOfYear, dayOfMonth) -> listener.c(year, monthOfYear, dayOfMonth),
                defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH),
                defaultDate.get(Calendar.DAY_OF_MONTH));
        getDatePicker().setCalendarViewShown(false);
        getDatePicker().setMinDate(minDate.getTimeInMillis());
        getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        if (!isDayShown) {
            View day = getDatePicker().findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
            if (day != null) {
                day.setVisibility(View.GONE);
            }
        }
        if (!isTitleShown) {
            setTitle(null);
        }
    }
}
