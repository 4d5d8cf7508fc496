// Stand-in for the PayU checkout's ads view model (not in the first commit).
package com.payu.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/** The ad shown on the checkout: the request it came from and its source, set by the api layer. */
class AdsViewModel(application: Application) : AndroidViewModel(application) {

    class AdsInformation(val requestId: String?, val source: String?)

    val adsInformation = MutableLiveData<AdsInformation?>()
}
