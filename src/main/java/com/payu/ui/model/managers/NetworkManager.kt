package com.payu.ui.model.managers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.MutableLiveData

/**
 * Watches connectivity after the checkout found no internet: registerReceiver starts listening on
 * the default network (once) and isNetworkAvailable gets true when a network comes up and false
 * when it is lost.
 */
object NetworkManager {

    @JvmField
    val isNetworkAvailable = MutableLiveData<Boolean>()

    private var callback: ConnectivityManager.NetworkCallback? = null

    fun registerReceiver(context: Context) {
        if (callback != null) return
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                isNetworkAvailable.postValue(true)
            }

            override fun onLost(network: Network) {
                isNetworkAvailable.postValue(false)
            }
        }
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        callback = networkCallback
    }
}
