/*
 * Shows a bus trip's seat map so the user can pick seats, and keeps a running summary of the
 * picks. onCreate reads the route and trip from intent extras and fills the header. When a network
 * is available it also posts the trip and login ids, and SeatAvailabilityCallback handles the
 * reply. buildSeatLayout reads allSeats, splits it by zIndex into a lower and an upper deck, and
 * turns each deck into a grid of cells shown in its own RecyclerView. While a deck is built,
 * findSeat appends every seat it locates to selectedLowerSeats or selectedUpperSeats.
 * updateSummary later walks those two lists and counts only seats flagged by isSetCurrentBook,
 * setting the bottom bar and the fare and name fields.
 */
package com.customer.sdpay.Activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.customer.sdpay.Adapters.BoardingAdapter;
import com.customer.sdpay.Adapters.DroppingPointAdapter;
import com.customer.sdpay.Adapters.SeatAdapter;
import com.customer.sdpay.Model.AvailableSeatResponce;
import com.customer.sdpay.Model.RowWiseSeat;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.databinding.ActivitySelectSeatBinding;
import com.customer.sdpay.retrofit.APIClient;
import com.customer.sdpay.retrofit.ApiInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import retrofit2.Call;

public class SelectSeatActivity extends AppCompatActivity {

    public ActivitySelectSeatBinding binding;
    public ProgressDialog progressDialog;
    /**
     * Adapters for the two deck grids. upperDeckAdapter is only assigned when the trip has a
     * second deck with at least one zIndex "1" seat, so it stays null for single-deck trips.
     */
    public SeatAdapter lowerDeckAdapter;
    public SeatAdapter upperDeckAdapter;

    /**
     * These six fields and busName are overwritten from intent extras in onCreate; getStringExtra
     * returns null for a missing key, so they can be null afterwards despite the "" defaults.
     */
    public String formId = "";
    public String formName = "";
    public String toId = "";
    public String toName = "";
    public String travelDate = "";
    public String tripId = "";
    public final String ZERO_VALUE = "";

    public String busName = "";

    /**
     * Raw list of AvailableSeatResponce.Data.Seat; buildSeatLayout casts it to that type and sorts
     * it in place.
     */
    public ArrayList allSeats = new ArrayList<>();
    /**
     * Despite being filled during layout, these lists hold every seat findSeat located on that
     * deck, picked or not; updateSummary tells picked seats apart with isSetCurrentBook.
     */
    public ArrayList selectedLowerSeats = new ArrayList<>();
    public ArrayList selectedUpperSeats = new ArrayList<>();
    public BoardingAdapter pickupAdapter;
    public DroppingPointAdapter dropAdapter;

    /**
     * Starting at Integer.MIN_VALUE lets the first parsed value always replace each maximum.
     * maxDeckIndex keeps this value if allSeats is empty, so that case does not count as a single
     * deck.
     */
    public int maxLowerRow = Integer.MIN_VALUE;
    public int maxLowerColumn = Integer.MIN_VALUE;
    public int maxUpperRow = Integer.MIN_VALUE;
    public int maxUpperColumn = Integer.MIN_VALUE;
    public int maxDeckIndex = Integer.MIN_VALUE;

    public List lowerRows = new ArrayList<>();
    public List upperRows = new ArrayList<>();
    public String drop_id = "";
    public String pick_id = "";
    /**
     * Written only by updateSummary: the comma-joined picked seat names (kept with their trailing
     * comma, e.g. "A1,B2,"), the summed base fare, the summed full fare and the pick count.
     */
    public String selectedSeatNames = "";
    public double totalBaseFare = 0;
    public double totalFare = 0;
    public int selectedCount = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge drawing lets content run under the system bars; the insets listener below
        // pads the root view by the bar sizes so nothing is hidden behind them.
        EdgeToEdge.enable(this);
        // Forces the light theme for the app regardless of the device's dark-mode setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        binding = ActivitySelectSeatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The drop point, pickup point and no-record views start hidden.
        binding.llDropPoint.setVisibility(View.GONE);
        binding.llPickupPoint.setVisibility(View.GONE);
        binding.tvNoRecord.setVisibility(View.GONE);
        progressDialog = new ProgressDialog(this);
        // Neither the back key nor a touch outside can dismiss the dialog while the seat request
        // runs.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);


        progressDialog.setMessage("Loading...");

        formId = getIntent().getStringExtra("form_id");
        formName = getIntent().getStringExtra("form_name");
        toId = getIntent().getStringExtra("to_id");
        toName = getIntent().getStringExtra("to_name");
        travelDate = getIntent().getStringExtra("travel_date");
        busName = getIntent().getStringExtra("bus_name");
        tripId = getIntent().getStringExtra("id");

        // SeatSelectionClickListener serves both the back icon and the proceed button, each
        // created with a different integer.
        binding.ivBack.setOnClickListener(new SeatSelectionClickListener(this, 0));


        // TextUtils.isEmpty treats null and "" alike, so a missing extra falls back to the app
        // name here or to ZERO_VALUE below.
        if (!TextUtils.isEmpty(busName)) {
            binding.tvName.setText(busName);
        } else {
            binding.tvName.setText(getString(R.string.app_name));
        }


        if (!TextUtils.isEmpty(travelDate)) {
            // The date must arrive as yyyy-MM-dd. It is shown as day and short month name on one
            // line, with the abbreviated weekday on the next.
            String finalDate = AppUtils.reformatDate(travelDate, "yyyy-MM-dd", "dd MMM");
            String day = AppUtils.reformatDate(travelDate, "yyyy-MM-dd", "EEE");
            binding.tvDateTime.setText(finalDate + "\n" + day);
        } else {
            binding.tvDateTime.setText(ZERO_VALUE);
        }

        if (!TextUtils.isEmpty(formName) && !TextUtils.isEmpty(toName)) {
            binding.tvDateTimeAddress.setText(formName + " -> " + toName);
        } else {
            binding.tvDateTimeAddress.setText(ZERO_VALUE);
        }

        // Without a network no request is sent and the progress dialog is never shown, so the
        // grids stay empty.
        if (AppUtils.isNetworkAvailable(this)) {
            HashMap<String, String> param = new HashMap<>();
            param.put("trip_id", tripId);
            // The login id and the auth parameters come from static fields on Home.
            param.put("login_id", Home.loginId);


            for (String key : param.keySet()) {
                String value = param.get(key);
            }
            progressDialog.show();
            ApiInterface apiInterface = APIClient.getInstance().create(ApiInterface.class);
            Call<AvailableSeatResponce> call = apiInterface.Gettripdetails(Home.authParams, param);
            // Retrofit's enqueue runs the call off the main thread and delivers the result to the
            // callback, which gets this activity.
            call.enqueue(new SeatAvailabilityCallback(this));
        }

        // The first position is selected before this change listener is attached on the next line.
        binding.switchType.setCheckedPosition(0);
        binding.switchType.setOnChangeListener(new com.customer.sdpay.Utils.SelectionListenerDispatcher(this, 20));
        binding.tvProceed.setOnClickListener(new SeatSelectionClickListener(this, 1));


    }


    /**
     * Scans the list from the start and returns the first seat whose parsed row and column equal
     * rowNum and colNum, or null when no seat sits there (an aisle or a gap). A found seat is also
     * appended to selectedLowerSeats when isLower is true, otherwise to selectedUpperSeats, so
     * each successful call adds one entry. A non-numeric row or column throws, is caught and
     * printed, and the scan stops with null.
     */
    public final AvailableSeatResponce.Data.Seat findSeat(ArrayList<AvailableSeatResponce.Data.Seat> list_of_seats, int rowNum, int colNum, boolean isLower) {
        AvailableSeatResponce.Data.Seat seat = null;
        try {
            for (int i = 0; i < list_of_seats.size(); i++) {
                int row = Integer.parseInt(list_of_seats.get(i).getRow());
                int col = Integer.parseInt(list_of_seats.get(i).getColumn());
                if (row == rowNum && col == colNum) {
                    list_of_seats.get(i).getName();
                    seat = list_of_seats.get(i);
                    if (isLower) {
                        selectedLowerSeats.add(seat);
                    } else {
                        selectedUpperSeats.add(seat);
                    }
                    break;
                }
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return seat;
    }


    //Build layout
    public final void buildSeatLayout() {
        // allSeats is sorted in place with SeatComparator before any scanning.
        Collections.sort(allSeats, new SeatComparator());

        for (AvailableSeatResponce.Data.Seat s : (ArrayList<AvailableSeatResponce.Data.Seat>) allSeats) {
            int row = Integer.parseInt(s.getRow());
            int col = Integer.parseInt(s.getColumn());
            // zIndex is parsed as an int to find the highest deck index; only when it is 0 is the
            // trip treated as a single deck.
            int z = Integer.parseInt(s.getzIndex());

            if (row > maxLowerRow) maxLowerRow = row;
            if (col > maxLowerColumn) maxLowerColumn = col;
            if (z > maxDeckIndex) maxDeckIndex = z;
        }


        // With every seat on zIndex 0, the whole list is passed to buildDeck as one deck and
        // rlUpperDeck's visibility is not touched.
        if (maxDeckIndex == 0) {
            buildDeck(allSeats);
        } else {
            // Seats with zIndex "0" go to the lower deck and "1" to the upper; a seat with any
            // other zIndex is in neither list and is not drawn.
            ArrayList<AvailableSeatResponce.Data.Seat> lowerSeats = new ArrayList<>();
            ArrayList<AvailableSeatResponce.Data.Seat> upperSeats = new ArrayList<>();

            for (AvailableSeatResponce.Data.Seat s : (ArrayList<AvailableSeatResponce.Data.Seat>) allSeats) {
                if (s.getzIndex().equalsIgnoreCase("0"))
                    lowerSeats.add(s);
            }
            for (AvailableSeatResponce.Data.Seat s : (ArrayList<AvailableSeatResponce.Data.Seat>) allSeats) {
                if (s.getzIndex().equalsIgnoreCase("1"))
                    upperSeats.add(s);
            }


            for (AvailableSeatResponce.Data.Seat s : lowerSeats) {
                int row = Integer.parseInt(s.getRow());
                int col = Integer.parseInt(s.getColumn());
                if (row > maxLowerRow) maxLowerRow = row;
                if (col > maxLowerColumn) maxLowerColumn = col;

            }

            // maxUpperRow and maxUpperColumn are only assigned on this two-deck path.
            for (AvailableSeatResponce.Data.Seat s : upperSeats) {
                int row = Integer.parseInt(s.getRow());
                int col = Integer.parseInt(s.getColumn());
                if (row > maxUpperRow) maxUpperRow = row;
                if (col > maxUpperColumn) maxUpperColumn = col;

            }

            // The lower deck is built first through buildDeck, which sets lowerDeckAdapter and
            // rcvlist1.
            buildDeck(lowerSeats);

            // The upper deck panel is shown only when it has seats. The steps below repeat
            // buildDeck's grid building for the upper list, with findSeat called using false and
            // their own adapter and RecyclerView.
            if (upperSeats.size() > 0) {
                binding.rlUpperDeck.setVisibility(View.VISIBLE);

                HashMap<Integer, List<AvailableSeatResponce.Data.Seat>> seatsByRow = groupSeatsByRow(upperSeats);

                int countZ = 0;
                boolean isOB = false;
                // The sorted distinct rows and columns are the grid's axes; for example rows
                // {0,1,3} and columns {0,2} give a 3 by 2 probe grid before gaps are added.
                HashSet<Integer> rowSet = new HashSet<>();
                for (AvailableSeatResponce.Data.Seat seat : upperSeats) {
                    if (seat.getzIndex().equalsIgnoreCase("1")) {
                        rowSet.add((Integer.parseInt(seat.getRow())));
                    }
                }
                ArrayList<Integer> distinctRow = new ArrayList<>(rowSet);
                distinctRow.sort(Integer::compareTo);
                distinctRow.toString();


                HashSet<Integer> columnSet = new HashSet<>();
                for (AvailableSeatResponce.Data.Seat seat : upperSeats) {
                    if (seat.getzIndex().equalsIgnoreCase("1")) {
                        columnSet.add((Integer.parseInt(seat.getColumn())));
                    }
                }

                ArrayList<Integer> distinctColumn = new ArrayList<>(columnSet);
                distinctColumn.sort(Integer::compareTo);
                distinctColumn.toString();

                ArrayList<AvailableSeatResponce.Data.Seat> foundSeats = new ArrayList<>();
                ArrayList<Object> rowColumList = new ArrayList<>();

                // Every row and column pair is probed. Each hit is appended to selectedUpperSeats
                // by findSeat, which is what later lets updateSummary see upper-deck picks.
                for (int j = 0; j < distinctColumn.size(); j++) {
                    ArrayList<AvailableSeatResponce.Data.Seat> cn = new ArrayList<>();
                    for (int i = 0; i < distinctRow.size(); i++) {

                        AvailableSeatResponce.Data.Seat getValue = findSeat(upperSeats, distinctRow.get(i), distinctColumn.get(j), false);

                        if (getValue != null) {
                            // A length of "1" marks an ordinary seat; any other length string,
                            // such as "2", sets the sofa flag.
                            if (getValue.getLength().equalsIgnoreCase("1")) {
                                getValue.setSofa(false);
                            } else {
                                getValue.setSofa(true);
                            }
                            getValue.getName();
                            cn.add(getValue);

                            foundSeats.add(getValue);
                        }
                        rowColumList.add(cn);
                    }

                }

                ArrayList<RowWiseSeat> rowsArrayList = new ArrayList<>();
                if (!distinctRow.isEmpty()) {
                    for (int i = 0; i < distinctRow.size(); i++) {
                        if (seatsByRow.containsKey(distinctRow.get(i))) {
                            List<AvailableSeatResponce.Data.Seat> seats = seatsByRow.get(distinctRow.get(i));

                            // One RowWiseSeat per distinct row. Its length is taken from the first
                            // seat grouped under that row.
                            RowWiseSeat rows = new RowWiseSeat();
                            rows.setRow(distinctRow.get(i));
                            rows.setSeats(seats);
                            rows.setLength(Integer.parseInt(seats.get(0).getLength()));
                            rowsArrayList.add(rows);
                        }
                    }
                }

                ArrayList<AvailableSeatResponce.Data.Seat> gridSeats = new ArrayList<>();

                // Grid cells column by column; a row followed by a gap gets an extra spacer cell
                for (int i = 0; i < distinctColumn.size(); i++) {
                    for (int j = 0; j < distinctRow.size(); j++) {
                        // Trace with rows [0,1,3]. Row 0 has a next-row difference of 1, so it
                        // gets one cell. Row 1 has a difference of 2, so it gets a cell plus a
                        // spacer for row 2, and countZ rises by one. Row 3 is last and gets one
                        // cell. That gives four cells per column.
                        int result = 0;
                        if ((distinctRow.size() - 1) != j) {
                            result = distinctRow.get(j + 1) - distinctRow.get(j);
                            distinctRow.get(j);
                            if (result - 1 != 0) {
                                isOB = true;
                                countZ = countZ + 1;
                            } else {
                                isOB = false;
                            }
                        } else {
                            isOB = false;
                        }

                        if (isOB) {
                            AvailableSeatResponce.Data.Seat seatValues = new AvailableSeatResponce.Data.Seat();
                            seatValues.setMyCol(distinctColumn.get(i));
                            seatValues.setMyRow(distinctRow.get(j));
                            // The cell before a gap starts with space false, while plain cells
                            // start with space true. The fill loop below sets space to false on
                            // every cell a seat matches.
                            seatValues.setSpace(false);
                            gridSeats.add(seatValues);
                            distinctColumn.get(i);
                            distinctRow.get(j);

                            AvailableSeatResponce.Data.Seat seatValuesA = new AvailableSeatResponce.Data.Seat();
                            seatValuesA.setMyCol(distinctColumn.get(i));
                            // The spacer's myRow holds the first missing row of the gap, which no
                            // seat uses; with rows 2 and 4 it is 3.
                            seatValuesA.setMyRow(distinctRow.get(j) + 1);
                            seatValuesA.setSpace(true);
                            gridSeats.add(seatValuesA);
                            distinctColumn.get(i);
                        } else {
                            AvailableSeatResponce.Data.Seat seatValues = new AvailableSeatResponce.Data.Seat();
                            seatValues.setMyCol(distinctColumn.get(i));
                            seatValues.setMyRow(distinctRow.get(j));
                            seatValues.setSpace(true);
                            gridSeats.add(seatValues);
                            distinctColumn.get(i);
                            distinctRow.get(j);
                        }
                    }
                }

                // Copies name, availability, ladies flag and fares from each seat onto the cell
                // whose myRow and myCol equal its row and column as text. Spacer cells carry a row
                // no seat uses, so they never match and stay blank. The cost is seats times cells.
                for (int g = 0; g < upperSeats.size(); g++) {
                    for (int h = 0; h < gridSeats.size(); h++) {
                        if (upperSeats.get(g).getRow().equalsIgnoreCase(String.valueOf(gridSeats.get(h).getMyRow())) && upperSeats.get(g).getColumn().equalsIgnoreCase(String.valueOf(gridSeats.get(h).getMyCol()))) {
                            upperSeats.get(g).getName();
                            gridSeats.get(h).setName(upperSeats.get(g).getName());
                            gridSeats.get(h).setLength(upperSeats.get(g).getLength());
                            gridSeats.get(h).setAvailable(upperSeats.get(g).getAvailable());
                            gridSeats.get(h).setLadiesSeat(upperSeats.get(g).getLadiesSeat());
                            gridSeats.get(h).setBaseFare(upperSeats.get(g).getBaseFare());
                            gridSeats.get(h).setFare(upperSeats.get(g).getFare());
                            gridSeats.get(h).setServiceTaxAbsolute(upperSeats.get(g).getServiceTaxAbsolute());
                            gridSeats.get(h).setServiceTaxPercentage(upperSeats.get(g).getServiceTaxPercentage());
                            gridSeats.get(h).setOperatorServiceChargeAbsolute(upperSeats.get(g).getOperatorServiceChargeAbsolute());
                            gridSeats.get(h).setOperatorServiceChargePercent(upperSeats.get(g).getOperatorServiceChargePercent());
                            gridSeats.get(h).setSpace(false);
                        }

                    }
                }

                // Cells were added column by column. So with the span set to the row count plus
                // gaps, each line of the grid holds one seat column, with its rows laid across it.
                upperDeckAdapter = new SeatAdapter(getApplicationContext(), gridSeats);
                GridLayoutManager gridLayoutManager1;
                // countZ counts gaps once per column, so any nonzero value means the rows have at
                // least one gap. The span grows by one column per gap to hold the spacers.
                if (countZ != 0) {
                    // With rows [0,1,3] and two columns, countZ ends at 2. The span is 3 + 2 / 2 =
                    // 4, which equals the four cells per column traced above.
                    gridLayoutManager1 = new GridLayoutManager(getApplicationContext(), distinctRow.size() + countZ / distinctColumn.size());
                } else {
                    gridLayoutManager1 = new GridLayoutManager(getApplicationContext(), distinctRow.size());
                }
                binding.rcvlist1Upper.setLayoutManager(gridLayoutManager1);
                binding.rcvlist1Upper.setAdapter(upperDeckAdapter);


                // Seat taps in the upper grid go to a dispatcher bound to this activity.
                upperDeckAdapter.listener = new com.customer.sdpay.Utils.TaskCallbackDispatcher(this, 26);


            } else {
                binding.rlUpperDeck.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds one deck grid from the given seats and attaches it to rcvlist1 through a new
     * lowerDeckAdapter. Rows and columns are collected only from seats whose zIndex is "0", so a
     * deck whose seats use another zIndex yields empty axes. Every seat found is appended to
     * selectedLowerSeats through findSeat.
     */
    public final void buildDeck(ArrayList<AvailableSeatResponce.Data.Seat> list_of_seats) {
        HashMap<Integer, List<AvailableSeatResponce.Data.Seat>> seatsByRow = groupSeatsByRow(list_of_seats);


        int countZ = 0;

        boolean isOB = false;

        HashSet<Integer> rowSet = new HashSet<>();
        for (AvailableSeatResponce.Data.Seat seat : list_of_seats) {
            if (seat.getzIndex().equalsIgnoreCase("0")) {
                rowSet.add((Integer.parseInt(seat.getRow())));
            }
        }


        ArrayList<Integer> distinctRow = new ArrayList<>(rowSet);
        distinctRow.sort(Integer::compareTo);
        distinctRow.toString();


        HashSet<Integer> columnSet = new HashSet<>();
        for (AvailableSeatResponce.Data.Seat seat : list_of_seats) {
            if (seat.getzIndex().equalsIgnoreCase("0")) {
                columnSet.add((Integer.parseInt(seat.getColumn())));
            }
        }

        ArrayList<Integer> distinctColumn = new ArrayList<>(columnSet);
        distinctColumn.sort(Integer::compareTo);
        distinctColumn.toString();


        List<AvailableSeatResponce.Data.Seat> sofa = new ArrayList<>();

        ArrayList<Object> rowColumList = new ArrayList<>();


        for (int j = 0; j < distinctColumn.size(); j++) {
            ArrayList<AvailableSeatResponce.Data.Seat> cn = new ArrayList<>();
            for (int i = 0; i < distinctRow.size(); i++) {
                AvailableSeatResponce.Data.Seat getValue = findSeat(list_of_seats, distinctRow.get(i), distinctColumn.get(j), true);

                if (getValue != null) {
                    // A length of "1" is an ordinary seat; any other length string sets the sofa
                    // flag.
                    if (getValue.getLength().equalsIgnoreCase("1")) {
                        getValue.setSofa(false);
                    } else {
                        getValue.setSofa(true);
                    }
                    getValue.getName();
                    cn.add(getValue);

                    sofa.add(getValue);

                }
                rowColumList.add(cn);
            }

        }


        ArrayList<Integer> rowcolum = new ArrayList<>();
        for (int i = 0; i < distinctRow.size(); i++) {
            distinctRow.get(i);
            if (i == 0) {
                rowcolum.add(distinctRow.get(i));
            } else if (distinctRow.size() - 1 == i) {
                rowcolum.add(distinctRow.get(i));
            } else {
                int result = distinctRow.get(i + 1) - distinctRow.get(i);
                distinctRow.get(i);
                if (result - 1 != 0) {
                    rowcolum.add(result);
                    rowcolum.add(distinctRow.get(i));
                } else {
                    rowcolum.add(distinctRow.get(i));
                }
            }
        }
        rowcolum.sort(Integer::compareTo);
        rowcolum.toString();
        ArrayList<AvailableSeatResponce.Data.Seat> gridSeats = new ArrayList<>();
        // Grid cells column by column; a row followed by a gap gets an extra spacer cell
        for (int i = 0; i < distinctColumn.size(); i++) {

            // Same gap rule as the upper deck: a row whose next row is more than one higher gets
            // an extra spacer cell at the first missing row, and countZ rises once per gap in each
            // column.
            for (int j = 0; j < distinctRow.size(); j++) {
                int result = 0;
                if ((distinctRow.size() - 1) != j) {
                    result = distinctRow.get(j + 1) - distinctRow.get(j);
                    distinctRow.get(j);
                    if (result - 1 != 0) {
                        isOB = true;
                        countZ = countZ + 1;
                    } else {
                        isOB = false;
                    }
                } else {
                    isOB = false;
                }

                if (isOB) {
                    AvailableSeatResponce.Data.Seat seatValues = new AvailableSeatResponce.Data.Seat();
                    seatValues.setMyCol(distinctColumn.get(i));
                    seatValues.setMyRow(distinctRow.get(j));
                    seatValues.setSpace(false);
                    gridSeats.add(seatValues);
                    distinctColumn.get(i);
                    distinctRow.get(j);


                    AvailableSeatResponce.Data.Seat seatValuesA = new AvailableSeatResponce.Data.Seat();
                    seatValuesA.setMyCol(distinctColumn.get(i));
                    seatValuesA.setMyRow(distinctRow.get(j) + 1);
                    seatValuesA.setSpace(true);
                    gridSeats.add(seatValuesA);
                    distinctColumn.get(i);
                } else {
                    AvailableSeatResponce.Data.Seat seatValues = new AvailableSeatResponce.Data.Seat();
                    seatValues.setMyCol(distinctColumn.get(i));
                    seatValues.setMyRow(distinctRow.get(j));
                    seatValues.setSpace(true);
                    gridSeats.add(seatValues);
                    distinctColumn.get(i);
                    distinctRow.get(j);
                }
            }
        }


        // Matches seats to cells by comparing row and column text with myRow and myCol. Matched
        // cells take the seat's display and fare fields and are marked as not space.
        for (int g = 0; g < list_of_seats.size(); g++) {
            for (int h = 0; h < gridSeats.size(); h++) {
                if (list_of_seats.get(g).getRow().equalsIgnoreCase(String.valueOf(gridSeats.get(h).getMyRow())) && list_of_seats.get(g).getColumn().equalsIgnoreCase(String.valueOf(gridSeats.get(h).getMyCol()))) {
                    list_of_seats.get(g).getName();

                    gridSeats.get(h).setName(list_of_seats.get(g).getName());
                    gridSeats.get(h).setLength(list_of_seats.get(g).getLength());
                    gridSeats.get(h).setAvailable(list_of_seats.get(g).getAvailable());
                    gridSeats.get(h).setLadiesSeat(list_of_seats.get(g).getLadiesSeat());
                    gridSeats.get(h).setBaseFare(list_of_seats.get(g).getBaseFare());
                    gridSeats.get(h).setFare(list_of_seats.get(g).getFare());
                    gridSeats.get(h).setServiceTaxAbsolute(list_of_seats.get(g).getServiceTaxAbsolute());
                    gridSeats.get(h).setServiceTaxPercentage(list_of_seats.get(g).getServiceTaxPercentage());
                    gridSeats.get(h).setOperatorServiceChargeAbsolute(list_of_seats.get(g).getOperatorServiceChargeAbsolute());
                    gridSeats.get(h).setOperatorServiceChargePercent(list_of_seats.get(g).getOperatorServiceChargePercent());
                    gridSeats.get(h).setSpace(false);

                }

            }
        }


        lowerDeckAdapter = new SeatAdapter(getApplicationContext(), gridSeats);
        GridLayoutManager gridLayoutManager;
        // countZ was incremented once per gap in each column. Dividing by the column count gives
        // the number of gaps, which is added to the span; for example rows [2,3,5] over three
        // columns give countZ 3 and a span of 3 + 1 = 4.
        if (countZ != 0) {
            gridLayoutManager = new GridLayoutManager(getApplicationContext(), distinctRow.size() + countZ / distinctColumn.size());
        } else {
            gridLayoutManager = new GridLayoutManager(getApplicationContext(), distinctRow.size());
        }
        binding.rcvlist1.setLayoutManager(gridLayoutManager);
        binding.rcvlist1.setAdapter(lowerDeckAdapter);


        ArrayList<RowWiseSeat> rowsArrayList = new ArrayList<>();
        if (!distinctRow.isEmpty()) {
            for (int i = 0; i < distinctRow.size(); i++) {

                if (seatsByRow.containsKey(distinctRow.get(i))) {
                    List<AvailableSeatResponce.Data.Seat> seats = seatsByRow.get(distinctRow.get(i));

                    // One RowWiseSeat per row present in seatsByRow. Its length is parsed from the
                    // row's first seat.
                    RowWiseSeat rows = new RowWiseSeat();
                    rows.setRow(distinctRow.get(i));
                    rows.setSeats(seats);
                    rows.setLength(Integer.parseInt(seats.get(0).getLength()));
                    rowsArrayList.add(rows);
                }
            }
        }


        // Seat taps in the lower grid go to a SharedListener bound to this activity.
        lowerDeckAdapter.listener = new androidx.appcompat.app.SharedListener(this, 18);


    }

    /**
     * Groups seats by their parsed row number while keeping input order within each row; for
     * example rows "1","1","2" give {1=[a,b], 2=[c]}. zIndex is ignored. A non-numeric row throws
     * NumberFormatException to the caller, since nothing here catches it.
     */
    public static HashMap<Integer, List<AvailableSeatResponce.Data.Seat>> groupSeatsByRow(List<AvailableSeatResponce.Data.Seat> allSeats) {
        HashMap<Integer, List<AvailableSeatResponce.Data.Seat>> seatsByRow = new HashMap<>();

        for (AvailableSeatResponce.Data.Seat seat : allSeats) {
            int rowNumber = Integer.parseInt(seat.getRow());

            if (!seatsByRow.containsKey(rowNumber)) {
                seatsByRow.put(rowNumber, new ArrayList<>());
            }

            seatsByRow.get(rowNumber).add(seat);
        }

        return seatsByRow;
    }


    /**
     * Recomputes the selection summary from both decks' seat lists. Only seats with
     * isSetCurrentBook count; their names are joined with commas and their fare and base fare
     * strings summed. Empty fare strings are skipped, while a non-numeric one throws. The bottom
     * bar is visible only when at least one seat counts.
     */
    public static void updateSummary(SelectSeatActivity context) {

        int selected = 0;
        double fareBase = 0, baseFare = 0, bookedList = 0;
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < context.selectedLowerSeats.size(); i++) {

            if (((AvailableSeatResponce.Data.Seat) context.selectedLowerSeats.get(i)).isSetCurrentBook()) {

                stringBuilder.append(((AvailableSeatResponce.Data.Seat) context.selectedLowerSeats.get(i)).getName()).append(",");
                selected++;

                if (!TextUtils.isEmpty(((AvailableSeatResponce.Data.Seat) context.selectedLowerSeats.get(i)).getFare())) {
                    bookedList += Double.parseDouble(((AvailableSeatResponce.Data.Seat) context.selectedLowerSeats.get(i)).getFare());
                }
                if (!TextUtils.isEmpty(((AvailableSeatResponce.Data.Seat) context.selectedLowerSeats.get(i)).getBaseFare())) {

                    baseFare = baseFare + Double.parseDouble(((AvailableSeatResponce.Data.Seat) context.selectedLowerSeats.get(i)).getBaseFare());
                }

            }

        }
        if (context.selectedUpperSeats != null && context.selectedUpperSeats.size() > 0) {

            for (int i = 0; i < context.selectedUpperSeats.size(); i++) {
                if (((AvailableSeatResponce.Data.Seat) context.selectedUpperSeats.get(i)).isSetCurrentBook()) {
                    stringBuilder.append(((AvailableSeatResponce.Data.Seat) context.selectedUpperSeats.get(i)).getName()).append(",");
                    selected++;

                    if (!TextUtils.isEmpty(((AvailableSeatResponce.Data.Seat) context.selectedUpperSeats.get(i)).getFare())) {
                        bookedList += Double.parseDouble(((AvailableSeatResponce.Data.Seat) context.selectedUpperSeats.get(i)).getFare());
                    }

                    if (!TextUtils.isEmpty(((AvailableSeatResponce.Data.Seat) context.selectedUpperSeats.get(i)).getBaseFare())) {
                        baseFare = baseFare + Double.parseDouble(((AvailableSeatResponce.Data.Seat) context.selectedUpperSeats.get(i)).getBaseFare());
                    }

                }
            }

        }

        context.selectedCount = selected;
        if (selected > 0) {
            context.binding.rlBottomBtn.setVisibility(View.VISIBLE);
        } else {
            context.binding.rlBottomBtn.setVisibility(View.GONE);
        }
        // The trailing comma is dropped for display, so "A1,B2," becomes "Seat A1,B2"; with
        // nothing picked the text is "Seat ".
        context.binding.tvSeatName.setText("Seat " + removeLastChar(stringBuilder.toString().trim()));

        // The displayed price is the summed base fare rounded to a whole number by %.0f, which
        // rounds half up; for example 499.5 + 500 shows "₹ 1000 + Taxes".
        context.binding.tvSeatPrice.setText("₹ " + String.format("%.0f", fareBase + baseFare) + " + Taxes");


        context.selectedSeatNames = stringBuilder.toString();
        context.totalBaseFare = fareBase + baseFare;
        // totalFare sums each picked seat's full fare string, kept apart from the base-fare total
        // shown on screen.
        context.totalFare = bookedList;
    }

    /**
     * Drops the final character whatever it is; null and "" are returned unchanged.
     */
    private static String removeLastChar(String str) {
        String result = str;
        if ((str != null) && (str.length() > 0)) {
            result = str.substring(0, str.length() - 1);
        }
        return result;
    }

}
