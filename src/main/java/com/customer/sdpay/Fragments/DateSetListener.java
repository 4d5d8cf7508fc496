/*
 * Takes a picked year, month and day through the c callback and writes them into
 * pickerHost.fromDate's text and into pickerHost.fragment.startDate. formatOrder is fixed at
 * construction and picks the stored layout: 0 keeps day-month-year, and any other value stores
 * year-month-day while the shown text stays day-month-year.
 */
package com.customer.sdpay.Fragments;

public final class DateSetListener implements com.tsongkha.spinnerdatepicker.c {
    public final int formatOrder;
    public final DatePickerClickListener pickerHost;

    public DateSetListener(DatePickerClickListener pickerHost, int type) {
        this.formatOrder = type;
        this.pickerHost = pickerHost;
    }

    @Override
    public final void c(int year, int monthOfYear, int dayOfMonth) {

        DatePickerClickListener pickerHost = this.pickerHost;

        // The incoming month is printed one higher, so a monthOfYear of 2 prints as 03.
        int month  =monthOfYear+1;

        switch (this.formatOrder) {
            case 0:


                // A day or month of 9 or less gets a leading zero so both always print with two
                // digits. For example, day 5 with monthOfYear 2 gives "05-03-" followed by the
                // year.
                if (dayOfMonth <=9 && month<=9){
                    pickerHost.fromDate.setText("0"+(dayOfMonth)+"-0"+month+"-"+year);
                    pickerHost.fragment.startDate = "0"+(dayOfMonth)+"-0"+month+"-"+year;
                }else if (month<=9 && dayOfMonth>9) {
                    pickerHost.fromDate.setText((dayOfMonth) + "-0" + (month) + "-" + year);
                    pickerHost.fragment.startDate = (dayOfMonth)+"-0"+(month)+"-"+year;
                }else if (dayOfMonth<=9 && month>9) {
                    pickerHost.fromDate.setText("0"+(dayOfMonth) + "-" + (month) + "-" + year);
                    pickerHost.fragment.startDate = "0"+(dayOfMonth)+"-"+(month)+"-"+year;
                }else {
                    pickerHost.fromDate.setText((dayOfMonth) + "-" + (month) + "-" + year);
                    pickerHost.fragment.startDate = (dayOfMonth)+"-"+(month)+"-"+year;
                }
                break;


            default:


                // shown as dd-MM-yyyy, stored as yyyy-MM-dd


                if (dayOfMonth <=9 && month<=9){
                    pickerHost.fromDate.setText("0"+(dayOfMonth)+"-0"+month+"-"+year);
                    pickerHost.fragment.startDate = year+"-0"+(month)+"-0"+(dayOfMonth);
                }else if (month<=9 && dayOfMonth>9){
                    pickerHost.fromDate.setText((dayOfMonth)+"-0"+(month)+"-"+year);
                    pickerHost.fragment.startDate = year+"-0"+(month)+"-"+(dayOfMonth);
                }else if (dayOfMonth<=9 && month>9){
                    pickerHost.fromDate.setText("0"+(dayOfMonth)+"-"+(month)+"-"+year);
                    pickerHost.fragment.startDate = year+"-"+(month)+"-0"+(dayOfMonth);
                }else {
                    pickerHost.fromDate.setText((dayOfMonth)+"-"+(month)+"-"+year);
                    pickerHost.fragment.startDate = year+"-"+(month)+"-"+(dayOfMonth);
                }
                break;

        }

    }
}
