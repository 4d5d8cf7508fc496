/*
 * Shows the user's notifications in a RecyclerView, fetching them from the server one page at a
 * time. onCreateView sets up the action bar, the views and a progress dialog that cannot be
 * cancelled, clears the app's status-bar notifications, and requests the current page. The request
 * is handed to a NotificationListCallback built with this fragment. pageNumber, hasMorePages and
 * the scroll counters are public so that callback and any paging code can read and change them;
 * onResume resets pageNumber to 1.
 */
package com.customer.sdpay.Fragments;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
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
import com.customer.sdpay.Adapters.NotificationAdapter;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.util.ArrayList;

import retrofit2.Call;

public class NotificationsFragment extends Fragment {
    public TextView emptyView;
    public ProgressDialog progressDialog;
    public NotificationAdapter adapter;
    /**
     * The field is final, so the list object stays the same for the fragment's life; only its
     * contents can change.
     */
    public final ArrayList notifications = new ArrayList();
    /**
     * Page index starting at 1, sent as the page argument of each request.
     */
    public int pageNumber = 1;
    public int visibleItemCount, totalItemCount, pastVisibleItems;
    public boolean hasMorePages = true;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((Home) getActivity()).updateDrawerLock(true);
        getActivity().setTitle("Notifications");

        AppUtils.setHtmlText(view.findViewById(R.id.txtcopyright), "<p>Developed by <a href=\"https://www.bluefield.example/\">BLUEFIELD</a>, All Right Reserved @ BLUEFIELD</p>", getActivity());

        recyclerView = view.findViewById(R.id.rctranslist);
        emptyView = view.findViewById(R.id.txtnodata);
        // The dialog is set so that neither the back key nor a tap outside it closes it while a
        // page loads.
        progressDialog = new ProgressDialog(getActivity());
        NotificationManager notifficationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        // Opening this screen clears every notification the app has posted in the status bar.
        notifficationManager.cancelAll();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        loadNotifications();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.hideKeyboard(getActivity());
        ((Home) getActivity()).updateDrawerLock(true);
        // The reset sends no request itself; it only makes the next loadNotifications call ask for
        // page 1 again.
        pageNumber = 1;
    }

    public void loadNotifications(){
        ApiInterface apiService =
                RetrofitClient.getClient().create(ApiInterface.class);
        // Asks for ten items per page; both the page size and the page number are sent as strings.
        Call call = apiService.GetNotifications(Home.authParams, Home.loginId, "10", String.valueOf(pageNumber), Home.appToken);
        // The dialog is shown before the call is enqueued, so it is already visible when the reply
        // arrives and the callback can reach it through this fragment.
        progressDialog.show();
        call.enqueue(new NotificationListCallback(this));
    }
}
