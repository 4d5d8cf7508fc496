package com.talnetro.checkout.sdk

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.customer.sdpay.Activities.CustomWebActivity
import com.customer.sdpay.Activities.CustomWebChromeClient
import com.customer.sdpay.Activities.WebActivity

/**
 * One client serves several hosts: kind picks the branch, and delegate must be the exact type that
 * branch casts to, or the first callback for it throws ClassCastException. A kind with no branch
 * gets plain WebViewClient behavior. The SDK kinds 3 to 10 (GPay, OTP assist, 3DS fallback, UPI
 * response, Razorpay, BrideLia) are in SdkWebViewClient.
 */
class DelegatingWebViewClient(
    val delegate: Any,
    val kind: Int,
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return when (kind) {
            SDPAY_WEB -> {
                view!!.url
                // Loads the URL explicitly and then returns true, so the WebView does not also
                // carry on with the navigation itself.
                view.loadUrl(request!!.url.toString())
                true
            }
            else -> super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * The base request overload forwards to this String overload, so kinds that fall to super
     * there (SDPAY_CUSTOM_WEB) are handled here on every API level.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        when (kind) {
            SDPAY_CUSTOM_WEB -> {
                // Every URL goes to an external ACTION_VIEW handler; returning true keeps this
                // WebView from navigating at all.
                val webActivity = (delegate as CustomWebChromeClient).activity

                val intent = Intent(Intent.ACTION_VIEW)

                intent.data = Uri.parse(url)

                try {
                    (webActivity as CustomWebActivity).startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(webActivity, "No UPI app found", Toast.LENGTH_SHORT).show()
                }
                return true
            }

            else -> return super.shouldOverrideUrlLoading(view, url)
        }
    }

    override fun onPageStarted(webView: WebView, url: String?, favicon: Bitmap?) {
        when (kind) {
            else -> super.onPageStarted(webView, url, favicon)
        }
    }

    override fun onPageFinished(webView: WebView, url: String?) {
        when (kind) {
            OTP_SCREEN -> {
                super.onPageFinished(webView, url)
                val otpScreen = delegate as OTPScreenWebView
                // The delayed task is posted only once, on the first finished page
                if (!otpScreen.delayedTaskPosted) {
                    // The flag is set before posting, so later finished pages never post the task
                    // again.
                    otpScreen.delayedTaskPosted = true
                    otpScreen.handler.postDelayed(otpScreen.delayedTask, otpScreen.delayMillis)
                }
                // A null URL never finishes the screen; any URL containing this substring does.
                if (url != null && url.contains("northwind")) {
                    otpScreen.finish()
                }
            }
            SDPAY_WEB -> {
                super.onPageFinished(webView, url)
                webView.url
                // Compares the WebView's current URL, not the url argument, ignoring case and
                // requiring an exact match; a match returns RESULT_OK with an empty intent.
                if (webView.url.equals("https://sdpay.in/", ignoreCase = true)) {
                    val intent = Intent()
                    val activity: Activity = delegate as WebActivity
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
            else -> super.onPageFinished(webView, url)
        }
    }

    override fun onReceivedError(view: WebView, webResourceRequest: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, webResourceRequest, error)
    }

    override fun onReceivedError(webView: WebView, errorCode: Int, description: String?, failingUrl: String?) {
        when (kind) {
            else -> super.onReceivedError(webView, errorCode, description, failingUrl)
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, errorCodeExceptions: SslError) {
        // The default handling cancels the load on any certificate error.
        super.onReceivedSslError(view, handler, errorCodeExceptions)
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        when (kind) {
            else -> super.onLoadResource(view, url)
        }
    }

    /**
     * Each kind value must be distinct; the constructor argument has to be one of these for a
     * branch to apply.
     */
    companion object {
        const val OTP_SCREEN: Int = 0
        const val SDPAY_CUSTOM_WEB: Int = 1
        const val SDPAY_WEB: Int = 2
    }
}
