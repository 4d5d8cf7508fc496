/*
 * Builds a full-screen dialog in one of two modes fixed at construction. The activity constructor
 * inflates the progress layout, starts the animated logo, and allows cancelling by back press but
 * not by touching outside. The themed constructor sets no content and ignores back presses.
 */
package com.payu.threedsui.utils

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.payu.threedsui.DrawableRes
import com.payu.threedsui.IdRes
import com.payu.threedsui.LayoutRes

internal class ProgressDialog2 : Dialog {

    /**
     * Set once by each constructor (0 or 1) and read only by onBackPressed.
     */
    val mode: Int

    /**
     * Progress dialog that plays the animated logo drawable [AnimatedVectorDrawableCompat].
     * It can be cancelled, but not by touching outside of it.
     *
     * @param context the activity that shows the dialog
     * @see Dialog
     */
    constructor(context: AppCompatActivity) : super(
        context,
        androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    ) {
        mode = 0
        val view = LayoutInflater.from(context)
            .inflate(
                LayoutRes.custom_progress_dialog, null, false
            )
        setContentView(view)
        val imageView = view.findViewById<View>(IdRes.payu_progress_loader) as AppCompatImageView
        // The !! throws if the animated drawable cannot be created from the resource.
        val animation = AnimatedVectorDrawableCompat.create(imageView.context, DrawableRes.threeds_payu_logo)!!
        animation.registerAnimationCallback(DrawableEndCallback(imageView, animation))
        imageView.setImageDrawable(animation)
        animation.start()
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    constructor(context: FragmentActivity, theme: Int) : super(
        context, theme
    ) {
        mode = 1
    }

    override fun onBackPressed() {
        when (mode) {
            // Mode 1 swallows the back press, so that dialog cannot be dismissed with back.
            1 -> {}
            else -> super.onBackPressed()
        }
    }

}
