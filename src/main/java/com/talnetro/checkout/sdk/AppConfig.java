package com.talnetro.checkout.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talnetro.checkout.sdk.ViewModels.StateViewModel;
import com.talnetro.checkout.sdk.databinding.CheckoutScreenBinding;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import kotlin.Pair;

/**
 * The main checkout sheet. It reads the session (token, host) saved by {@link TalnetroCheckout},
 * loads the session (ResetStatusTask → AppConfigListener 3/4), lists the payment categories
 * (card, wallet, net banking, BNPL, UPI apps / collect) whose clicks are PaymentActionClickListener
 * and PaymentOptionClickListener, and reports the outcome through the stored result callback when
 * the sheet is hidden (BottomSheetDismissCallback).
 * The screen's view tree is the SDK layout fragment_main_bottom_sheet; binding is filled from it.
 */
public final class AppConfig extends CheckoutSheet {
    public CheckoutScreenBinding binding;
    public Context context;

    public CountDownTimer countDownTimer;
    public boolean countdownActive;
    public Pair<String, String> countryCodePair;
    public DialogFragment deliveryAddressSheet;
    public boolean shippingEnabled;
    public boolean fullNameEnabled;
    public boolean phoneEnabled;
    public boolean emailEnabled;
    public boolean sectionExpanded;
    public boolean optionsExpanded;
    /** Saved UPI ids: first = instrument reference sent to the server, second = label shown. */
    public final ArrayList<Pair<String, String>> upiInstruments = new ArrayList<>();
    public int selectedUpiIndex = -1;
    public Integer selectedIndex = -1;
    /** Installed UPI apps by label → package name. */
    public final HashMap<String, String> installedApps = new HashMap<>();
    public kotlinx.coroutines.Job job;
    public View overlayView;
    /** The shopper details / delivery address were filled in (AddressSheetFragment). */
    public boolean loaded;
    public boolean deliveryAddress;
    public boolean showEmpty;
    /** Saved cards of the shopper. */
    public final ArrayList<Object> savedCards = new ArrayList<>();
    /** The service root ("baseUrl") and the session path, for calls built from pieces. */
    public String apiHost = "";
    public String apiBase = "";
    private StateViewModel viewModel;
    /** One dismiss callback for the sheet's life; the behaviour keeps a callback only once. */
    final BottomSheetDismissCallback dismissCallback = new BottomSheetDismissCallback(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = requireContext();
        this.apiHost = this.sharedPreferences.getString("baseUrl", "");
        this.apiBase = "/v0/checkout/sessions/" + this.token;
        this.shippingEnabled = this.sharedPreferences.getBoolean("shippingEnabled", false);
        this.fullNameEnabled = this.sharedPreferences.getBoolean("fullNameEnabled", false);
        this.phoneEnabled = this.sharedPreferences.getBoolean("phoneEnabled", false);
        this.emailEnabled = this.sharedPreferences.getBoolean("emailEnabled", false);
        this.deliveryAddress = this.shippingEnabled;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_main_bottom_sheet, container, false);
        // The layout holds only the views this sheet's code reaches; the binding's other slots stay empty.
        binding = new CheckoutScreenBinding(
                (CoordinatorLayout) root, null, null, null, root.findViewById(R.id.detailsRow), null,
                root.findViewById(R.id.topLayout), root.findViewById(R.id.bottomLayout),
                root.findViewById(R.id.amountText), null, null, null, null,
                root.findViewById(R.id.emptyLayout), root.findViewById(R.id.loadingAnimation),
                root.findViewById(R.id.contentLayout), null, null, null, null, null, null, null,
                root.findViewById(R.id.savedCardsLayout), null, null, null, null,
                root.findViewById(R.id.optionsList), null, root.findViewById(R.id.bannerLayout), null,
                root.findViewById(R.id.promoLayout), null, null, root.findViewById(R.id.offerRowLayout), null,
                null, null, root.findViewById(R.id.arrowIcon), null, null, null, null, null, null,
                root.findViewById(R.id.emiSubtitle), root.findViewById(R.id.leftProgress),
                root.findViewById(R.id.rightProgress), null, root.findViewById(R.id.statusLayout),
                root.findViewById(R.id.statusText), null, root.findViewById(R.id.actionRow), null, null, null,
                null, root.findViewById(R.id.extraCard), null, null, null, null, null,
                root.findViewById(R.id.cancelLayout), root.findViewById(R.id.cancelText), null, null,
                root.findViewById(R.id.totalText), null, null, null, null, null, null, null, null, null, null,
                root.findViewById(R.id.bottomBar));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setOnShowListener(new BottomSheetShowListener(this, 5));
        getDialog().setOnKeyListener(new BackKeyListener(this, 2));
        getViewModel().loaderVisible.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 2));
        binding.cancelLayout.setOnClickListener(new PaymentActionClickListener(this, 6));
        // The session (amount, shopper, methods) is fetched each time the sheet opens.
        new ResetStatusTask(this).run();
        new UpiAppsCallback(this, 0).invoke(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.addBottomSheetCallback(dismissCallback);
        }
    }

    public StateViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity()).get(StateViewModel.class);
        }
        return viewModel;
    }

    /** Shows the payment timer row and counts down five minutes; at zero the row is hidden again. */
    public void startCountdown() {
        binding.topLayout.setEnabled(false);
        binding.statusLayout.setVisibility(View.VISIBLE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(5 * 60 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                binding.statusText.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                countdownActive = false;
                binding.topLayout.setEnabled(true);
                binding.statusLayout.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

    /** Opens the order details under the amount. */
    public void expandSection() {
        binding.detailsRow.setVisibility(View.VISIBLE);
        binding.arrowIcon.setRotation(180f);
    }

    public void collapseSection() {
        binding.detailsRow.setVisibility(View.GONE);
        binding.arrowIcon.setRotation(0f);
    }

    /** Shows the list of saved / other options. */
    public void expandOptions() {
        binding.optionsList.setVisibility(View.VISIBLE);
    }

    public void collapseOptions() {
        binding.optionsList.setVisibility(View.GONE);
    }

    /** Shows the UPI action row (saved UPI ids and "add new"). */
    public void expandActionRow() {
        binding.actionRow.setVisibility(View.VISIBLE);
    }

    /** Clears the chosen UPI app / id, so no pay button is armed. */
    public void resetSelection() {
        selectedIndex = -1;
        selectedUpiIndex = -1;
        binding.actionRow.setVisibility(View.GONE);
        binding.extraCard.setVisibility(View.GONE);
    }

    /** Full-screen loader while a payment request is in flight. */
    public void showLoadingState() {
        getViewModel().loaderVisible.setValue(Boolean.TRUE);
    }

    public void removeOverlay() {
        if (overlayView != null) {
            WindowManager windowManager = (WindowManager) requireContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(overlayView);
            overlayView = null;
        }
    }

    /** Stops the timer and the status job and removes the overlay before the sheet goes. */
    public void cleanUp() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (job != null) {
            job.cancel(null);
        }
        removeOverlay();
    }

    /**
     * Opens the UPI app whose label is given ("PhonePe", "GPay", "PayTm") with the upi:// intent the
     * server returned for the session (saved as "upiIntentUrl").
     */
    public void launchUpiApp(String appName) {
        String packageName = null;
        for (String label : installedApps.keySet()) {
            if (label.equalsIgnoreCase(appName)) {
                packageName = installedApps.get(label);
            }
        }
        String intentUrl = sharedPreferences.getString("upiIntentUrl", "");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(intentUrl));
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        startActivity(intent);
    }

    /** Shows the amount saved with the session in the summary row. */
    public void refreshSummary() {
        binding.totalText.setText(sharedPreferences.getString("amount", ""));
    }

    public void showSavedCards() {
        binding.savedCardsLayout.setVisibility(View.VISIBLE);
    }

    public void showNoCards() {
        binding.savedCardsLayout.setVisibility(View.GONE);
    }

    // ---- popular UPI app slots 1..4 ----

    public LinearLayout getButton(int slot) {
        int id;
        switch (slot) {
            case 1:
                id = R.id.PopularUPILinearLayout1;
                break;
            case 2:
                id = R.id.PopularUPILinearLayout2;
                break;
            case 3:
                id = R.id.PopularUPILinearLayout3;
                break;
            default:
                id = R.id.PopularUPILinearLayout4;
                break;
        }
        return (LinearLayout) requireView().findViewById(id);
    }

    /** The slot's icon is its first child. */
    public ImageView getIconView(int slot) {
        return (ImageView) getButton(slot).getChildAt(0);
    }

    /** The slot's label is its second child. */
    public TextView getLabelView(int slot) {
        return (TextView) getButton(slot).getChildAt(1);
    }
}
