/*
 * Reformats and checks the card number and expiry fields of CardFormFragment as the user types,
 * and writes the results into the fragment's cardValid, expiryValid and validity values. Android
 * calls beforeTextChanged, onTextChanged and afterTextChanged in that order for every edit. The
 * first records whether the edit removed text, the second resets validity and refreshes the
 * buttons, and the third rewrites the text into grouped form and runs the final checks. Rewriting
 * the field from inside afterTextChanged calls all three callbacks again, so selfChange and
 * deleting carry state between the outer and nested calls. Every callback also expands the
 * fragment's bottom sheet.
 */
package com.talnetro.checkout.sdk

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

// mode 0 formats and checks the card number, any other mode the expiry date
class CardInputWatcher(
    val cardFragment: CardFormFragment,
    val mode: Int
) : TextWatcher {
    /**
     * Set just before the watcher calls setText on its own field, so that the nested
     * afterTextChanged run that setText fires returns at once instead of formatting again. It is
     * set back to false once the outer call resumes.
     */
    var selfChange = false
    /**
     * True when the latest edit removed more characters than it inserted. afterTextChanged then
     * skips reformatting, so a backspace over a separator is not undone by putting the separator
     * back.
     */
    var deleting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (mode) {
            0 -> {
                cardFragment.sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                // count is the number of characters being replaced and after is the number
                // replacing them. A single backspace (count 1, after 0) sets deleting; typing a
                // digit (count 0, after 1) does not.
                deleting = count > after

            }

            else -> {
                cardFragment.sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                // The expiry field records deletions the same way.
                deleting = count > after

            }
        }
    }


    /**
     * A number counts as valid only once the Luhn check passes at 19 characters.
     */
    override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
        when (mode) {
            0 -> {
                cardFragment.sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                // Validity is cleared on every change, blank or not, so only the 19-character
                // check below can set it back to true in this callback.
                if (s.toString().isBlank()) {
                    cardFragment.cardValid = false
                    cardFragment.validity.value = false
                } else {
                    cardFragment.cardValid = false
                    cardFragment.validity.value = false
                }

                if (s != null) {
                    // 19 characters means 16 digits plus the three group spaces that
                    // afterTextChanged inserts, as in 4111 1111 1111 1111. The spaces are stripped
                    // before normalizeCard and isLuhnValid see the number.
                    if (s.length == 19) {
                        val normalized = CardFormFragment.normalizeCard(
                            s.toString().replace("\\s".toRegex(), "")
                        )
                        if (cardFragment.isLuhnValid(normalized)) {
                            // A number that passes moves focus on to the expiry field.
                            cardFragment.binding?.editTextCardValidity?.requestFocus()
                            cardFragment.cardValid = true
                            cardFragment.binding?.invalidCardNumber?.visibility = View.INVISIBLE
                            cardFragment.validity.value = true
                        } else {
                            cardFragment.cardValid = false
                            cardFragment.validity.value = false
                        }
                    }
                }
                // updateButtons runs after this callback sets validity, but before
                // afterTextChanged checks the number again.
                cardFragment.updateButtons()

                // This event is sent on every edit of the field, deletions included.
                cardFragment.sendEvent(
                    cardFragment.requireContext(),
                    "PAYMENT_INSTRUMENT_PROVIDED",
                    "",
                    "Card"
                )

            }

            else -> {

                cardFragment.sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                if (s.toString().isBlank()) {
                    cardFragment.expiryValid = true
                    cardFragment.validity.value = true
                } else {
                    cardFragment.expiryValid = false
                    cardFragment.validity.value = false
                }
                cardFragment.sendEvent(
                    cardFragment.requireContext(),
                    "PAYMENT_INSTRUMENT_PROVIDED",
                    "",
                    "Card"
                )

                cardFragment.updateButtons()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                cardFragment.sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                // The nested call fired by setText below stops here, so the text is formatted only
                // once per edit.
                if (selfChange || s == null) return
                // Spaces are stripped and then put back before every fourth digit, so the raw
                // digits 4111111111 become 4111 1111 11.
                val raw = s.toString().replace("\\s".toRegex(), "")
                val sb = StringBuilder()
                for (i in raw.indices) {
                    if (i > 0 && i % 4 == 0) sb.append(" ")
                    sb.append(raw[i])
                }
                val formatted = sb.toString()

                // Only insertions are reformatted. setText replaces the whole text, and the cursor
                // is then moved to the end.
                if (s.toString() != formatted && !deleting) {
                    selfChange = true
                    cardFragment.binding?.editTextCardNumber?.setText(formatted)
                    cardFragment.binding?.editTextCardNumber?.setSelection(formatted.length)
                } else if (s.toString().length > 1 && s.toString().get(s.toString().length - 1) == ' ') {
                    s.delete(s.length - 1, s.length)
                }

                selfChange = false
                // raw has no spaces, so this check runs at 16 digits, the same point where
                // onTextChanged saw 19 characters. Unlike that check, a failing Luhn result here
                // also shows the invalid-number message.
                if (raw.isBlank()) {
                    cardFragment.cardValid = false
                    cardFragment.validity.value = false
                } else if (raw.length == 16) {
                    val normalized = CardFormFragment.normalizeCard(raw)
                    if (cardFragment.isLuhnValid(normalized)) {
                        cardFragment.binding?.editTextCardValidity?.requestFocus()
                        cardFragment.cardValid = true
                        cardFragment.binding?.invalidCardNumber?.visibility = View.INVISIBLE
                        cardFragment.validity.value = true
                    } else {
                        cardFragment.cardValid = false
                        cardFragment.binding?.invalidCardNumber?.visibility = View.VISIBLE
                        cardFragment.validity.value = false
                    }

                }

                // Once 9 digits are present, the first 9 are sent to the
                // bank-identification-numbers endpoint. A new request is queued on every further
                // edit while the field holds at least 9 digits. The request gets a
                // CheckoutResponseListener built with 2 and the fragment, and a
                // CheckoutErrorListener built with 4.
                if (raw.length >= 9) {
                    val context = cardFragment.requireContext()
                    val bin = raw.substring(0, 9)
                    val requestQueue = ch.qos.logback.classic.jmx.AppRequestQueue.get(context)
                    val url = cardFragment.baseUrl + cardFragment.apiPath +
                            "/bank-identification-numbers/" + bin

                    val binRequest = CheckoutJsonRequest(
                        url,
                        org.json.JSONObject(),
                        androidx.camera.camera2.interop.CheckoutResponseListener(2, cardFragment, ArrayList<Any>()),
                        androidx.camera.core.internal.CheckoutErrorListener(4)
                    )
                    requestQueue.add(binRequest)
                } else {
                    // Below 9 digits the invalid-number message is hidden, so it goes away once
                    // the field is shortened.
                    cardFragment.binding?.invalidCardNumber?.visibility = View.INVISIBLE
                }

            }

            else -> {
                cardFragment.sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                // The nested call fired by setText further down returns here.
                if (selfChange) return
                val input = s.toString()
                val cleaned = input.replace("/", "")
                // A first digit other than 0 or 1 hides the invalid-date message and clears
                // validity until the date is complete.
                if (cleaned.isNotEmpty() && cleaned[0].digitToInt() != 0 && cleaned[0].digitToInt() != 1
                ) {
                    cardFragment.binding?.invalidCardValidity?.visibility = View.INVISIBLE
                    cardFragment.validity.value = false
                }
                // A single digit above 1 cannot begin a two-digit month, so it is padded: typing 3
                // gives 03.
                val fixedFirstChar = if (cleaned.length == 1 && cleaned != "0" && cleaned != "1") {
                    "0$cleaned"
                } else {
                    cleaned
                }

                // A slash is put before index 2, and the result is capped at 5 characters. So 1225
                // becomes 12/25, 034 becomes 03/4, and any digit past the fourth is dropped.
                val formatted = buildString {
                    fixedFirstChar.forEachIndexed { index, char ->
                        if (index > 0 && index % 2 == 0 && index < 4) {
                            append("/")
                        }
                        if (length < 5) append(char)
                    }
                }
                // Four digits fill both MM and YY, so focus moves on to the CVV field.
                if (fixedFirstChar.length == 4) {
                    cardFragment.binding?.editTextCardCVV?.requestFocus()

                }
                // Unlike the card branch, every insertion rewrites the field, even when the text
                // is already formatted. On a deletion a trailing slash is removed, so backspacing
                // 12/2 to 12/ leaves 12.
                if (!deleting) {
                    selfChange = true
                    cardFragment.binding?.editTextCardValidity?.setText(formatted)
                    cardFragment.binding?.editTextCardValidity?.setSelection(formatted.length)
                } else if (s.toString().length > 1 && s.toString().last() == '/') {
                    s?.delete(s.toString().length - 1, s.toString().length)
                }


                selfChange = false
                if (input.isNotBlank()) {
                    // input is the text as it was before this call reformatted it, so the date is
                    // checked when the edit itself produced 5 characters. Month and year are then
                    // read back from the field at positions 0–1 and 3–4 of MM/YY.
                    if (input.length == 5) {
                        val format1 = cardFragment.binding?.editTextCardValidity?.text.toString()
                        if (!cardFragment.isExpiryValid(
                                format1.substring(0, 2),
                                format1.substring(3, 5)
                            )
                        ) {
                            cardFragment.expiryValid = false
                            cardFragment.validity.value = false
                            cardFragment.binding?.invalidCardValidity?.visibility = View.VISIBLE
                            cardFragment.binding?.textViewInvalidCardValidity?.text = "Invalid card validity"
                        } else {
                            cardFragment.expiryValid = true
                            cardFragment.validity.value = true
                            cardFragment.binding?.invalidCardValidity?.visibility = View.INVISIBLE

                        }

                    } else {
                        cardFragment.expiryValid = false
                        cardFragment.validity.value = false
                    }

                }
                // afterTextChanged runs after onTextChanged, so this leaves a blank field invalid
                // even though onTextChanged marked it valid.
                if (input.isBlank()) {
                    cardFragment.expiryValid = false
                    cardFragment.validity.value = false
                }

            }
        }
    }
}
