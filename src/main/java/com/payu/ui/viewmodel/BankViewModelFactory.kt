/*
 * Gives the ViewModelProvider a NetBankingViewModel built from the stored application and params
 * map. Asking for any other class throws, so the provider never gets a wrong type.
 */
package com.payu.ui.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the NetBankingViewModel of a bank list screen from the fragment's arguments.
 */
class BankViewModelFactory(
    private val application: Application,
    private val params: HashMap<String, Any>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes such as ViewModel, which the new instance
        // satisfies, so the unchecked cast to T holds.
        if (modelClass.isAssignableFrom(NetBankingViewModel::class.java)) {
            return NetBankingViewModel(application, params) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
