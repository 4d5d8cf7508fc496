// Stand-in for the PayU checkout's progress dialog (not in the first commit).
package com.payu.ui.model.utils

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A spinner with an optional message; cancelable says whether back closes it. */
class PayUProgressDialog(context: Context, message: String?, cancelable: Boolean) : Dialog(context) {
    init {
        val content = LinearLayout(context)
        content.addView(ProgressBar(context))
        if (message != null) {
            content.addView(TextView(context).apply { text = message })
        }
        setContentView(content)
        setCancelable(cancelable)
    }
}
