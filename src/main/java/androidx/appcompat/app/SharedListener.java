package androidx.appcompat.app;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.load.model.ByteArrayLoader;
import com.customer.sdpay.Activities.BusbookingActivity;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.MyCardActivity;
import com.customer.sdpay.Activities.SelectSeatActivity;
import com.customer.sdpay.Activities.CallbackDispatcher;
import com.customer.sdpay.Adapters.SeatClickListener;
import com.customer.sdpay.Fragments.AddBalanceFragment;
import com.customer.sdpay.Fragments.MyCardMembershipFragment;
import com.customer.sdpay.Fragments.PaymentMethodCallback;
import com.customer.sdpay.Model.AvailableBusListResponceModel;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Listener shared by several owners; a_3 (kind) picks the role and the type b_2 is cast to:
 * 12 Glide byte[] to ByteBuffer converter, 14 bus trip row click (BusbookingActivity), 16 MPIN lock
 * login result (MyCardActivity), 18 lower deck seat click (SelectSeatActivity), 19/20/22/23/27/28
 * SMS retriever start result, 21 payment method picked (PaymentMethodCallback), 25 pull to refresh
 * (MyCardMembershipFragment), 26 holder of the plan callback (RechargePlanCallback, read as b_2).
 * Readers take the owner from b_2, so keep that field name.
 */
public final class SharedListener implements OnSuccessListener, OnFailureListener, MaterialSpinner.OnItemSelectedListener,
        SwipeRefreshLayout.OnRefreshListener, SeatClickListener, ByteArrayLoader.Converter<Object>,
        com.zenrezo.pflockscreen.fragments.LockScreenListener {
    public final int a_3;
    public final Object b_2;

    public SharedListener(Object owner, int kind) {
        this.b_2 = owner;
        this.a_3 = kind;
    }

    // ---- SMS retriever start (Task listeners) ----

    @Override
    public final void onSuccess(Object result) {
        // 20, 23 and 27: the retriever started; the OTP arrives through the SMS receiver.
        Log.e("TASK", "STARTED ");
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        // 19, 22 and 28: the retriever could not start; the OTP has to be typed in.
        e.printStackTrace();
    }

    // ---- 21: payment method spinner ----

    @Override
    public final void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        AddBalanceFragment fragment = ((PaymentMethodCallback) this.b_2).fragment;
        fragment.paymentMode = fragment.methodNames[position];
        fragment.methodSelected = true;
    }

    // ---- 25: pull to refresh of the card home ----

    @Override
    public final void onRefresh() {
        MyCardMembershipFragment fragment = (MyCardMembershipFragment) this.b_2;
        fragment.binding.swipeRefresh.setRefreshing(false);
        // Loads the card details and the last transactions again, as the screen does on start.
        if (AppUtils.isNetworkAvailable(fragment.getActivity())) {
            fragment.progressDialog.show();
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("login_id", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(fragment.getContext(), "login_id", ""));
            paramsMap.put("app_token", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(fragment.getContext(), "app_token", ""));
            RetrofitClient.getClient().create(ApiInterface.class).get_user_details_with_card_details(Home.authParams, paramsMap).enqueue(new CallbackDispatcher(fragment, 7));
            fragment.loadTransactions();
        }
    }

    // ---- 18: lower deck seat picked ----

    @Override
    public final void onSeatClick() {
        // The adapter has flagged its seat; as for the upper deck (TaskCallbackDispatcher kind 26), the
        // selection is taken from the adapter before the summary is rebuilt.
        SelectSeatActivity activity = (SelectSeatActivity) this.b_2;
        activity.selectedLowerSeats = (java.util.ArrayList) activity.lowerDeckAdapter.seats;
        SelectSeatActivity.updateSummary(activity);
    }

    // ---- 14: bus trip row picked ----

    public final void onTripClick(Object trip) {
        BusbookingActivity activity = (BusbookingActivity) this.b_2;
        AvailableBusListResponceModel.Data.AvailableTrip availableTrip = (AvailableBusListResponceModel.Data.AvailableTrip) trip;
        activity.startActivity(new Intent(activity, SelectSeatActivity.class)
                .putExtra("form_id", activity.formId)
                .putExtra("form_name", activity.formName)
                .putExtra("to_id", activity.toId)
                .putExtra("to_name", activity.toName)
                .putExtra("travel_date", activity.travelDate)
                .putExtra("bus_name", availableTrip.getTravels())
                .putExtra("id", availableTrip.getId()));
    }

    // ---- 16: MPIN lock screen of MyCardActivity ----

    public final void onCodeInputSuccessful() {
        MyCardActivity activity = (MyCardActivity) this.b_2;
        // The lock hid the action bar; it comes back with the card home.
        activity.getSupportActionBar().show();
        activity.showHomeFragment();
    }

    public final void onFingerprintSuccessful() {
        onCodeInputSuccessful();
    }

    public final void onPinLoginFailed() {
        MyCardActivity activity = (MyCardActivity) this.b_2;
        Toast.makeText(activity.getApplicationContext(), "Pin failed", Toast.LENGTH_SHORT).show();
    }

    public final void onFingerprintLoginFailed() {
        MyCardActivity activity = (MyCardActivity) this.b_2;
        Toast.makeText(activity.getApplicationContext(), "Fingerprint failed", Toast.LENGTH_SHORT).show();
    }

    // ---- 12: Glide ByteBuffer converter ----

    @Override
    public final Object convert(byte[] model) {
        return ByteBuffer.wrap(model);
    }

    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }
}
