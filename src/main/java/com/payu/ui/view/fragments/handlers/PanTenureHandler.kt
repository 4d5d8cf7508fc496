// PayU checkout UI's PAN/tenure handler, written from its callers: the input view and the container whose stroke follows it.
package com.payu.ui.view.fragments.handlers

import android.view.View

class PanTenureHandler {
    var inputView: View? = null
    var container: View? = null
}
