package com.talnetro.checkout.sdk

import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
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
import com.payu.base.models.BnplOption
import com.payu.base.models.EMIOption
import com.payu.base.models.PayUSIParams
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.bridelia.gateway.android.sdk.activity.FinalCheckOutPageActivity
import com.bridelia.gateway.android.sdk.customcomponents.SatoshiExpDateEditText
import com.bridelia.gateway.android.sdk.models.ActiveMapping
import com.bridelia.gateway.android.sdk.models.CreditCardRequest
import com.bridelia.gateway.android.sdk.models.EndPoint
import java.util.Calendar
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
     * Binds this watcher to type 21. That type has no branch of its own and reaches the else case
     * in onTextChanged, so its only effect is calling a() on each change.
     */
    constructor(helper: me.grantland.widget.c) : this(helper, 21)

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // For type 16, this keeps the text as it was before the edit in Q. afterTextChanged reads
        // Q to tell whether the user appended characters or deleted or replaced them.
        when (watchType) {
            16 -> {
                val upiFragment = target as com.payu.ui.view.fragments.f0
                upiFragment.Q = s.toString()
            }
        }
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Each watchType expects one target class, and every branch casts target to it, so pairing
        // a type with the wrong target throws ClassCastException on the first edit. Types 2, 4, 5,
        // 7, 14, 15, 16, 17 and 20 act only in beforeTextChanged or afterTextChanged. Any number
        // outside 0 to 20 lands in else.
        when (watchType) {

            1 -> {
                val registration = target as Registration
                // Strong means at least 8 characters with a digit, a lowercase letter, an
                // uppercase letter, and a character that is neither letter nor digit. A space
                // counts as that last kind. "Abcdef1!" is strong, while "Abcdefg1" is weak.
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

            3 -> {
                // Empty input shows the full filteredPayees list without building a new payees
                // list.
                if (!TextUtils.isEmpty(s)) {
                    val ifscOperator = target as MultiplePayFragment
                    val query = s.toString()

                    // payees is replaced rather than cleared, so the list handed to the adapter
                    // last time is not modified. Matching is a case-insensitive substring test on
                    // name, account number or IFSC code.
                    ifscOperator.payees = ArrayList<Any?>()

                    if (!TextUtils.isEmpty(query)) {
                        ArrayList<MyBankAccModel.Datum>()
                        for (payee in ifscOperator.filteredPayees) {
                            val item = payee as MyBankAccModel.Datum

                            if (item.beneficiaryName.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) ||
                                item.beneficiaryAccNo.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) ||
                                item.beneficiaryIfscCode.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
                            )
                                ifscOperator.payees.add(item)
                        }
                    } else {
                        ifscOperator.payees.addAll(ifscOperator.filteredPayees)
                    }

                    ifscOperator.adapter.items = ifscOperator.payees
                    ifscOperator.adapter.notifyDataSetChanged()
                } else {
                    val ifscOperator = target as MultiplePayFragment
                    ifscOperator.adapter.items = ifscOperator.filteredPayees
                    ifscOperator.adapter.notifyDataSetChanged()
                }
            }

            6 -> {
                val changePasswordFragment = target as ChangePasswordFragment
                // Same strength rule as type 1, shown in messageView.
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
                    // Name or number is matched as a case-insensitive substring. Locale.ROOT keeps
                    // the lowercasing independent of the device language.
                    if (item.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT)) || item.mobileNumber.lowercase(
                            Locale.ROOT
                        ).contains(query.lowercase(Locale.ROOT))
                    )
                        items.add(item)
                }
                // A list holding only the self entry means no contact matched, so the typed text
                // is offered as a "New Number" entry. For example, "98765" with no match gives
                // [self, New Number 98765]. An empty query matches every contact, because every
                // string contains the empty string.
                if (items.size == 1) {
                    val custom = ContactModel()
                    custom.mobileNumber = query
                    custom.name = "New Number"
                    custom.id = ""
                    items.add(custom)
                }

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

            9 -> {
                val cif = target as ClearableInputFragment
                if (!TextUtils.isEmpty(s.toString())) {
                    // The clear icon shows only for non-empty text. updateText runs in both cases,
                    // including with an empty string.
                    cif.binding.clearIcon.visibility = View.VISIBLE
                } else {
                    cif.binding.clearIcon.visibility = View.GONE
                }
                cif.updateText(s.toString())
            }

            10 -> {
                val query = s.toString()
                val items = ArrayList<GetOperatorListModel.Data>()

                val operatorListFragment = target as OperatorListFragment

                for (operator in operatorListFragment.operators) {
                    val item = operator as GetOperatorListModel.Data
                    // The operator name is matched as a case-insensitive substring, and an empty
                    // query keeps all operators.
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

            11 -> {
                // The lookup needs exactly 10 characters with no '*'. Anything else clears
                // referenceId and the username field, so details from an earlier number do not
                // stay on screen. s must not be null.
                if (s!!.length == 10 && !s.toString().contains("*")) {
                    (target as SdToSdFragment).loadCustomerByMobile(s.toString())
                } else {
                    val ifscOperator = target as SdToSdFragment
                    ifscOperator.referenceId = ""
                    ifscOperator.usernameInput.setText("")
                }
            }

            12 -> {
                // Same 10-character, no '*' rule as type 11, but shorter or masked input leaves
                // earlier details in place.
                if (s!!.length == 10 && !s.toString().contains("*")) {
                    (target as TransferFragment).loadBusDetails(s.toString())
                }
            }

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

            0 -> {

                val cif = target as AddUpiBottomSheet

                // Nothing is validated while a request is in progress
                if (cif.binding.progressBar.visibility != View.VISIBLE) {

                    // This event is logged on every keystroke while the progress bar is not shown.
                    cif.logEvent(
                        cif.requireContext(),
                        "PAYMENT_INSTRUMENT_PROVIDED",
                        "UpiCollect",
                        "Upi"
                    )

                    val enteredText = s.toString()

                    // A valid handle is 2 to 256 letters, digits, '.', '-' or '_', then '@', then
                    // 3 to 64 letters only. "user.name@okbank" passes, while "user@ok" and
                    // "user@bank1" do not.
                    if (!enteredText.isBlank() && enteredText.matches(Regex("[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{3,64}"))) {
                        cif.binding.headerLayout.isEnabled = true
                        cif.binding.cardView.isEnabled = true
                        cif.binding.headerLayout.setBackgroundColor(Color.parseColor(cif.sharedPreferences.getString("primaryButtonColor", "#000000")))
                        cif.binding.headerLayout.setBackgroundResource(DrawableIds.button_bg)
                        cif.binding.contentLayout.visibility = View.INVISIBLE
                        cif.binding.titleText.setTextColor(
                            ContextCompat.getColor(
                                cif.requireContext(),
                                android.R.color.white
                            )
                        )
                        cif.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

                    } else {

                        cif.binding.titleText.visibility = View.VISIBLE
                        cif.binding.cardView.isEnabled = false
                        cif.binding.headerLayout.setBackgroundResource(DrawableIds.disable_button)
                        cif.binding.cardView.setBackgroundResource(DrawableIds.disable_button)

                        cif.binding.titleText.setTextColor(Color.parseColor("#ADACB0"))

                        // Only the part between the first '@' and any second '@' is measured.
                        // "name@ab" shows contentLayout, while "name@a" and "name@" hide it.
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

            18 -> {
                val valid = target as com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.h
                // This revalidates on every edit. afterTextChanged for the same type only
                // recolours the error text.
                if (valid.B()) {
                    valid.v()
                } else {
                    valid.u()
                }
            }

            19 -> {
                val ff = target as com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.k
                // Any edit makes the list visible. afterTextChanged hides it again when nothing
                // matches.
                ff.u?.visibility = View.VISIBLE
            }

            2, 4, 5, 7, 14, 15, 16, 17, 20 -> {
            }

            else -> {
                (target as me.grantland.widget.c).a()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (watchType) {

            0 -> {
                val editText = target as AddUpiBottomSheet

                // afterTextChanged runs after onTextChanged, so for blank input this disables the
                // header again, whatever the branch above set.
                if (s.toString().isBlank()) {

                    editText.binding.headerLayout.isEnabled = false
                    editText.binding.headerLayout.setBackgroundResource(DrawableIds.disable_button)
                    editText.binding.contentLayout.visibility = View.INVISIBLE

                }

            }

            14 -> {
                val sendText = s.toString().replace(" ", "").replace("\n", "")
                val continueButton = target as com.payu.commonui.view.customViews.c
                // Only spaces and newlines are stripped, so text made of tabs still enables the
                // button. The disabled state uses 0.5 alpha.
                if (s != null && !(s.isEmpty()) && !(sendText.isEmpty())) {
                    continueButton.b?.alpha = 1.0f
                    continueButton.b?.isEnabled = true
                } else {
                    continueButton.b?.alpha = 0.5f
                    continueButton.b?.isEnabled = false
                }
            }

            15 -> {
                val phoneUpiSheetView = target as com.payu.ui.view.customViews.b

                // The button stays disabled for number input under 10 characters, and for email
                // input that G does not fully match. Any other input type enables it. inputType is
                // compared exactly, so a type with extra flags falls to the last branch.
                if (phoneUpiSheetView.s.inputType == InputType.TYPE_CLASS_NUMBER && s.toString().length < 10) {
                    ViewUtils.disableView(phoneUpiSheetView.g)
                } else if (phoneUpiSheetView.s.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) {
                    if (!phoneUpiSheetView.G.matcher(phoneUpiSheetView.s.text.toString())
                            .matches()
                    ) {
                        ViewUtils.disableView(phoneUpiSheetView.g)
                    } else {
                        ViewUtils.enableView(phoneUpiSheetView.g)
                    }

                } else {
                    ViewUtils.enableView(phoneUpiSheetView.g)
                }

                if (phoneUpiSheetView.x) {
                    phoneUpiSheetView.v = phoneUpiSheetView.s.text.toString()
                } else {
                    phoneUpiSheetView.w = phoneUpiSheetView.s.text.toString()
                }
            }

            16 -> {
                val cardDetailsFragment = target as com.payu.ui.view.fragments.f0
                val viewModel = cardDetailsFragment.s
                if (viewModel != null) {
                    val query = s.toString()
                    // These four flags are reset on every edit, before the state-specific branch
                    // below sets them again.
                    viewModel.o.value = false
                    viewModel.p.value = true
                    viewModel.l.value = false
                    viewModel.v.value = false

                    // Remember whether there was an earlier input before storing the new one
                    viewModel.N = viewModel.G != null
                    viewModel.G = query

                    val paymentFlowState: PaymentFlowState? = viewModel.c

                    // A null flow state, or any state not listed, leaves the values set above
                    // unchanged.
                    when (paymentFlowState?.paymentState) {
                        PaymentState.DEFAULT -> {
                            when (viewModel.b) {
                                PaymentType.UPI -> viewModel.m.value = Utils.isValidPhoneNumber(query)
                                PaymentType.EMI -> {
                                    // Only the first entry of d is used. d must hold at least one
                                    // entry, or get(0) throws.
                                    val option = viewModel.d?.get(0)
                                    if (option is EMIOption) {
                                        viewModel.b(option, query, option.isEligible)
                                    }
                                }
                                PaymentType.BNPL -> {
                                    val option = viewModel.a as? BnplOption
                                    if (option != null) {
                                        viewModel.b(option, query, option.isEligible)
                                    }
                                }
                                else -> {}
                            }
                        }
                        PaymentState.ONECLICK -> {
                            val params: PayUSIParams? = Utils.getSIParams()
                            if (params != null) {
                                viewModel.m.value = query.trim().isNotEmpty()
                                viewModel.s.value =
                                    viewModel.z.getString(com.payu.ui.f.payu_vpa_supported_text)
                                viewModel.v.value = true
                                viewModel.t.value = com.payu.ui.a.payu_color_0065ff
                                viewModel.K.value = query.contains('@')
                            } else {
                                viewModel.p.value = false
                                val shouldShow =
                                    query.trim().isNotEmpty()
                                val phoneVerifyEnabled =
                                    viewModel.C

                                if (shouldShow) {
                                    viewModel.D.value = ""
                                    viewModel.p.value = query.contains('@')
                                    viewModel.m.value = query.contains('@')
                                    phoneVerifyEnabled.value = !query.contains('@') && Utils.isValidNumber(query)
                                    viewModel.K.value = query.contains('@')

                                    if (Utils.isValidPhoneNumber(query)) {
                                        viewModel.l.value = true
                                    }
                                } else {
                                    phoneVerifyEnabled.value = false
                                }
                                // These run after the branch above, so K and m always end with
                                // these values, whatever the branch set. m ends true for any
                                // non-blank query.
                                viewModel.K.value = query.contains('@')

                                viewModel.m.value = query.trim().isNotEmpty()

                            }
                        }
                        PaymentState.BUTTON_AND_PHONE -> {
                            viewModel.p.value = false
                            viewModel.l.value = Utils.isValidPhoneNumber(query)
                        }
                        else -> {
                        }
                    }
                }

                if (cardDetailsFragment.s?.b == PaymentType.UPI) {
                    cardDetailsFragment.D?.setBackgroundResource(
                        com.payu.ui.c.payu_rounded_corner_image_for_edittext
                    )
                    ViewUtils.updateStrokeColor(
                        cardDetailsFragment.requireContext(),
                        cardDetailsFragment.D,
                        com.payu.ui.a.payu_color_338f9dbd
                    )

                    val upiViewModel = cardDetailsFragment.s
                    if (upiViewModel != null) {
                        val charSequence = s.toString()

                        // Q holds the text from before this edit, set in beforeTextChanged.
                        // Comparing against it tells forward typing apart from deletion.
                        val lastInput = cardDetailsFragment.Q
                        var lastIndex = charSequence.lastIndexOf('@')

                        if (charSequence.contains("@")) {
                            val matchingUpiList = ArrayList<String>()
                            val suffixIndex = charSequence.lastIndexOf('@')
                            val suggestions = upiViewModel.I

                            if (charSequence.contains("@")) {
                                // The suffix keeps the '@'. For "name@ok" it is "@ok", and handles
                                // are matched against it by prefix.
                                val suffix = charSequence.substring(suffixIndex)
                                // Narrow the current suggestions while typing forward, else start again from all handles
                                if (charSequence.length >= lastInput.length
                                    && charSequence.startsWith(lastInput)
                                ) {
                                    suggestions.forEach { suggestion ->
                                        if (suggestion.startsWith(suffix)) {
                                            matchingUpiList.add(suggestion)
                                        }
                                    }
                                } else {
                                    upiViewModel.H.forEach { suggestion ->
                                        if (suggestion.startsWith(suffix)) {
                                            matchingUpiList.add(suggestion)
                                        }
                                    }
                                }
                            }

                            suggestions.clear()
                            suggestions.addAll(matchingUpiList)

                            upiViewModel.K.value = matchingUpiList.size > 0

                            // lastIndex equals suffixIndex here, so this is the same "@..."
                            // suffix. An exact match with a handle means the typed handle is
                            // complete.
                            val potentialVpa = charSequence.subSequence(lastIndex, charSequence.length).toString()

                            if (matchingUpiList.contains(potentialVpa)) {
                                upiViewModel.g(charSequence)

                                // L gets the full length only when this edit extended the previous
                                // text, for example "name@ok" to "name@okx".
                                if (charSequence.subSequence(0, charSequence.length - 1).toString() == lastInput ||
                                    charSequence.startsWith(lastInput)
                                ) {
                                    upiViewModel.L.value = charSequence.length
                                }
                            }
                        }
                    }
                }

                val query = s.toString()
                if (query.isNotEmpty()) {
                    val lastInput = cardDetailsFragment.Q
                    // When the edit appended exactly one character to the previous text, the
                    // cursor of F moves to the end: "abc" to "abcd" places it at 4. An empty query
                    // is skipped because dropping its last character would throw.
                    val contentWithoutLastChar = query.subSequence(0, query.length - 1).toString()

                    if (contentWithoutLastChar == lastInput) {
                        cardDetailsFragment.F?.setSelection(query.length)
                    }
                }
            }

            18 -> {
                val field = target as com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.h
                val error = field.D

                // Only a non-null, empty value turns the error red. The activity must be attached,
                // or !! throws.
                if (s != null && s.isEmpty()) {
                    error?.setTextColor(
                        ContextCompat.getColor(
                            field.activity!!,
                            com.bridelia.gateway.android.sdk.a.bridelia_red
                        )
                    )
                } else {
                    error?.setTextColor(
                        ContextCompat.getColor(
                            field.activity!!,
                            com.bridelia.gateway.android.sdk.a.bridelia_text_color_bold
                        )
                    )
                }
            }

            19 -> {
                val ff = target as com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.k
                ff.t()
                val activeMappings = ArrayList<ActiveMapping>()
                for (mapping in ff.t) {
                    val endpoint: EndPoint? = mapping.endpoint
                    val bankName = endpoint?.bankName?.lowercase(Locale.ROOT)
                    // Bank names are matched case-insensitively, and an empty query keeps every
                    // entry. An entry with no endpoint or no bank name throws here.
                    if (bankName!!.contains(s.toString().lowercase(Locale.ROOT), true)) {
                        activeMappings.add(mapping)
                    }
                }

                if (activeMappings.size == 0) {
                    // With no match the list is hidden, overriding the VISIBLE set in
                    // onTextChanged.
                    ff.u?.visibility = View.GONE
                } else {
                    ff.u?.visibility = View.VISIBLE
                    // Show at most four rows of banks
                    if (activeMappings.size <= 4) {
                        val layoutParams: ViewGroup.LayoutParams? = ff.u?.layoutParams
                        // Height is one padding_55_dp per row, capped at four rows. 3 matches give
                        // 3 times the dimension, and 7 matches give 4 times.
                        layoutParams?.height = (ff.activity!!.resources
                            .getDimension(com.bridelia.gateway.android.sdk.b.padding_55_dp) * activeMappings.size).toInt()
                        ff.u?.layoutParams = layoutParams
                    } else {
                        val layoutParams: ViewGroup.LayoutParams? = ff.u?.layoutParams
                        layoutParams?.height = (ff.activity!!.resources
                            .getDimension(com.bridelia.gateway.android.sdk.b.padding_55_dp) * 4).toInt()
                        ff.u?.layoutParams = layoutParams
                    }
                }

                val adapter = ff.v
                if (adapter != null) {
                    adapter.c = activeMappings
                    adapter.notifyDataSetChanged()
                }
            }

            2 -> {
                val input = target as BankPayFragment
                val start: Int = input.ifscInput.selectionStart
                val end: Int = input.ifscInput.selectionEnd
                // The listener is detached before setText because setText on the same field would
                // fire this watcher again and loop without end. It is re-attached afterwards. The
                // selection is read first and restored, because setText moves the cursor.
                input.ifscInput.removeTextChangedListener(this)
                val upperCase = s.toString().uppercase(Locale.getDefault())
                input.ifscInput.setText(upperCase)
                input.ifscInput.setSelection(start, end)
                input.ifscInput.addTextChangedListener(this)
            }

            20 -> {
                val cardNumber = s.toString()
                val parts: List<String?> = cardNumber.split("@")
                // The input needs exactly one '@' with at least two characters on each side.
                // "ab@cd" passes, while "a@bank" and "ab@cd@ef" do not.
                if (s != null && s.contains("@") && parts.size == 2
                    && parts.get(0)!!.length > 1 && parts.get(1)!!
                        .length > 1
                ) {
                    val cardFormFragment = target as com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.w

                    cardFormFragment.u()

                    cardFormFragment.v?.visibility = View.INVISIBLE
                    cardFormFragment.w?.visibility = View.INVISIBLE
                    cardFormFragment.u?.visibility = View.VISIBLE

                    //Create a Charge Requester.
                    val request: CreditCardRequest? =
                        if ((cardFormFragment.activity as FinalCheckOutPageActivity).q != null) com.bridelia.gateway.android.sdk.viewmodels.f.c(
                            cardFormFragment.r,
                            cardFormFragment.E
                        ) else null
                    // z is assigned even when null, so a request from an earlier edit is dropped
                    // whenever the host activity's q is null. The host must be a
                    // FinalCheckOutPageActivity, or the cast throws.
                    cardFormFragment.z = request
                    if (request != null) {
                        request.setUdf1(cardFormFragment.s?.text.toString())

                        // B records when D was posted on C to run A milliseconds later. Each
                        // passing edit posts another run.
                        cardFormFragment.B = System.currentTimeMillis()
                        cardFormFragment.C.postDelayed(
                            cardFormFragment.D,
                            cardFormFragment.A
                        )
                    }
                } else {
                    val cardFormFragment = target as com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.w
                    cardFormFragment.w?.visibility = View.INVISIBLE
                    cardFormFragment.v?.visibility = View.INVISIBLE
                    cardFormFragment.u?.visibility = View.VISIBLE
                    cardFormFragment.u()
                }
            }

            4 -> {
                val input = target as CardRegistrationFragment
                val editText = input.binding.upperCaseInput as EditText
                val start: Int = editText.selectionStart
                val end: Int = editText.selectionEnd
                // Same detach, rewrite and re-attach steps as type 2, applied to upperCaseInput.
                editText.removeTextChangedListener(this)
                val upperCase = s.toString().uppercase(Locale.getDefault())
                editText.setText(upperCase)
                editText.setSelection(start, end)
                editText.addTextChangedListener(this)
            }

            5 -> {
                val input2 = target as CardRegistrationFragment2
                val editText2 = input2.binding.upperCaseInput as EditText
                val start2: Int = editText2.selectionStart
                val end2: Int = editText2.selectionEnd
                // Same detach, rewrite and re-attach steps as type 2, applied to this fragment's
                // upperCaseInput.
                editText2.removeTextChangedListener(this)
                val upperCase2 = s.toString().uppercase(Locale.getDefault())
                editText2.setText(upperCase2)
                editText2.setSelection(start2, end2)
                editText2.addTextChangedListener(this)
            }

            7 -> {
                val input = target as BankDetailsFragment
                val start: Int = input.panInput.selectionStart
                val end: Int = input.panInput.selectionEnd
                // Same detach, rewrite and re-attach steps as type 2, applied to panInput.
                input.panInput.removeTextChangedListener(this)
                val upperCase = s.toString().uppercase(Locale.getDefault())
                input.panInput.setText(upperCase)
                input.panInput.setSelection(start, end)
                input.panInput.addTextChangedListener(this)
            }

            17 -> {

                // Insert the month/year delimiter and move on once the date is complete
                if (s!!.length == 3 && !s.toString().contains("/")) {
                    // Inserting into the Editable during afterTextChanged calls this method again
                    // with the longer text. The nested pass sees length 4 and skips both checks.
                    // Example: typing "123" becomes "12/3".
                    s.insert(2, "/")
                } else if (s.length == 5) {
                    val cardFormFragment = target as SatoshiExpDateEditText
                    cardFormFragment.focusEdittext?.requestFocus()
                }
                val cardNumberInput = target as SatoshiExpDateEditText
                val expDateCardEditTextErrorListener =
                    cardNumberInput.iOnExpDateCardError

                // Each edit re-runs the owning form's B() check and applies v() or u() to match.
                if (expDateCardEditTextErrorListener != null) {
                    val valid =
                        (expDateCardEditTextErrorListener as com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.e).a

                    if (valid.B()) {
                        valid.v()
                    } else {
                        valid.u()
                    }
                }

                val hasEntry = s.length > 0

                if (hasEntry) {
                    val input = cardNumberInput.getText().toString()
                    var dateIsValid = false

                    if (input.contains("/")) {
                        // The input value contains the delimiter. Check if the input is valid
                        // month and year
                        val monthAndYear: List<String?> = input.split("/")
                        val month = (monthAndYear.get(0))!!.toInt()

                        // The format check needs a month from 1 to 12 and exactly two year digits.
                        // "13/26" and "08/2" both turn the text red.
                        val checkMonth = month in 1..12
                        val checkYear = (monthAndYear.get(1))!!.length > 0 && (monthAndYear.get(
                            1
                        ))!!.length == 2

                        dateIsValid = checkMonth && checkYear
                    }

                    if (!dateIsValid) {
                        cardNumberInput.setTextColor(
                            ContextCompat.getColor(
                                cardNumberInput.getContext(),
                                com.bridelia.gateway.android.sdk.a.bridelia_red
                            )
                        )
                    } else {
                        val month = s.toString().split("/").get(0).toInt()
                        val year = s.toString().split("/").get(1).toInt()

                        var validDate = false
                        if (!((month < 1) || (year < 1) || (month > 12))) {
                            val calendar: Calendar = Calendar.getInstance()
                            val currentMonth = calendar.get(Calendar.MONTH) + 1
                            var currentYear: Int

                            currentYear = calendar.get(Calendar.YEAR)
                            // A two-digit year is compared against the current year minus 2000, so
                            // it is read as 20YY.
                            if (year < 100) {
                                currentYear -= 2000
                            }

                            // A card passes only in a later year, or in the current year with a
                            // month after the current one. The current month itself does not pass.
                            if (currentYear == year) {
                                if (currentMonth < month) {
                                    validDate = true
                                }
                            } else if (currentYear < year) {
                                validDate = true
                            }
                        }

                        if (validDate) {
                            cardNumberInput.setTextColor(
                                ContextCompat.getColor(
                                    cardNumberInput.getContext(),
                                    com.bridelia.gateway.android.sdk.a.bridelia_text_color_bold
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
