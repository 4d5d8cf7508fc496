/*
 * Runs the net banking sheet: when the view is created it requests the session's payment methods,
 * and PaymentResponseListener2 handles both success (kind 2) and error (kind 1). refreshList turns
 * bankList into BankItem rows, putting the first four into popularBanks and the filter matches
 * into allBanks, then redraws the adapter if one is attached. The LiveData fields, selection
 * indices and paymentJob hold state shared with the observer and click classes. stopPolling and
 * hideLoader return the sheet to idle after a payment.
 */
package com.talnetro.checkout.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.talnetro.checkout.sdk.adapters.NetBankingAdapter;
import com.talnetro.checkout.sdk.databinding.SearchScreenBinding;
import com.talnetro.checkout.sdk.dataclasses.BankItem;
import com.talnetro.checkout.sdk.dataclasses.NetbankingDataClass;

import java.util.ArrayList;
import java.util.Locale;

import kotlinx.coroutines.Job;
import com.android.volley.Request;

/**
 * Net banking sheet: loads the session's banks (PaymentResponseListener2), shows the first four as
 * popular tiles and all of them in a searchable list, and pays with the chosen bank
 * (PaymentClickListener → NetBankingPaymentRequest, answered by NetBankingResponseListener).
 */
public final class BottomSheetListFragment extends CheckoutSheet {
    public SearchScreenBinding binding;
    /** Banks as the server sent them. */
    public ArrayList<NetbankingDataClass> bankList = new ArrayList<>();
    /** Banks that match the search, and the popular tiles. */
    public ArrayList<BankItem> allBanks = new ArrayList<>();
    public ArrayList<BankItem> popularBanks = new ArrayList<>();
    /**
     * Boxed and starting null, unlike selectedPopularIndex, which starts at -1.
     */
    public Integer selectedBankIndex;
    public int selectedPopularIndex = -1;
    public boolean popularItemSelected;
    public final MutableLiveData<Boolean> popularBankChosen = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> paymentInProgress = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> popularItemClickedLiveData = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> popularItemSelectedLiveData = new MutableLiveData<>(Boolean.FALSE);
    public boolean isPopularItemSelected;
    public int selectedPopularPosition = -1;
    public boolean deliveryAddressEnabled;
    public NetBankingAdapter netBankingAdapter;
    public Job paymentJob;
    private String filter = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false when the shipping flag was never saved.
        this.deliveryAddressEnabled = this.sharedPreferences.getBoolean("shippingEnabled", false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_net_banking_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setOnShowListener(new BottomSheetShowListener(this, 6));
        getDialog().setOnKeyListener(new BackKeyListener(this, 3));
        // Observed with the view lifecycle owner, so the observer stops when the view is destroyed
        // and is registered again when the view is recreated.
        popularBankChosen.observe(getViewLifecycleOwner(), new StateObserver(this, 1));
        fetchBanks();
    }

    /** Loads the session's payment methods; PaymentResponseListener2 keeps the banks. */
    public void fetchBanks() {
        binding.progressLayout.setVisibility(View.VISIBLE);
        // A GET with no body to baseUrl plus the token, with no separator. One class serves both
        // callbacks, told apart by kind: 2 is the success listener and 1 the error listener. The
        // raw cast fits it to Volley's generic Listener type.
        requestQueue.add(new com.android.volley.toolbox.JsonObjectRequest(com.android.volley.Request.Method.GET, baseUrl + token, null,
                (com.android.volley.Response.Listener) new PaymentResponseListener2(this, 2), new PaymentResponseListener2(this, 1)));
    }

    public static void applyFilter(BottomSheetListFragment fragment, String query) {
        // Stored lower-cased with Locale.ROOT, and null clears the filter. Nothing is redrawn
        // until refreshList runs.
        fragment.filter = query == null ? "" : query.toLowerCase(Locale.ROOT);
    }

    /** Rebuilds the popular tiles and the filtered list from bankList. */
    public void refreshList() {
        allBanks.clear();
        popularBanks.clear();
        for (int i = 0; i < bankList.size(); i++) {
            NetbankingDataClass bank = bankList.get(i);
            // One BankItem is made per bank and shared by both lists when a popular bank also
            // matches the filter.
            BankItem item = new BankItem(bank.getBankName(), bank.getBankBrand(), bank.getBankImage(), bank.getBankInstrumentTypeValue());
            // Popular tiles ignore the filter: the first four banks in server order become tiles
            // whatever the search is.
            if (i < 4) {
                popularBanks.add(item);
            }
            // With the filter "bank", "Alpha Bank" is kept because its lower-cased name contains
            // it, and "Beta Credit" is dropped. An empty filter keeps every bank.
            if (filter.isEmpty() || bank.getBankName().toLowerCase(Locale.ROOT).contains(filter)) {
                allBanks.add(item);
            }
        }
        // Null until an adapter is attached, so the lists can be rebuilt earlier without a redraw.
        if (netBankingAdapter != null) {
            netBankingAdapter.notifyDataSetChanged();
        }
    }

    public void refreshItems() {
        refreshList();
    }

    public void setupViews() {
        binding.progressLayout.setVisibility(View.GONE);
        binding.searchLayout.setVisibility(View.VISIBLE);
        binding.resultsList.setVisibility(View.VISIBLE);
    }

    public void showAllItems() {
        binding.middleLayout.setVisibility(View.VISIBLE);
    }

    public void showFilteredItems() {
        binding.middleLayout.setVisibility(View.GONE);
    }

    /** The bank's page is open: the sheet waits for the result. */
    public void showActions() {
        // Unlike hideLoader, it leaves paymentInProgress and the result card's enabled state as
        // they are.
        binding.progressBar.setVisibility(View.GONE);
        binding.actionText.setVisibility(View.VISIBLE);
    }

    public void hideLoader() {
        // setValue must run on the main thread, and it tells any active observer that the payment
        // has stopped before the views are reset.
        paymentInProgress.setValue(Boolean.FALSE);
        binding.progressBar.setVisibility(View.GONE);
        binding.actionText.setVisibility(View.VISIBLE);
        binding.resultCard.setEnabled(true);
    }

    public void stopPolling() {
        if (paymentJob != null) {
            // Does nothing when no job was started.
            paymentJob.cancel(null);
        }
    }

    public void enableProceedButton() {
        binding.resultCard.setEnabled(true);
        // Opacity follows the enabled flag: full when the card is usable, half when it is not.
        binding.resultCard.setAlpha(1f);
    }

    public void disableProceedButton() {
        binding.resultCard.setEnabled(false);
        binding.resultCard.setAlpha(0.5f);
    }

    public View getPopularItemView(int position) {
        switch (position) {
            case 0:
                return binding.chipOneLayout;
            case 1:
                return binding.chipTwoLayout;
            case 2:
                return binding.chipThreeLayout;
            // Positions outside 0 to 2 fall to the fourth chip.
            default:
                return binding.chipFourLayout;
        }
    }

    public void logEvent(Context context, String event, String method, String type) {
        // Passes the event straight to postEvent.
        postEvent(context, event, method, type);
    }
}
