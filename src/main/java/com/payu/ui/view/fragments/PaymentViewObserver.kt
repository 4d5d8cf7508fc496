/*
 * Pushes observed values into the views of a CardDetailsFragment. Each instance is bound to one
 * switchCase and handles one kind of value, so a separate observer is registered for each observed
 * stream. onChanged casts the value to the type its case expects (String, Boolean, Int,
 * ImageDetails or Event), and a value of another type throws ClassCastException. Most cases set
 * visibility, text, colour or input settings. A few act instead: case 4 calls proceed, case 21
 * submits the field text to the view model and case 24 shows a snackbar. Every value outside 0 to
 * 28 is treated as the proceed-enabled flag.
 */
package com.payu.ui.view.fragments

import android.app.Activity
import android.text.InputFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.base.models.ImageDetails
import com.payu.base.models.InternalConfig
import com.payu.ui.ColorRes
import com.payu.ui.DrawableResources
import com.payu.ui.SdkUiInitializer
import com.payu.ui.StringResources
import com.payu.ui.model.adapters.HorizontalAdapter
import com.payu.ui.model.utils.ImageViewUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.viewmodel.Event

// switchCase selects which view of the fragment this observer updates.
class PaymentViewObserver(val fragment: CardDetailsFragment,val switchCase:Int): Observer<Any?>{
    /**
     * Boolean and non-null Int casts throw on a null value, while String? cases accept null and
     * pass it on to the view.
     */
    override fun onChanged(p0: Any?) {
        when(switchCase){
            0-> {
                (p0 as String?).also {
                    fragment.inputField?.setText(it)
                }
            }
            1 -> {
                (p0 as Boolean).also {
                    // In every Boolean visibility case true means VISIBLE and false means GONE, so
                    // a hidden view takes no layout space.
                    if (it) fragment.fieldIcon?.visibility = View.VISIBLE else fragment.fieldIcon?.visibility = View.GONE
                }
            }
            2 -> {
                (p0 as Boolean).also {
                    if (it) fragment.indicatorView?.visibility = View.VISIBLE else fragment.indicatorView?.visibility = View.GONE
                }
            }
            3 -> {
                // The content of a String value is not used: the stroke gets apiLayer's configured
                // primaryColor (null when apiLayer or config is null) together with
                // one_payu_colorPrimary. Any other value must be an Int.
                if (p0 is String)
                    ViewUtils.updateStrokeColor(fragment.requireActivity(), fragment.inputLayout,
                            SdkUiInitializer.apiLayer?.config?.primaryColor, ColorRes.one_payu_colorPrimary)
                else ViewUtils.updateStrokeColor(fragment.requireContext(), fragment.inputLayout, p0 as Int)
            }
            4 -> {
                (p0 as Boolean).also {
                    if (it) fragment.proceed()
                }
            }
            5 -> {
                (p0 as String?).also {
                    fragment.errorTextView?.text = it
                }
            }
            6 -> {
                (p0 as Int).also {
                    // The Int is a colour resource id, resolved against the fragment's context.
                    fragment.errorTextView?.setTextColor(ContextCompat.getColor(fragment.requireContext(), it))
                }
            }
            7 -> {
                (p0 as Boolean).also {
                    // true hides the keyboard using the input field's window token; false shows it
                    // for the activity.
                    if (it) ViewUtils.hideSoftKeyboardFromToken(fragment.activity, fragment.inputField) else
                        ViewUtils.showSoftKeyboard(fragment.activity)
                }
            }
            8 -> {
                (p0 as Boolean).also {
                    if (it) fragment.errorTextView?.visibility = View.VISIBLE else fragment.errorTextView?.visibility = View.GONE
                }
            }
            9 -> {
                (p0 as Boolean).also {
                    if (it) fragment.infoView?.visibility = View.VISIBLE else fragment.infoView?.visibility = View.GONE
                }
            }
            10 -> {
                (p0 as String?).also {
                    fragment.inputField?.setText(it)
                    // The cursor moves to the end of the new text, so "1234" leaves it at index 4;
                    // a null value throws on the non-null assertion.
                    fragment.inputField?.setSelection(it!!.length)
                }
            }
            11 -> {
                (p0 as String?).also {
                    fragment.titleText?.text = it
                }
            }
            12 -> {
                (p0 as Int?).also {
                    // This replaces every existing filter with a single length cap; for example 19
                    // limits the field to 19 characters, and null throws.
                    fragment.inputField?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it!!))
                }
            }
            13 -> {
                (p0 as Boolean).also {
                    fragment.noteText?.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
            14 -> {
                (p0 as String?).also {
                    // Unlike case 13, this case also sets the note text, hiding the note for null
                    // or empty text and showing it otherwise.
                    if(it.isNullOrEmpty()){
                        fragment.noteText?.visibility = View.GONE
                    } else {
                        fragment.noteText?.visibility = View.VISIBLE
                        fragment.noteText?.text = it
                    }
                }
            }
            15 -> {
                (p0 as Int?).also {
                    fragment.noteText?.setTextColor(ContextCompat.getColor(fragment.requireContext(), it!!))
                }
            }
            16 -> {
                (p0 as String?).also {
                    // The banner is only ever shown here, so null or empty text leaves its current
                    // state unchanged.
                    if(!it.isNullOrEmpty()){
                        fragment.bannerLayout?.visibility = View.VISIBLE
                        fragment.bannerText?.text = it
                    }
                }
            }
            17 -> {
                (p0 as Boolean).also {
                    if (it) ViewUtils.shakeAnimationInView(fragment.errorTextView)
                }
            }
            18 -> {
                (p0 as Boolean).also {
                    if (it) {
                        // true requires a non-null viewModel and creates a new adapter from
                        // horizontalItems on every such emission.
                        fragment.optionsRecyclerView?.adapter =
                            fragment.viewModel!!.let { offerViewModel ->
                                HorizontalAdapter(offerViewModel.horizontalItems, offerViewModel)
                            }
                        fragment.optionsRecyclerView?.visibility = View.VISIBLE
                    } else {
                        fragment.optionsRecyclerView?.visibility = View.GONE
                    }
                }
            }
            19 -> {
                (p0 as Int).also {
                    // Negative values are ignored, for example -1 leaves the cursor where it is.
                    if (it >= 0)
                        fragment.inputField?.setSelection(it)
                }
            }
            20 -> {
                (p0 as Boolean).also {
                    if (it) {
                        fragment.offerLayout?.visibility = View.VISIBLE
                        // The title and description come from the shared InternalConfig.offerInfo,
                        // and both become null when no offer info is set.
                        fragment.offerTitle?.text = InternalConfig.offerInfo?.title
                        fragment.offerDescription?.text = InternalConfig.offerInfo?.description
                    } else {
                        fragment.offerLayout?.visibility = View.GONE
                    }

                }
            }
            21 -> {
                // The event's content is never read; any non-null Event submits the field's
                // current text. A null inputField makes toString give the string "null".
                if ((p0 as Event<*>?) != null){
                    fragment.viewModel?.submitInput(fragment.inputField?.text.toString())
                }
            }
            22 -> {
                (p0 as String?).also {
                    fragment.subtitleText?.text = it
                }
            }
            23 -> {
                (p0 as Boolean).also { shown ->
                    if (shown) {
                        // toString turns a missing bankCode into the text "null", so bankCode is
                        // never null afterwards and the check below always runs.
                        fragment.bankCode =
                                Utils.getValueFromPaymentOption("bankCode",
                                        fragment.paymentModel?.paymentOption?.otherParams as? HashMap<String, Any?>).toString()
                        fragment.bankCode?.let { bankCode ->
                            if (Utils.isOfferSelected() && fragment.paymentModel?.paymentOption?.paymentType?.let { paymentType ->
                                        Utils.isOfferAvailable(bankCode, paymentType)
                                    } == true) {
                                // The badge shows only when an offer is selected and one is
                                // available for this bank code and payment type.
                                fragment.offerBadge?.visibility = View.VISIBLE
                            } else {
                                fragment.offerBadge?.visibility = View.GONE
                            }
                        }
                    } else {
                        fragment.offerBadge?.visibility = View.GONE
                    }
                }
            }
            24 -> {
                val activity: Activity? = fragment.activity
                // The value is ignored; the snackbar appears only while the activity exists, is
                // not destroyed and is not finishing.
                if (activity != null && !activity.isDestroyed) {
                    val currentActivity: Activity? = fragment.activity
                    if (currentActivity != null && !currentActivity.isFinishing) {
                        ViewUtils.showSnackBar(
                                fragment.getString(StringResources.payment_option_error_message),
                                DrawableResources.payu_emi,
                                fragment.activity
                        )
                    }
                }
            }
            25 -> {
                (p0 as String?).also {
                    fragment.labelText?.text = it
                }
            }
            26 -> {
                (p0 as Boolean).also {
                    if (it) fragment.extraView?.visibility = View.VISIBLE else fragment.extraView?.visibility = View.GONE
                }
            }
            27 -> {
                (p0 as ImageDetails).also {
                    // The ImageDetails value goes unchanged to ImageViewUtils.setImage for the
                    // logo view.
                    ImageViewUtils.setImage(fragment.logoImage, it)
                }
            }
            28 -> {
                (p0 as Int?).also {
                    // The Int replaces the field's whole input type, and null throws.
                    fragment.inputField?.inputType = it!!
                }
            }
            else -> {
                (p0 as Boolean).also {
                    // The same flag enables or disables the proceed button and swaps the badge
                    // between the applied label with the 36b37e rounded drawable and the plain
                    // offer label with the black one.
                    if (it)
                        ViewUtils.enableView(fragment.proceedButton)
                    else
                        ViewUtils.disableView(fragment.proceedButton)
                    if(it) {
                        fragment.offerBadge?.let {
                            it.text = (fragment.getContext()
                                    ?.getString(StringResources.payu_offer_applied))
                            it.setBackground(fragment.getResources()
                                    .getDrawable(DrawableResources.payu_rounded_corner_image_36b37e))
                        }
                    } else {
                        fragment.offerBadge?.let {
                            it.text = (fragment.getContext()
                                    ?.getString(StringResources.payu_offer))
                            it.setBackground(fragment.getResources()
                                    .getDrawable(DrawableResources.payu_rounded_corner_image_black))
                        }
                    }
                }
            }
        }
    }
}
