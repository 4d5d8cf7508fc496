/*
 * Routes three-argument callbacks to one of several actions picked by switchCase. Case 0 handles a
 * tap on a payment-mode tile in a PaymentModesFragment. Cases 1 and 2 start a payment from hash,
 * key and id strings. Any other value turns the second and third arguments into a one-argument
 * function. invoke is the entry point and casts target and each argument to the type its case
 * expects, so a mismatched target or argument throws ClassCastException. The tile handler checks
 * connectivity and logs analytics. It then shows a bottom sheet for UPI, BNPL, EMI or net banking,
 * opens the card screen, or resets state and replaces the OTP parser.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.payu.ui.view.fragments

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talnetro.checkout.sdk.SdkActionClickListener
import com.payu.base.models.BnplOption
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.UPIOption
import com.payu.otpparser.OtpParser
import com.payu.ui.DrawableResources
import com.payu.ui.StringResources
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.view.customViews.BottomSheetHolder
import com.payu.ui.view.customViews.PhoneUpiSheetView
import com.bridelia.gateway.android.sdk.activity.BrideLiaActivity
import com.bridelia.gateway.android.sdk.activity.WebViewActivity
import com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.PaymentModeCallback
import com.payu.ui.view.fragments.PaymentOptionsFragment
import com.bridelia.gateway.android.sdk.models.EncryptModel
import kotlin.jvm.internal.Lambda

// switchCase selects which of the merged three-argument actions this instance performs on target.
class PaymentModeClickAction(val target: Any, val switchCase: Int) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Case 3 casts target to a BufferedChannel and uses only second, while every other value casts
     * target to a Mutex and uses only first, so the unused argument is ignored in each branch.
     */
    fun createAction(first: Any?, second: Any?): Function1<*, *> = when (switchCase) {
        3 -> coil.size.j(second, target as kotlinx.coroutines.channels.BufferedChannel<*>, null, 3)
        else -> androidx.room.b(12, target as kotlinx.coroutines.sync.Mutex, first)
    }

    /**
     * switchCase 1 treats target as a WebViewActivity. Any other value treats it as a
     * PaymentOptionsFragment hosted by a BrideLiaActivity. The arguments arrive as hash, key, id
     * and are passed on as key, id, hash.
     */
    fun launchPayment(hash: String?, key: String?, id: String?) {
        when (switchCase) {
            1 -> {
                val webActivity = target as WebViewActivity
                // When the activity has no paymentViewModel the whole call is skipped and no
                // GatewayResultDispatcher is created.
                webActivity.paymentViewModel?.let { upiPaymentViewModel ->
                    upiPaymentViewModel.processPayment(webActivity, key, id, hash,
                            com.customer.sdpay.Utils.GatewayResultDispatcher(webActivity, 0)
                    )
                }
            }
            else -> {
                // Only the last three constructor slots carry data; the first five are always null
                // here.
                val encryptModel = EncryptModel(null, null, null, null, null, key, id, hash)
                val fragment = target as PaymentOptionsFragment
                // The fragment must be attached to a BrideLiaActivity. A null or different
                // activity makes this cast throw before startPayment runs.
                val brideLiaActivity = fragment.activity as BrideLiaActivity
                // The PaymentModeCallback wraps the same fragment, so the result comes back to the
                // fragment that started the payment.
                brideLiaActivity.startPayment(encryptModel,
                        PaymentModeCallback(fragment, 0)
                )
            }
        }
    }

    /**
     * Cases 0 to 2 return Unit and the other cases return the function built by createAction; in
     * case 0 p3 may be any Number, for example a Long 2L becomes position 2.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (switchCase) {
        0 -> {
            (target as PaymentModesFragment).createClickAction(p1 as View?, p2 as PaymentMode, (p3 as Number).toInt())
            Unit
        }
        1 -> {
            launchPayment(p1 as String?, p2 as String?, p3 as String?)
            Unit
        }
        2 -> {
            launchPayment(p1 as String?, p2 as String?, p3 as String?)
            Unit
        }
        3 -> {
            // p1 only goes to castToUnimplementedType, and createAction then receives p2 as first
            // and p3 as second.
            android.support.v4.media.AppHelpers.castToUnimplementedType(p1)
            createAction(p2, p3)
        }
        else -> {
            android.support.v4.media.AppHelpers.castToUnimplementedType(p1)
            createAction(p2, p3)
        }
    }

    /**
     * As an extension on PaymentModesFragment, bare names such as activity, viewModel,
     * childFragmentManager and analyticsSection resolve on that fragment. Nothing runs while the
     * fragment has no activity, and without connectivity it shows the network error and returns
     * before any analytics is logged.
     */
    private fun PaymentModesFragment.createClickAction(view: View?, clickedItem: PaymentMode, position: Int) {
        activity?.let {
            if (!ViewUtils.isInternetAvailable(it)) {
                ViewUtils.showNetworkError(it)
                return
            }
            // A sheet is created for every type but built and shown only in the UPI, BNPL,
            // EMI_ONLY and NB_ONLY branches.
            var phoneUpiSheetView = PhoneUpiSheetView(childFragmentManager, bottomSheetListener)
            phoneUpiSheetView.title = clickedItem.name
            // A non-null type is logged only when getCTANameValueForPaymentType gives a name, and
            // that lookup runs once per log call; a null type is logged under the fixed name
            // "Unlock Saved Options".
            if (clickedItem.type != null){
                AnalyticsUtils.getCTANameValueForPaymentType(clickedItem.type)?.let {
                    AnalyticsUtils.logTilesData(requireContext(), it,"Tiles View Clicked",analyticsSection, position)
                }
                AnalyticsUtils.getCTANameValueForPaymentType(clickedItem.type)?.let {
                    AnalyticsUtils.logTilesDataForKibana(requireContext(),it,"Tiles View Clicked",position,analyticsSection)
                }
            }else {
                AnalyticsUtils.logTilesData(requireContext(), "Unlock Saved Options", "Tiles View Clicked",analyticsSection, position)
                AnalyticsUtils.logTilesDataForKibana(requireContext(), "Unlock Saved Options", "Tiles View Clicked",position, analyticsSection)
            }
            // A null type matches none of the listed constants and falls through to the else
            // branch.
            when (clickedItem.type) {

                PaymentType.UPI -> {
                    // Without an attached context the sheet gets no image drawable.
                    val resources: Resources? = context?.resources
                    val drawable: Drawable? = if (resources != null) {
                        ResourcesCompat.getDrawable(resources, DrawableResources.powered_by_upi, null)
                    } else {
                        null
                    }
                    // The first optionDetail entry must be a UPIOption; a null list or an entry of
                    // another type makes this cast throw, and an empty list throws on get(0).
                    var paymentOption = clickedItem?.optionDetail?.get(0) as UPIOption
                    // The sheet starts with an empty field, no error, and a visible but disabled
                    // proceed button.
                    phoneUpiSheetView.inputText = ""
                    phoneUpiSheetView.errorText = null
                    phoneUpiSheetView.actionButtonEnabled.value = false
                    phoneUpiSheetView.actionButtonVisible = true
                    phoneUpiSheetView.hintText = context?.getString(StringResources.enter_vpa_id)
                    // Both handlers capture this fragment and the UPIOption, and the proceed
                    // listener also receives the tile position.
                    phoneUpiSheetView.onInputChanged = androidx.work.impl.model.e(25, this@createClickAction, paymentOption)
                    phoneUpiSheetView.onProceedClicked = SdkActionClickListener(this@createClickAction, paymentOption, position, 9)
                    phoneUpiSheetView.imageDrawable = drawable
                    // build returns a holder whose dialog is shown with the holder's own fragment
                    // manager and tag.
                    val sheetHolder: BottomSheetHolder = phoneUpiSheetView.build()
                    sheetHolder.dialog.show(sheetHolder.fragmentManager, sheetHolder.tag)
                }

                PaymentType.CARD -> {
                    // The card screen is told it was opened from "Cards" through the
                    // "initiated_from" argument; with a null viewModel nothing opens.
                    val fragment: Fragment = AddCardFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("initiated_from", "Cards")
                    fragment.arguments = bundle
                    viewModel?.addFragment(fragment, null)
                }

                PaymentType.BNPL -> {
                    // The same precondition as UPI applies here, with BnplOption as the required
                    // type.
                    var paymentOption = clickedItem.optionDetail?.get(0) as BnplOption
                    // BNPL details are applied only when viewModel, bnplDescription and imageURL
                    // are all non-null; otherwise the sheet is still built and shown with only its
                    // title set.
                    viewModel?.let { checkoutViewModel ->
                        checkoutViewModel.bnplDescription?.let { description ->
                            paymentOption.imageURL?.let { imageUrl ->
                                val eligible = paymentOption.isEligible
                                phoneUpiSheetView.description = description
                                phoneUpiSheetView.isBnpl = true
                                // Both the enabled state and the visibility follow isEligible, so
                                // an ineligible option shows no proceed button.
                                phoneUpiSheetView.actionButtonEnabled.value = eligible
                                phoneUpiSheetView.actionButtonVisible = paymentOption.isEligible
                                phoneUpiSheetView.imageUrl = imageUrl
                                phoneUpiSheetView.onInputChanged = com.customer.sdpay.Utils.ToggleVerifyDispatcher(25, this@createClickAction, paymentOption)
                                // Unlike UPI, the proceed listener here gets the whole clickedItem
                                // rather than the option.
                                phoneUpiSheetView.onProceedClicked = SdkActionClickListener(this@createClickAction, clickedItem, position, 8)
                            }
                        }
                    }
                    val sheetHolder: BottomSheetHolder = phoneUpiSheetView.build()
                    sheetHolder.dialog.show(sheetHolder.fragmentManager, sheetHolder.tag)
                }
                PaymentType.EMI_ONLY, PaymentType.NB_ONLY -> {
                    // A null optionDetail leaves paymentOption and the image URL null, but an
                    // empty list still throws on get(0).
                    var paymentOption: PaymentOption? = clickedItem.optionDetail?.get(0)
                    phoneUpiSheetView.subText = clickedItem.L1OptionSubText
                    phoneUpiSheetView.imageUrl = paymentOption?.imageURL
                    phoneUpiSheetView.onProceedClicked =
                            PaymentOptionListener(
                                    this@createClickAction,
                                    paymentOption,
                                    clickedItem,
                                    position
                            )
                    val sheetHolder: BottomSheetHolder = phoneUpiSheetView.build()
                    sheetHolder.dialog.show(sheetHolder.fragmentManager, sheetHolder.tag)
                }
                else -> {
                    // For the remaining types and for a null type no sheet is shown; only checkout
                    // details are reset and the parser is replaced.
                    viewModel?.resetDetails()
                    viewModel?.let { checkoutViewModel ->
                        // Release the previous OTP parser before storing the current instance.
                        val fragmentActivity: FragmentActivity = requireActivity()
                        if (OtpParser.getInstance(fragmentActivity) != null) {
                            OtpParser.getInstance(fragmentActivity)?.lifeCycleOnDestroy()
                        }
                        checkoutViewModel.otpParser = OtpParser.getInstance(fragmentActivity)
                    }
                }
            }
        }
    }
}
