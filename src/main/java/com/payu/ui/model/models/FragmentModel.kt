// Stand-in for the PayU checkout's fragment request model (not in the first commit).
package com.payu.ui.model.models

import androidx.fragment.app.Fragment

/**
 * A screen for the checkout to show: the fragment, its tag ("DynamicFragment" for the dynamic
 * container), whether it goes on the back stack and what handles back while it shows.
 */
class FragmentModel(
    @JvmField val fragment: Fragment,
    @JvmField val tag: String?,
    @JvmField val addToBackStack: Boolean = false
) {
    @JvmField
    var handleBackPress: Any? = null
}
