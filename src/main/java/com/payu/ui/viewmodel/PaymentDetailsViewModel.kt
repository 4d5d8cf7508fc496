package com.payu.ui.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.ui.model.utils.Utils

/**
 * Stand-in: view model of PayU's UPI / EMI / BNPL details fragment (f0), read and set by its input
 * watcher (SdkTextWatcher 16): the chosen option a, its type b, the flow state c, the options d, the
 * input G (N: there was an earlier one), the UPI handles H and those matching now I, and the states
 * the fragment shows (l phone valid, m proceed enabled, C phone verify enabled, K suggestions shown,
 * o, p, v flags, D and s messages, t message colour, L cursor position).
 */
class PaymentDetailsViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val z: Context = application
    @JvmField var a: PaymentOption? = null
    @JvmField var b: PaymentType? = null
    @JvmField var c: PaymentFlowState? = null
    @JvmField var d: ArrayList<PaymentOption>? = null
    @JvmField var G: String? = null
    @JvmField var N = false
    @JvmField val H = ArrayList<String>()
    @JvmField val I = ArrayList<String>()
    @JvmField val l = MutableLiveData<Boolean>()
    @JvmField val m = MutableLiveData<Boolean>()
    @JvmField val o = MutableLiveData<Boolean>()
    @JvmField val p = MutableLiveData<Boolean>()
    @JvmField val v = MutableLiveData<Boolean>()
    @JvmField val C = MutableLiveData<Boolean>()
    @JvmField val K = MutableLiveData<Boolean>()
    @JvmField val D = MutableLiveData<String>()
    @JvmField val s = MutableLiveData<String>()
    @JvmField val t = MutableLiveData<Int>()
    @JvmField val L = MutableLiveData<Int>()

    /** The typed UPI id ends in a known handle: the suggestions close and proceed is enabled. */
    fun g(vpa: String) {
        G = vpa
        I.clear()
        K.value = false
        m.value = true
    }

    /** EMI / BNPL on a phone number: proceed is enabled for an eligible option and a valid number. */
    fun b(option: PaymentOption, query: String, eligible: Boolean) {
        a = option
        m.value = eligible && Utils.isValidPhoneNumber(query)
    }
}
