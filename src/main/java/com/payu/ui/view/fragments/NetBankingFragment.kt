/*
 * Shows a searchable list of bank payment options, a three-column grid of top banks and an offer
 * area, and reports the user's choice to a checkout flow. onCreate reads the bank list, offers,
 * payment type, payment state and additional charge from the arguments. onViewCreated then passes
 * some of them to BankViewModelFactory to build a fragment-scoped NetBankingViewModel, and binds
 * that model's LiveData to view visibility and text. The adapters call back into this fragment
 * through its listener methods for selection, EMI, search errors and offer validation. Those
 * callbacks forward amounts, selections and offer state to the CheckoutViewModel that the fragment
 * shares with its activity.
 */
package com.payu.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.EMIOption
import com.payu.base.models.InternalConfig
import com.payu.base.models.OfferInfo
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.base.models.UPIOption
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.BankAdapter
import com.payu.ui.model.adapters.OfferDetailsAdapter
import com.payu.ui.model.adapters.TopBankAdapter
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.MultipleClickHandler
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.viewmodel.BankViewModelFactory
import com.payu.ui.viewmodel.CheckoutViewModel
import com.payu.ui.viewmodel.NetBankingViewModel

/**
 * Net-banking PaymentOption
 * User can select net-banking option here and can initiate net-banking payment option
 */

class NetBankingFragment : Fragment(), BankAdapter.OnBankAdapterListener, View.OnClickListener,
    OfferDetailsAdapter.OnOfferDetailsListener {
    // ui components
    private var allBanksRecyclerView: RecyclerView? = null
    private var siSummaryTitle: TextView? = null
    private var siSummaryTitleLayout: RelativeLayout? = null
    private var addNewCardHeader: RelativeLayout? = null
    private var accessSavedOptionText: TextView? = null
    private var searchErrorLayout: LinearLayout? = null
    private var offerTitle: TextView? = null
    private var offerText: TextView? = null
    private var offerDetailsText: TextView? =null
    private var changeOfferButton: TextView? =null
    /**
     * Read from the "additionalCharge" argument in onCreate. Bundle.getDouble returns 0.0 when the
     * key is absent.
     */
    private var additionalCharge = 0.0

    private var otherOptionsLayout: LinearLayout? = null
    private var searchErrorText: TextView? = null
    private var searchViewLayout: RelativeLayout? = null
    private var topBankLayout: RelativeLayout? = null
    private var savedOptionDetailsText: TextView? = null
    private var addIcon: ImageView? = null
    private var rightArrow: ImageView? = null
    private var searchView: SearchView? = null
    private var searchEditText: EditText? = null
    private var searchButton: ImageView? = null
    private var searchCloseButton: ImageView? = null
    private var topBanksRecyclerView: RecyclerView? = null
    private var allBanksTitle: TextView? = null
    private var changeOfferOption: RelativeLayout? = null


    // adapters
    private var bankAdapter: BankAdapter? = null
    private var offerDetailsAdapter: OfferDetailsAdapter? = null
    @JvmField var netBankingViewModel: NetBankingViewModel? = null
    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance any other
     * fragment of that activity gets. onViewCreated throws if there is no activity.
     */
    @JvmField var paymentViewModel: CheckoutViewModel? = null
    private var topBankAdapter: TopBankAdapter? = null
    /**
     * Set only by openBottomSheetOnValidation, from its showErrorBottomSheet argument.
     */
    private var isValidationBottomSheetOpen : Boolean = false

    //Other
    private var allBanksList: ArrayList<PaymentOption>? = null

    //Other
    private var offersList: ArrayList<OfferInfo>? = null
    private var paymentType: PaymentType? = null
    private var paymentState: PaymentState? = null

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Pulls the search icon towards the search text with a negative end margin
     */
    private fun adjustSearchButtonMargin() {
        // Assumes the button's parent is a LinearLayout, because of the cast. Assigning
        // layoutParams back to the view is what makes the new end margin take effect.
        searchButton?.let { button ->
            val layoutParams = button.layoutParams as LinearLayout.LayoutParams
            layoutParams.marginEnd = button.resources.getDimension(R.dimen.payu_dimen_minus_12dp).toInt()
            button.layoutParams = layoutParams
        }
    }

    /**
     * Manages the response upon item selection within the EMI PaymentOption RecyclerView.
     */
    override fun emiSelected(emiPaymentOption: PaymentOption) {
        // Acts only on an EMIOption whose optionList is non-null; any other input is ignored. A
        // bank-level EMI option moves the payment state through the API layer. Any other EMI
        // option opens its nested optionList as EMI choices through the checkout view model.
        if(emiPaymentOption.optionList != null && emiPaymentOption is EMIOption){
            if(emiPaymentOption.isBankOption){
                val activity = activity
                // When the fragment is detached, activity is null and the state update is skipped.
                activity?.let{
                    val apiLayer = SdkUiInitializer.getApiLayer()
                    apiLayer?.updatePaymentState(com.payu.ui.model.utils.Utils.getPaymentModel(emiPaymentOption,
                        PaymentFlowState().apply {
                            // The label is needed because, inside apply, a bare paymentState would
                            // name PaymentFlowState's own property rather than this fragment's
                            // field.
                            paymentState = this@NetBankingFragment.paymentState
                        }),
                        ViewUtils.getToolbar(activity.applicationContext, emiPaymentOption.additionalCharge))
                }
            } else {
                this.paymentViewModel?.showPaymentOptions(emiPaymentOption.optionList!!, PaymentType.EMI)
            }
        }
    }

    /**
     * Called by the adapters when a bank is tapped. It records the selection, recomputes the
     * payable amount for discount offers, and updates offer validation only for two specific bank
     * codes.
     */
    override fun itemSelected(paymentOption: PaymentOption, isOfferApplied: Boolean) {
        // The pay button of the checkout pays with the bank picked here.
        paymentViewModel?.selectPaymentOption(paymentOption)
        // Cashback offers leave the amount unchanged. For any other offer with a discount, the
        // payable amount is the payment amount minus the discount. For example, an amount of 1000
        // with a discount of 50.0 gives 950.0, which is passed on with this option's additional
        // charge and GST.
        if(InternalConfig.getOfferInfo()?.offerType != "CASHBACK") {
            InternalConfig.getOfferInfo()?.discountDetailsOfOffers?.discount?.let {
                val amountPayable = SdkUiInitializer.getApiLayer()?.getPayUPaymentParams()?.amount?.toDouble()?.minus(
                    InternalConfig.getOfferInfo()?.discountDetailsOfOffers?.discount ?: 0.0)
                this.paymentViewModel?.updateAmountSummary(amountPayable, paymentOption.additionalCharge, paymentOption.gst, com.payu.ui.model.utils.Utils.isEnachPayment(paymentOption.paymentType), true)
            }
        }
        // If otherParams is not a HashMap, the safe cast yields null. A null lookup result then
        // becomes the string "null", which matches neither code below.
        val bankCode = com.payu.ui.model.utils.Utils.getValueFromPaymentOption(
            "bankCode",
            paymentOption.otherParams as? HashMap<*,*>
        ).toString()
        // Only these two bank codes push the adapter's isOfferApplied flag into the checkout's
        // offer validation.
        if(bankCode == "TWID" || bankCode == "OLAM") {
            paymentViewModel?.updateOfferValidation(isOfferApplied)
        }
    }

    /**
     * Called when the adapter clears its selection. The summary is reset with an offer flagged as
     * available only when discount details exist and the offer type is not "CASHBACK".
     */
    override fun itemUnSelected() {
        paymentViewModel?.resetAmountSummary(com.payu.ui.model.utils.Utils.isEnachPayment(
                    paymentType),
             isOfferAvailable = InternalConfig.getOfferInfo()?.discountDetailsOfOffers != null
                && InternalConfig.getOfferInfo()?.offerType!=
                "CASHBACK")
    }

    /**
     * Dispatches by view id. Taps on the search error or other-options area only move focus off
     * the search text. The add-new header opens the UPI collect flow, and the change-offer button
     * forwards to the checkout view model.
     */
    override fun onClick(v: View?) {
        // id.equals returns a nullable Boolean here, so comparing with TRUE treats a null view as
        // no match.
        val isViewClick = if(java.lang.Boolean.TRUE == v?.id?.equals(R.id.llSearchError) || java.lang.Boolean.TRUE == v?.id?.equals(R.id.llOtherOptions))
            true else false
        if(isViewClick) {
            if (searchEditText?.hasFocus() == true &&
                searchViewLayout?.isFocusable == true) {
                searchViewLayout?.requestFocus()
            }
        } else if(java.lang.Boolean.TRUE == v?.id?.equals(R.id.rlHeaderAddNewCard)) {
            // The header needs a UPIOption in allBanksList; otherwise a snackbar is shown instead
            // of navigating.
            val otherApp = com.payu.ui.model.utils.Utils.getUpiCollectPaymentOption(allBanksList)
            if(otherApp != null && otherApp is UPIOption){
                var paymentToAdd = PaymentFlowState()
                // When "UPI" is available, both inner branches choose VPAEligibility. The
                // difference is that the saved-option details text is shown only when "TEZOMNI" is
                // also available. Without "UPI" the state is MobileEligibility.
                if(com.payu.ui.model.utils.Utils.isPaymentOptionAvailable(allBanksList, "UPI")) {
                    if(com.payu.ui.model.utils.Utils.isPaymentOptionAvailable(allBanksList, "TEZOMNI")) {
                        paymentToAdd.paymentState = PaymentState.VPAEligibility
                        savedOptionDetailsText?.visibility = View.VISIBLE
                    }
                    else {
                        paymentToAdd.paymentState = PaymentState.VPAEligibility
                    }
                }
                else {
                    paymentToAdd.paymentState = PaymentState.MobileEligibility
                }
                val paymentModel = com.payu.ui.model.utils.Utils.getPaymentModel(otherApp, paymentToAdd)
                val fragment  = CardDetailsFragment()
                val args = Bundle()
                // CardDetailsFragment receives the built payment model under the "paymentModel"
                // key, and the checkout view model shows it with the tag "WalletFragment".
                args.putParcelable("paymentModel", paymentModel)
                fragment.arguments = args
                paymentViewModel?.showFragment(fragment,
                    "WalletFragment"
                )
                // Logs the L2 click as a UPI payment with the bin "Other".
                AnalyticsUtils.logL2ClickEvents(context = requireContext(),
                    paymentType = PaymentType.UPI,
                    paymentBin = "Other")
            } else {

                ViewUtils.showSnackBar(context?.getString(R.string.payu_please_try_another_payment), R.drawable.payu_upi, requireActivity())
            }
        } else if (java.lang.Boolean.TRUE == v?.id?.equals(R.id.changeOfferButton)) {
            // onChangeOfferClicked runs only when MultipleClickHandler.isSafeOnClickListener()
            // returns true.
            if(MultipleClickHandler.isSafeOnClickListener()) {
                paymentViewModel?.onChangeOfferClicked()
            }
        }
    }

    /**
     * Inflates the fragment view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_net_banking, container, false)
    }

    /**
     * Fetch bundle arguments
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // The arguments must be read here, before onViewCreated, because that method builds the
        // view model from these fields.
        super.onCreate(savedInstanceState)

        /*Read the bundled data*/
        arguments?.let { bundle ->

            /*Get All Banks list from Bundle*/
            bundle.getParcelableArrayList<PaymentOption>("savedBanksList")
            allBanksList = bundle.getParcelableArrayList("allBanksList")
            offersList = bundle.getParcelableArrayList("offersList")
            // The safe casts leave the fields null when a key is missing or holds another type.
            paymentType = bundle.get("paymentType") as? PaymentType
            paymentState = bundle.get("paymentState") as? PaymentState
            additionalCharge = bundle.getDouble("additionalCharge")
        }
    }

    /**
     * Initialize View Model Factory. Get an instance of Checkout View Model
     * Initialize Recycler view. Setup Saved option,Other option and Other Banks recycler views
     * Setup the click listeners for save option and other options
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        /*Get checkout view model shared with the activity*/
        paymentViewModel = activity?.let {
            ViewModelProvider(
                it

                /*Return existing view model or create a new one if not exist*/
            )[CheckoutViewModel::class.java]
        } ?: throw Exception("Invalid Activity")

        /*Create a HashMap for Payment/Offer relation data*/
        val hashMap = HashMap<String, Any>()
        // With offers present, only the offers list goes into the map. Otherwise, payment state,
        // type and bank list are each added only when non-null.
        if(offersList.isNullOrEmpty().not()){
            offersList?.let { hashMap["offersList"] = it }
        } else {
            paymentState?.let { hashMap["paymentState"] = it }
            paymentType?.let { hashMap["paymentType"] = it }
            allBanksList?.let { hashMap["allBanksList"] = it }
        }

        /*Get and Set view model from view model factory*/
        val viewModelProvider = ViewModelProvider(this, BankViewModelFactory(requireActivity().application,  hashMap))
        // ViewModelProvider uses the factory only when no NetBankingViewModel exists yet for this
        // fragment. An existing instance therefore keeps the map it was first built with.
        netBankingViewModel = viewModelProvider[NetBankingViewModel::class.java]

        // The screen name is the level plus the payment type name. For example, a null paymentType
        // at level two gives "L2 null".
        if(netBankingViewModel?.openLevelThree == true){
            paymentViewModel?.updateScreenName("L3 ${paymentType?.name}")
        } else{
            paymentViewModel?.updateScreenName("L2 ${paymentType?.name}")
        }

        // Initialize Recycler view. Setup Saved option,Other option and Other Banks recycler views
        allBanksRecyclerView = view.findViewById(R.id.rvAllBanks)

        addNewCardHeader = view.findViewById(R.id.rlHeaderAddNewCard)
        searchViewLayout = view.findViewById(R.id.rlSearchView)


        val quickOptions = view.findViewById<RecyclerView>(R.id.rv_quick_options)
        val offersDetails = view.findViewById<LinearLayout>(R.id.ll_quick_options)

        otherOptionsLayout = view.findViewById(R.id.llOtherOptions)
        val savedOptionsTitle = view.findViewById<TextView>(R.id.tvGlobalVaultTitle)
        allBanksTitle = view.findViewById(R.id.tvAllBanks)

        searchErrorLayout = view.findViewById(R.id.llSearchError)
        searchErrorText = view.findViewById(R.id.tvSearchErrorText)

        accessSavedOptionText = view.findViewById(R.id.tvAccessSavedOption)
        addIcon = view.findViewById(R.id.ivAddIcon)
        rightArrow = view.findViewById(R.id.ivRightArrow)
        savedOptionDetailsText = view.findViewById(R.id.tvAccessSavedOptionDetails)
        siSummaryTitle = view.findViewById(R.id.tv_si_summary_title)
        siSummaryTitleLayout = view.findViewById(R.id.tv_si_summary_title_layout)
        offerTitle = view.findViewById(R.id.tvOfferTitle)
        offerDetailsText = view.findViewById(R.id.tvOfferDetails)
        changeOfferButton = view.findViewById(R.id.changeOfferButton)
        changeOfferOption = view.findViewById(R.id.changeOfferOption)
        offerText = view.findViewById(R.id.tvOfferText)
        // This listener is replaced below by one that also collapses the search.
        changeOfferButton?.setOnClickListener(this)
        // Setup Saved option,Other option and Other Banks recycler views
        allBanksRecyclerView?.layoutManager =
            LinearLayoutManager(context)

        topBanksRecyclerView = view.findViewById(R.id.rvTopBanks)
        // Top banks are laid out as a grid of three columns.
        topBanksRecyclerView?.layoutManager = GridLayoutManager(context, 3)
        topBankLayout = view.findViewById(R.id.rlTopBankView)
        searchView = view.findViewById<SearchView>(R.id.searchView)
        // These are the inner text field, search icon and close icon of the AppCompat SearchView,
        // looked up by its own ids.
        searchEditText = searchView?.findViewById(R.id.search_src_text)
        searchButton = searchView?.findViewById(R.id.search_button)
        searchCloseButton = searchView?.findViewById(R.id.search_close_btn)
        adjustSearchButtonMargin()



        /*Assign and handle clear all button functionality */
        searchCloseButton?.apply{
            // Clearing the search collapses the view, drops out of level three and moves focus to
            // the layout so that the text field loses it.
            setOnClickListener {
                searchView?.onActionViewCollapsed()

                netBankingViewModel?.openLevelThree = false
                if(searchEditText?.hasFocus() == true &&
                    searchViewLayout?.isFocusable == true) {
                    searchViewLayout?.requestFocus()
                }
            }
        }

        // Replaces the earlier listener. It still runs onClick for the change-offer handling, then
        // collapses the search and resets openLevelThree the same way the close button does.
        changeOfferButton?.apply{
            setOnClickListener {
                this@NetBankingFragment.onClick(it)
                /*Handle search close on click*/
                searchView?.onActionViewCollapsed()
                netBankingViewModel?.openLevelThree = false
                if (searchEditText?.hasFocus() == true &&
                    searchViewLayout?.isFocusable == true) {
                    searchViewLayout?.requestFocus()
                }
            }
        }


        // The search and close icons use the accent colour while the text field has focus and the
        // hint colour otherwise.
        searchEditText?.setOnFocusChangeListener { _, hasFocus ->
            /*Tint the search icons by focus state*/
            val color =
                if (hasFocus) {
                    R.color.payu_colorAccent
                } else {
                    R.color.payu_netbanking_search_hint_color
                }
            searchButton?.imageTintList =
                ContextCompat.getColorStateList(requireContext(), color)
            searchCloseButton?.imageTintList =
                ContextCompat.getColorStateList(requireContext(), color)
        }

        /*Set OnClickListener for search icon*/
        searchView?.setOnSearchClickListener {
            // Expanding with empty text leaves focus on the layout rather than the field. When
            // text is present, the field gets focus instead.
            if (searchEditText?.length() == 0) {
                searchEditText?.clearFocus()
                if(searchViewLayout?.isFocusable == true) {
                    searchViewLayout?.requestFocus()
                }
            } else {
                searchEditText?.requestFocus()
            }
        }


        /*Detect the text change event and notify concerned adapter*/
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // Empty text shows the add-new header again and restores the top banks. The offer
            // label and icon come back only when offer info exists. Any text hides the top-banks
            // grid and those offer views. Both adapters are filtered with every change, and
            // returning false lets the SearchView keep its default handling.
            override fun onQueryTextChange(newText: String): Boolean {
                if (searchEditText?.length() == 0) {
                    addNewCardHeader?.visibility = View.VISIBLE
                    if (newText.isEmpty()) {
                        topBanksRecyclerView?.visibility = View.VISIBLE
                        topBankLayout?.visibility = View.VISIBLE
                        if(InternalConfig.getOfferInfo() != null) {
                            accessSavedOptionText?.visibility = View.VISIBLE
                            addIcon?.visibility = View.VISIBLE
                        }
                    }
                } else {
                    topBankLayout?.visibility = View.GONE
                    topBanksRecyclerView?.visibility = View.GONE
                    if(InternalConfig.getOfferInfo() != null) {
                        accessSavedOptionText?.visibility = View.GONE
                        addIcon?.visibility = View.GONE
                    }
                }
                topBankAdapter?.filter?.filter(newText)
                bankAdapter?.filter?.filter(newText)

                return false
            }
            override fun onQueryTextSubmit(arg0: String): Boolean {
                return false
            }
        })
        // The search starts collapsed.
        searchView?.onActionViewCollapsed()

        // These values are set before the observers below are attached, so each observer receives
        // them as soon as it becomes active.
        netBankingViewModel?.apply {
            showSearchView.value = true
            selectedBankPosition.value = -2
            showAllBanksTitle.value = true
            showOtherOptions.value = true
        }
        // Setup the click listeners
        if(searchEditText?.hasFocus() == true &&
            searchViewLayout?.isFocusable == true) {
            searchViewLayout?.requestFocus()
        }

        otherOptionsLayout?.setOnClickListener(this)
        searchErrorLayout?.setOnClickListener(this)
        addNewCardHeader?.setOnClickListener(this)

        /*Bind view model state to the views*/
        netBankingViewModel?.bankList?.observe(viewLifecycleOwner) {
            // The adapter is built from the first emitted list only. Later emissions just refresh
            // it and do not hand it the new list.
            if (bankAdapter == null) {
                bankAdapter = BankAdapter(it, this)
                allBanksRecyclerView?.adapter = bankAdapter
            }
            bankAdapter?.notifyDataSetChanged()
        }
        netBankingViewModel?.showAllBanksTitle?.observe(viewLifecycleOwner) {
            allBanksTitle?.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        netBankingViewModel?.topBankList?.observe(viewLifecycleOwner) {
            if (topBankAdapter == null) {
                topBankAdapter = TopBankAdapter(it, this)
                topBanksRecyclerView?.adapter = topBankAdapter
            }
            topBankAdapter?.notifyDataSetChanged()
        }
        netBankingViewModel?.showTopBanks?.observe(viewLifecycleOwner) {
            topBankLayout?.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        // Any change of the selected position redraws the whole list so that the highlight follows
        // it.
        netBankingViewModel?.selectedBankPosition?.observe(viewLifecycleOwner) {
            bankAdapter?.notifyDataSetChanged()
        }
        netBankingViewModel?.siSummaryText?.observe(viewLifecycleOwner) {
            siSummaryTitle?.text = it
        }
        netBankingViewModel?.showSiSummary?.observe(viewLifecycleOwner) {
            siSummaryTitleLayout?.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        netBankingViewModel?.showSearchView?.observe(viewLifecycleOwner) {
            searchViewLayout?.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        netBankingViewModel?.showAddNewCardHeader?.observe(viewLifecycleOwner) {
            addNewCardHeader?.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        netBankingViewModel?.showOtherOptions?.observe(viewLifecycleOwner) {
            otherOptionsLayout?.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        netBankingViewModel?.savedOptionText?.observe(viewLifecycleOwner) {
            accessSavedOptionText?.text = it
        }
        netBankingViewModel?.showAddIcon?.observe(viewLifecycleOwner) {
            addIcon?.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        netBankingViewModel?.showRightArrow?.observe(viewLifecycleOwner) {
            rightArrow?.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        // Any emission shows the offer label and icon, whatever the value.
        netBankingViewModel?.availableOffersLiveData?.observe(viewLifecycleOwner) {
            accessSavedOptionText?.visibility = View.VISIBLE
            addIcon?.visibility = View.VISIBLE
        }
        netBankingViewModel?.availableOffersCountLiveData?.observe(viewLifecycleOwner) {
            // A count of zero resets the amount summary to zeros with no offer available.
            if(it == 0){
                paymentViewModel?.updateAmountSummary(0.0,0.0,0.0,false, isOfferAvailable = false)
            }
        }
        netBankingViewModel?.showChangeOfferOption?.observe(viewLifecycleOwner) {
            changeOfferOption?.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        netBankingViewModel?.showOfferText?.observe(viewLifecycleOwner) {
            offerText?.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        netBankingViewModel?.showChangeOfferButton?.observe(viewLifecycleOwner) {
            changeOfferButton?.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        netBankingViewModel?.savedOptionDetails?.observe(viewLifecycleOwner) {
            savedOptionDetailsText?.text = it
        }
        netBankingViewModel?.showSavedOptionDetails?.observe(viewLifecycleOwner) {
            savedOptionDetailsText?.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        netBankingViewModel?.showAllBanks?.observe(viewLifecycleOwner) {
            allBanksRecyclerView?.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        // Once an item is selected for offers, the offer text and button hide and the change-offer
        // row stays visible.
        paymentViewModel?.onItemSelectedForOffers?.observe(viewLifecycleOwner) {
            offerDetailsText?.visibility = View.GONE
            offerText?.visibility = View.GONE
            changeOfferButton?.visibility = View.GONE
            changeOfferOption?.visibility = View.VISIBLE
        }

        paymentViewModel?.onItemSelectedForCouponOffer?.observe(viewLifecycleOwner) {
            offerDetailsText?.visibility = View.VISIBLE
            offerText?.visibility = View.VISIBLE
            changeOfferButton?.visibility = View.VISIBLE
        }

        // Cashback offers keep their views as they are; any other offer type returns to the
        // default offer layout.
        paymentViewModel?.onItemUnSelectedForOffers?.observe(viewLifecycleOwner) {
            if(InternalConfig.getOfferInfo()?.offerType != "CASHBACK") {
                offerDetailsText?.visibility = View.GONE
                offerText?.visibility = View.GONE
                changeOfferButton?.visibility = View.GONE
                changeOfferOption?.visibility = View.VISIBLE
                accessSavedOptionText?.visibility = View.VISIBLE
                addIcon?.visibility = View.VISIBLE
            }
        }

        netBankingViewModel?.offerTitleText?.observe(viewLifecycleOwner) {
            offerTitle?.text = it
        }
    }

    /**
     * Called by the bank adapter after an offer check. It records whether an error sheet is
     * requested and pushes the result to the checkout as both offer validation and applied-offer
     * state.
     */
    override fun openBottomSheetOnValidation(isValid: Boolean, showErrorBottomSheet: Boolean) {
         isValidationBottomSheetOpen = showErrorBottomSheet
         paymentViewModel?.updateOfferValidation(isValid)
         paymentViewModel?.updateOfferDetails(isOfferApplied = isValid)
    }

    /**
     * Called by the bank adapter after filtering. When nothing matches, the list is hidden and a
     * message containing the searched text is shown; otherwise the list returns and the message is
     * hidden.
     */
    override fun showError(isErrorDisplayed: Boolean, searchValue: String?) {
        if(isErrorDisplayed) {
            allBanksRecyclerView?.visibility = View.GONE
            searchErrorLayout?.visibility = View.VISIBLE
            searchErrorText?.text = resources.getString(
                R.string.payu_no_results_found_related_to, searchValue)
        } else {
            allBanksRecyclerView?.visibility = View.VISIBLE
            searchErrorLayout?.visibility = View.GONE
        }
    }
}
