/*
 * Routes text-change events from many input fields to screen-specific handlers. The handler is
 * chosen by the integer watchType, which is given at construction together with the object that
 * owns the field. onTextChanged gives live feedback: password strength, list filtering through
 * adapters, a clear icon, a lookup once ten characters are typed, and UPI address validation in a
 * bottom sheet. afterTextChanged rewrites text in place to upper case, and it briefly detaches
 * this watcher so its own setText does not re-enter the handler. An instance holds only its target
 * and type, and watchType is mutable, so a caller may switch behaviour on an existing instance.
 */
package com.talnetro.checkout.sdk

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.customer.sdpay.Activities.Home
import com.customer.sdpay.Activities.Registration
import com.customer.sdpay.Fragments.BankDetailsFragment
import com.customer.sdpay.Fragments.BankPayFragment
import com.customer.sdpay.Fragments.CardRegistrationFragment
import com.customer.sdpay.Fragments.CardRegistrationFragment2
import com.customer.sdpay.Fragments.ChangePasswordFragment
import com.customer.sdpay.Fragments.ClearableInputFragment
import com.customer.sdpay.Fragments.ContactsFragment
import com.customer.sdpay.Fragments.MultiplePayFragment
import com.customer.sdpay.Fragments.OperatorListFragment
import com.customer.sdpay.Fragments.SdToSdFragment
import com.customer.sdpay.Fragments.TransferFragment
import com.customer.sdpay.Fragments.WithdrawFragment
import com.customer.sdpay.Model.ContactModel
import com.customer.sdpay.Model.GetOperatorListModel
import com.customer.sdpay.Model.MyBankAccModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Locale

/**
 * This class is used as a TextWatcher for different
 * activities and fragments given a type for each of them.
 */
class MultiTextWatcher(
    @JvmField val target: Any,
    @JvmField var watchType: Int
) : TextWatcher {

    /**
     * Left empty: no branch needs the text before it changes.
     */
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Each watchType expects one target class, and every branch casts target to it, so pairing
        // a type with the wrong target throws ClassCastException on the first edit. Types 2, 4, 5
        // and 7 act only in afterTextChanged. The SDK types 14 to 21 are in SdkTextWatcher.
        when (watchType) {

            // Text under 8 characters is always Weak. Otherwise Strong needs at least one digit,
            // one lowercase letter, one uppercase letter and one character that is neither letter
            // nor digit. For example "Abcdef1!" is Strong, while "Abcdefg1" is Weak because it has
            // no symbol.
            1 -> {
                val registration = target as Registration
                if (s.toString().length >= 8) {
                    var hasDigit = false
                    var hasLower = false
                    var hasUpper = false
                    var hasSpecialChar = false

                    // Each flag is set on its own, so one character counts only toward the classes
                    // it matches, and a space counts as special.
                    for (c in s.toString().toCharArray()) {
                        if (Character.isDigit(c)) hasDigit = true
                        if (Character.isLowerCase(c)) hasLower = true
                        if (Character.isUpperCase(c)) hasUpper = true
                        if (!Character.isLetterOrDigit(c)) hasSpecialChar = true
                    }

                    val isStrong = hasDigit && hasLower && hasUpper && hasSpecialChar
                    if (isStrong) {
                        registration.passwordStrengthText.text = "Strong Password"
                        registration.passwordStrengthText.setTextColor(registration.resources.getColor(android.R.color.holo_green_dark))
                    } else {
                        registration.passwordStrengthText.text = "Weak Password"
                        registration.passwordStrengthText.setTextColor(registration.resources.getColor(android.R.color.holo_red_dark))
                    }
                } else {
                    registration.passwordStrengthText.text = "Weak Password"
                    registration.passwordStrengthText.setTextColor(registration.resources.getColor(android.R.color.holo_red_dark))
                }
            }

            // Filters payees by a case-insensitive substring match on beneficiary name, account
            // number or IFSC code. filteredPayees is the source list and payees the filtered copy,
            // rebuilt on every keystroke, and clearing the field shows filteredPayees again.
            3 -> {
                if (!TextUtils.isEmpty(s)) {
                    val ifscOperator = target as MultiplePayFragment
                    val query = s.toString()

                    // A fresh list is made on each change so matches from the previous query are
                    // not kept.
                    ifscOperator.payees = ArrayList<Any?>()

                    if (!TextUtils.isEmpty(query)) {
                        ArrayList<MyBankAccModel.Datum>()
                        for (payee in ifscOperator.filteredPayees) {
                            val item = payee as MyBankAccModel.Datum

                            // Both sides are lowercased with the default locale, so a query of
                            // "abc" matches a code stored as "ABC1234".
                            if (item.beneficiaryName.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) ||
                                item.beneficiaryAccNo.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) ||
                                item.beneficiaryIfscCode.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
                            )
                                ifscOperator.payees.add(item)
                        }
                    } else {
                        ifscOperator.payees.addAll(ifscOperator.filteredPayees)
                    }

                    // The adapter is pointed at the new list and fully redrawn, with no item-level
                    // change notifications.
                    ifscOperator.adapter.items = ifscOperator.payees
                    ifscOperator.adapter.notifyDataSetChanged()
                } else {
                    val ifscOperator = target as MultiplePayFragment
                    ifscOperator.adapter.items = ifscOperator.filteredPayees
                    ifscOperator.adapter.notifyDataSetChanged()
                }
            }

            // Applies the same strength rule as type 1, but writes the result into this fragment's
            // messageView.
            6 -> {
                val changePasswordFragment = target as ChangePasswordFragment
                if (s.toString().length >= 8) {
                    var hasDigit = false
                    var hasLower = false
                    var hasUpper = false
                    var hasSpecialChar = false

                    for (c in s.toString().toCharArray()) {
                        if (Character.isDigit(c)) hasDigit = true
                        if (Character.isLowerCase(c)) hasLower = true
                        if (Character.isUpperCase(c)) hasUpper = true
                        if (!Character.isLetterOrDigit(c)) hasSpecialChar = true
                    }

                    val isStrong = hasDigit && hasLower && hasUpper && hasSpecialChar
                    if (isStrong) {
                        changePasswordFragment.messageView.setText("Strong Password")
                        changePasswordFragment.messageView.setTextColor(changePasswordFragment.resources.getColor(android.R.color.holo_green_dark))
                    } else {
                        changePasswordFragment.messageView.setText("Weak Password")
                        changePasswordFragment.messageView.setTextColor(changePasswordFragment.resources.getColor(android.R.color.holo_red_dark))
                    }
                } else {
                    changePasswordFragment.messageView.setText("Weak Password")
                    changePasswordFragment.messageView.setTextColor(changePasswordFragment.resources.getColor(android.R.color.holo_red_dark))
                }

            }

            // Searches contacts by name or mobile number, lowercasing with Locale.ROOT so matching
            // does not depend on the device language. An empty query matches every contact,
            // because every string contains the empty string.
            8 -> {
                val query = s.toString()
                val items = ArrayList<ContactModel>()

                // The user's own number always comes first
                val self = ContactModel()
                self.name = Home.userName
                self.mobileNumber = Home.mobile
                items.add(self)

                val contactsFragment = target as ContactsFragment

                for (item in contactsFragment.contacts) {
                    if (item.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT)) || item.mobileNumber.lowercase(
                            Locale.ROOT
                        ).contains(query.lowercase(Locale.ROOT))
                    )
                        items.add(item)
                }
                // A size of 1 means only the user's own entry is present, so nothing matched. A
                // "New Number" entry carrying the typed query is then appended, and typing "98765"
                // with no match yields the self entry plus New Number 98765.
                if (items.size == 1) {
                    val custom = ContactModel()
                    custom.mobileNumber = query
                    custom.name = "New Number"
                    custom.id = ""
                    items.add(custom)
                }

                // Both arms apply the same update, so the adapter's viewType does not change the
                // outcome.
                when (contactsFragment.adapter.viewType) {
                    1 -> {
                        contactsFragment.adapter.items = items
                        contactsFragment.adapter.notifyDataSetChanged()
                    }

                    else -> {
                        contactsFragment.adapter.items = items
                        contactsFragment.adapter.notifyDataSetChanged()
                    }
                }
            }

            // The clear icon is shown only while the field has text, and the full current text
            // goes to updateText on every change.
            9 -> {
                val cif = target as ClearableInputFragment
                if (!TextUtils.isEmpty(s.toString())) {
                    cif.binding.clearIcon.visibility = View.VISIBLE
                } else {
                    cif.binding.clearIcon.visibility = View.GONE
                }
                cif.updateText(s.toString())
            }

            // Filters operators by a case-insensitive substring match on name only. A new list is
            // built each time, and operators itself is left unchanged for the next query.
            10 -> {
                val query = s.toString()
                val items = ArrayList<GetOperatorListModel.Data>()

                val operatorListFragment = target as OperatorListFragment

                for (operator in operatorListFragment.operators) {
                    val item = operator as GetOperatorListModel.Data
                    if (item.name.lowercase(Locale.ROOT).contains(
                            query.lowercase(
                                Locale.ROOT
                            )
                        )
                    ) {
                        items.add(item)
                    }
                }

                operatorListFragment.listAdapter.operators = items
                operatorListFragment.listAdapter.notifyDataSetChanged()

            }

            // A lookup runs only when exactly 10 characters are present and none is "*". Any other
            // length, or a masked value, clears referenceId and the username field so a stale
            // recipient is not kept. For example 9 digits resets the form, while 10 digits calls
            // loadCustomerByMobile.
            11 -> {
                if (s!!.length == 10 && !s.toString().contains("*")) {
                    (target as SdToSdFragment).loadCustomerByMobile(s.toString())
                } else {
                    val ifscOperator = target as SdToSdFragment
                    ifscOperator.referenceId = ""
                    ifscOperator.usernameInput.setText("")
                }
            }

            // Uses the same 10-character, no-"*" gate as type 11 to call loadBusDetails, but
            // nothing is cleared when the gate fails.
            12 -> {
                if (s!!.length == 10 && !s.toString().contains("*")) {
                    (target as TransferFragment).loadBusDetails(s.toString())
                }
            }

            // A non-empty amount is passed to updateMinPV as the raw string.
            13 -> {
                if (!TextUtils.isEmpty(s)
                ) {
                    (target as WithdrawFragment).updateMinPV(s.toString())
                } else {
                    val ifscOperator = target as WithdrawFragment
                    // An empty amount resets both previews to "0.0" instead of calling
                    // updateMinPV.
                    ifscOperator.withdawablePv.setText("0.0")
                    ifscOperator.commPv.setText("0.0")
                }
            }

            // Validates a UPI address in AddUpiBottomSheet and switches the header and card
            // between enabled and disabled styles.
            0 -> {

                val cif = target as AddUpiBottomSheet

                // Nothing is validated while a request is in progress
                if (cif.binding.progressBar.visibility != View.VISIBLE) {

                    // The event is logged on every keystroke that passes the progress check, not
                    // once per entry.
                    cif.logEvent(
                        cif.requireContext(),
                        "PAYMENT_INSTRUMENT_PROVIDED",
                        "UpiCollect",
                        "Upi"
                    )

                    val enteredText = s.toString()

                    // The pattern needs 2 to 256 letters, digits, dots, hyphens or underscores,
                    // then "@", then 3 to 64 letters only. So "name.1@bank" passes, "name@ab"
                    // fails because the part after "@" is too short, and "name@bank1" fails
                    // because of the digit.
                    if (!enteredText.isBlank() && enteredText.matches(Regex("[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{3,64}"))) {
                        cif.binding.headerLayout.isEnabled = true
                        cif.binding.cardView.isEnabled = true
                        cif.binding.headerLayout.setBackgroundResource(DrawableIds.button_bg)
                        // mutate() gives this view its own drawable state, so the tint is not
                        // shared with other users of the same resource. The colour comes from the
                        // primaryButtonColor preference with "#000000" as default, and
                        // Color.parseColor throws IllegalArgumentException if the stored string is
                        // not a colour.
                        cif.binding.headerLayout.background.mutate().setTint(Color.parseColor(cif.sharedPreferences.getString("primaryButtonColor", "#000000")))
                        cif.binding.contentLayout.visibility = View.INVISIBLE
                        cif.binding.titleText.setTextColor(
                            ContextCompat.getColor(
                                cif.requireContext(),
                                android.R.color.white
                            )
                        )
                        // If bottomSheetBehavior is null, the expand request is skipped.
                        cif.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

                    } else {

                        cif.binding.titleText.visibility = View.VISIBLE
                        cif.binding.headerLayout.isEnabled = false
                        cif.binding.cardView.isEnabled = false
                        cif.binding.headerLayout.setBackgroundResource(DrawableIds.disable_button)
                        cif.binding.cardView.setBackgroundResource(DrawableIds.disable_button)

                        cif.binding.titleText.setTextColor(Color.parseColor("#ADACB0"))

                        // While the text is invalid, contentLayout is shown only when the part
                        // after the first "@", up to any next "@", has 2 or more characters. For
                        // example it is shown for "name@ba" and hidden for "name@b" or "name".
                        if (enteredText.contains('@') && (enteredText.split('@').getOrNull(1)?.length
                                ?: 0) >= 2
                        ) {
                            cif.binding.contentLayout.visibility = View.VISIBLE
                        } else {
                            cif.binding.contentLayout.visibility = View.INVISIBLE
                        }

                    }
                }

            }

            // These types are listed so they reach no other branch here, because their work is
            // done in afterTextChanged.
            2, 4, 5, 7 -> {
            }

        }
    }

    /**
     * Runs after onTextChanged for each edit. Types 0, 2, 4, 5 and 7 act here, and all other types
     * do nothing.
     */
    override fun afterTextChanged(s: Editable?) {
        when (watchType) {

            0 -> {
                val editText = target as AddUpiBottomSheet

                // Blank or whitespace-only text disables the header and hides contentLayout.
                // Unlike the onTextChanged branch, this also runs while the progress bar is
                // visible.
                if (s.toString().isBlank()) {

                    editText.binding.headerLayout.isEnabled = false
                    editText.binding.headerLayout.setBackgroundResource(DrawableIds.disable_button)
                    editText.binding.contentLayout.visibility = View.INVISIBLE

                }

            }

            // Forces the IFSC field to upper case. The watcher is removed first because setText
            // would otherwise call afterTextChanged again and repeat without end. The selection is
            // saved first and restored afterwards because setText moves the cursor.
            2 -> {
                val input = target as BankPayFragment
                val start: Int = input.ifscInput.selectionStart
                val end: Int = input.ifscInput.selectionEnd
                input.ifscInput.removeTextChangedListener(this)
                val upperCase = s.toString().uppercase(Locale.getDefault())
                input.ifscInput.setText(upperCase)
                // Uppercasing keeps the length for ASCII text such as "abcd0123456", so the saved
                // start and end still point at the same characters.
                input.ifscInput.setSelection(start, end)
                input.ifscInput.addTextChangedListener(this)
            }

            4 -> {
                val input = target as CardRegistrationFragment
                // This cast throws ClassCastException if that binding view is not an EditText.
                val editText = input.binding.k as EditText
                val start: Int = editText.selectionStart
                val end: Int = editText.selectionEnd
                // Same detach, rewrite and re-attach steps as type 2, applied to the PAN input (binding.k).
                editText.removeTextChangedListener(this)
                val upperCase = s.toString().uppercase(Locale.getDefault())
                editText.setText(upperCase)
                editText.setSelection(start, end)
                editText.addTextChangedListener(this)
            }

            5 -> {
                val input2 = target as CardRegistrationFragment2
                val editText2 = input2.binding.ifscCode
                val start2: Int = editText2.selectionStart
                val end2: Int = editText2.selectionEnd
                // Same detach, rewrite and re-attach steps as type 2, applied to this fragment's
                // ifscCode.
                editText2.removeTextChangedListener(this)
                val upperCase2 = s.toString().uppercase(Locale.getDefault())
                editText2.setText(upperCase2)
                editText2.setSelection(start2, end2)
                editText2.addTextChangedListener(this)
            }

            // Forces BankDetailsFragment's panInput to upper case with the same save, detach,
            // rewrite, restore and re-attach order as type 2.
            7 -> {
                val input = target as BankDetailsFragment
                val start: Int = input.panInput.selectionStart
                val end: Int = input.panInput.selectionEnd
                input.panInput.removeTextChangedListener(this)
                val upperCase = s.toString().uppercase(Locale.getDefault())
                input.panInput.setText(upperCase)
                input.panInput.setSelection(start, end)
                input.panInput.addTextChangedListener(this)
            }

        }
    }
}
