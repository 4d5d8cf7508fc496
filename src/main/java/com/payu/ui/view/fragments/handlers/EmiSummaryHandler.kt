// PayU checkout UI's EMI summary handler, written from its callers: the outlined layout, its two texts and the view focused when it is shown.
package com.payu.ui.view.fragments.handlers

import android.view.View
import android.widget.TextView

class EmiSummaryHandler {
    var strokeLayout: View? = null
    var titleText: TextView? = null
    var subtitleText: TextView? = null
    var focusTarget: View? = null
}
