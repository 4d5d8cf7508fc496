package com.payu.ui.viewmodel

import android.app.Application
import android.content.Context
import android.os.CountDownTimer
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.payu.base.listeners.OnFetchImageListener
import com.payu.base.models.ImageDetails
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.SavedCardOption
import com.payu.otpparser.OtpParser
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.models.PaymentStatus
import com.payu.ui.model.models.ToolTipModel
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.view.fragments.AddCardFragment
import com.payu.ui.view.fragments.NetBankingFragment
import java.util.UUID

/**
 * Activity-scoped state of the PayU checkout, shared by its fragments: the fragments post what
 * should happen (show a fragment, show a list of options, update the amount summary, offer
 * changes) and the checkout activity observes these LiveData values.
 */
class CheckoutViewModel(application: Application) : AndroidViewModel(application), OnFetchImageListener {

    /** Amount summary shown at the bottom: amount to pay, extra charge, GST. */
    data class AmountSummary(
        val amount: Double?,
        val additionalCharge: Double?,
        val gst: Double?,
        val isEnachPayment: Boolean,
        val isOfferAvailable: Boolean
    )

    val fragmentToShow = MutableLiveData<Pair<Fragment, String>>()
    val paymentOptionsToShow = MutableLiveData<Pair<ArrayList<PaymentOption>, PaymentType>>()
    val amountSummary = MutableLiveData<AmountSummary>()
    val screenName = MutableLiveData<String>()
    val isOfferValid = MutableLiveData<Boolean>()
    val isOfferApplied = MutableLiveData<Boolean>()
    val changeOfferClicked = MutableLiveData<Boolean>()
    val onItemSelectedForOffers = MutableLiveData<Boolean>()
    val onItemSelectedForCouponOffer = MutableLiveData<Boolean>()
    val onItemUnSelectedForOffers = MutableLiveData<Boolean>()

    var selectedPaymentOption: PaymentOption? = null
    /** The option picked, for the checkout screen's pay button. */
    val selectedOption = MutableLiveData<PaymentOption>()

    @JvmField val context: Context = application
    @JvmField val showToolTip = MutableLiveData<Boolean>()
    @JvmField val toolTipModel = MutableLiveData<ToolTipModel>()
    /** The OTP field was edited (H); it holds an OTP of the full length (E). */
    @JvmField val H = MutableLiveData<Boolean>()
    @JvmField val E = MutableLiveData<Boolean>()
    /** The user asked to be told when an unavailable option is back (PaymentOptionClickListener). */
    @JvmField val notifyMe = MutableLiveData<Boolean>()

    /**
     * OTP login of the checkout (PayU global vault, saved cards behind a phone OTP): the number, the
     * request id, the resends used (at most 3) and verifies left, the OTP countdown and reader, the
     * user token of the session and the states the checkout screen shows.
     */
    var mobileNumber: String = ""
    var uuid: String = UUID.randomUUID().toString()
    var resendAttemptCounter = 0
    var verifyAttemptCounter = OTP_VERIFY_ATTEMPTS
    var otpTimer: CountDownTimer? = null
    var otpParser: OtpParser? = null
    var userToken: String? = null
    val otpErrorMessage = MutableLiveData<String>()
    val resendOtpState = MutableLiveData<Int>()
    val resendOtpTimer = MutableLiveData<Int>()
    val otpSubmitProgress = MutableLiveData<Int>()
    val isAlertForNB = MutableLiveData<Event<Boolean>>()
    val isUserLoggedOut = MutableLiveData<Boolean>()
    val loginClicked = MutableLiveData<Boolean>()
    val backPressed = MutableLiveData<Boolean>()
    val paymentOptions = MutableLiveData<ArrayList<PaymentOption>?>()
    var defaultPaymentOptions: ArrayList<PaymentOption>? = null
    val merchantLogo = MutableLiveData<ImageDetails>()
    val dynamicFragmentVisible = MutableLiveData<Boolean>()

    /** Net-banking options of the payment, kept for the net-banking tile. */
    var netBankingOptions: ArrayList<PaymentOption>? = null

    fun showFragment(fragment: Fragment, tag: String) {
        fragmentToShow.value = Pair(fragment, tag)
    }

    /** Shows fragment under tag, or under its class name when tag is null. */
    fun addFragment(fragment: Fragment, tag: String?) {
        showFragment(fragment, tag ?: fragment.javaClass.simpleName)
    }

    /** The BNPL sheet's description. */
    var bnplDescription: String? = null

    /** Clears the chosen option and its amount summary. */
    fun resetDetails() {
        selectedPaymentOption = null
        resetAmountSummary(false, false)
    }

    /** Opens the nested options (e.g. the EMI plans of a bank) as a new list of paymentType. */
    fun showPaymentOptions(options: ArrayList<PaymentOption>, paymentType: PaymentType) {
        paymentOptionsToShow.value = Pair(options, paymentType)
    }

    fun updateScreenName(name: String) {
        screenName.value = name
    }

    fun updateAmountSummary(amount: Double?, additionalCharge: Double?, gst: Double?, isEnachPayment: Boolean, isOfferAvailable: Boolean) {
        amountSummary.value = AmountSummary(amount, additionalCharge, gst, isEnachPayment, isOfferAvailable)
    }

    /** Back to the merchant's amount with no extra charge. */
    fun resetAmountSummary(isEnachPayment: Boolean, isOfferAvailable: Boolean) {
        val amount = SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDoubleOrNull()
        amountSummary.value = AmountSummary(amount, 0.0, 0.0, isEnachPayment, isOfferAvailable)
    }

    fun updateOfferValidation(isValid: Boolean) {
        isOfferValid.value = isValid
    }

    fun updateOfferDetails(isOfferApplied: Boolean) {
        this.isOfferApplied.value = isOfferApplied
        if (isOfferApplied) {
            onItemSelectedForOffers.value = true
        } else {
            onItemUnSelectedForOffers.value = true
        }
    }

    fun onChangeOfferClicked() {
        changeOfferClicked.value = true
    }

    /** Pays with paymentOption (by default the selected option); nothing happens without one. */
    @JvmOverloads
    fun proceedToPay(paymentOption: PaymentOption? = selectedPaymentOption) {
        val option = paymentOption ?: return
        val paymentModel = Utils.getPaymentModel(option, PaymentFlowState()) ?: return
        SdkUiInitializer.apiLayer?.makePayment(paymentModel, ViewUtils.getToolbar(getApplication(), option.additionalCharge))
    }

    /** Pays with the saved card once its CVV is filled in. */
    fun saveCard(savedCardOption: SavedCardOption) {
        proceedToPay(savedCardOption)
    }

    /** The merchant's logo, fetched through the api layer. */
    override fun onImageGenerated(imageDetails: ImageDetails?) {
        merchantLogo.value = imageDetails
    }

    fun back() {
        backPressed.value = true
    }

    /** Applies the offer (to amount when applyDiscount) or takes it off again. */
    fun enableDisableCashBackOffer(amount: Double? = null, applyDiscount: Boolean = false) {
        val apply = isOfferApplied.value != true
        updateOfferDetails(apply)
        val isEnach = Utils.isEnachPayment(selectedPaymentOption?.paymentType)
        if (apply && applyDiscount) {
            updateAmountSummary(amount, 0.0, 0.0, isEnach, true)
        } else {
            resetAmountSummary(isEnach, true)
        }
    }

    fun onOtpDialogDismissed() {
        otpTimer?.cancel()
        otpTimer = null
    }

    fun storeUserToken(token: String?) {
        userToken = token
    }

    /** A new OTP login: no number, a new request id, all resends and verifies back. */
    fun resetSession() {
        onOtpDialogDismissed()
        mobileNumber = ""
        uuid = UUID.randomUUID().toString()
        resendAttemptCounter = 0
        verifyAttemptCounter = OTP_VERIFY_ATTEMPTS
        userToken = null
    }

    /** Opens the screen of an option tile: "NET_BANKING" the bank list, "DEBIT_CARD" the card entry. */
    fun openPaymentOption(option: String) {
        when (option) {
            "NET_BANKING" -> {
                val fragment = NetBankingFragment()
                fragment.arguments = Bundle().apply {
                    putParcelableArrayList("allBanksList", netBankingOptions)
                    putSerializable("paymentType", PaymentType.NB)
                }
                showFragment(fragment, "NetBankingFragment")
            }
            "DEBIT_CARD" -> showFragment(AddCardFragment(), "AddCardFragment")
        }
    }

    fun selectPaymentOption(paymentOption: PaymentOption) {
        selectedPaymentOption = paymentOption
        selectedOption.value = paymentOption
    }

    /** The gateway's answer of the finished payment. */
    var payUResponse: Any? = null
    var paymentStatus: PaymentStatus? = null

    fun updatePaymentStatus(status: PaymentStatus) {
        paymentStatus = status
    }

    /** Hands the response to the merchant: success only when the payment status is SUCCESS. */
    fun handlePaymentResponse(response: Any?) {
        val listener = SdkUiInitializer.checkoutProListener ?: return
        if (paymentStatus == PaymentStatus.SUCCESS) listener.onPaymentSuccess(response) else listener.onPaymentFailure(response)
    }

    companion object {
        private const val OTP_VERIFY_ATTEMPTS = 3
    }
}
