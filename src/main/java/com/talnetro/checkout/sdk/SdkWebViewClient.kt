/*
 * Routes each WebView callback through a when on kind and casts delegate only inside the branch
 * that needs it, so a delegate of the wrong type fails with ClassCastException when that callback
 * first fires, not when the client is built. Kinds without a branch in a given callback fall to
 * the WebViewClient default, and some branches skip super entirely. No state is kept here beyond
 * the two constructor values; the delegates' own fields carry any state between callbacks.
 */
package com.talnetro.checkout.sdk

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.payu.gpay.GPayResponseActivity
import com.payu.otpassist.OtpAssistFragment
import com.payu.otpassist.PayUOtpAssistActivity
import com.payu.threedsui.view.activities.FallbackActivity
import com.payu.upisdk.upiintent.PaymentResponseUpiSdkActivity
import com.payu.upisdk.upiintent.PaymentResponseUpiSdkFragment
import com.razorpay.i1
import com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.WebPayModeFragment
import java.net.URISyntaxException

/**
 * The kinds of DelegatingWebViewClient that serve SDK hosts (GPay response, OTP assist, 3DS
 * fallback, UPI response, Razorpay, BrideLia), kept apart so DelegatingWebViewClient builds without
 * those SDKs. Same constructor shape and kind numbers; delegate must be the exact type the kind's
 * branch casts to. A kind with no branch gets plain WebViewClient behavior.
 */
class SdkWebViewClient(
    val delegate: Any,
    val kind: Int,
) : WebViewClient() {

    /**
     * Fixes kind to RAZORPAY (9), so a caller holding an i1 cannot pair it with a kind whose casts
     * would fail.
     */
    constructor(razorpayDelegate: i1) : this(razorpayDelegate, RAZORPAY)

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return when (kind) {
            GPAY_RESPONSE -> {
                // The double-bang means a null request throws NullPointerException for this kind.
                val url = request!!.url.toString()
                var override = false
                // intent: links are replaced by their browser_fallback_url inside the WebView
                if (url.startsWith("intent")) {
                    try {
                        // A malformed intent URI throws URISyntaxException, which the empty catch
                        // swallows, leaving override false so the WebView loads the URL itself.
                        val parsedIntent: Intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        // Only an intent URI that carries the extra is overridden; one without it
                        // also returns false.
                        parsedIntent.getStringExtra("browser_fallback_url")?.let {
                            view!!.loadUrl(it)
                            override = true
                        }
                    } catch (ignored: URISyntaxException) {
                    }
                }
                override
            }
            BRIDELIA -> {
                Log.d(BRIDELIA_WEBVIEW_LOG, ": URl: ${request?.url}")
                // Loads the requested URL into this same view and returns true, so every
                // navigation stays inside this WebView.
                view?.loadUrl(request?.url.toString())
                true
            }
            else -> super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * The base request overload forwards to this String overload, so kinds that fall to super
     * there (RAZORPAY) are handled here on every API level.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        when (kind) {
            RAZORPAY -> {
                // Returning false lets the WebView load the URL with no action from this client.
                return false
            }

            BRIDELIA -> {
                Log.d(BRIDELIA_WEBVIEW_LOG, ": URl: $url")
                // A null url throws here, whereas the request overload passes a null URL on as
                // text.
                view.loadUrl(url!!)
                return true
            }

            else -> return super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * The OTP and 3DS kinds call super before hiding the keyboard, so the default work runs first
     * on each page start.
     */
    override fun onPageStarted(webView: WebView, url: String?, favicon: Bitmap?) {
        when (kind) {
            OTP_ASSIST_FRAGMENT -> {
                super.onPageStarted(webView, url, favicon)
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when a page starts.
                hideKeyboard((delegate as OtpAssistFragment).requireActivity())
            }
            OTP_ASSIST_ACTIVITY -> {
                super.onPageStarted(webView, url, favicon)
                hideKeyboard(delegate as PayUOtpAssistActivity)
            }
            THREEDS_FALLBACK -> {
                super.onPageStarted(webView, url, favicon)
                hideKeyboard(delegate as FallbackActivity)
            }
            RAZORPAY -> {
                // This branch does not call super; the tag is overwritten on each page start, so
                // it holds the latest started URL.
                webView.tag = url
                (delegate as i1).s(2)
            }
            else -> super.onPageStarted(webView, url, favicon)
        }
    }

    override fun onPageFinished(webView: WebView, url: String?) {
        when (kind) {
            GPAY_RESPONSE -> {
                super.onPageFinished(webView, url)
                val activity: Activity = delegate as GPayResponseActivity
                // The call is made only while the activity is neither finishing nor destroyed.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    com.microsoft.clarity.l.d.r(activity)
                }
            }
            OTP_ASSIST_FRAGMENT -> {
                super.onPageFinished(webView, url)
                hideKeyboard((delegate as OtpAssistFragment).requireActivity())
            }
            OTP_ASSIST_ACTIVITY -> {
                super.onPageFinished(webView, url)
                hideKeyboard(delegate as PayUOtpAssistActivity)
            }
            THREEDS_FALLBACK -> {
                super.onPageFinished(webView, url)
                hideKeyboard(delegate as FallbackActivity)
            }
            UPI_RESPONSE_ACTIVITY -> {
                super.onPageFinished(webView, url)
                val activity = delegate as PaymentResponseUpiSdkActivity
                val dialog: Dialog? = activity.o
                // The dialog is dismissed only if it is showing and the activity is still alive;
                // otherwise the field keeps its reference.
                if (dialog != null && dialog.isShowing && !activity.isDestroyed && !activity.isFinishing) {
                    activity.o?.dismiss()
                    // Clearing the field makes a later page finish see null and skip the
                    // dismissal.
                    activity.o = null
                }
            }
            UPI_RESPONSE_FRAGMENT -> {
                super.onPageFinished(webView, url)
                val fragment = delegate as PaymentResponseUpiSdkFragment
                val dialog: Dialog? = fragment.n
                // Unlike the activity branch, this check looks only at the dialog, not at the
                // host's lifecycle.
                if (dialog != null && dialog.isShowing) {
                    fragment.n?.dismiss()
                    fragment.n = null
                }
            }
            RAZORPAY -> {
                (delegate as i1).r(2, url)
            }
            BRIDELIA -> {
                val paymentModesFragment = delegate as WebPayModeFragment
                // The flag is set before t is called, so t always sees it as true.
                paymentModesFragment.s = true
                Log.d(BRIDELIA_WEBVIEW_LOG, ": ON Page Finished: $url")
                paymentModesFragment.t(webView, url)
            }
            else -> super.onPageFinished(webView, url)
        }
    }

    override fun onReceivedError(webView: WebView, errorCode: Int, description: String?, failingUrl: String?) {
        when (kind) {
            // Only the description and the value 2 are passed on; errorCode and failingUrl are
            // dropped for this kind.
            RAZORPAY -> (delegate as i1).f(2, description)
            else -> super.onReceivedError(webView, errorCode, description, failingUrl)
        }
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        when (kind) {
            // For BRIDELIA the resource is only logged, and super is not called.
            BRIDELIA -> Log.d(BRIDELIA_WEBVIEW_LOG, ": Load Resource: $url")
            else -> super.onLoadResource(view, url)
        }
    }

    // Hides the soft keyboard, using a throwaway view when nothing has focus
    private fun hideKeyboard(activity: Activity) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocus = activity.currentFocus
        // Flags 0 requests no special hide behavior.
        manager.hideSoftInputFromWindow((currentFocus ?: View(activity)).windowToken, 0)
    }

    /**
     * Kinds run from 3 to 10 with no gaps; a kind such as 2 matches no branch and gets default
     * behavior in every callback.
     */
    companion object {
        const val GPAY_RESPONSE: Int = 3
        const val OTP_ASSIST_FRAGMENT: Int = 4
        const val OTP_ASSIST_ACTIVITY: Int = 5
        const val THREEDS_FALLBACK: Int = 6
        const val UPI_RESPONSE_ACTIVITY: Int = 7
        const val UPI_RESPONSE_FRAGMENT: Int = 8
        const val RAZORPAY: Int = 9
        const val BRIDELIA: Int = 10
        const val BRIDELIA_WEBVIEW_LOG = "BRIDELIA_WEBVIEW"
    }
}
