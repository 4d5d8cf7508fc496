/*
 * Earnings screen shown inside Home. onCreateView inflates the layout, enables Up navigation,
 * locks Home's drawer and fills the footer through AppUtils.setHtmlText. It then looks up six text
 * views and a transfer button and requests GetEarnings with Home's static authParams and loginId.
 * The reply goes to CallbackDispatcher type 5 with this fragment. The button's clicks go to
 * ScreenClickListener type 3. The views are looked up before the request is enqueued, so they are
 * already set when the reply arrives.
 */
package com.customer.sdpay.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.CallbackDispatcher;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

public class EarningsFragment extends Fragment {
    public TextView availablePv;
    public TextView lifetimeEarnings;
    public View rootView;
    public TextView thisMonthEarnings;
    public TextView thisWeekEarnings;
    public TextView thisYearEarnings;
    public Button transferToBankButton;
    public TextView todayEarnings;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_earnings, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((Home) getActivity()).updateDrawerLock(true);
        getActivity().setTitle("Earnings");
        AppUtils.setHtmlText((TextView) this.rootView.findViewById(R.id.txtcopyright), "<p>Developed by <a href=\"https://www.bluecrest.example/\">BLUECREST</a>, All Right Reserved @ BLUECREST</p>", getActivity());
        this.availablePv = (TextView) this.rootView.findViewById(R.id.txtavailablepv);
        this.todayEarnings = (TextView) this.rootView.findViewById(R.id.txttodayearnings);
        this.thisWeekEarnings = (TextView) this.rootView.findViewById(R.id.txtthisweekearnings);
        this.thisMonthEarnings = (TextView) this.rootView.findViewById(R.id.txtthismonthearnings);
        this.thisYearEarnings = (TextView) this.rootView.findViewById(R.id.txtthisyearearnings);
        this.lifetimeEarnings = (TextView) this.rootView.findViewById(R.id.txtlifetimeearnings);
        this.transferToBankButton = (Button) this.rootView.findViewById(R.id.btntransfertobank);
        // The login comes from Home.loginId instead of the login_id preference that the card
        // screens read.
        RetrofitClient.getClient().create(ApiInterface.class).GetEarnings(Home.authParams, Home.loginId).enqueue(new CallbackDispatcher(this, 5));
        // The listener is attached after the request is enqueued, but both steps run before the
        // view is returned, so no click can reach it earlier.
        this.transferToBankButton.setOnClickListener(new androidx.appcompat.app.ScreenClickListener(this, 3));
        return this.rootView;
    }
}
