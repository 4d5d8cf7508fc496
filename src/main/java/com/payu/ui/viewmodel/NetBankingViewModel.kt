/*
 * Turns the fragment's params map into LiveData for the bank list screen, all in init, so every
 * value is set before any observer can attach. Because LiveData.setValue must run on the main
 * thread, the model must be built there. A non-empty offers list wins and hides the bank sections;
 * otherwise the banks fill the full list, a top grid of up to six and the collect-option header.
 * The SI summary is set in either case.
 */
package com.payu.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.payu.base.models.EMIOption
import com.payu.base.models.OfferInfo
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.ui.model.utils.Utils

/**
 * State of the net-banking (bank list) screen, built from the fragment's arguments: either the
 * offers of the payment ("offersList") or a bank list ("allBanksList" with "paymentType" and
 * "paymentState"). The fragment observes every LiveData here.
 */
class NetBankingViewModel(application: Application, params: Map<String, Any>) : AndroidViewModel(application) {

    companion object {
        /** Banks shown in the top grid (three per row, two rows). */
        const val TOP_BANK_COUNT = 6
    }

    /**
     * as? yields null for a missing key or a value of another type instead of throwing.
     */
    val paymentType: PaymentType? = params["paymentType"] as? PaymentType
    val paymentState: PaymentState? = params["paymentState"] as? PaymentState

    /** True on a third-level list (the plans of one EMI bank). */
    var openLevelThree: Boolean = false

    @JvmField val bankList = MutableLiveData<ArrayList<PaymentOption>>()
    @JvmField val topBankList = MutableLiveData<ArrayList<PaymentOption>>()
    @JvmField val selectedBankPosition = MutableLiveData<Int>()
    @JvmField val showSearchView = MutableLiveData<Boolean>()
    @JvmField val showAllBanksTitle = MutableLiveData<Boolean>()
    @JvmField val showAllBanks = MutableLiveData<Boolean>()
    @JvmField val showTopBanks = MutableLiveData<Boolean>()
    @JvmField val showOtherOptions = MutableLiveData<Boolean>()
    @JvmField val showAddNewCardHeader = MutableLiveData<Boolean>()
    @JvmField val savedOptionText = MutableLiveData<String>()
    @JvmField val showAddIcon = MutableLiveData<Boolean>()
    @JvmField val showRightArrow = MutableLiveData<Boolean>()
    @JvmField val savedOptionDetails = MutableLiveData<String>()
    @JvmField val showSavedOptionDetails = MutableLiveData<Boolean>()
    @JvmField val siSummaryText = MutableLiveData<String>()
    @JvmField val showSiSummary = MutableLiveData<Boolean>()
    @JvmField val availableOffersLiveData = MutableLiveData<ArrayList<OfferInfo>>()
    @JvmField val availableOffersCountLiveData = MutableLiveData<Int>()
    @JvmField val offerTitleText = MutableLiveData<String>()
    @JvmField val showChangeOfferOption = MutableLiveData<Boolean>()
    @JvmField val showOfferText = MutableLiveData<Boolean>()
    @JvmField val showChangeOfferButton = MutableLiveData<Boolean>()

    /** Search state set by the search field's clear / reset actions (ClearInputClickListener). */
    @JvmField val searchQuery = MutableLiveData<String>()
    @JvmField val saveInputField = MutableLiveData<Boolean>()
    @JvmField val showClearIcon = MutableLiveData<Boolean>()
    @JvmField val showSearchResults = MutableLiveData<Boolean>()
    @JvmField val showBankGrid = MutableLiveData<Boolean>()

    init {
        @Suppress("UNCHECKED_CAST")
        val offers = params["offersList"] as? ArrayList<OfferInfo>
        @Suppress("UNCHECKED_CAST")
        val banks = params["allBanksList"] as? ArrayList<PaymentOption>
        // An offers list that is present but empty takes the bank branch, as if no offers were
        // passed.
        if (!offers.isNullOrEmpty()) {
            availableOffersLiveData.value = offers
            availableOffersCountLiveData.value = offers.size
            offerTitleText.value = offers[0].title
            showOfferText.value = true
            showChangeOfferButton.value = true
            showChangeOfferOption.value = false
            showAllBanks.value = false
            showTopBanks.value = false
            showAddNewCardHeader.value = false
        } else {
            // With no banks, bankList and topBankList are empty and showTopBanks ends up false.
            val allBanks = banks ?: ArrayList()
            val firstOption = allBanks.firstOrNull()
            // Only the first option decides this: an EMIOption that is not a bank option marks the
            // list as one bank's plans, so no top grid is built.
            openLevelThree = firstOption is EMIOption && !firstOption.isBankOption
            bankList.value = allBanks
            // take keeps at most six, so 10 banks put the first 6 in the grid while bankList keeps
            // all 10.
            val topBanks = if (openLevelThree) ArrayList() else ArrayList(allBanks.take(TOP_BANK_COUNT))
            topBankList.value = topBanks
            // The grid shows only when there are more banks than it holds. With exactly 6 banks
            // topBankList is full but showTopBanks is false.
            showTopBanks.value = topBanks.isNotEmpty() && allBanks.size > TOP_BANK_COUNT
            showAllBanks.value = true
            // One flag drives the header, the add icon and the arrow, so the three always show or
            // hide together.
            val hasCollectOption = Utils.getUpiCollectPaymentOption(allBanks) != null
            showAddNewCardHeader.value = hasCollectOption
            showAddIcon.value = hasCollectOption
            showRightArrow.value = hasCollectOption
            showChangeOfferOption.value = false
            showOfferText.value = false
            showChangeOfferButton.value = false
        }
        val siParams = Utils.getSIParams()
        showSiSummary.value = siParams != null
        if (siParams != null) {
            // Null parts are dropped before joining, so a set amount with a null cycle gives just
            // the amount. If both are null the text is empty but showSiSummary is still true.
            siSummaryText.value = listOfNotNull(siParams.billingAmount, siParams.billingCycle).joinToString(" ")
        }
    }
}
