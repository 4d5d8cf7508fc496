/*
 * A CountDownTimer that ticks every second and picks its tick and finish work by kind, casting
 * target to the type that kind needs. Kind 0 counts down the QR sheet as mm:ss and, when time runs
 * out, shows the pay button, cancels polling and blurs the QR image. Kinds 2 to 5 post a runnable
 * to their activity's UI thread at the end, only while that activity is neither finishing nor
 * destroyed; kind 6 dismisses an AlertDialog. Any kind without its own branch drives a
 * ChallengeNativeActivity's OTP wait text and, at the end, its submit state.
 */
package com.talnetro.checkout.sdk

import android.app.AlertDialog
import android.graphics.drawable.BitmapDrawable
import android.os.CountDownTimer
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.payu.otpassist.javascriptinterface.PayUOtpAssistWebInterface
import com.elvevio.threeds2.sdk.ui.ChallengeNativeActivity

/**
 * The kinds of MultiTypeCountDownTimer that need SDK or library pieces (0 QR sheet blur, 2 GPay
 * intent, 3 OTP assist, 4 3DS web bridge, 5 UPI, 6 Razorpay terms dialog, any other kind the 3DS
 * challenge screen), kept apart so MultiTypeCountDownTimer builds without them. Same constructors
 * and kind numbers as MultiTypeCountDownTimer.
 */
class SdkCountDownTimer : CountDownTimer {
    val kind: Int
    val target: Any

    /**
     * Fixes kind 6 with 5000 ms in 1000 ms steps, so the dialog closes about five seconds after
     * start().
     */
    constructor(acceptTermsAndConditionsDialogBottomSheet: AlertDialog) : super(5000, 1000) {
        kind = 6
        target = acceptTermsAndConditionsDialogBottomSheet
    }

    /**
     * Five minutes.
     */
    constructor(bottomSheetDialogFragment: BottomSheetDialogFragment, i: Int) : super(
        300000,
        1000
    ) {
        // QRCodeBottomSheet uses this constructor with kind 0.
        kind = i
        target = bottomSheetDialogFragment
    }

    /**
     * This and the next constructor differ only in where kind sits among the arguments; both tick
     * every 1000 ms.
     */
    constructor(target: Any, kind: Int, millisInFuture: Long) : super(millisInFuture, 1000) {
        this.kind = kind
        this.target = target
    }

    constructor(target: Any, millisInFuture: Long, kind: Int) : super(millisInFuture, 1000) {
        this.kind = kind
        this.target = target
    }

    override fun onTick(j: Long) {
        when (kind) {
            0 -> {
                // Worked: j = 125000 gives j2 = 125, shown as "02:05 min".
                val j2 = j / 1000
                val time = String.format("%02d:%02d", j2 / 60, j2 % 60)
                val f = target as QRCodeBottomSheet
                f.binding.statusText.text = "$time min"
                return
            }
            // Kinds 1 to 6 do nothing per tick and act, if at all, only in onFinish.
            1, 2, 3, 4, 5, 6 -> return
            else -> {
                val challengeNativeActivity = target as ChallengeNativeActivity
                challengeNativeActivity.q0.text = "Auto - Reading OTP"
                // Seconds are truncated: 29999 ms gives 29, stored in p0 and shown in r0's text.
                val seconds = j / 1000
                challengeNativeActivity.p0 = seconds
                challengeNativeActivity.r0.text = "Waiting(" + seconds + "S) - Tap to enter otp"

                return
            }
        }
    }


    override fun onFinish() {
        when (kind) {
            0 -> {
                val f = target as QRCodeBottomSheet
                f.binding.statusText.text = "00:00"
                // Showing payButton here is what offers pay-again once the code has expired.
                f.binding.payButton.visibility = View.VISIBLE
                f.pollJob?.cancel()
                // The QR drawable must be a BitmapDrawable or the cast throws; its bitmap is
                // loaded back into the same ImageView with disk caching off and a blur transform,
                // so the expired code stays in place but blurred.
                val bitmap = (f.binding.statusIcon.drawable as BitmapDrawable).bitmap
                Glide.with(f.requireContext())
                    .asBitmap()
                    .load(bitmap)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .apply(RequestOptions().transform(jp.wasabeef.glide.transformations.BlurTransformation()))
                    .into(f.binding.statusIcon)
                return
            }
            2 -> {
                val gpayIntent = target as com.payu.gpay.intent.IntentJsBridge
                val context = gpayIntent.activity
                // Each bridge kind checks its activity for null, finishing and destroyed before
                // posting, so no runnable is queued on a closed screen.
                if (context != null && !context.isFinishing) {
                    val activity = gpayIntent.activity
                    if (!activity.isDestroyed) {
                        activity.runOnUiThread(com.customer.sdpay.Utils.GpayTimeoutRunnable(this))
                    }
                }

                return
            }
            3 -> {
                val webInterface = target as PayUOtpAssistWebInterface
                if (webInterface.f != null) {
                    if (!webInterface.f!!.isFinishing) {
                        if (!webInterface.f!!.isDestroyed) {
                            webInterface.f?.runOnUiThread(
                                com.payu.otpassist.javascriptinterface.a(webInterface, 1)
                            )
                        }
                    }
                }
                return
            }
            4 -> {
                val webView = target as com.payu.threedsui.webivew.WebPaymentBridge
                val context = webView.activity
                if (context != null && !context.isFinishing) {
                    val activity = webView.activity
                    // The second read of activity is asserted non-null after the null check on the
                    // first read.
                    if (!activity!!.isDestroyed) {
                        activity.runOnUiThread(com.payu.threedsui.webivew.PaymentActionRunnable(webView, 2))
                    }
                }
                return
            }
            5 -> {
                val upiHandler = target as com.payu.upisdk.upi.a
                val context = upiHandler.a_3
                if (context != null && !context.isFinishing) {
                    val activity = upiHandler.a_3
                    if (!activity.isDestroyed) {
                        activity.runOnUiThread(com.payu.gpay.intent.UpiTimerRunnable(this, 4))
                    }
                }

                return
            }
            6 -> {
                (target as AlertDialog).dismiss()
                com.razorpay.h0.e()
                return
            }
            else -> {

                val challengeNativeActivity = target as ChallengeNativeActivity
                // When the wait ends, s0 is enabled, A() runs, q0 reads "Submit OTP", g0 becomes
                // visible and t0 and k0 are removed from layout.
                challengeNativeActivity.s0.isEnabled = true
                challengeNativeActivity.A()
                challengeNativeActivity.q0.text = "Submit OTP"
                challengeNativeActivity.g0.visibility = View.VISIBLE
                challengeNativeActivity.t0.visibility = View.GONE
                challengeNativeActivity.k0.visibility = View.GONE
                return
            }
        }
    }
}
