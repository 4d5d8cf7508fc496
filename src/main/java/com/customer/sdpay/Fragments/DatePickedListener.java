package com.customer.sdpay.Fragments;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Writes the picked date into the date field of focusListener.owner. That owner must be a
 * UtilityBillFragment (the only fragment that creates this listener, through FieldFocusListener
 * kind 4), or the cast throws.
 */
public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {

    public final FieldFocusListener focusListener;

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        Locale locale = Locale.US;
        // Locale.US keeps the digits ASCII on every device. The month is zero-based in both the
        // picker and Calendar, so a picked month of 2 is shown as "03".
        DateFormat displayFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        ((EditText) ((UtilityBillFragment) focusListener.owner).binding.i).setText(displayFormat.format(calendar.getTime()));
        // Created but never used.
        new SimpleDateFormat("yyyy-MM-dd", locale);
    }

    public DatePickedListener(FieldFocusListener fieldFocusListener) {
        this.focusListener = fieldFocusListener;
    }
}
