/*
 * Receives a picked day, month and year and writes a dd-MM-yyyy string into the listener's
 * fromDate field and into its fragment's endDate. The mode given at construction selects a switch
 * branch, but mode 0 and every other mode run the same code.
 */
package com.customer.sdpay.Fragments;

public final class DatePickerCallback implements com.tsongkha.spinnerdatepicker.c {
  /**
   * Only 0 has its own case. Every other value falls through to default.
   */
  public final int mode;
  /**
   * Supplies the fromDate view and the fragment whose endDate is set.
   */
  public final DatePickerClickListener listener;

  public DatePickerCallback(DatePickerClickListener datePickerClickListener, int i) {
    this.mode = i;
    this.listener = datePickerClickListener;
  }

  // Writes the picked date as dd-MM-yyyy into the field and the fragment
  @Override
  public final void c(int year, int month, int day) {
    int mode = this.mode;
    DatePickerClickListener datePickerClickListener = this.listener;
    switch (mode) {
      case 0: {
        // The picker month is zero-based, so month index 2 becomes 3 here.
        int displayMonth = month + 1;
        // Padding depends on both parts. Day 5 and month 3 both get a leading zero, giving 05-03-
        // followed by the year.
        if (day <= 9 && displayMonth <= 9) {
          datePickerClickListener.fromDate.setText(androidx.core.widget.UiHelpers.dayMonthBuilder("0", day, "-0", displayMonth, "-").append(year).toString());
          datePickerClickListener.fragment.endDate = "0" + day + "-0" + displayMonth + "-" + year;
        } else if (displayMonth <= 9 && day > 9) {
          // A two-digit day with a one-digit month goes through the UiHelpers chain with the "-0"
          // separator. The chain's result is what endDate receives.
          datePickerClickListener.fragment.endDate = androidx.core.widget.UiHelpers.appendToText(androidx.core.widget.UiHelpers.setTextAndStartDate(datePickerClickListener.fromDate, androidx.core.widget.UiHelpers.dateText(day, "-0", displayMonth, "-", year), day, "-0", displayMonth), "-", year);
        } else if (day <= 9 && displayMonth > 9) {
          datePickerClickListener.fromDate.setText(androidx.core.widget.UiHelpers.dayMonthBuilder("0", day, "-", displayMonth, "-").append(year).toString());
          // Only the day gets a zero here, so day 7 and month 11 give 07-11- followed by the year.
          datePickerClickListener.fragment.endDate = "0" + day + "-" + displayMonth + "-" + year;
        } else {
          // Both parts have two digits, so plain "-" separators are passed to the UiHelpers chain.
          datePickerClickListener.fragment.endDate = androidx.core.widget.UiHelpers.appendToText(androidx.core.widget.UiHelpers.setTextAndStartDate(datePickerClickListener.fromDate, androidx.core.widget.UiHelpers.dateText(day, "-", displayMonth, "-", year), day, "-", displayMonth), "-", year);
        }
        return;
      }
      default: {
        // This branch is identical to case 0, so any mode other than 0 produces the same output.
        int displayMonth = month + 1;
        if (day <= 9 && displayMonth <= 9) {
          datePickerClickListener.fromDate.setText(androidx.core.widget.UiHelpers.dayMonthBuilder("0", day, "-0", displayMonth, "-").append(year).toString());
          datePickerClickListener.fragment.endDate = "0" + day + "-0" + displayMonth + "-" + year;
        } else if (displayMonth <= 9 && day > 9) {
          datePickerClickListener.fragment.endDate = androidx.core.widget.UiHelpers.appendToText(androidx.core.widget.UiHelpers.setTextAndStartDate(datePickerClickListener.fromDate, androidx.core.widget.UiHelpers.dateText(day, "-0", displayMonth, "-", year), day, "-0", displayMonth), "-", year);
        } else if (day <= 9 && displayMonth > 9) {
          datePickerClickListener.fromDate.setText(androidx.core.widget.UiHelpers.dayMonthBuilder("0", day, "-", displayMonth, "-").append(year).toString());
          datePickerClickListener.fragment.endDate = "0" + day + "-" + displayMonth + "-" + year;
        } else {
          datePickerClickListener.fragment.endDate = androidx.core.widget.UiHelpers.appendToText(androidx.core.widget.UiHelpers.setTextAndStartDate(datePickerClickListener.fromDate, androidx.core.widget.UiHelpers.dateText(day, "-", displayMonth, "-", year), day, "-", displayMonth), "-", year);
        }
        return;
      }
    }
  }
}
