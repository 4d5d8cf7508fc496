/*
 * Handles a click on the card form, with mode choosing the action: mode 0 closes the form unless a
 * progress indicator is showing, and any other mode validates the card and submits it. Submission
 * reads the input fields from the fragment's binding into the fragment's cardNumber, cardExpiry,
 * cvv and holderName properties, then shows inline errors or a toast for any value that is
 * missing. When every value is present, it builds a JSON body of browser data, card details and
 * shopper data taken from the fragment's shared preferences. It posts that body with ApiRequest to
 * baseUrl plus token, and while the request runs it swaps the proceed text for a spinning progress
 * bar and disables the button.
 */
package com.talnetro.checkout.sdk

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import java.util.Locale

class CardPaymentClickListener(private val fragment: CardFormFragment, private val mode: Int):
    View.OnClickListener {
    override fun onClick(view: View) {
        val binding = fragment.binding
        when (mode) {
            0 -> {
                // A click does nothing while either indicator is visible, so the form cannot be
                // dismissed while a submission started below is still showing its spinner.
                if (binding!!.progressBar.visibility == View.VISIBLE || binding!!.loadingView.visibility == View.VISIBLE) {
                } else {
                    fragment.dismissForm()
                }
                return
            }
            else -> {
                // The event is logged before any validation, so it is recorded even when the input
                // is later rejected.
                fragment.logEvent(fragment.requireContext(), "PAYMENT_INITIATED", fragment.eventData, "Card")
                // Errors left over from a previous attempt are hidden first, so only the problems
                // with the current input are shown.
                binding?.cardNumberErrorLayout?.visibility = View.INVISIBLE
                binding?.validityErrorLayout?.visibility = View.INVISIBLE
                binding?.cvvErrorLayout?.visibility = View.INVISIBLE
                // Spaces are stripped, so "4111 1111 1111 1111" is stored as "4111111111111111".
                fragment.cardNumber = fragment.binding?.cardNumberEditText?.text.toString().replace(" ", "")
                val validity = fragment.binding?.validityEditText?.text.toString()
                try {
                    // Expects MM/YY input: "08/27" gives month "08" from indices 0 to 2 and year
                    // "27" from indices 3 to 5, which becomes "2027-08". The character at index 2
                    // is not checked, and text shorter than five characters throws, which is
                    // caught below.
                    fragment.cardExpiry =
                        "20${validity.substring(3, 5)}-${validity.substring(0, 2)}" // Concatenate year and month
                } catch (e: Exception) {
                    fragment.binding?.validityErrorLayout?.visibility = View.VISIBLE
                    fragment.binding?.validityErrorText?.text = "Invalid Validity"
                    // An empty expiry marks the parse failure, and the check below then skips the
                    // remaining validation and the request.
                    fragment.cardExpiry = ""
                }
                if (fragment.cardExpiry!!.isNotEmpty()) {
                    fragment.cvv = fragment.binding?.cvvEditText?.text.toString()
                    fragment.holderName = fragment.binding?.holderNameEditText?.text.toString()

                    // Every check runs instead of stopping at the first failure, so all missing
                    // fields show their errors at once.
                    var shouldReturn = false
                    if (fragment.cardNumber.isNullOrEmpty()) {
                        fragment.binding?.cardNumberErrorLayout?.visibility = View.VISIBLE
                        fragment.binding?.cardNumberErrorText?.text = "Enter card number"
                        shouldReturn = true
                    }
                    if (fragment.cardExpiry.isNullOrEmpty()) {
                        fragment.binding?.validityErrorLayout?.visibility = View.VISIBLE
                        fragment.binding?.validityErrorText?.text = "Enter card validity"
                        shouldReturn = true
                    }
                    // The holder name has no inline error layout, so a missing name is reported
                    // with a toast.
                    if (fragment.holderName.isNullOrEmpty()) {
                        Toast.makeText(
                            fragment.requireContext(),
                            "Enter name on card",
                            Toast.LENGTH_SHORT
                        ).show()
                        shouldReturn = true
                    }
                    if (fragment.cvv.isNullOrEmpty()) {
                        fragment.binding?.cvvErrorLayout?.visibility = View.VISIBLE
                        fragment.binding?.cvvErrorText?.text = "Enter CVV"
                        shouldReturn = true
                    }

                    if (!shouldReturn) {
                        val context: Context = fragment.requireContext()

                        // Any job the fragment is still running is cancelled before the new
                        // request is sent.
                        fragment.job?.cancel(null)
                        val queue = ch.qos.logback.classic.jmx.AppRequestQueue.get(context)

                        // browserData collects the screen size from the display metrics, the
                        // default WebView user agent, the default locale and fixed values for the
                        // remaining fields.
                        val browserInfoData = org.json.JSONObject()
                        val data = org.json.JSONObject()
                        val webView = WebView(fragment.requireContext())
                        val userAgent = WebSettings.getDefaultUserAgent(fragment.requireContext())
                        val displayMetrics = fragment.resources.displayMetrics
                        val screenHeight = displayMetrics.heightPixels
                        val screenWidth = displayMetrics.widthPixels
                        browserInfoData.put("screenHeight", "$screenHeight")
                        browserInfoData.put("screenWidth", "$screenWidth")
                        browserInfoData.put("acceptHeader", "application/json")
                        browserInfoData.put("userAgentHeader", userAgent)
                        browserInfoData.put("browserLanguage", Locale.getDefault().toString())
                        // If no ipAddress is stored, the literal string "null" is sent, not a JSON
                        // null.
                        browserInfoData.put("ipAddress", fragment.sharedPreferences!!.getString("ipAddress", "null"))
                        browserInfoData.put("colorDepth", 24)
                        browserInfoData.put("javaEnabled", true)
                        browserInfoData.put("timeZoneOffSet", 330)
                        browserInfoData.put("packageId", fragment.requireActivity().packageName)

                        data.put("browserData", browserInfoData)

                        val instrumentDetails = org.json.JSONObject()
                        instrumentDetails.put("type", "card/plain")

                        val cardDetails = org.json.JSONObject()
                        cardDetails.put("number", fragment.cardNumber)
                        cardDetails.put("expiry", fragment.cardExpiry)
                        cardDetails.put("cvc", fragment.cvv)
                        cardDetails.put("holderName", fragment.holderName)

                        instrumentDetails.put("card", cardDetails)
                        data.put("instrumentDetails", instrumentDetails)

                        // Shopper details
                        val shopper = org.json.JSONObject()
                        // A preference that is not stored reads as null, and JSONObject.put with a
                        // null value leaves that key out of the shopper object.
                        shopper.put("email", fragment.sharedPreferences!!.getString("email", null))
                        shopper.put("firstName", fragment.sharedPreferences!!.getString("firstName", null))
                        shopper.put("gender", fragment.sharedPreferences!!.getString("gender", null))
                        shopper.put("lastName", fragment.sharedPreferences!!.getString("lastName", null))
                        shopper.put("phoneNumber", fragment.sharedPreferences!!.getString("phoneNumber", null))
                        shopper.put("uniqueReference", fragment.sharedPreferences!!.getString(
                                "uniqueReference", null
                            ))

                        // Add deliveryAddress if enabled
                        if (fragment.shippingEnabled) {
                            val deliveryAddress = org.json.JSONObject()
                            deliveryAddress.put("address1", fragment.sharedPreferences!!.getString("address1", null))
                            deliveryAddress.put("address2", fragment.sharedPreferences!!.getString("address2", null))
                            deliveryAddress.put("city", fragment.sharedPreferences!!.getString("city", null))
                            deliveryAddress.put("countryCode", fragment.sharedPreferences!!.getString(
                                    "countryCode", null
                                ))
                            deliveryAddress.put("postalCode", fragment.sharedPreferences!!.getString(
                                    "postalCode", null
                                ))
                            deliveryAddress.put("state", fragment.sharedPreferences!!.getString("state", null))
                            deliveryAddress.put("city", fragment.sharedPreferences!!.getString("city", null))
                            deliveryAddress.put("email", fragment.sharedPreferences!!.getString("email", null))
                            deliveryAddress.put("phoneNumber", fragment.sharedPreferences!!.getString(
                                    "phoneNumber", null
                                ))
                            deliveryAddress.put("countryName", fragment.sharedPreferences!!.getString(
                                    "countryName", null
                                ))
                            shopper.put("deliveryAddress", deliveryAddress)
                        }

                        data.put("shopper", shopper)

                        // The token is appended directly to baseUrl, with no separator added.
                        val paymentInternalUrl = fragment.baseUrl + fragment.token

                        // Two PaymentResponseListener instances, which differ only in mode, are
                        // passed as the request's two result callbacks.
                        val request = ApiRequest(
                            data,
                            fragment,
                            paymentInternalUrl,
                            PaymentResponseListener(fragment, 0),
                            PaymentResponseListener(fragment, 1)
                        )
                        // With Volley's DefaultRetryPolicy, this waits up to 100000 ms for one
                        // attempt and makes 0 retries, so a request that times out is not sent
                        // again.
                        request.retryPolicy = com.android.volley.DefaultRetryPolicy(100000, 0, 1f)

                        queue.add(request)

                        // Making the progress bar visible here also makes the mode 0 branch ignore
                        // close clicks until something hides it again.
                        fragment.binding?.proceedText?.visibility = View.INVISIBLE
                        fragment.binding?.progressBar?.visibility = View.VISIBLE

                        // Animate the progressBar
                        val rotateAnimation: ObjectAnimator = ObjectAnimator.ofFloat(
                            fragment.binding?.progressBar, "rotation", 0f, 360f
                        )
                        rotateAnimation.duration = 3000 // Duration for one rotation
                        rotateAnimation.repeatCount = ObjectAnimator.INFINITE // Infinite rotation

                        // Disabling the button stops a second submission while this one is
                        // pending, and the animation is not stopped in this method.
                        fragment.binding?.proceedButton?.isEnabled = false

                        rotateAnimation.start()

                    }
                }
            }
        }
    }
}
