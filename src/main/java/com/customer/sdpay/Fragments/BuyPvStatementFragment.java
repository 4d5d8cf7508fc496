/*
 * Shows the user's buy-PV statement screen. onCreateView inflates the statement layout, sets up
 * the action bar, the drawer lock, a blocking progress dialog and a vertical list, then calls
 * loadStatement to request data from the server. The reply goes to BuyPVListCallback, which is
 * given this fragment and so can reach its public fields such as list, adapter, recyclerView and
 * noDataView. formatDate is a static helper that turns server timestamps into a display form.
 */
package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.BuyPVAdapter;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;

public class BuyPvStatementFragment extends Fragment {


    public ArrayList list = new ArrayList<>();
    public BuyPVAdapter adapter;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public int visibleItems, selectedIndex;
    public int page = 1, totalCount;
    public boolean hasMore = true;
    public ProgressDialog progressDialog;
    public TextView noDataView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trans_statement, container, false);

        TextView txtcopyright = view.findViewById(R.id.txtcopyright);
        AppUtils.setHtmlText(txtcopyright, "<p>Developed by <a href=\"https://www.northwind.example/\">Northwind</a>, All Right Reserved @ Northwind</p>", getActivity());
        recyclerView = view.findViewById(R.id.rctranslist);
        noDataView = view.findViewById(R.id.txtnodata);
        setHasOptionsMenu(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        // The casts on the surrounding lines require the host activity to be Home, an
        // AppCompatActivity with a support action bar; any other host throws ClassCastException.
        getActivity().setTitle("My Statement");
        ((Home) getActivity()).updateDrawerLock(true);
        progressDialog = new ProgressDialog(getActivity());
        // Back presses and outside taps cannot dismiss the dialog, so it stays up until code
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // This runs last because loadStatement calls progressDialog.show(), which needs the dialog
        // built above; calling it earlier would throw NullPointerException.
        loadStatement();


        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.hideKeyboard(getActivity());
        ((Home) getActivity()).updateDrawerLock(true);
        page = 1;
    }

    public final void loadStatement() {
        // Login, token and auth values come from Home's static fields at the moment of the call.
        Call call = RetrofitClient.getClient().create(ApiInterface.class).GetBuyPVlist(Home.authParams, Home.loginId, "10", "1", Home.appToken);
        progressDialog.show();
        // The call runs asynchronously, and the dialog shown just above stays up while it is in
        // flight.
        call.enqueue(new BuyPVListCallback( this));
    }

    /**
     * Parses s as yyyy-MM-dd HH:mm:ss and reformats it as h:mm a, d MMM yyyy, so a time part of
     * 14:05:00 becomes 2:05 PM ahead of the day, month and year. Both formats use the default
     * locale, so AM/PM markers and month names follow the device. If parsing fails, the
     * ParseException is printed and s is returned unchanged. Any other exception from parse is not
     * caught.
     */
    public static String formatDate(BuyPvStatementFragment fragment, String s) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat sdf2 = new SimpleDateFormat("h:mm a, d MMM yyyy");
        return date == null ? s : sdf2.format(date);
    }


}
