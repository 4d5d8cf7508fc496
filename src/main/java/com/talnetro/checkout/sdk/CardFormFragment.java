/*
 * Backs the add-card bottom sheet: it inflates the form, wires the dialog's show and back-key
 * listeners, and provides the field checks, button states, loading states and dismissal.
 * Validation has two layers. Pure checks (sanitizeCardNumber, isLuhnValid, isValidCardNumber,
 * isExpiryValid, isValidCvv) return a result for a given string, while public per-field flags are
 * folded into a result by updateSubmitState or updateButtons. updateSubmitState pushes its result
 * into validityLiveData, which the observer attached in onViewCreated receives. Session state
 * (preferences, token, baseUrl, request queue) is set by CheckoutSheet.onCreate, so super.onCreate
 * must run before any of it is read.
 */
package com.talnetro.checkout.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnetro.checkout.sdk.databinding.CardFormBinding;

import java.util.Calendar;

import kotlinx.coroutines.Job;

/**
 * Add-card sheet: validates number (Luhn, 15-16 digits), expiry (MM/YY, not past), CVV and the
 * holder name as they are typed (CardInputWatcher, InputTextWatcher, CardFieldFocusListener), pays
 * with the card (CardPaymentClickListener) and follows the payment (PaymentResponseListener).
 */
public final class CardFormFragment extends CheckoutSheet {
    /**
     * Created in onCreateView. Every button and loading method dereferences it, so none of them
     * may run before the view exists.
     */
    public CardFormBinding binding;
    public BottomSheetBehavior sheetBehavior;
    /** Path between the session prefix and "/bank-identification-numbers/". */
    public String apiPath = "";
    public String cardNumber;
    public String cardExpiry;
    public String cvv;
    public String holderName;
    /** Card brand / method reported with the analytics events. */
    public String eventData = "";
    public boolean cardNumberValid;
    public boolean cardValid;
    public boolean expiryDateValid;
    public boolean expiryValid;
    public boolean cvvValid;
    public boolean nameValid;
    public boolean isNameOnCardValid;
    public boolean shippingEnabled;
    public final MutableLiveData<Boolean> validity = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Starts false. updateSubmitState is the only shown writer.
     */
    public final MutableLiveData<Boolean> validityLiveData = new MutableLiveData<>(Boolean.FALSE);
    /** True while the typed number is an American Express card (4-digit CVV). */
    public final MutableLiveData<Boolean> isAmexLive = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Cancelled together with pollJob by dismissForm before the sheet closes. Either may be null
     * if it was never started, hence the null checks there.
     */
    public Job job;
    public Job pollJob;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads sharedPreferences, which super.onCreate has just set. A missing key reads as
        // false.
        this.shippingEnabled = this.sharedPreferences.getBoolean("shippingEnabled", false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment adds the returned root itself.
        View root = inflater.inflate(LayoutIds.fragment_add_card_bottom_sheet, container, false);
        binding = new CardFormBinding(root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setOnShowListener(new BottomSheetShowListener(this, 0));
        getDialog().setOnKeyListener(new BackKeyListener(this, 0));
        // Uses the view lifecycle owner, so the observer goes away with the view and not only with
        // the fragment.
        validityLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 0));
        // The button starts disabled whatever the LiveData holds. It is turned back on only by
        // enableProceedButton or removeLoadingState.
        disableProceedButton();
    }

    /** Digits only: "4111 1111-1111 1111" gives "4111111111111111". */
    public static String sanitizeCardNumber(String raw) {
        // Null gives "", which isLuhnValid then rejects.
        return raw == null ? "" : raw.replaceAll("[^0-9]", "");
    }

    public static String normalizeCard(String raw) {
        return sanitizeCardNumber(raw);
    }

    /** Luhn checksum of the digits. */
    public boolean isLuhnValid(String number) {
        String digits = sanitizeCardNumber(number);
        // Without this check, empty input would sum to 0 and pass, since 0 % 10 == 0.
        if (digits.isEmpty()) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        // Walking right to left and flipping doubled after each digit doubles every second digit
        // from the right. For example, 4111111111111111 gives eight undoubled 1s (8), seven
        // doubled 1s (14) and a doubled 4 (8), so the sum is 30, which is valid.
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubled) {
                d *= 2;
                if (d > 9) {
                    // Subtracting 9 equals adding the two digits of the doubled value: 7 doubled
                    // is 14, and 1 + 4 = 5 = 14 - 9.
                    d -= 9;
                }
            }
            sum += d;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    public boolean isValidCardNumber(String number) {
        String digits = sanitizeCardNumber(number);
        // Length is checked on the digits only, so "4111 1111 1111 1111" (19 characters) counts as
        // 16 and passes. 14 or 17 digits fail before Luhn runs.
        return digits.length() >= 15 && digits.length() <= 16 && isLuhnValid(digits);
    }

    /** Month 01-12 and a year (YY) not in the past; this month still counts. */
    public boolean isExpiryValid(String month, String year) {
        int mm;
        int yy;
        try {
            // Empty, non-numeric or null strings all throw NumberFormatException here and return
            // false.
            mm = Integer.parseInt(month);
            yy = Integer.parseInt(year);
        } catch (NumberFormatException e) {
            return false;
        }
        if (mm < 1 || mm > 12) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        // Years are compared as two digits. Calendar.MONTH is zero-based, hence the + 1 below.
        int thisYear = now.get(Calendar.YEAR) % 100;
        int thisMonth = now.get(Calendar.MONTH) + 1;
        // With thisYear 30 and thisMonth 6, month 06 of year 30 passes, 05/30 fails and 01/31
        // passes.
        return yy > thisYear || (yy == thisYear && mm >= thisMonth);
    }

    public boolean isValidExpiry(String month, String year) {
        return isExpiryValid(month, year);
    }

    /** 3 digits, or 4 for American Express. */
    public boolean isValidCvv(String cvvValue) {
        int length = cvvValue.length();
        // A null value throws on length(). With isAmexLive true only 4 digits pass; otherwise both
        // 3 and 4 pass, and "12a" fails the digits test.
        return android.text.TextUtils.isDigitsOnly(cvvValue) && (Boolean.TRUE.equals(isAmexLive.getValue()) ? length == 4 : length == 3 || length == 4);
    }

    public void enableProceedButton() {
        binding.proceedButton.setEnabled(true);
        binding.proceedButton.setAlpha(1f);
    }

    public void disableProceedButton() {
        binding.proceedButton.setEnabled(false);
        binding.proceedButton.setAlpha(0.5f);
    }

    /** Proceed is armed only when every field is valid. */
    public void updateSubmitState() {
        // Reads cardNumberValid and expiryDateValid, whereas updateButtons reads cardValid and
        // expiryValid. Each path therefore depends on its own flags being set.
        validityLiveData.setValue(cardNumberValid && expiryDateValid && cvvValid && nameValid);
    }

    public void updateButtons() {
        if (cardValid && expiryValid && cvvValid && nameValid) {
            enableProceedButton();
        } else {
            disableProceedButton();
        }
    }

    public void showLoadingState() {
        // Only hides the label and shows the spinner. loadingOverlay is hidden by
        // removeLoadingState but not shown here.
        binding.proceedText.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.proceedButton.setEnabled(false);
    }

    public void removeLoadingState() {
        binding.progressBar.setVisibility(View.GONE);
        binding.loadingOverlay.setVisibility(View.GONE);
        binding.proceedText.setVisibility(View.VISIBLE);
        // Re-enables the button without consulting any validity flag.
        binding.proceedButton.setEnabled(true);
    }

    /** The payment was approved without a redirect. */
    public void onPaymentApproved() {
        // Loading is cleared first because launchSuccessScreen dismisses this sheet.
        removeLoadingState();
        launchSuccessScreen();
    }

    /** Asks once for the payment status; PaymentResponseListener 2 handles the answer. */
    public void fetchStatusAndReason() {
        PaymentResponseListener listener = new PaymentResponseListener(this, 2);
        // The URL becomes host + "/v0/checkout/sessions/" + token + "/status". The same listener
        // object fills both callback arguments.
        requestQueue.add(new ApiRequest(baseUrl + token + "/status", this, listener, listener));
    }

    public void dismissForm() {
        if (job != null) {
            job.cancel(null);
        }
        if (pollJob != null) {
            pollJob.cancel(null);
        }
        dismiss();
    }

    /** The sheet was hidden: stop its jobs and close it. */
    public void handleDismiss() {
        dismissForm();
    }

    public void logEvent(Context context, String event, String method, String type) {
        // logEvent and sendEvent both forward unchanged to CheckoutSheet.postEvent, which POSTs to
        // host + "/v0/ui-analytics".
        postEvent(context, event, method, type);
    }

    public void sendEvent(Context context, String event, String method, String type) {
        postEvent(context, event, method, type);
    }
}
