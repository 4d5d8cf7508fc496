package com.payu.ui.view.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.payu.base.models.OfferInfo;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.SavedCardOption;
import com.payu.checkoutpro.layers.PayUbizApiLayer;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.models.FragmentModel;
import com.payu.ui.model.utils.PayUProgressDialog;
import com.payu.ui.model.utils.ViewUtils;
import com.payu.ui.model.widgets.RoundedCornerBottomSheet;
import com.payu.ui.view.fragments.PaymentOptionsFragment;
import com.payu.ui.viewmodel.AdsViewModel;
import com.payu.ui.viewmodel.CheckoutViewModel;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Plain stand-in for the PayU SDK's checkout screen (a billing service).
 * Checkout screen of the CheckoutPro payment (its own main screen is not in the app): the amount,
 * the option tiles (PaymentOptionsFragment), the screen of the tile picked (at first the net-banking
 * list of the payment, NetBankingFragment; the card entry, AddCardFragment) and the pay button
 * (CheckoutClickListener), which pays with the bank picked (CheckoutObserver keeps it) through the
 * checkout view model. Back cancels the payment.
 */
public class CheckoutActivity extends AppCompatActivity implements View.OnClickListener {

    public CheckoutViewModel checkoutViewModel;
    public TextView tvAmount;
    public Button payButton;
    public FrameLayout fragmentContainer;
    /** Option tiles (PaymentOptionsFragment) above the option's screen in fragmentContainer. */
    public FrameLayout optionsContainer;
    /**
     * Card-number entry of the checkout (CheckoutTextWatcher): the number typed, its error, bank
     * icon, brand and message views; this screen shows none of them.
     */
    public String cardNumber;
    public View errorView;
    public ImageView iconView;
    public View brandView;
    public TextView messageView;
    /** CVV entry of a saved card (SavedCardClickListener); this screen shows none. */
    public EditText cvvInput;
    /** The checkout view model as the OTP login and offer clicks use it (the same object). */
    public CheckoutViewModel viewModel;
    /** The option picked on the checkout (CheckoutObserver 15), paid by the pay button. */
    public PaymentOption selectedPaymentOption;
    /**
     * OTP login of the checkout (PayU global vault): the number typed, the login sheet and its
     * phone and OTP views; this screen shows none of them.
     */
    public String mobileNumber = "";
    public Dialog bottomSheetDialog;
    public EditText phoneNumberET;
    public View clearPhoneNumberBtn;
    public TextView phoneNumberErrorTV;
    public TextView otpDescriptionTV;
    public TextView otpMessageTV;
    public EditText otpEditText;
    public View verifyOTPBTN;
    public View resendOTPBTN;
    public TextView otpErrorTV;
    public TextView resendOtpDescriptionTV;
    /** The global vault's view and its OTP views (CheckoutObserver binds them); this screen shows none. */
    public View globalVaultView;
    public TextView tvResendOtpError;
    public TextView tvVerifyOtpError;
    public View pbOtpRead;
    public TextView tvResendOtp;
    public EditText etOtp;
    public View rlSubmittingButton;
    public View llVerifyButtons;
    public ProgressBar pbSubmitting;
    public TextView tvOtpVerificationLimitError;
    /** Toolbar and header of the checkout's own main screen; this screen shows none of them. */
    public View rlToolbar;
    public View rlHeader;
    public CollapsingToolbarLayout collapsingToolbar;
    public View amountLayout;
    public TextView tvTitle;
    public TextView tvSubtitle;
    public TextView tvDescription;
    public TextView tvErrorMessage;
    public ImageView ivHeaderIcon;
    public ImageView ivToolbarIcon;
    public ImageView ivSecondaryIcon;
    public ImageView ivActionIcon;
    public View merchantLogoLayout;
    public String primaryText;
    public String secondaryText;
    public boolean bottomSheetShown;
    public RoundedCornerBottomSheet bottomSheet;
    public PayUProgressDialog progressDialog;
    /**
     * Parts of the checkout's own main screen that CheckoutActivityObserver updates: app bar,
     * header, dynamic container, offers, bottom sheets (saved card, payment option), timer and
     * status of a pending payment, ads; this screen shows none of them.
     */
    public AppBarLayout appBarLayout;
    public View headerView;
    public View dynamicFragmentContainer;
    public View offersView;
    public ArrayList<OfferInfo> offerList;
    public final Stack<FragmentModel> fragmentStack = new Stack<>();
    public View bottomSheetView;
    public View savedCardBottomSheet;
    public View transparentView;
    public View toolTipAnchor;
    public ViewTreeObserver.OnGlobalLayoutListener viewTreeListener;
    public SavedCardOption selectedSavedCardOption;
    public PaymentOption currentPaymentOption;
    public EditText inputField;
    public View timerLayout;
    public View statusLayout;
    public View loaderView;
    public TextView initialMessageView;
    public TextView errorMessageView;
    public AdsViewModel adsViewModel;
    public ImageView adsImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayUbizApiLayer apiLayer = (PayUbizApiLayer) SdkUiInitializer.INSTANCE.getApiLayer();
        if (apiLayer == null) {
            finish();
            return;
        }
        apiLayer.checkoutActivity = this;
        checkoutViewModel = new ViewModelProvider(this).get(CheckoutViewModel.class);
        viewModel = checkoutViewModel;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        tvAmount = new TextView(this);
        tvAmount.setText("Amount: \u20b9 " + apiLayer.getPayUPaymentParams().getAmount());
        root.addView(tvAmount);
        optionsContainer = new FrameLayout(this);
        optionsContainer.setId(View.generateViewId());
        root.addView(optionsContainer);
        fragmentContainer = new FrameLayout(this);
        fragmentContainer.setId(View.generateViewId());
        root.addView(fragmentContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        payButton = new Button(this);
        payButton.setText("Pay");
        payButton.setOnClickListener(new CheckoutClickListener(this, 13));
        root.addView(payButton);
        setContentView(root);
        getSupportFragmentManager().beginTransaction().replace(optionsContainer.getId(), new PaymentOptionsFragment()).commit();

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                apiLayer.listener.onPaymentCancel(false);
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        checkoutViewModel.getSelectedOption().observe(this, new CheckoutObserver(this, 15));
        checkoutViewModel.getFragmentToShow().observe(this, shown ->
                getSupportFragmentManager().beginTransaction().replace(fragmentContainer.getId(), shown.getFirst(), shown.getSecond()).commit());
        apiLayer.fetchPaymentOptions(options -> {
            checkoutViewModel.setNetBankingOptions(options);
            checkoutViewModel.openPaymentOption("NET_BANKING");
        });
    }

    /** A tap on the overlay behind a sheet closes its tooltip and the overlay. */
    @Override
    public void onClick(View view) {
        if (view == transparentView) {
            ViewUtils.hideToolTip();
            transparentView.setVisibility(View.GONE);
        }
    }

    /** Matches the layout to the containers shown; this screen has one container, nothing to match. */
    public void updateLayout() {
    }

    public void showLowNetworkSnackbar() {
        ViewUtils.showSnackBar("Your internet connection is slow", android.R.drawable.ic_dialog_alert, this);
    }

    /**
     * The checkout's own sheets (saved card, Google Pay, net banking, recurring payment, an
     * option's details, free-back); this screen has none of them, its pay button pays.
     */
    public void showSavedCardSheet(SavedCardOption savedCardOption, View sheetView) {
    }

    public void showGooglePaySheet(View sheetView) {
    }

    public void showNetBankingSheet(View sheetView) {
    }

    public void showRecurringPaymentSheet(View sheetView) {
    }

    public void showPaymentOptionSheet(PaymentOption paymentOption, View sheetView) {
    }

    public void showFreeBackSheet(View sheetView) {
    }

    /** Closes the OTP login sheet. */
    public void otpcontainer() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
    }

    /** Opens the global vault's view; this screen has none. */
    public void handleGlobalVaultView(View view) {
    }

    /** Refreshes the global vault's view; this screen has none. */
    public void updateGlobalVaultView(View view) {
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The checkout's offline state; this screen has no view for it, the caller's snackbar tells
     * the user.
     */
    public void showNoInternet() {
    }
}
