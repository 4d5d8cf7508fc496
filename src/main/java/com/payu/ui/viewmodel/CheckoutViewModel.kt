package com.payu.ui.viewmodel

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.SavedCardOption
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.models.ToolTipModel
import com.payu.ui.model.utils.ViewUtils

/**
 * Activity-scoped state of the PayU checkout, shared by its fragments: the fragments post what
 * should happen (show a fragment, show a list of options, update the amount summary, offer
 * changes) and the checkout activity observes these LiveData values.
 */
class CheckoutViewModel(application: Application) : AndroidViewModel(application) {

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

    @JvmField val context: Context = application
    @JvmField val showToolTip = MutableLiveData<Boolean>()
    @JvmField val toolTipModel = MutableLiveData<ToolTipModel>()
    /** The OTP field was edited (H); it holds an OTP of the full length (E). */
    @JvmField val H = MutableLiveData<Boolean>()
    @JvmField val E = MutableLiveData<Boolean>()

    fun showFragment(fragment: Fragment, tag: String) {
        fragmentToShow.value = Pair(fragment, tag)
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

    fun selectPaymentOption(paymentOption: PaymentOption) {
        selectedPaymentOption = paymentOption
    }
}
