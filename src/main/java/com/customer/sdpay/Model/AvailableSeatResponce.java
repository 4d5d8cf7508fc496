/*
 * Gson model of the seat-layout reply for one bus trip: a response code and a data block with
 * three lists, namely seats, boarding points and dropping points. Fields marked with
 * @SerializedName and @Expose take the JSON key named there. The other fields carry neither
 * annotation and hold state that the booking screen sets: select on each point, and space, sofa,
 * myRow, myCol and setCurrentBook on each seat. Row, column, fare and tax values arrive as
 * strings, and readers parse them as needed.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Seat layout of one bus trip (customer/BillPayment/tripdetails). responseCode 1 means data is filled.
 * Seat also carries the screen's own layout state (space, sofa, grid row/column, booked flag), which is not read from JSON.
 */
public class AvailableSeatResponce {

    /**
     * Boxed Integer, so a reply without "response_code" leaves it null rather than 0. Callers must
     * check for null before comparing it with 1.
     */
    @SerializedName("response_code")
    @Expose
    private Integer responseCode;

    /**
     * Null when the reply has no "data" key, so callers read it only after the response code
     * check.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Holds the three lists of one trip. Each list is null when its key is absent, and there is no
     * empty-list default.
     */
    public static class Data {

        /**
         * One entry per seat position in the layout, in the order the server sends them.
         */
        @SerializedName("seats")
        @Expose
        private List<Seat> seats;

        /**
         * Boarding points shown for selection; each carries its own select flag for the list's
         * radio behaviour.
         */
        @SerializedName("boardingTimes")
        @Expose
        private List<BoardingTimes> boardingTimes;

        /**
         * Dropping points, with the same shape as the boarding points.
         */
        @SerializedName("droppingTimes")
        @Expose
        private List<DroppingTimes> droppingTimes;

        public List<Seat> getSeats() {
            return seats;
        }

        public void setSeats(List<Seat> seats) {
            this.seats = seats;
        }

        public List<BoardingTimes> getBoardingTimes() {
            return boardingTimes;
        }

        public void setBoardingTimes(List<BoardingTimes> boardingTimes) {
            this.boardingTimes = boardingTimes;
        }

        public List<DroppingTimes> getDroppingTimes() {
            return droppingTimes;
        }

        public void setDroppingTimes(List<DroppingTimes> droppingTimes) {
            this.droppingTimes = droppingTimes;
        }

        /**
         * A boarding point; select is the list's own radio state.
         */
        public static class BoardingTimes {

            /**
             * Id the booking step sends back for the chosen boarding point.
             */
            @SerializedName("bpId")
            @Expose
            private String bpId;

            @SerializedName("location")
            @Expose
            private String location;

            @SerializedName("landmark")
            @Expose
            private String landmark;

            /**
             * Not annotated, so it starts false and only the list changes it; choosing one point
             * means clearing the others' flags.
             */
            private boolean select;

            public String getBpId() {
                return bpId;
            }

            public void setBpId(String bpId) {
                this.bpId = bpId;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getLandmark() {
                return landmark;
            }

            public void setLandmark(String landmark) {
                this.landmark = landmark;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * A dropping point; select is the list's own radio state.
         */
        public static class DroppingTimes {

            /**
             * Dropping points are read from the same "bpId" key as boarding points.
             */
            @SerializedName("bpId")
            @Expose
            private String bpId;

            @SerializedName("location")
            @Expose
            private String location;

            @SerializedName("landmark")
            @Expose
            private String landmark;

            /**
             * Radio state of this dropping point in its list, kept apart from the boarding list's
             * flags.
             */
            private boolean select;

            public String getBpId() {
                return bpId;
            }

            public void setBpId(String bpId) {
                this.bpId = bpId;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getLandmark() {
                return landmark;
            }

            public void setLandmark(String landmark) {
                this.landmark = landmark;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        public static class Seat {

            /**
             * Seat label shown in the grid and sent with a booking.
             */
            @SerializedName("name")
            @Expose
            private String name;

            /**
             * Row and column are the server's grid position as text; readers parse them to place
             * the seat.
             */
            @SerializedName("row")
            @Expose
            private String row;

            @SerializedName("column")
            @Expose
            private String column;

            /**
             * Kept as the server's string; its accessors are getzIndex and setzIndex, which follow
             * bean naming for a field whose second letter is upper case.
             */
            @SerializedName("zIndex")
            @Expose
            private String zIndex;

            @SerializedName("length")
            @Expose
            private String length;

            @SerializedName("available")
            @Expose
            private String available;

            @SerializedName("ladiesSeat")
            @Expose
            private String ladiesSeat;

            /**
             * Fare and baseFare are separate strings, and the tax and operator charge fields below
             * each come in absolute and percentage forms.
             */
            @SerializedName("fare")
            @Expose
            private String fare;

            @SerializedName("baseFare")
            @Expose
            private String baseFare;

            @SerializedName("serviceTaxAbsolute")
            @Expose
            private String serviceTaxAbsolute;

            @SerializedName("serviceTaxPercentage")
            @Expose
            private String serviceTaxPercentage;

            @SerializedName("operatorServiceChargeAbsolute")
            @Expose
            private String operatorServiceChargeAbsolute;

            @SerializedName("operatorServiceChargePercent")
            @Expose
            private String operatorServiceChargePercent;

            /**
             * The layout flags space and sofa start false and are set by the screen while it
             * builds the grid.
             */
            private boolean space;

            private boolean sofa;

            /**
             * Grid row and column worked out by the screen, apart from the server's string row and
             * column; both stay null until the screen sets them.
             */
            private Integer myRow;

            private Integer myCol;

            /**
             * Marks a seat picked in the current booking. It starts false and is not reset here.
             */
            private boolean setCurrentBook;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRow() {
                return row;
            }

            public void setRow(String row) {
                this.row = row;
            }

            public String getColumn() {
                return column;
            }

            public void setColumn(String column) {
                this.column = column;
            }

            public String getzIndex() {
                return zIndex;
            }

            public void setzIndex(String zIndex) {
                this.zIndex = zIndex;
            }

            public String getLength() {
                return length;
            }

            public void setLength(String length) {
                this.length = length;
            }

            public String getAvailable() {
                return available;
            }

            public void setAvailable(String available) {
                this.available = available;
            }

            public String getLadiesSeat() {
                return ladiesSeat;
            }

            public void setLadiesSeat(String ladiesSeat) {
                this.ladiesSeat = ladiesSeat;
            }

            public String getFare() {
                return fare;
            }

            public void setFare(String fare) {
                this.fare = fare;
            }

            public String getBaseFare() {
                return baseFare;
            }

            public void setBaseFare(String baseFare) {
                this.baseFare = baseFare;
            }

            public String getServiceTaxAbsolute() {
                return serviceTaxAbsolute;
            }

            public void setServiceTaxAbsolute(String serviceTaxAbsolute) {
                this.serviceTaxAbsolute = serviceTaxAbsolute;
            }

            public String getServiceTaxPercentage() {
                return serviceTaxPercentage;
            }

            public void setServiceTaxPercentage(String serviceTaxPercentage) {
                this.serviceTaxPercentage = serviceTaxPercentage;
            }

            public String getOperatorServiceChargeAbsolute() {
                return operatorServiceChargeAbsolute;
            }

            public void setOperatorServiceChargeAbsolute(String operatorServiceChargeAbsolute) {
                this.operatorServiceChargeAbsolute = operatorServiceChargeAbsolute;
            }

            public String getOperatorServiceChargePercent() {
                return operatorServiceChargePercent;
            }

            public void setOperatorServiceChargePercent(String operatorServiceChargePercent) {
                this.operatorServiceChargePercent = operatorServiceChargePercent;
            }

            public boolean isSpace() {
                return space;
            }

            public void setSpace(boolean space) {
                this.space = space;
            }

            public boolean isSofa() {
                return sofa;
            }

            public void setSofa(boolean sofa) {
                this.sofa = sofa;
            }

            public Integer getMyRow() {
                return myRow;
            }

            public void setMyRow(Integer myRow) {
                this.myRow = myRow;
            }

            public Integer getMyCol() {
                return myCol;
            }

            public void setMyCol(Integer myCol) {
                this.myCol = myCol;
            }

            /**
             * The doubled "Set" in the setter name comes from the field name setCurrentBook.
             */
            public boolean isSetCurrentBook() {
                return setCurrentBook;
            }

            public void setSetCurrentBook(boolean setCurrentBook) {
                this.setCurrentBook = setCurrentBook;
            }
        }
    }
}
