package com.payu.ui.model.utils

import android.content.Context
import com.payu.base.models.CardScheme
import com.payu.base.models.InternalConfig
import com.payu.base.models.PayUSIParams
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.UPIOption
import com.payu.ui.SdkUiInitializer

/**
 * Payment-option helpers of the checkout UI.
 */
object Utils {

    /** Wraps an option and the flow state it is opened in. */
    @JvmStatic
    fun getPaymentModel(paymentOption: PaymentOption?, paymentFlowState: PaymentFlowState?): PaymentModel? {
        if (paymentOption == null) return null
        return PaymentModel().apply {
            this.paymentOption = paymentOption
            this.paymentFlowState = paymentFlowState
        }
    }

    /** The merchant's standing-instruction params, null for a one-time payment. */
    @JvmStatic
    fun getSIParams(): PayUSIParams? = SdkUiInitializer.apiLayer?.payUPaymentParams?.payUSIParams

    /** e-NACH is a net-banking mandate: net banking on a standing-instruction payment. */
    @JvmStatic
    fun isEnachPayment(paymentType: PaymentType?): Boolean =
        paymentType == PaymentType.NB && getSIParams() != null

    /** The value stored under key in an option's other params, null when absent. */
    @JvmStatic
    fun getValueFromPaymentOption(key: String, otherParams: HashMap<*, *>?): Any? = otherParams?.get(key)

    private fun bankCodeOf(option: PaymentOption): String? =
        getValueFromPaymentOption("bankCode", option.otherParams as? HashMap<*, *>)?.toString()

    /** True when one of the options has the given bank code ("UPI", "TEZOMNI" ...). */
    @JvmStatic
    fun isPaymentOptionAvailable(list: ArrayList<PaymentOption>?, bankCode: String): Boolean =
        list?.any { bankCodeOf(it) == bankCode } ?: false

    /** The UPI option a VPA can be collected on: bank code "UPI", else Google Pay omni "TEZOMNI". */
    @JvmStatic
    fun getUpiCollectPaymentOption(list: ArrayList<PaymentOption>?): PaymentOption? {
        if (list == null) return null
        return list.firstOrNull { it is UPIOption && bankCodeOf(it) == "UPI" }
            ?: list.firstOrNull { it is UPIOption && bankCodeOf(it) == "TEZOMNI" }
    }

    /** True when the text is one or more digits only. */
    @JvmStatic
    fun isValidNumberFormat(text: String?): Boolean =
        text != null && Regex("^[0-9]+$").matches(text)

    /** A 10-digit Indian mobile number starting with 6-9. */
    @JvmStatic
    fun isValidPhoneNumber(phone: String?): Boolean =
        phone != null && Regex("^[6-9][0-9]{9}$").matches(phone.trim())

    /** A Bajaj EMI card number: 16 digits. */
    @JvmStatic
    fun isValidBajajcardNumber(number: String?): Boolean =
        number != null && Regex("^[0-9]{16}$").matches(number)

    /** True while an offer is applied to the payment. */
    @JvmStatic
    fun isOfferSelected(): Boolean = InternalConfig.offerInfo != null

    /**
     * Whether the applied offer holds for the option of bankCode and paymentType; the offer here
     * carries no bank or mode list, so an applied offer holds for every option with a bank code.
     */
    @JvmStatic
    fun isOfferAvailable(bankCode: String, paymentType: PaymentType): Boolean =
        InternalConfig.offerInfo != null && bankCode.isNotEmpty()

    private const val GLOBAL_VAULT_PREFS = "payu_global_vault"
    private const val USER_TOKEN = "user_token"

    /** The user token the OTP login stored on the device, null when none. */
    @JvmStatic
    fun getGlobalVaultStoredUserToken(context: Context): String? =
        context.getSharedPreferences(GLOBAL_VAULT_PREFS, Context.MODE_PRIVATE).getString(USER_TOKEN, null)

    /** Logs the user out of the OTP login on this device. */
    @JvmStatic
    fun removeUserToken(context: Context) {
        context.getSharedPreferences(GLOBAL_VAULT_PREFS, Context.MODE_PRIVATE).edit().remove(USER_TOKEN).apply()
    }

    /** A card number in groups of four (Amex 4-6-5), e.g. "4111 1111 1111 1111". */
    @JvmStatic
    fun getFormattedString(cardNumber: String?, cardScheme: CardScheme?): String {
        val digits = cardNumber?.replace(" ", "") ?: return ""
        val breaks = if (cardScheme == CardScheme.AMEX) listOf(4, 10) else (4 until digits.length step 4).toList()
        val formatted = StringBuilder()
        digits.forEachIndexed { i, c ->
            if (i in breaks) formatted.append(' ')
            formatted.append(c)
        }
        return formatted.toString()
    }

    /** A 10-digit number. */
    @JvmStatic
    fun isValidNumber(text: String?): Boolean =
        text != null && Regex("^[0-9]{10}$").matches(text.trim())
}
