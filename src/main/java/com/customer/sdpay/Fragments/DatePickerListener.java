/*
 * Formats a date chosen in a spinner picker as dd-MM-yyyy text and pushes it to a
 * DatePickerClickListener3, both into its dateField and through setPickedDate. Both arms of the
 * switch in c are identical, so the type given to the constructor does not change the output.
 */
package com.customer.sdpay.Fragments;

import android.widget.TextView;

/**
 * Writes a picked date as dd-MM-yyyy into both the date field and the click listener's filter date
 * (DatePickerClickListener3.setPickedDate: from date for mode 0, to date otherwise).
 */
public final class DatePickerListener implements com.tsongkha.spinnerdatepicker.c {
    /**
     * Selects the switch arm in c; any value other than 0 takes the default arm.
     */
    public final int type;
    public final DatePickerClickListener3 clickListener;

    public DatePickerListener(DatePickerClickListener3 registrationFragment, int type) {
        this.type = type;
        this.clickListener = registrationFragment;
    }

    /**
     * Called by the picker with the chosen values. The month is raised by one before printing, and
     * day and month are each zero-padded to two digits by choosing one of four string forms.
     */
    @Override // com.tsongkha.spinnerdatepicker.c
    public final void c(int year, int monthOfYear, int dayOfMonth) {
        switch (this.type) {
            case 0:
                int month = monthOfYear + 1;
                DatePickerClickListener3 datePickerClickListener3 = this.clickListener;
                TextView textView = datePickerClickListener3.dateField;
                // Four cases, depending on whether day and month are single-digit. For example,
                // day 5 with month index 2 gives "05-03-" followed by the year, and day 15 with
                // month index 10 gives "15-11-" and the year. The same string goes to the text
                // field and to setPickedDate, so the two always agree.
                if (dayOfMonth <= 9 && month <= 9) {
                    textView.setText("0" + dayOfMonth + "-0" + month + "-" + year);
                    datePickerClickListener3.setPickedDate("0" + dayOfMonth + "-0" + month + "-" + year);
                    return;
                } else if (month <= 9 && dayOfMonth > 9) {
                    textView.setText(dayOfMonth + "-0" + month + "-" + year);
                    datePickerClickListener3.setPickedDate(dayOfMonth + "-0" + month + "-" + year);
                    return;
                } else if (dayOfMonth <= 9 && month > 9) {
                    textView.setText("0" + dayOfMonth + "-" + month + "-" + year);
                    datePickerClickListener3.setPickedDate("0" + dayOfMonth + "-" + month + "-" + year);
                    return;
                } else {
                    textView.setText(dayOfMonth + "-" + month + "-" + year);
                    datePickerClickListener3.setPickedDate(dayOfMonth + "-" + month + "-" + year);
                    return;
                }
            // Produces exactly the same strings as case 0.
            default:
                int month2 = monthOfYear + 1;
                DatePickerClickListener3 datePickerClickListener33 = this.clickListener;
                TextView textView2 = datePickerClickListener33.dateField;
                if (dayOfMonth <= 9 && month2 <= 9) {
                    textView2.setText("0" + dayOfMonth + "-0" + month2 + "-" + year);
                    datePickerClickListener33.setPickedDate("0" + dayOfMonth + "-0" + month2 + "-" + year);
                    return;
                } else if (month2 <= 9 && dayOfMonth > 9) {
                    textView2.setText(dayOfMonth + "-0" + month2 + "-" + year);
                    datePickerClickListener33.setPickedDate(dayOfMonth + "-0" + month2 + "-" + year);
                    return;
                } else if (dayOfMonth <= 9 && month2 > 9) {
                    textView2.setText("0" + dayOfMonth + "-" + month2 + "-" + year);
                    datePickerClickListener33.setPickedDate("0" + dayOfMonth + "-" + month2 + "-" + year);
                    return;
                } else {
                    textView2.setText(dayOfMonth + "-" + month2 + "-" + year);
                    datePickerClickListener33.setPickedDate(dayOfMonth + "-" + month2 + "-" + year);
                    return;
                }
        }
    }
}
