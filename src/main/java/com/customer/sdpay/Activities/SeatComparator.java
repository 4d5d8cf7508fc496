/*
 * Orders seats by row and then by column, with both values parsed as integers from their strings.
 */
package com.customer.sdpay.Activities;

import com.customer.sdpay.Model.AvailableSeatResponce;

import java.util.Comparator;

public final class SeatComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        AvailableSeatResponce.Data.Seat firstSeat = (AvailableSeatResponce.Data.Seat) first;
        AvailableSeatResponce.Data.Seat secondSeat = (AvailableSeatResponce.Data.Seat) second;
        int firstRow = Integer.parseInt(firstSeat.getRow());
        int secondRow = Integer.parseInt(secondSeat.getRow());
        // Comparing numbers keeps row "10" after row "9", which comparing the text would not. A
        // row or column that is not numeric throws NumberFormatException.
        return firstRow != secondRow ? Integer.compare(firstRow, secondRow) : Integer.compare(Integer.parseInt(firstSeat.getColumn()), Integer.parseInt(secondSeat.getColumn()));
    }
}
