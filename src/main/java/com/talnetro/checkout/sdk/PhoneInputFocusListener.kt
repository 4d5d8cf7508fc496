/*
 * Handles focus changes for the two linked pickers on an AddressSheetFragment: the country-code
 * field (mode 0) and the bank-name field (mode 1). Gaining focus opens the dropdown. Losing focus
 * checks the typed text against countryData, then either writes the matching code and bank name
 * into the presenter and both fields or restores the last accepted value. An accepted value also
 * refreshes the phone length limits through pairRef, which the caller owns and can read
 * afterwards. It also switches otpInput between numeric and text input and re-evaluates the
 * proceed button.
 */
package com.talnetro.checkout.sdk

import android.text.InputType
import android.view.View
import com.talnetro.checkout.sdk.adapters.InstantAutoComplete
import kotlin.jvm.internal.Ref

class PhoneInputFocusListener : View.OnFocusChangeListener {
    private val mode: Int
    private val autoCompleteView: InstantAutoComplete
    private val presenter: AddressSheetFragment
    private val countryData: org.json.JSONObject
    private val pairRef: Ref.ObjectRef<Pair<Int, Int>>
    /**
     * Holds a default country-code String in mode 0 or an array of bank names in mode 1; the
     * constructor used decides which, and onFocusChange casts it to match.
     */
    private val value: Any

    /**
     * Country-code mode, where value is the default code that does not trigger clearing the mobile
     * number.
     */
    constructor(autoCompleteView: InstantAutoComplete, presenter: AddressSheetFragment, countryData: org.json.JSONObject, value: String, pairRef: Ref.ObjectRef<Pair<Int, Int>>) {
        this.mode = 0
        this.autoCompleteView = autoCompleteView
        this.presenter = presenter
        this.countryData = countryData
        this.value = value
        this.pairRef = pairRef
    }

    /**
     * Bank-name mode, where value lists the accepted bank names.
     */
    constructor(autoCompleteView: InstantAutoComplete, value: Array<String>, presenter: AddressSheetFragment, countryData: org.json.JSONObject, pairRef: Ref.ObjectRef<Pair<Int, Int>>) {
        this.mode = 1
        this.autoCompleteView = autoCompleteView
        this.value = value
        this.presenter = presenter
        this.countryData = countryData
        this.pairRef = pairRef
    }

    override fun onFocusChange(v: View, hasFocus: Boolean){
        when (mode){
            0->{
                val defValue = value as String
                if(hasFocus){
                    autoCompleteView.showDropDown()
                }
                else{
                    autoCompleteView.dismissDropDown()
                    var enteredValue = presenter.binding.vpaAutoComplete.text.toString()
                    // When isCountryCodeExist fails, the else branch puts the last accepted code
                    // back into the field instead.
                    if(presenter.isCountryCodeExist(countryData)){
                        // A changed code clears a typed mobile number unless the new code equals
                        // defValue. With defValue "+91" and a previous code of "+44", moving to
                        // "+91" keeps "98765", while moving to "+1" clears it.
                        if(presenter.enteredCountryCode != enteredValue){
                            if(presenter.binding.mobileInput.text.isNotEmpty() && enteredValue != defValue){
                                presenter.binding.mobileInput.setText("")
                            }
                        }
                        presenter.enteredCountryCode = enteredValue
                        presenter.selectedCountryCode = enteredValue
                        val enteredBankName = AddressSheetFragment.getBankName (countryData, enteredValue)
                        presenter.selectedBankName = enteredBankName
                        presenter.binding.bankAutoComplete.setText(enteredBankName)
                        // getMinMax gives the (min, max) pair for the code, and the !! reads throw
                        // if it returned null.
                        pairRef.element = AddressSheetFragment.getMinMax(countryData, enteredValue)
                        presenter.minLength = (pairRef.element)!!.first
                        presenter.maxLength = (pairRef.element)!!.second
                        // Only "+91", compared case-insensitively, gets numeric input on otpInput;
                        // every other code gets text input.
                        if ("+91".equals(presenter.enteredCountryCode, ignoreCase = true)) {
                            presenter.binding.otpInput.inputType = InputType.TYPE_CLASS_NUMBER
                        } else presenter.binding.otpInput.inputType = InputType.TYPE_CLASS_TEXT
                        if (presenter.binding.otpInput.text.isNotEmpty()) {
                            presenter.updateProceedButtonState()
                        }
                        presenter.binding.vpaAutoComplete.dismissDropDown()
                        presenter.activatePhoneLimit()
                    }
                    else{
                        presenter.binding.vpaAutoComplete.setText(presenter.enteredCountryCode)
                        presenter.binding.vpaAutoComplete.dismissDropDown()
                    }
                    // This runs whether or not the code was accepted, so a reverted code can still
                    // enable proceed when the rest of the form is valid.
                    if(presenter.isProceedFormValid){
                        presenter.proceedActive()
                    }
                }
            }
            1->{
                val bankNames = value as Array<String>
                if(hasFocus){
                    autoCompleteView.showDropDown()
                }
                else{
                    autoCompleteView.dismissDropDown()
                    var isValid = false
                    var updateBankName: String? = null
                    // The match ignores case, the first match wins, and the matched entry replaces
                    // what was typed. Typing "abc bank" against an entry "ABC Bank" leaves "ABC
                    // Bank" in the field.
                    for (item in bankNames){
                        if (item
                                .equals(
                                    presenter.binding.bankAutoComplete.text.toString(),
                                    ignoreCase = true
                                )
                        ) {
                            isValid = true
                            updateBankName = item
                            break
                        }
                    }
                    if(isValid && updateBankName != null){
                        presenter.binding.bankAutoComplete.setText(updateBankName)
                        presenter.selectedBankName = updateBankName
                        presenter.bankNameEdited = true
                        // Here the chosen bank drives the country code, the reverse of mode 0;
                        // selectedCountryCode is left as it was on this path.
                        presenter.enteredCountryCode = AddressSheetFragment.getCountryCode(
                            countryData,
                            updateBankName
                        )
                        // Falls back to "IN" when no country name is found for the bank.
                        presenter.selectedCountryName =
                            AddressSheetFragment.getCountryName(countryData, updateBankName) ?: "IN"
                        presenter.binding.vpaAutoComplete.setText(presenter.enteredCountryCode)
                        pairRef.element = AddressSheetFragment.getMinMax(
                            countryData,
                            presenter.enteredCountryCode
                        )
                        presenter.minLength = (pairRef.element)!!.first
                        presenter.maxLength = (pairRef.element)!!.second
                        // On this path proceed is activated only when a mobile number is already
                        // present, unlike mode 0, which checks form validity alone.
                        if (presenter.binding.mobileInput.text.isNotEmpty() && presenter.isProceedFormValid) {
                            presenter.proceedActive()
                        }
                        if ("+91".equals(presenter.enteredCountryCode, ignoreCase = true)) {
                            presenter.binding.otpInput.inputType = InputType.TYPE_CLASS_NUMBER
                        } else presenter.binding.otpInput.inputType = InputType.TYPE_CLASS_TEXT
                        if (presenter.binding.otpInput.text.isNotEmpty()) {
                            presenter.updateProceedButtonState()
                        }
                        presenter.activatePhoneLimit()
                    }
                    else{
                        // With no match, the field reverts to the last accepted bank name, and
                        // codes and lengths stay unchanged.
                        presenter.binding.bankAutoComplete.setText(presenter.selectedBankName)
                        presenter.binding.bankAutoComplete.dismissDropDown()
                    }
                }
            }
        }
    }
}
