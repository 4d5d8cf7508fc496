package com.payu.ui.view.fragments

import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.viewmodel.CheckoutViewModel

/** Stand-in for PayU checkout's payment-modes fragment (not in the tree): its tiles' sheets report to bottomSheetListener; viewModel and analyticsSection are x's s and R. */
open class PaymentModesFragment : x() {
    var bottomSheetListener: RoundedCornerBottomSheet.OnBottomSheetListener? = null

    val viewModel: CheckoutViewModel?
        get() = this.s

    val analyticsSection: String?
        get() = this.R
}
