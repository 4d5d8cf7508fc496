/*
 * Reacts to edits by watchType, casting target to the one class that type serves. Type 16 saves
 * the text before each change in the fragment's Q; after the change it drives the view model's
 * flags by payment state, narrows handle suggestions against Q and moves the cursor. Types 14, 15,
 * 17, 18, 19 and 20 work after the change on a submit button, a verify button, expiry dates,
 * colours, a bank list and an id field; 18 and 19 also act during the change, and any type without
 * a branch there resets an AutofitHelper.
 */
package com.talnetro.checkout.sdk

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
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
 * The kinds of MultiTextWatcher that serve SDK internals (PayU cancel-reason details 14, BNPL
 * phone/UPI field 15, PayU UPI field 16, BrideLia card form fields 17 to 20, autofit text 21),
 * kept apart so MultiTextWatcher builds without those SDKs.
 * Same constructor shape and kind numbers as MultiTextWatcher.
 */
class SdkTextWatcher(
    @JvmField val target: Any,
    @JvmField var watchType: Int
) : TextWatcher {

    /**
     * Fixes watchType 21, which has no branch in onTextChanged and so reaches the else that
     * disables and re-enables the helper on every change.
     */
    constructor(helper: me.grantland.widget.AutofitHelper) : this(helper, 21)

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        when (watchType) {
            16 -> {
                val upiFragment = target as com.payu.ui.view.fragments.f0
                // Keeps the text as it was before the edit; afterTextChanged reads it back as
                // lastInput to tell typing at the end from other edits.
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
        // a type with the wrong target throws ClassCastException on the first edit. Types 14, 15,
        // 16, 17 and 20 act only in beforeTextChanged or afterTextChanged. Any other number lands
        // in else.
        when (watchType) {

            18 -> {
                val valid = target as com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.CardPayModeFragment
                // B() decides on every change whether v() or u() runs; type 17 makes the same
                // choice through its error listener.
                if (valid.B()) {
                    valid.v()
                } else {
                    valid.u()
                }
            }

            19 -> {
                val ff = target as com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.NetBankingListFragment
                // Any change shows u; afterTextChanged hides it again when no bank matches.
                ff.u?.visibility = View.VISIBLE
            }

            14, 15, 16, 17, 20 -> {
            }

            else -> {
                (target as me.grantland.widget.AutofitHelper).setEnabled(false).setEnabled(true)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (watchType) {

            14 -> {
                // Spaces and newlines are stripped first, so text of only those, such as " \n",
                // leaves the button at alpha 0.5 and disabled, while "a b" enables it at full
                // alpha.
                val sendText = s.toString().replace(" ", "").replace("\n", "")
                val continueButton = target as com.payu.commonui.view.customViews.CancelSheetState
                if (s != null && !(s.isEmpty()) && !(sendText.isEmpty())) {
                    continueButton.submitButton?.alpha = 1.0f
                    continueButton.submitButton?.isEnabled = true
                } else {
                    continueButton.submitButton?.alpha = 0.5f
                    continueButton.submitButton?.isEnabled = false
                }
            }

            15 -> {
                val phoneUpiSheetView = target as com.payu.ui.view.customViews.BnplBottomSheetController

                // The button stays disabled for number input under 10 characters, and for email
                // input that upiRegex does not fully match. Any other input type enables it. inputType
                // is compared exactly, so a type with extra flags falls to the last branch.
                if (phoneUpiSheetView.phoneAndUpiInput.inputType == InputType.TYPE_CLASS_NUMBER && s.toString().length < 10) {
                    ViewUtils.disableView(phoneUpiSheetView.verifyButton)
                } else if (phoneUpiSheetView.phoneAndUpiInput.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) {
                    if (!phoneUpiSheetView.upiRegex.matcher(phoneUpiSheetView.phoneAndUpiInput.text.toString())
                            .matches()
                    ) {
                        ViewUtils.disableView(phoneUpiSheetView.verifyButton)
                    } else {
                        ViewUtils.enableView(phoneUpiSheetView.verifyButton)
                    }

                } else {
                    ViewUtils.enableView(phoneUpiSheetView.verifyButton)
                }

                // A sheet with no upiId is on the phone path, so the text is kept as the phone
                // number; otherwise it is the UPI id.
                if (phoneUpiSheetView.upiId == null) {
                    phoneUpiSheetView.phoneNumber = phoneUpiSheetView.phoneAndUpiInput.text.toString()
                } else {
                    phoneUpiSheetView.upiId = phoneUpiSheetView.phoneAndUpiInput.text.toString()
                }
            }

            16 -> {
                val cardDetailsFragment = target as com.payu.ui.view.fragments.f0
                // With no view model in s, all state steps are skipped, the UPI part below also
                // skips since s?.b is then null, and only the cursor step at the end runs.
                val viewModel = cardDetailsFragment.s
                if (viewModel != null) {
                    val query = s.toString()
                    // Every change first resets o, l and v to false and p to true; the state
                    // branches below then set them again.
                    viewModel.o.value = false
                    viewModel.p.value = true
                    viewModel.l.value = false
                    viewModel.v.value = false

                    // Remember whether there was an earlier input before storing the new one
                    viewModel.N = viewModel.G != null
                    viewModel.G = query

                    val paymentFlowState: PaymentFlowState? = viewModel.c

                    // A null flow state, or a state without a branch, leaves just the reset
                    // values.
                    when (paymentFlowState?.paymentState) {
                        PaymentState.DEFAULT -> {
                            when (viewModel.b) {
                                // In the default state for UPI, m follows
                                // isValidPhoneNumber(query).
                                PaymentType.UPI -> viewModel.m.value = Utils.isValidPhoneNumber(query)
                                PaymentType.EMI -> {
                                    // Only the first entry of d is tried, and it goes to b() with
                                    // its isEligible flag only when it is an EMIOption.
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
                            // With SI params present, m is true for any non-blank query and K for
                            // any query with '@'; s takes the payu_vpa_supported_text string, v
                            // goes true and t gets a fixed colour resource.
                            val params: PayUSIParams? = Utils.getSIParams()
                            if (params != null) {
                                viewModel.m.value = query.trim().isNotEmpty()
                                viewModel.s.value =
                                    viewModel.z.getString(com.payu.ui.R.string.payu_vpa_supported_text)
                                viewModel.v.value = true
                                viewModel.t.value = com.payu.ui.R.color.payu_color_0065ff
                                viewModel.K.value = query.contains('@')
                            } else {
                                // Without SI params, a non-blank query sets D to "", p, m and K to
                                // whether it has '@', C to true only for a valid number without
                                // '@', and l to true for a valid phone number; a blank query sets
                                // C false. K and m are then set again, so m ends as "query is
                                // non-blank". Worked: "a@b" gives p, m and K true and C false.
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
                                viewModel.K.value = query.contains('@')

                                viewModel.m.value = query.trim().isNotEmpty()

                            }
                        }
                        PaymentState.BUTTON_AND_PHONE -> {
                            // p goes false and l follows isValidPhoneNumber(query).
                            viewModel.p.value = false
                            viewModel.l.value = Utils.isValidPhoneNumber(query)
                        }
                        else -> {
                        }
                    }
                }

                // For UPI only, D gets the rounded background and stroke colour again on each
                // change before suggestions are filtered.
                if (cardDetailsFragment.s?.b == PaymentType.UPI) {
                    cardDetailsFragment.D?.setBackgroundResource(
                        com.payu.ui.R.drawable.payu_rounded_corner_image_for_edittext
                    )
                    ViewUtils.updateStrokeColor(
                        cardDetailsFragment.requireContext(),
                        cardDetailsFragment.D,
                        com.payu.ui.R.color.payu_color_338f9dbd
                    )

                    val upiViewModel = cardDetailsFragment.s
                    if (upiViewModel != null) {
                        val charSequence = s.toString()

                        val lastInput = cardDetailsFragment.Q
                        var lastIndex = charSequence.lastIndexOf('@')

                        if (charSequence.contains("@")) {
                            val matchingUpiList = ArrayList<String>()
                            val suffixIndex = charSequence.lastIndexOf('@')
                            val suggestions = upiViewModel.I

                            if (charSequence.contains("@")) {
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

                            val potentialVpa = charSequence.subSequence(lastIndex, charSequence.length).toString()

                            // When the suffix is itself a suggestion, g() gets the whole text, and
                            // L takes the text length if the text still starts with Q.
                            if (matchingUpiList.contains(potentialVpa)) {
                                upiViewModel.g(charSequence)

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
                    // When the text is Q plus one character, the cursor in F moves to the end: Q
                    // "ab" and text "abc" give selection 3. Empty text is skipped, so the
                    // substring never gets a negative end.
                    val contentWithoutLastChar = query.subSequence(0, query.length - 1).toString()

                    if (contentWithoutLastChar == lastInput) {
                        cardDetailsFragment.F?.setSelection(query.length)
                    }
                }
            }

            18 -> {
                val field = target as com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.CardPayModeFragment
                val error = field.D

                // An empty field turns D's text red; any other text, or a null Editable, gets the
                // bold text colour. activity!! throws when the fragment has no activity.
                if (s != null && s.isEmpty()) {
                    error?.setTextColor(
                        ContextCompat.getColor(
                            field.activity!!,
                            com.customer.sdpay.R.color.bridelia_red
                        )
                    )
                } else {
                    error?.setTextColor(
                        ContextCompat.getColor(
                            field.activity!!,
                            com.customer.sdpay.R.color.bridelia_text_color_bold
                        )
                    )
                }
            }

            19 -> {
                val ff = target as com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.NetBankingListFragment
                ff.t()
                val activeMappings = ArrayList<ActiveMapping>()
                // A mapping is kept when its lowercased bank name contains the typed text in any
                // case, so empty text keeps every mapping; a mapping with no endpoint or bank name
                // throws at bankName!!.
                for (mapping in ff.t) {
                    val endpoint: EndPoint? = mapping.endpoint
                    val bankName = endpoint?.bankName?.lowercase(Locale.ROOT)
                    if (bankName!!.contains(s.toString().lowercase(Locale.ROOT), true)) {
                        activeMappings.add(mapping)
                    }
                }

                if (activeMappings.size == 0) {
                    ff.u?.visibility = View.GONE
                } else {
                    ff.u?.visibility = View.VISIBLE
                    // Show at most four rows of banks
                    if (activeMappings.size <= 4) {
                        // Height is padding_55_dp times the match count, capped at four rows: 2
                        // matches give two rows, 7 give four.
                        val layoutParams: ViewGroup.LayoutParams? = ff.u?.layoutParams
                        layoutParams?.height = (ff.activity!!.resources
                            .getDimension(com.customer.sdpay.R.dimen.padding_55_dp) * activeMappings.size).toInt()
                        ff.u?.layoutParams = layoutParams
                    } else {
                        val layoutParams: ViewGroup.LayoutParams? = ff.u?.layoutParams
                        layoutParams?.height = (ff.activity!!.resources
                            .getDimension(com.customer.sdpay.R.dimen.padding_55_dp) * 4).toInt()
                        ff.u?.layoutParams = layoutParams
                    }
                }

                // The adapter's c is replaced by the matches and redrawn, even when there are none
                // and u is hidden.
                val adapter = ff.v
                if (adapter != null) {
                    adapter.c = activeMappings
                    adapter.notifyDataSetChanged()
                }
            }

            20 -> {
                val cardNumber = s.toString()
                val parts: List<String?> = cardNumber.split("@")
                // Text counts as an id only when splitting on '@' gives exactly two parts, each
                // longer than one character: "ab@cd" passes, while "a@cd" and "ab@cd@x" do not.
                if (s != null && s.contains("@") && parts.size == 2
                    && parts.get(0)!!.length > 1 && parts.get(1)!!
                        .length > 1
                ) {
                    val cardFormFragment = target as com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.CardOrUpiIdPayModeFragment

                    // Both paths show u and hide v and w; the passing path runs u() first, the
                    // other runs it last.
                    cardFormFragment.u()

                    cardFormFragment.v?.visibility = View.INVISIBLE
                    cardFormFragment.w?.visibility = View.INVISIBLE
                    cardFormFragment.u?.visibility = View.VISIBLE

                    //Create a Charge Requester.
                    val request: CreditCardRequest? =
                        if ((cardFormFragment.activity as FinalCheckOutPageActivity).q != null) com.bridelia.gateway.android.sdk.viewmodels.PayRequestBuilder.c(
                            cardFormFragment.r,
                            cardFormFragment.E
                        ) else null
                    // A request is built only when the host activity's q is non-null, and the host
                    // must be a FinalCheckOutPageActivity or the cast throws; z keeps the request
                    // or null.
                    cardFormFragment.z = request
                    if (request != null) {
                        // With a request, udf1 takes the text of s, B records the current time and
                        // D is posted through C after A milliseconds.
                        request.setUdf1(cardFormFragment.s?.text.toString())

                        cardFormFragment.B = System.currentTimeMillis()
                        cardFormFragment.C.postDelayed(
                            cardFormFragment.D,
                            cardFormFragment.A
                        )
                    }
                } else {
                    val cardFormFragment = target as com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.CardOrUpiIdPayModeFragment
                    cardFormFragment.w?.visibility = View.INVISIBLE
                    cardFormFragment.v?.visibility = View.INVISIBLE
                    cardFormFragment.u?.visibility = View.VISIBLE
                    cardFormFragment.u()
                }
            }

            17 -> {

                // Insert the month/year delimiter and move on once the date is complete
                if (s!!.length == 3 && !s.toString().contains("/")) {
                    // A third character without '/' turns "123" into "12/3"; the insert calls this
                    // watcher again, and at five characters such as "12/34" focus moves to
                    // focusEdittext.
                    s.insert(2, "/")
                } else if (s.length == 5) {
                    val cardFormFragment = target as SatoshiExpDateEditText
                    cardFormFragment.focusEdittext?.requestFocus()
                }
                val cardNumberInput = target as SatoshiExpDateEditText
                val expDateCardEditTextErrorListener =
                    cardNumberInput.iOnExpDateCardError

                if (expDateCardEditTextErrorListener != null) {
                    // The listener must be an ExpiryErrorListener; its field a runs the same B()
                    // choice as type 18.
                    val valid =
                        (expDateCardEditTextErrorListener as com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.ExpiryErrorListener).a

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
                        // The month part must parse as Int, so "ab/12" throws; "13/25" fails the
                        // month range and "12/5" the two-character year, and both turn red.
                        val month = (monthAndYear.get(0))!!.toInt()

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
                                com.customer.sdpay.R.color.bridelia_red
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
                            // A two-digit year is compared with the current year minus 2000, so
                            // only the last two digits of the current year count.
                            if (year < 100) {
                                currentYear -= 2000
                            }

                            // A card passes only in a later year, or in the current year with a
                            // month not before the current one. The current month itself passes.
                            if (currentYear == year) {
                                if (currentMonth <= month) {
                                    validDate = true
                                }
                            } else if (currentYear < year) {
                                validDate = true
                            }
                        }

                        // Only a passing date gets the bold colour back; a well-formed but past
                        // date keeps the colour it already had.
                        if (validDate) {
                            cardNumberInput.setTextColor(
                                ContextCompat.getColor(
                                    cardNumberInput.getContext(),
                                    com.customer.sdpay.R.color.bridelia_text_color_bold
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
