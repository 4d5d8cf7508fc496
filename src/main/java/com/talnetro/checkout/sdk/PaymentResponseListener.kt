/*
 * Handles Volley callbacks for a CardFormFragment's card payment. Kind 0 reads the first payment
 * response: it restores the proceed button, saves the transaction id in prefs, and then shows a
 * failure sheet, shows a success sheet, or opens OTPScreenWebView while a background job runs
 * fetchStatusAndReason. Any other kind reads a status poll result: it records the status in prefs
 * and, on a final outcome, shows a sheet and invokes the payment and close callbacks. The
 * fragment's pollJob, prefsEditor and transactionId are shared across these paths, and each final
 * outcome cancels pollJob.
 */
package com.talnetro.checkout.sdk

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieDrawable
import com.android.volley.Response
import com.android.volley.VolleyError
import com.talnetro.checkout.sdk.ViewModels.CloseListenerHolder
import com.talnetro.checkout.sdk.paymentResult.PaymentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import kotlin.text.contains
import kotlin.text.startsWith
import kotlin.text.substringAfter

// kind 0 handles the payment request response, any other kind the status poll response
class PaymentResponseListener(
    val fragment: CardFormFragment,
    val kind: Int
) : Response.Listener<Any>, Response.ErrorListener {

    /**
     * The response is cast to JSONObject outside the try blocks, so a non-object response throws
     * instead of being ignored.
     */
    override fun onResponse(response: Any) {
        when (kind) {
            0 -> {
                val f = fragment
                val res = response as JSONObject
                // The button is restored before any parsing, so it is enabled again even when the
                // JSON below is missing a field.
                f.binding.progressBar.visibility = View.INVISIBLE
                f.binding.buttonText.setTextColor(ContextCompat.getColor(f.requireContext(), android.R.color.white))

                f.binding.buttonText.visibility = View.VISIBLE
                f.binding.buttonLayout.setBackgroundResource(R.drawable.button_bg)
                // mutate() keeps the tint from reaching other views that share the drawable.
                // Color.parseColor throws on a malformed stored color.
                f.binding.buttonLayout.background.mutate().setTint(
                    Color.parseColor(f.prefs.getString("primaryButtonColor", "#000000"))
                )
                f.binding.proceedButton.isEnabled = true
                try {
                    val gson: Gson = GsonBuilder().setPrettyPrinting().create()
                    val json: String = gson.toJson(res) // pretty print
                    // A missing status, reasonCode, reason or transactionId throws JSONException.
                    // The empty catch then leaves only the restored button, with no sheet.
                    val paymentStatus = res.getJSONObject("status").getString("status")
                    val reasonCode = res.getJSONObject("status").getString("reasonCode")
                    val reason = res.getJSONObject("status").getString("reason")
                    // The same id is stored under both transactionId and operationId.
                    fragment.transactionId = res.getString("transactionId").toString()
                    fragment.prefsEditor.putString("transactionId", fragment.transactionId)
                    fragment.prefsEditor.putString("operationId", fragment.transactionId)
                    fragment.prefsEditor.apply()
                    // Matching ignores case and is checked before RequiresAction and Approved, so
                    // a rejected payment never reaches the web view.
                    if (paymentStatus.contains("Rejected", true)) {
                        var displayReason: String =
                            "Please retry using other payment method or try again in sometime"
                        // Example: reasonCode "UF01" with reason "Card: Insufficient funds" shows
                        // " Insufficient funds", leading space kept. A reason with no colon is
                        // shown whole.
                        if (reasonCode.startsWith("uf", true))
                            displayReason = reason.substringAfter(":")
                        fragment.pollJob?.cancel()
                        val dialogFragment = PaymentFailureSheet(displayReason, 1)
                        dialogFragment.show(fragment.parentFragmentManager, "FailureScreen")

                    } else {

                        // Only the first action is read. It is read on first use, so an empty
                        // actions array does not stop the Approved path.
                        val type by lazy { res.getJSONArray("actions").getJSONObject(0).getString("type") }
                        // This only stages the status. It is committed by the apply after the
                        // branches.
                        if (paymentStatus.contains("RequiresAction", true)) {
                            fragment.prefsEditor.putString("status", "RequiresAction")

                        }
                        val url by lazy {
                            // A type containing "html" in any case reads htmlPageString instead of
                            // url.
                            if (type.contains("html", true))
                                res.getJSONArray("actions").getJSONObject(0).getString("htmlPageString")
                            else
                                res.getJSONArray("actions").getJSONObject(0).getString("url")
                        }
                        if (paymentStatus.contains("Approved", true)) {
                            val dialogFragment: BottomSheetDialogFragment =
                                PaymentSheetFragment()
                            dialogFragment.show(
                                fragment.parentFragmentManager,
                                "PaymentStatusBottomSheetWithDetails"
                            )

                            fragment.onPaymentApproved()
                        } else {
                            // Every status other than Approved comes here, including
                            // RequiresAction and unknown ones.
                            val intent = Intent(fragment.requireContext(), OTPScreenWebView::class.java)
                            // Reading url forces both lazy values. With no actions this throws
                            // before the overlay or the poll starts.
                            intent.putExtra("url", url)
                            intent.putExtra("type", type)
                            fragment.binding.loadingAnimation.playAnimation()
                            fragment.binding.loadingAnimation.repeatCount = LottieDrawable.INFINITE
                            fragment.binding.loadingOverlay.visibility = View.VISIBLE
                            fragment.binding.contentLayout.visibility = View.INVISIBLE
                            fragment.showLoadingState()
                            // The job runs on the IO dispatcher in a new scope not tied to the
                            // fragment's lifecycle, so it lasts until a cancel elsewhere or until
                            // fetchStatusAndReason returns.
                            fragment.pollJob = CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
                                fragment.fetchStatusAndReason()
                            }
                            // The poll is launched before the activity starts, so status checks
                            // run while the user is in the web view.
                            fragment.startActivity(intent)
                        }
                    }
                    fragment.prefsEditor.apply()
                } catch (e: JSONException) {
                }

            }
            else -> {
                // A status poll response: here status is a top-level string, not nested as in kind
                // 0.
                val res = response as JSONObject
                try {
                    val paymentStatus = res.getString("status")
                    val transactionId = res.getString("transactionId").toString()
                    // Either "Approved" or "PAID", in any case, counts as success.
                    if (paymentStatus.contains("Approved", true) || paymentStatus.contains(
                            "PAID",
                            true
                        )
                    ) {
                        fragment.prefsEditor.putString("status", "Success")
                        // A missing amount throws after status is already staged but before apply,
                        // so that staged value stays pending in the editor.
                        fragment.prefsEditor.putString("amount", res.getString("amount").toString())
                        fragment.prefsEditor.putString("transactionId", transactionId)
                        fragment.prefsEditor.apply()
                        // Prefs are written whatever the UI state. The sheet, the callbacks and
                        // the poll cancel wait until the fragment is added, resumed and has not
                        // saved its state, so the dialog is never shown after state loss.
                        // Otherwise pollJob keeps running.
                        if (fragment.isAdded && fragment.isResumed && !fragment.isStateSaved) {
                            fragment.removeLoadingState()

                            val onPaymentListener: com.customer.sdpay.Utils.SelectionListenerDispatcher? =
                                InstanceHolder.getInstance().callbackFunction
                            val onPaymentCloseListener: androidx.appcompat.app.SharedListener? =
                                CloseListenerHolder.getInstance().closeCallback
                            fragment.pollJob?.cancel()

                            val dialogFragment: BottomSheetDialogFragment =
                                PaymentSheetFragment()
                            dialogFragment.show(
                                fragment.parentFragmentManager,
                                "PaymentStatusBottomSheetWithDetails"
                            )
                            // The payment callback gets "Success", with the transaction id in both
                            // id positions, and runs after the sheet is shown and before the close
                            // callback.
                            if (onPaymentListener != null) {
                                (onPaymentListener.target as (PaymentResult) -> Unit).invoke(
                                    PaymentResult(
                                        "Success",
                                        transactionId,
                                        transactionId
                                    )
                                )
                            }
                            if (onPaymentCloseListener != null) {
                                (onPaymentCloseListener.b_2 as () -> Unit).invoke()
                            }
                        }
                    } else if (paymentStatus.contains("RequiresAction", true)) {
                        // RequiresAction and Processing ("Posted") only record the status, and the
                        // poll keeps going. A status matching no branch changes nothing.
                        fragment.prefsEditor.putString("status", "RequiresAction")
                        fragment.prefsEditor.apply()
                    } else if (paymentStatus.contains("Processing", true)) {
                        fragment.prefsEditor.putString("status", "Posted")
                        fragment.prefsEditor.apply()
                    } else if (paymentStatus.contains("FAILED", true) || paymentStatus.contains("Rejected", true)) {
                        fragment.prefsEditor.putString("status", "Failed")
                        fragment.prefsEditor.apply()
                        if (fragment.isAdded && fragment.isResumed && !fragment.isStateSaved) {
                            fragment.removeLoadingState()
                            fragment.pollJob?.cancel()
                            val dialogFragment = PaymentFailureSheet(
                                "Please retry using other payment method or try again in sometime",
                                1
                            )
                            dialogFragment.show(
                                fragment.parentFragmentManager,
                                "FailureScreen"
                            )
                        }
                    }
                } catch (e: JSONException) {
                }
            }
        }
    }

    /**
     * Both kinds share this handler. The kind field is not read here.
     */
    override fun onErrorResponse(error: VolleyError?) {
        val f = fragment
        // An error with no response body leaves response empty and leads to the generic failure
        // sheet.
        val data = error?.networkResponse?.data
        val response = if (data != null) String(data, Charsets.UTF_8) else ""
        var errorMessage: String? = null
        try {
            // Building a JSONObject from an empty or non-JSON body throws, and the catch leaves
            // errorMessage null.
            val errorObject = JSONObject(response)
            errorMessage = errorObject.getString("message")
        } catch (e: Exception) {
        }

        // Only a message containing "expired", in any case, takes this path.
        if (errorMessage?.contains("expired", true) == true) {
            f.pollJob?.cancel()
            val onPaymentListener: com.customer.sdpay.Utils.SelectionListenerDispatcher? =
                InstanceHolder.getInstance().callbackFunction
            val onPaymentCloseListener: androidx.appcompat.app.SharedListener? =
                CloseListenerHolder.getInstance().closeCallback
            // The result carries "Expired" and falls back to "" when transactionId was never set.
            if (onPaymentListener != null) {
                (onPaymentListener.target as (PaymentResult) -> Unit).invoke(
                    PaymentResult(
                        "Expired",
                        f.transactionId ?: "",
                        f.transactionId ?: ""
                    )
                )
            }
            if (onPaymentCloseListener != null) {
                (onPaymentCloseListener.b_2 as () -> Unit).invoke()
            }
            // Listeners are notified whether or not the sheet can be shown. The sheet needs the
            // fragment added with its state not yet saved.
            if (f.isAdded && !f.isStateSaved) {
                val dialogFragment: BottomSheetDialogFragment = SessionExpiredSheet(0)
                dialogFragment.show(f.parentFragmentManager, "SessionScreen")
            }
        } else {
            // Every other error, including a missing or unreadable body, ends the poll and shows
            // the generic failure sheet.
            f.pollJob?.cancel()
            val dialogFragment =
                PaymentFailureSheet(
                    "Please retry using other payment method or try again in sometime",
                    1
                )
            dialogFragment.show(f.parentFragmentManager, "FailureScreen")
        }
    }
}
