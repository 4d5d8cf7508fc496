// Stand-in for the PayU checkout's snackbar message model (not in the first commit).
package com.payu.ui.model.models

/** A message for the checkout's snackbar with the icon shown before it. */
class SnackBarModel(@JvmField val message: String?, @JvmField val icon: Int)
