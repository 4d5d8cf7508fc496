/*
 * Reformats an EditText as the user types and reports each result to an InputCallback. For fields
 * other than expiry, it strips whitespace, regroups with the separator and restores the cursor,
 * using lastLength to tell typing from deleting. For the expiry field, it inserts or validates the
 * slash, using previousLength from beforeTextChanged. The watcher detaches itself before changing
 * the text and reattaches afterwards, so its own edits do not re-enter afterTextChanged.
 */
package com.payu.ui.view

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.payu.ui.IdRes
import com.payu.ui.model.utils.Utils
import com.payu.ui.view.fragments.InputCallback

internal class CardInputTextWatcher(
    private val editText: EditText?,
    private val groupSize: Int,
    private val separator: Char,
    private val listener: InputCallback?
) :
    TextWatcher {

    /**
     * Length of the last formatted text. It decides whether a cursor at a separator slot moves
     * forward or back, and resets to 0 when the field empties.
     */
    private var lastLength = 0
    private var isAmex = false
    /**
     * Length before the current edit; the expiry branch uses it to detect deletions.
     */
    private var previousLength = 0

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousLength = s?.length ?: 0
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val isExpiryField = (editText != null && editText.id == IdRes.etExpiry)
        if (!isExpiryField) {
            if (s.isNotEmpty()) {
                // A zero separator disables grouping and reports the text unchanged.
                if (separator != 0.toChar()) {
                    val data = s.toString()
                    val value = data.replace("\\s".toRegex(), "")
                    if (editText != null && editText.id == IdRes.et_add_card)
                        // Only the et_add_card field checks for a 34 or 37 prefix; for any other
                        // field isAmex stays false.
                        isAmex = value.matches("^3[47][\\d]+".toRegex())
                    val result = if (TextUtils.isEmpty(value) || value.equals(separator.toString(), true)) "" else {
                        val sourceTextLength = value.length
                        val targetText = StringBuilder()
                        for (i in 1..sourceTextLength) {
                            targetText.apply { append(value[i - 1]) }
                            // Amex digits split 4-6-5, so "371234567890123" becomes "3712 345678
                            // 90123" with a space separator.
                            if (isAmex) {
                                if ((i == 4 || i == 10) && i != sourceTextLength)
                                    targetText.append(separator)
                            } else {
                                // Other cards get a separator after every groupSize - 1 digits:
                                // with groupSize 5, "1234567812345678" becomes "1234 5678 1234
                                // 5678". No separator follows the last digit.
                                if (i % (groupSize - 1) == 0 && i != sourceTextLength)
                                    targetText.append(separator)
                            }
                        }
                        targetText.toString()
                    }
                    var position: Int? = editText?.selectionStart
                    editText?.removeTextChangedListener(this)
                    editText?.setText(result)
                    val targetTextLength = result.length
                    if (position != targetTextLength && targetTextLength > 0) {
                        if (isAmex) {
                            // Positions 5 and 12 sit just after the two Amex separators, so the
                            // cursor is nudged across them; position 15 jumps to the end.
                            if (position == 5 || position == 12) {
                                if (targetTextLength > lastLength) {
                                    position = position?.plus(1)!!
                                } else if (targetTextLength < lastLength) {
                                    position = position?.minus(1)!!
                                }
                            } else if (position == 15) {
                                position = targetTextLength
                            }
                        } else {
                            // A cursor at a multiple of groupSize, such as 5 with groupSize 5,
                            // moves one step forward when the text grew and one back when it
                            // shrank.
                            if ((position!! > 0) && (position % groupSize == 0)) {
                                if (targetTextLength > lastLength) {
                                    position = position.plus(1)
                                } else if (targetTextLength < lastLength) {
                                    position = position?.minus(1)!!
                                }
                            }
                        }
                        editText?.setSelection(position!!)
                    } else editText?.setSelection(editText.text!!.length)
                    editText?.addTextChangedListener(this)
                    lastLength = targetTextLength
                    listener?.onInputChanged(editText?.id, result)
                } else listener?.onInputChanged(editText?.id, s.toString())
            } else {
                lastLength = 0
                listener?.onInputChanged(editText?.id, s.toString())
            }
        } else {
            editText?.removeTextChangedListener(this)
            // A deletion leaving more than two characters and no slash re-inserts the slash if the
            // first two characters form a valid month, and clears the field otherwise.
            if (previousLength > 0 && previousLength > s.length) {
                if (-1 == s.indexOf("/", 0, true) && s.length > 2) {
                    if (isValidMonth(s.subSequence(0, 2).toString())) {
                        val expiryDate = formatExpiry(s.toString())
                        editText?.setText(expiryDate)
                        editText?.setSelection(expiryDate.length)
                    } else editText?.text?.clear()
                }
            } else if (s.length == 5) {
                if (!isValidMonth(s.subSequence(0, 2).toString())) s.replace(0, 2, "")
            } else if (s.length == 3) {
                // The third character triggers the slash: "123" becomes "12/3", while "133" clears
                // the field.
                if (isValidMonth(s.subSequence(0, 2).toString())) {
                    val expiryDate = formatExpiry(s.toString())
                    editText?.setText(expiryDate)
                    editText?.setSelection(expiryDate.length)
                } else editText?.text?.clear()
            } else if (s.length < 3 && !isValidMonth(s.toString())) editText?.text?.clear()
            listener?.onInputChanged(editText?.id, editText?.text.toString())
            editText?.addTextChangedListener(this)
        }
    }

    companion object {
        fun isValidMonth(string: String): Boolean {
            // Besides Utils.isValidNumberFormat, it requires one character below 2 or two
            // characters below 13, so "1" and "12" qualify but "2" and "13" do not.
            return Utils.isValidNumberFormat(string) && string.length == 1 && string.toInt() < 2
                || (Utils.isValidNumberFormat(string) && string.length == 2 && string.toInt() < 13)
        }

        /**
         * Inserts "/" before the third character, so "1225" becomes "12/25"; two characters or
         * fewer come back unchanged.
         */
        fun formatExpiry(month: String): String {
            var xx = 0
            val result = StringBuilder()
            for (i in month) {
                if (xx == 2) {
                    result.append("/")
                }
                result.append(i)
                ++xx
            }
            return result.toString()
        }
    }

}
