package com.talnetro.checkout.sdk;

import android.os.Bundle;
import android.text.InputFilter;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnetro.checkout.sdk.databinding.PaymentFormBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

import kotlin.Pair;

/**
 * Shopper details / delivery address sheet. The country picker works on a JSON object of countries
 * keyed by ISO code, each with "fullName", "isdCode" and "phoneNumberLength" [min, max]; the
 * phone field's length follows the chosen country. Saving (SheetActionClickListener) writes the
 * details to the preferences and refreshes the main sheet ({@link #listener}).
 */
public final class AddressSheetFragment extends CheckoutSheet {
    public PaymentFormBinding binding;
    /** The main sheet that opened this one; it shows the saved details. */
    public AppConfig listener;
    public boolean isTallSheet;
    public boolean isProceedFormValid;
    public boolean bankNameEdited;
    /** ISD code typed or picked ("+91"), and the country that goes with it. */
    public String enteredCountryCode = "+91";
    public String selectedCountryCode = "+91";
    public String selectedIsdCode = "+91";
    public String selectedBankName = "";
    public String selectedCountryName = "IN";
    public String countryCode = "IN";
    public String countryName = "";
    public String phoneCode = "+91";
    public String indexCountryCodePhone = "";
    public int minLength = 10;
    public int maxLength = 10;
    /** Which details the merchant asks for: shipping address, full name, phone, e-mail. */
    public boolean shippingEnabled, fullNameEnabled, phoneEnabled, emailEnabled;

    /** The address sheet for the main sheet, asking for the details the flags name. */
    public static AddressSheetFragment newInstance(AppConfig listener, boolean shipping, boolean fullName, boolean phone, boolean email) {
        AddressSheetFragment sheet = new AddressSheetFragment();
        sheet.listener = listener;
        sheet.shippingEnabled = shipping;
        sheet.fullNameEnabled = fullName;
        sheet.phoneEnabled = phone;
        sheet.emailEnabled = email;
        return sheet;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_delivery_address_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setOnShowListener(new BottomSheetShowListener(this, 4));
    }

    /** Country name (fullName) of the entry whose isdCode is the given code, or "". */
    public static String getBankName(JSONObject countries, String isdCode) {
        JSONObject entry = findByIsd(countries, isdCode);
        return entry == null ? "" : entry.optString("fullName");
    }

    /** ISD code of the country with the given name, or "". */
    public static String getCountryCode(JSONObject countries, String name) {
        Iterator<String> keys = countries.keys();
        while (keys.hasNext()) {
            JSONObject entry = countries.optJSONObject(keys.next());
            if (entry != null && entry.optString("fullName").equalsIgnoreCase(name)) {
                return entry.optString("isdCode");
            }
        }
        return "";
    }

    /** ISO code (the key) of the country with the given name, or null. */
    public static String getCountryName(JSONObject countries, String name) {
        Iterator<String> keys = countries.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject entry = countries.optJSONObject(key);
            if (entry != null && entry.optString("fullName").equalsIgnoreCase(name)) {
                return key;
            }
        }
        return null;
    }

    /** Allowed phone number length (min, max) for the ISD code; 10..10 when unknown. */
    public static Pair<Integer, Integer> getMinMax(JSONObject countries, String isdCode) {
        JSONObject entry = findByIsd(countries, isdCode);
        JSONArray lengths = entry == null ? null : entry.optJSONArray("phoneNumberLength");
        if (lengths == null || lengths.length() == 0) {
            return new Pair<>(10, 10);
        }
        return new Pair<>(lengths.optInt(0), lengths.optInt(lengths.length() - 1));
    }

    private static JSONObject findByIsd(JSONObject countries, String isdCode) {
        Iterator<String> keys = countries.keys();
        while (keys.hasNext()) {
            JSONObject entry = countries.optJSONObject(keys.next());
            if (entry != null && entry.optString("isdCode").equals(isdCode)) {
                return entry;
            }
        }
        return null;
    }

    public boolean isCountryCodeExist(JSONObject countries) {
        return findByIsd(countries, binding.vpaAutoComplete.getText().toString()) != null;
    }

    /** The phone field accepts at most maxLength characters. */
    public void activatePhoneLimit() {
        binding.mobileInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void enableProceedButton() {
        binding.submitCard.setEnabled(true);
        binding.submitCard.setAlpha(1f);
    }

    public void disableProceedButton() {
        binding.submitCard.setEnabled(false);
        binding.submitCard.setAlpha(0.5f);
    }

    public void proceedActive() {
        enableProceedButton();
    }

    public void updateProceedButtonState() {
        isProceedFormValid = validateAllFields();
        if (isProceedFormValid) {
            enableProceedButton();
        } else {
            disableProceedButton();
        }
    }

    public boolean validatePhoneNumber() {
        int length = binding.mobileInput.getText().toString().trim().length();
        return length >= minLength && length <= maxLength;
    }

    /** Phone length within the limits of the chosen country (by ISD code) in the countries JSON. */
    public boolean validatePhoneNumber(JSONObject countries) {
        Pair<Integer, Integer> limits = getMinMax(countries, enteredCountryCode);
        minLength = limits.getFirst();
        maxLength = limits.getSecond();
        return validatePhoneNumber();
    }

    public boolean validateMobileInput() {
        return validatePhoneNumber();
    }

    public boolean validateCardNumber() {
        return binding.cardNumberInput.getText().toString().trim().length() > 0;
    }

    public boolean validateExpiry() {
        return binding.expiryInput.getText().toString().trim().length() > 0;
    }

    public boolean validateCvv() {
        return binding.cvvInput.getText().toString().trim().length() > 0;
    }

    public boolean validateOtp() {
        return binding.otpInput.getText().toString().trim().length() > 0;
    }

    /** The e-mail field. */
    public boolean validateVpa() {
        String email = binding.vpaInput.getText().toString().trim();
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public boolean validateAllFields() {
        return (!shippingEnabled || validateCardNumber() && validateExpiry() && validateCvv() && validateOtp())
                && (!emailEnabled || validateVpa()) && (!phoneEnabled || validatePhoneNumber());
    }
}
