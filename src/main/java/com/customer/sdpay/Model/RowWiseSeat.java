/*
 * Groups a list of AvailableSeatResponce.Data.Seat with two ints, row and length. Both start at 0
 * and are package-private, so code in this package can set them without the setters, and nothing
 * keeps length equal to seats.size().
 */
package com.customer.sdpay.Model;

import java.util.List;

public class RowWiseSeat {

    private List<AvailableSeatResponce.Data.Seat> seats;
    int row = 0,length=0;

    public RowWiseSeat(){}

    public int getLength() {
        return length;
    }

    public int getRow() {
        return row;
    }

    public List<AvailableSeatResponce.Data.Seat> getSeats() {
        return seats;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public void setSeats(List<AvailableSeatResponce.Data.Seat> seats) {
        this.seats = seats;
    }
}
