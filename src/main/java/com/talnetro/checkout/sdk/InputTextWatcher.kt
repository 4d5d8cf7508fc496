/*
 * Validates one field of the card form as the user types, with `mode` choosing the field: 0 is the
 * security code and any other value is the name field. Android calls beforeTextChanged,
 * onTextChanged and afterTextChanged in that order for each edit. All three write the same shared
 * form state (cvvValid, nameValid, validityLiveData), so the last write wins. For the code field,
 * the required length comes from isAmexLive at the moment of the edit.
 */
package com.talnetro.checkout.sdk

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class InputTextWatcher(val form: CardFormFragment, val mode: Int) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (mode) {
            0 -> {
                // Amex cards take a four digit code, all others three
                if (form.isAmexLive.value == true) {
                    // Assigning `filters` replaces any filters already on the view, and it is done
                    // before every edit, so a change to isAmexLive takes effect for the next
                    // keystroke. With the 4 limit, a fifth digit is rejected.
                    form.binding.cvvInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
                } else {
                    form.binding.cvvInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
                }
                // sheetBehavior may be null, and the safe call then skips the expand; the same
                // holds in the other two callbacks.
                form.sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {

                form.sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                if (sequence.toString().isNotBlank()) {

                    val isAmex = form.isAmexLive
                    if (isAmex.value == true) {
                        // Example with isAmexLive true: "1234" marks the code valid and hides the
                        // hint, while "123" marks it invalid but leaves the hint's visibility as
                        // it was.
                        if (sequence.toString().length == 4) {
                            form.cvvValid = true
                            form.validityLiveData.value = true
                            form.binding.cvvHint.visibility = View.INVISIBLE
                        } else {
                            form.cvvValid = false
                            form.validityLiveData.value = false
                        }

                    } else {
                        if (sequence.toString().length == 3) {
                            form.cvvValid = true
                            form.validityLiveData.value = true
                            form.binding.cvvHint.visibility = View.INVISIBLE
                        } else {
                            form.cvvValid = false
                            form.validityLiveData.value = false
                        }

                    }
                    // The event is sent on every non-blank edit, whether or not the length
                    // matched.
                    form.sendEvent(
                        form.requireContext(),
                        "PAYMENT_INSTRUMENT_PROVIDED", "", "Card"
                    )
                } else {
                    form.cvvValid = false
                    form.validityLiveData.value = false
                }
                // Move on to the next field once the code is complete
                if (form.isAmexLive.value == true) {
                    // Focus moves only when the length is exactly reached, not on any shorter or
                    // longer text.
                    if (sequence.toString().length == 4) {
                        form.binding.nextInput.requestFocus()
                        form.binding.nextInput.requestFocus()
                    }
                } else {
                    if (sequence.toString().length == 3) {
                        form.binding.nextInput.requestFocus()
                        form.binding.nextInput.requestFocus()
                    }
                }
                // afterTextChanged rewrites cvvValid and validityLiveData after this call without
                // calling updateSubmitState again.
                form.updateSubmitState()
            }

            else -> {

                // The error text hidden here is shown again by afterTextChanged for the same blank
                // edit, so a blank name ends with the error visible.
                if (sequence.toString().isBlank()) {
                    form.nameValid = false
                    form.binding.errorText.visibility = View.INVISIBLE
                    form.validityLiveData.value = false
                }
                form.sendEvent(
                    form.requireContext(),
                    "PAYMENT_INSTRUMENT_PROVIDED", "", "Card"
                )
            }
        }
    }

    /**
     * Runs after onTextChanged, so for mode 0 this blank and length check sets the final values of
     * cvvValid and validityLiveData for each edit.
     */
    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                form.sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

                if (s.toString().isBlank()) {
                    form.cvvValid = false
                    form.validityLiveData.value = false
                } else {
                    // Example: isAmexLive true and "1234" gives 4 == 4, so valid; isAmexLive false
                    // and "1234" gives 4 != 3, so invalid.
                    val valid = s.toString().length == (if (form.isAmexLive.value == true) 4 else 3)
                    form.cvvValid = valid
                    form.validityLiveData.value = valid
                }
            }

            else -> {
                // A non-blank name sets nameValid but does not set validityLiveData back to true.
                if (s.toString().isBlank()) {
                    form.nameValid = false
                    form.binding.errorText.visibility = View.VISIBLE
                    form.validityLiveData.value = false
                } else {
                    form.nameValid = true
                    form.binding.errorText.visibility = View.INVISIBLE
                }
                form.updateSubmitState()
            }
        }
    }
}
