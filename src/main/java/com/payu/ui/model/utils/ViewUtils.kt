package com.payu.ui.model.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.payu.base.models.PayuToolbar
import com.payu.ui.model.models.ToolTipModel

/**
 * View helpers of the checkout UI.
 */
object ViewUtils {

    /** Toolbar data for a payment whose option adds additionalCharge. */
    @JvmStatic
    fun getToolbar(context: Context, additionalCharge: Double?): PayuToolbar =
        PayuToolbar().apply {
            title = context.applicationInfo.loadLabel(context.packageManager).toString()
            this.additionalCharge = additionalCharge
        }

    /** Tells the user there is no internet connection. */
    @JvmStatic
    fun showNetworkError(activity: Activity) {
        android.widget.Toast.makeText(activity, "No internet connection", android.widget.Toast.LENGTH_SHORT).show()
    }

    /** Shows message in a snackbar with icon at its start; a null message shows nothing. */
    @JvmStatic
    fun showSnackBar(message: String?, icon: Int, activity: Activity?) {
        if (message == null || activity == null) return
        val snackbar = Snackbar.make(activity.findViewById<View>(android.R.id.content) ?: return, message, Snackbar.LENGTH_LONG)
        val textView = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        textView?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, icon), null, null, null)
        textView?.compoundDrawablePadding = 16
        snackbar.show()
    }

    @JvmStatic
    fun enableView(view: View?) {
        view?.isEnabled = true
        view?.alpha = 1.0f
    }

    @JvmStatic
    fun disableView(view: View?) {
        view?.isEnabled = false
        view?.alpha = 0.5f
    }

    /** The merchant's color when it is a valid hex color, else the color resource defaultColor. */
    private fun resolveColor(context: Context, color: String?, defaultColor: Int): Int =
        if (!color.isNullOrEmpty() && HEX_COLOR.matches(color)) Color.parseColor(color)
        else ContextCompat.getColor(context, defaultColor)

    private val HEX_COLOR = Regex("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$")

    /** Tints the view's background with the merchant color (or defaultColor). */
    @JvmStatic
    fun updateBackgroundColor(context: Context, view: View?, color: String?, defaultColor: Int) {
        val background = view?.background ?: return
        DrawableCompat.setTint(background.mutate(), resolveColor(context, color, defaultColor))
    }

    /** Sets the button's text color to the merchant's text color when it is a valid hex color. */
    @JvmStatic
    fun updateButtonTextColor(button: TextView?, color: String?) {
        if (button == null || color.isNullOrEmpty() || !HEX_COLOR.matches(color)) return
        button.setTextColor(Color.parseColor(color))
    }

    /** Sets the view's text color to the merchant color (or defaultColor). */
    @JvmStatic
    fun updateTextColor(context: Context, view: TextView?, color: String?, defaultColor: Int) {
        view?.setTextColor(resolveColor(context, color, defaultColor))
    }

    /** Tints the progress bar with the merchant color when it is a valid hex color. */
    @JvmStatic
    fun changeProgressBarColor(progressBar: ProgressBar?, color: String?) {
        if (progressBar == null || color.isNullOrEmpty() || !HEX_COLOR.matches(color)) return
        progressBar.indeterminateTintList = ColorStateList.valueOf(Color.parseColor(color))
    }

    /** Colors the stroke of the view's shape background with the merchant color (or defaultColor). */
    @JvmStatic
    fun updateStrokeColor(context: Context, view: View?, color: String?, defaultColor: Int) {
        val background = view?.background?.mutate() as? GradientDrawable ?: return
        val strokeWidth = (STROKE_WIDTH_DP * context.resources.displayMetrics.density).toInt()
        background.setStroke(strokeWidth, resolveColor(context, color, defaultColor))
    }

    /** Colors the stroke of the view's shape background with the color resource colorRes (the unfocused outline by default). */
    @JvmStatic
    fun updateStrokeColor(context: Context, view: View?, colorRes: Int = com.payu.ui.R.color.payu_color_338f9dbd) {
        updateStrokeColor(context, view, null, colorRes)
    }

    private const val STROKE_WIDTH_DP = 1

    /** Focuses the view and opens the keyboard for it. */
    @JvmStatic
    fun showSoftKeyboard(view: View?) {
        if (view == null) return
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** True when the active network is connected. */
    @JvmStatic
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Hides the keyboard opened for view's window in activity. */
    @JvmStatic
    fun hideSoftKeyboardFromToken(activity: Activity?, view: View?) {
        val token = view?.windowToken ?: activity?.currentFocus?.windowToken ?: return
        ((activity ?: view?.context ?: return).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(token, 0)
    }

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity) {
        val focus = activity.currentFocus ?: View(activity)
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(focus.windowToken, 0)
    }

    @JvmStatic
    fun hideSoftKeyboard(view: View?) {
        if (view == null) return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The tooltip shown on the checkout, if any; hideToolTip dismisses it. */
    @JvmField
    var toolTip: PopupWindow? = null

    @JvmStatic
    fun hideToolTip() {
        toolTip?.dismiss()
        toolTip = null
    }

    /** Focuses the activity's focused view (its content when none) and opens the keyboard for it. */
    @JvmStatic
    fun showSoftKeyboard(activity: Activity?) {
        showSoftKeyboard(activity?.currentFocus ?: activity?.findViewById(android.R.id.content))
    }

    /** Shakes the view sideways (e.g. an error text) to draw the eye to it. */
    @JvmStatic
    fun shakeAnimationInView(view: View?) {
        view?.startAnimation(TranslateAnimation(0f, 10f, 0f, 0f).apply {
            duration = 50
            repeatCount = 5
            repeatMode = Animation.REVERSE
        })
    }

    /** Tints an icon drawable with the merchant color (or defaultColor). */
    @JvmStatic
    fun updateSVGColor(context: Context, drawable: Drawable?, color: String?, defaultColor: Int) {
        drawable?.let { DrawableCompat.setTint(it.mutate(), resolveColor(context, color, defaultColor)) }
    }

    /** Tints an icon with the merchant color (or defaultColor). */
    @JvmStatic
    fun updateSVGColor(context: Context, imageView: ImageView, color: String?, defaultColor: Int) {
        imageView.setColorFilter(resolveColor(context, color, defaultColor))
    }

    /** The collapsed toolbar takes the merchant color when it is a valid hex color. */
    @JvmStatic
    fun updateContentScrimColor(toolbarLayout: CollapsingToolbarLayout?, color: String?) {
        if (toolbarLayout == null || color.isNullOrEmpty() || !HEX_COLOR.matches(color)) return
        toolbarLayout.setContentScrimColor(Color.parseColor(color))
    }

    /** Shows the tooltip of model (title and description) under anchor; hideToolTip closes it. */
    @JvmStatic
    fun showImageToolTip(activity: Activity, anchor: View?, container: View?, model: ToolTipModel) {
        hideToolTip()
        val target = anchor ?: container ?: return
        val text = TextView(activity)
        text.text = listOfNotNull(model.title, model.description).joinToString("\n")
        model.image?.let { text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, it) }
        text.setBackgroundColor(Color.WHITE)
        toolTip = PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            showAsDropDown(target)
        }
    }

    /** Keeps overlay as tall as view while view's layout changes; returns the listener set. */
    @JvmStatic
    fun attachViewTreeListener(view: View?, overlay: View?): ViewTreeObserver.OnGlobalLayoutListener? {
        if (view == null || overlay == null) return null
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            if (overlay.layoutParams != null && overlay.layoutParams.height != view.height) {
                overlay.layoutParams.height = view.height
                overlay.requestLayout()
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        return listener
    }

    @JvmStatic
    fun removeViewTreeListener(listener: ViewTreeObserver.OnGlobalLayoutListener?, view: View?) {
        if (listener != null) view?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
    }
}
