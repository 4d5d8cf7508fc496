package com.payu.ui.view.customViews

import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.payu.ui.model.listeners.BottomSheetVerificationListener
import com.payu.ui.model.widgets.RoundedCornerBottomSheet

/** Stand-in: PayU checkout's phone / UPI id sheet of a payment-mode tile, built on BnplBottomSheetController; listener is the screen's sheet listener, held for it. */
class PhoneUpiSheetView(
    val fragmentManager: FragmentManager,
    val listener: RoundedCornerBottomSheet.OnBottomSheetListener?
) {
    var title: String? = null
    var inputText: String? = null
    var errorText: String? = null
    val actionButtonEnabled = MutableLiveData<Boolean>()
    var actionButtonVisible = true
    var hintText: String? = null
    var onInputChanged: BottomSheetVerificationListener? = null
    var onProceedClicked: View.OnClickListener? = null
    var imageDrawable: Drawable? = null
    var description: String? = null
    var isBnpl = false
    var imageUrl: String? = null
    var subText: String? = null

    /** The sheet with these values; a hidden button is also disabled, an error text replaces the info message. */
    fun build(): BottomSheetHolder {
        val controller = BnplBottomSheetController(fragmentManager, "PhoneUpiSheetView")
        controller.title = title
        controller.hint = hintText
        controller.icon = imageDrawable
        controller.imageUrl = imageUrl
        controller.infoMessage = errorText ?: description ?: subText
        if (isBnpl) controller.phoneNumber = inputText else controller.upiId = inputText
        controller.enabled = actionButtonVisible && actionButtonEnabled.value == true
        controller.clickListener = onProceedClicked
        controller.verificationListener = onInputChanged
        return controller.createBottomSheet()
    }
}
