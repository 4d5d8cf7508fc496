/*
 * Applies a dropdown pick to the linked bank-name and country-code fields of an
 * AddressSheetFragment. Mode 0 treats the picked item as a bank name and derives the country code
 * from it; any other mode treats it as a country code and derives the bank name. Both paths then
 * set min and max phone lengths through the caller's pairRef, switch otpInput to numeric only for
 * "+91", and update the proceed state. The mode numbering is the reverse of
 * PhoneInputFocusListener, where 0 means the country-code field.
 */
package com.talnetro.checkout.sdk

import android.text.InputType
import android.view.View
import android.widget.AdapterView
import kotlin.jvm.internal.Ref

class PhoneInputItemClickListener(
    private val presenter: AddressSheetFragment,
    private val countryData: org.json.JSONObject,
    private val pairRef: Ref.ObjectRef<Pair<Int, Int>>,
    private val mode: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>, view: View?, position: Int, row: Long) {
        when (mode) {
            0 -> {
                // The adapter item's toString is used as the lookup key into countryData.
                val bankName = adapterView.getItemAtPosition(position).toString()
                presenter.selectedBankName = bankName
                presenter.bankNameEdited = true
                presenter.enteredCountryCode = AddressSheetFragment.getCountryCode(
                    countryData,
                    bankName
                )
                // "IN" is used when no country name is found for the bank.
                presenter.selectedCountryName = AddressSheetFragment.getCountryName(countryData, bankName) ?: "IN"
                presenter.binding.vpaAutoComplete.setText(presenter.enteredCountryCode)
                pairRef.element = AddressSheetFragment.getMinMax(countryData, presenter.enteredCountryCode)
                // Both !! reads throw if getMinMax returned null for the code.
                presenter.minLength = (pairRef.element)!!.first
                presenter.maxLength = (pairRef.element)!!.second
                // Proceed is activated here only when a mobile number is already entered, whereas
                // the code branch below checks form validity alone.
                if (presenter.binding.mobileInput.text.isNotEmpty() && presenter.isProceedFormValid) {
                    presenter.proceedActive()
                }
                if ("+91".equals(presenter.enteredCountryCode, ignoreCase = true)) {
                    presenter.binding.otpInput.inputType = InputType.TYPE_CLASS_NUMBER
                } else presenter.binding.otpInput.inputType = InputType.TYPE_CLASS_TEXT
                if (presenter.binding.otpInput.text.isNotEmpty()) {
                    presenter.updateProceedButtonState()
                }
            }
            else -> {
                val enteredValue = adapterView.getItemAtPosition(position).toString()
                presenter.enteredCountryCode = enteredValue
                // Both enteredCountryCode and selectedCountryCode are updated here, while the bank
                // branch updates only enteredCountryCode.
                presenter.selectedCountryCode = enteredValue
                val enteredBankName = AddressSheetFragment.getBankName (countryData, enteredValue)
                presenter.selectedBankName = enteredBankName
                presenter.binding.bankAutoComplete.setText(enteredBankName)
                pairRef.element = AddressSheetFragment.getMinMax(countryData, enteredValue)
                presenter.minLength = (pairRef.element)!!.first
                presenter.maxLength = (pairRef.element)!!.second
                if ("+91".equals(presenter.enteredCountryCode, ignoreCase = true)) {
                    presenter.binding.otpInput.inputType = InputType.TYPE_CLASS_NUMBER
                } else presenter.binding.otpInput.inputType = InputType.TYPE_CLASS_TEXT
                if (presenter.binding.otpInput.text.isNotEmpty()) {
                    presenter.updateProceedButtonState()
                }
                if(presenter.isProceedFormValid){
                    presenter.proceedActive()
                }
            }
        }
    }
}
