/*
 * Runs the wallet payment sheet: when the view is created it requests the session's payment
 * methods, and the response handler fills walletList. refreshWalletList splits that list into up
 * to four popular tiles and a filtered search list, and refreshItems then redraws the adapter.
 * finishPayment stops the status job before the success screen opens. The LiveData fields and
 * selection indices hold UI state that the click and observer classes share with this sheet.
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

import com.android.volley.toolbox.JsonObjectRequest;
import com.talnetro.checkout.sdk.databinding.SearchScreenBinding;
import com.talnetro.checkout.sdk.dataclasses.WalletDataClass;

import java.util.ArrayList;
import java.util.Locale;

import kotlinx.coroutines.Job;

/**
 * Wallet sheet: loads the session's wallets (PaymentCallbacks), shows the popular ones as tiles and
 * the rest as a searchable list, and pays with the chosen wallet (WalletClickListener 1).
 */
public final class BottomSheetGridFragment extends CheckoutSheet {
    public SearchScreenBinding binding;
    /** Every wallet of the session. */
    public ArrayList<WalletDataClass> walletList = new ArrayList<>();
    /** Popular tiles (primary) and the searchable list (secondary). */
    public ArrayList<WalletDataClass> primaryItems = new ArrayList<>();
    public ArrayList<WalletDataClass> secondaryItems = new ArrayList<>();
    public int primaryIndex = -1;
    /**
     * Starts null, while primaryIndex starts at -1, so the two unset values differ.
     */
    public Integer secondaryIndex;
    public final MutableLiveData<Boolean> primaryListActive = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> popularItemClickedLiveData = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> popularItemSelectedLiveData = new MutableLiveData<>(Boolean.FALSE);
    public boolean isPopularItemSelected;
    public int selectedPopularPosition = -1;
    public boolean itemHighlighted;
    public boolean requiresDelivery;
    /** Prefix of the payment URL; the token follows it. */
    public String orderPrefix = "";
    public com.talnetro.checkout.sdk.adapters.NetBankingAdapter adapter;
    public Job statusJob;
    private String filter = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copied once at creation, so a later reassignment of baseUrl does not reach it.
        this.orderPrefix = this.baseUrl;
        // Read with false as the default, so a session without the flag is treated as not needing
        // delivery.
        this.requiresDelivery = this.sharedPreferences.getBoolean("shippingEnabled", false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_wallet_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kind 5 selects this sheet's back-key handling. The wallets are requested again each time
        // the view is created.
        getDialog().setOnKeyListener(new BackKeyListener(this, 5));
        fetchWallets();
    }

    /** Loads the session's payment methods; PaymentCallbacks keeps the wallets. */
    public void fetchWallets() {
        // The progress layout is shown before the request so the wait is visible; showWallets
        // hides it again.
        showProgress();
        PaymentCallbacks callbacks = new PaymentCallbacks(this, 0);
        // The URL is baseUrl followed directly by the token, with no separator. callbacks receives
        // the answer, and the last argument is passed as null.
        requestQueue.add(new HeaderRequest(baseUrl + token, this, callbacks, null));
    }

    public static void applyFilter(BottomSheetGridFragment fragment, String query) {
        // The query is stored lower-cased with Locale.ROOT, and null becomes "", which matches
        // every wallet. The lists change only after refreshWalletList runs.
        fragment.filter = query == null ? "" : query.toLowerCase(Locale.ROOT);
    }

    /** Rebuilds the searchable list from the wallets that match the filter. */
    public void refreshWalletList() {
        primaryItems.clear();
        secondaryItems.clear();
        for (int i = 0; i < walletList.size(); i++) {
            WalletDataClass wallet = walletList.get(i);
            // The first four wallets become tiles whatever the filter is, so the tiles and the
            // search results are built independently.
            if (i < 4) {
                primaryItems.add(wallet);
            }
            // This is a case-insensitive substring match. With the filter "pay", a wallet named
            // "Alpha Pay" is kept and "Beta Cash" is dropped, so six wallets give four tiles and
            // only the matching rows.
            if (filter.isEmpty() || wallet.getWalletName().toLowerCase(Locale.ROOT).contains(filter)) {
                secondaryItems.add(wallet);
            }
        }
    }

    public void refreshItems() {
        refreshWalletList();
        // Skips the redraw when no binding or adapter exists yet, so the lists can be rebuilt
        // before the list view is ready.
        if (binding != null && binding.resultsList.getAdapter() != null) {
            binding.resultsList.getAdapter().notifyDataSetChanged();
        }
    }

    public void refreshViews() {
        refreshItems();
    }

    public void showWallets() {
        binding.progressLayout.setVisibility(View.GONE);
        binding.searchLayout.setVisibility(View.VISIBLE);
    }

    public void showItems() {
        binding.resultsList.setVisibility(View.VISIBLE);
        // The empty-state text shows only when no wallet matched the filter.
        binding.emptyText.setVisibility(secondaryItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void showAllItems() {
        binding.middleLayout.setVisibility(View.VISIBLE);
    }

    public void showFilteredItems() {
        binding.middleLayout.setVisibility(View.GONE);
    }

    public void openSearch() {
        binding.searchView.setIconified(false);
        binding.searchView.requestFocus();
    }

    public void showProgress() {
        binding.progressLayout.setVisibility(View.VISIBLE);
    }

    /** Back to the idle state after a request ended. */
    public void resetState() {
        loadingState.setValue(Boolean.FALSE);
        binding.progressBar.setVisibility(View.GONE);
        binding.actionText.setVisibility(View.VISIBLE);
        // Hides the progress bar and re-enables the result card, ready for another attempt.
        binding.resultCard.setEnabled(true);
    }

    /** The payment finished: the status polling stops and the result screen opens. */
    public void finishPayment() {
        if (statusJob != null) {
            // The job is cancelled with no cause before the success screen opens, so polling stops
            // first.
            statusJob.cancel(null);
        }
        launchSuccessScreen();
    }

    /** Popular tiles are the chip layouts, in order. */
    public View getPopularItemView(int position) {
        switch (position) {
            case 0:
                return binding.chipOneLayout;
            case 1:
                return binding.chipTwoLayout;
            case 2:
                return binding.chipThreeLayout;
            // Any position other than 0 to 2, including a negative one, maps to the fourth chip.
            default:
                return binding.chipFourLayout;
        }
    }

    public View getItemView(int position) {
        return getPopularItemView(position);
    }

    /** The sheet was swiped away. */
    public void onBottomSheetHidden() {
        dismiss();
    }

    public void sendAnalyticsEvent(Context context, String event, String method, String type) {
        // Forwards the arguments unchanged to the shared postEvent.
        postEvent(context, event, method, type);
    }
}
