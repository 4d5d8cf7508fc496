/*
 * Handles a balance-fetch response by updating the shared PaymentUtils.paymentModes list and
 * reporting that list to the listener. Mode 0 finds the first closed-loop wallet mode and takes
 * its first option as a SodexoCardOption, or a new one if that fails. It stores this in
 * PaymentUtils.sodexoOption, sets fetched status 1 with the balance when the response has one
 * (otherwise 0), and makes it the mode's only option. Any other mode replaces the first SODEXO
 * mode with PaymentUtils.buildSodexoMode(response).
 */
package com.payu.checkoutpro.layers

import com.payu.base.listeners.OnFetchPaymentOptionsListener
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.SodexoCardOption
import com.payu.checkoutpro.utils.PaymentUtils
import com.payu.india.Model.PaymentConfig

internal class QuickOptionsCallback(
    private val listener: OnFetchPaymentOptionsListener,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val response = p1 as PaymentConfig?
                val paymentModes = PaymentUtils.paymentModes
                // Returns without calling the listener, so callers get no notification when there
                // are no modes.
                if (paymentModes == null || paymentModes.isEmpty()) return
                for ((index, mode) in paymentModes.withIndex()) {
                    if (mode.type == PaymentType.CLOSED_LOOP_WALLET) {
                        val modes = PaymentUtils.paymentModes
                        val option =
                            if (mode.optionDetail.isNullOrEmpty()) SodexoCardOption()
                            else mode.getOptionDetail()?.get(0) as? SodexoCardOption ?: SodexoCardOption()
                        PaymentUtils.sodexoOption = option
                        option.setFetchedStatus(0)
                        if (response?.balanceInfo?.balance != null) {
                            PaymentUtils.sodexoOption.setBalance(response.balanceInfo.balance)
                            PaymentUtils.sodexoOption.setFetchedStatus(1)
                        }
                        val paymentOptionList: ArrayList<PaymentOption> =
                            ArrayList()
                        paymentOptionList.add(PaymentUtils.sodexoOption)
                        mode.setOptionDetail(paymentOptionList)
                        modes[index] = mode
                        listener.onQuickOptionsFetched(PaymentUtils.paymentModes, false)
                        // Only the first matching mode is updated and reported; later matching
                        // modes keep their old options.
                        break
                    }
                }
            }
            else -> {
                val response = p1 as PaymentConfig?
                val paymentModes = PaymentUtils.paymentModes
                // As in mode 0, the listener is called only when a matching mode is found.
                if (paymentModes == null || paymentModes.isEmpty()) return
                for ((index, mode) in paymentModes.withIndex()) {
                    if (mode.type == PaymentType.SODEXO) {
                        paymentModes[index] = PaymentUtils.buildSodexoMode(response)
                        listener.onQuickOptionsFetched(PaymentUtils.paymentModes, false)
                        break
                    }
                }
            }
        }
    }
}
