/*
 * Turns a picked date into text for a DatePickerClickListener2. Each call sets the listener's
 * dateText to day-month-year and passes a string to setPickedDate. Type 0 passes the day-first
 * form, and any other type passes the year-first form. Four branches cover each mix of one- and
 * two-digit day and month, and zero-pad whichever values are below 10.
 */
package com.customer.sdpay.Fragments;

public final class DateSetListener2 implements com.tsongkha.spinnerdatepicker.c {
    public final int type;
    public final DatePickerClickListener2 listener;

    public DateSetListener2(DatePickerClickListener2 datePickerClickListener2, int i) {
        this.type = i;
        this.listener = datePickerClickListener2;
    }

    @Override
    public final void c(int year, int monthOfYear, int dayOfMonth) {
        switch (this.type) {
            case 0: {
                // Shown and stored as dd-MM-yyyy
                int month = monthOfYear + 1;
                // Example: day 5 with monthOfYear 2 gives month 3, which both single-digit checks
                // pass, so the text starts "05-03-" and ends with the year.
                if (dayOfMonth <= 9 && month <= 9) {
                    this.listener.dateText.setText("0" + dayOfMonth + "-0" + month + "-" + year);
                    this.listener.setPickedDate("0" + dayOfMonth + "-0" + month + "-" + year);
                } else if (month <= 9 && dayOfMonth > 9) {
                    this.listener.dateText.setText(dayOfMonth + "-0" + month + "-" + year);
                    this.listener.setPickedDate(dayOfMonth + "-0" + month + "-" + year);
                } else if (dayOfMonth <= 9 && month > 9) {
                    this.listener.dateText.setText("0" + dayOfMonth + "-" + month + "-" + year);
                    this.listener.setPickedDate("0" + dayOfMonth + "-" + month + "-" + year);
                } else {
                    this.listener.dateText.setText(dayOfMonth + "-" + month + "-" + year);
                    this.listener.setPickedDate(dayOfMonth + "-" + month + "-" + year);
                }
                return;
            }
            default: {
                // Shown as dd-MM-yyyy, stored as yyyy-MM-dd
                int month = monthOfYear + 1;
                // Example: day 12 with monthOfYear 10 gives month 11, which falls to the final
                // else; the display is "12-11-" plus the year, and the stored value is the year
                // plus "-11-12".
                if (dayOfMonth <= 9 && month <= 9) {
                    this.listener.dateText.setText("0" + dayOfMonth + "-0" + month + "-" + year);
                    this.listener.setPickedDate(year + "-0" + month + "-0" + dayOfMonth);
                } else if (month <= 9 && dayOfMonth > 9) {
                    this.listener.dateText.setText(dayOfMonth + "-0" + month + "-" + year);
                    this.listener.setPickedDate(year + "-0" + month + "-" + dayOfMonth);
                } else if (dayOfMonth <= 9 && month > 9) {
                    this.listener.dateText.setText("0" + dayOfMonth + "-" + month + "-" + year);
                    this.listener.setPickedDate(year + "-" + month + "-0" + dayOfMonth);
                } else {
                    this.listener.dateText.setText(dayOfMonth + "-" + month + "-" + year);
                    this.listener.setPickedDate(year + "-" + month + "-" + dayOfMonth);
                }
                return;
            }
        }
    }
}
