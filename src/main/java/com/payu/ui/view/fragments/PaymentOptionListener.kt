package com.payu.ui.view.fragments

import android.view.View
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption

/** Stand-in: proceed of a PayU payment-mode sheet (EMI or net banking only): opens the mode's options on the checkout. */
class PaymentOptionListener(
    val fragment: PaymentModesFragment,
    val paymentOption: PaymentOption?,
    val paymentMode: PaymentMode,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val options = paymentMode.optionDetail ?: return
        val type = paymentMode.type ?: return
        fragment.viewModel?.showPaymentOptions(options, type)
    }
}
