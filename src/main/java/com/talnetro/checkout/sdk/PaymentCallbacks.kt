/*
 * Handles Volley results for the payment bottom sheet, and caseIndex chooses how a response is
 * read. Case 0 reads a configuration object and case 4 a plain array, and both fill the fragment's
 * wallet list. Case 2 starts a payment: it stores the transaction id and then finishes, opens an
 * action screen with status polling, or fails. Any other case treats the response as a status
 * update and records it in preferences. Errors for case 1 show the server message inline, while
 * other cases cancel polling and show a session-expired or failure sheet, with results passed back
 * through the fragment's fields, preferences editor and UI methods.
 */
package com.talnetro.checkout.sdk

import android.content.Intent
import android.view.View
import com.android.volley.Response
import com.android.volley.VolleyError
import com.talnetro.checkout.sdk.ViewModels.CallbackViewModel
import com.talnetro.checkout.sdk.dataclasses.WalletDataClass
import com.talnetro.checkout.sdk.paymentResult.PaymentResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A single instance can be passed as both listener and error listener, and caseIndex then picks
 * the branch in both methods.
 */
class PaymentCallbacks(
    val fragment: BottomSheetGridFragment,
    val caseIndex: Int
) : Response.Listener<Any?>, Response.ErrorListener {

    /**
     * Each branch casts the response to JSONObject or JSONArray, so the request this listener is
     * attached to must produce the type its caseIndex expects; a mismatch throws
     * ClassCastException.
     */
    override fun onResponse(response: Any?) {
        when (caseIndex) {
            0 -> {
                val obj = response as JSONObject
            try{
                // A missing field stops parsing at that entry. Wallets added before it stay in
                // walletList, and the sort and refresh steps below still run.
                val paymentMethods = obj.getJSONObject("configs").getJSONArray("paymentMethods")
                for (i in 0 until paymentMethods.length()) {
                    val key = paymentMethods.getJSONObject(i)
                    // Only entries whose type is exactly Wallet are kept; walletList is not
                    // cleared first, so entries are added onto whatever it already holds.
                    if (key.getString("type")=="Wallet"){
                        val title = key.getString("title")
                        var logoUrl = key.getString("logoUrl")
                        // Relative asset paths are made absolute by prefixing the API root, so
                        // /assets/x.png becomes the root followed by /assets/x.png; other URLs
                        // pass through unchanged.
                        if (logoUrl.startsWith("/assets"))
                            logoUrl= TalnetroCheckout.apiRoot()+key.getString("logoUrl")
                        val name = key.getString("brand")
                        val instrument = key.getString("instrumentTypeValue")
                        fragment.walletList.add(WalletDataClass(title, logoUrl, name, instrument))
                    }
                }
                } catch (e: Exception){}
                // Sorts by walletName and replaces the field with a new ArrayList, so any
                // reference to the old list held elsewhere no longer sees later changes.
                fragment.walletList = ArrayList(fragment.walletList.sortedWith(compareBy { it.walletName }))
                // Runs after the sort so the refreshed view gets the ordered list.
                fragment.refreshWalletList()
                fragment.showWallets()
                fragment.resetState()
            }

            2 -> {
                val responseObject = response as JSONObject
                // A missing transactionId throws here, before the try below, so this JSONException
                // is not caught by this branch.
                val transactionId = responseObject.getString("transactionId").toString()
                fragment.transactionId = transactionId
                // The same id is stored under both transactionId and operationId.
                fragment.prefsEditor.putString("transactionId", transactionId)
                fragment.prefsEditor.putString("operationId", transactionId)
                fragment.prefsEditor.apply()
                fragment.refreshViews()

                try {
                    // Extract status from the response object
                    val status = responseObject.getJSONObject("status").getString("status")

                    // Status must equal Approved exactly; any other value, including a different
                    // letter case, takes the pending path.
                    if (status == "Approved") {
                        // Show success dialog
                        PaymentSheetFragment().show(fragment.parentFragmentManager, "PaymentSuccessfulWithDetailsBottomSheet")
                        fragment.finishPayment()
                    } else {
                        // Handle the case when the status is not "Approved" (pending or other statuses)
                        fragment.binding.loadingAnimation.playAnimation()
                        fragment.binding.loadingAnimation.setRepeatCount(-1)
                        fragment.binding.filterCard.visibility = View.VISIBLE
                        fragment.binding.searchCard.visibility = View.GONE
                        fragment.showProgress()

                        // Check if the response contains actions
                        if (!responseObject.isNull("actions") && responseObject.getJSONArray("actions").length() != 0) {
                            // Extract action details from the response
                            val type = responseObject.getJSONArray("actions").getJSONObject(0).getString("type")

                            // Update preferences when the payment requires action
                            if (status.contains("RequiresAction", ignoreCase = true)) {
                                fragment.prefsEditor.putString("status", "RequiresAction")
                            }

                            // Only the first action is used: a type containing html supplies
                            // inline page markup from htmlPageString, any other supplies a url,
                            // and both are passed under the same url extra with type to tell them
                            // apart.
                            val urlString = if (type.contains("html", ignoreCase = true)) {
                                responseObject.getJSONArray("actions").getJSONObject(0).getString("htmlPageString")
                            } else {
                                responseObject.getJSONArray("actions").getJSONObject(0).getString("url")
                            }

                            // Start the OTP screen activity
                            val intent = Intent(fragment.requireContext(), OTPScreenWebView::class.java)
                            intent.putExtra("url", urlString)
                            intent.putExtra("type", type)
                            // Polling starts on an IO coroutine before the activity opens, and its
                            // Job is kept in statusJob so the status and error branches can cancel
                            // it.
                            fragment.statusJob = CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
                                StatusPollingJob(fragment).run(this)
                            }
                            // Request code 333 marks this action screen's result when it comes
                            // back to the fragment.
                            fragment.startActivityForResult(intent, 333)

                        } else {
                            // A non-approved status with no action counts as a failure: polling is
                            // cancelled and a failure sheet replaces the pending view.
                            fragment.statusJob?.cancel(null)
                            val reason = "Please retry using other payment method or try again in sometime"
                            fragment.resetState()
                            val dialog = PaymentFailureSheet(reason, 1)
                            dialog.show(fragment.parentFragmentManager, "FailureScreen")
                        }
                    }
                } catch (e: JSONException) {
                    // A missing status object or a missing action field lands here and shows an
                    // inline error instead of a sheet; view changes made before the throw remain.
                    fragment.binding.searchLayout.visibility = View.VISIBLE
                    fragment.binding.noteText.text = "Error requesting payment"
                }
            }

            4 -> {
                // Unlike case 0, this branch reads a bare array, has no try and does not sort, so
                // a missing field throws out of onResponse.
                val responseArray = response as JSONArray
                val balanceDetail = responseArray
                for (i in 0 until balanceDetail.length()) {
                    val key = balanceDetail.getJSONObject(i)
                    if (key.getString("type") == "Wallet") {
                        val title = key.getString("title")
                        var logoUrl = key.getString("logoUrl")
                        if (logoUrl.startsWith("/assets"))
                            logoUrl= TalnetroCheckout.apiRoot()+key.getString("logoUrl")
                        val name = key.getString("brand")
                        val instrument = key.getString("instrumentTypeValue")
                        fragment.walletList.add(WalletDataClass(title, logoUrl, name, instrument))
                    }
                }
                fragment.refreshWalletList()
                fragment.showWallets()
                fragment.resetState()
            }

            else -> {
                // Every caseIndex other than 0, 2 and 4 lands here and reads the response as a
                // status result.
                val responseObj = response as JSONObject
            try {
                    val status = responseObj.getString("status")
                val operationId = responseObj.getString("transactionId").toString()
                // Statuses are matched as case-insensitive substrings in this order, so a value
                // such as PAID_PENDING counts as paid.
                if (status.contains("Approved", ignoreCase = true) || status.contains("PAID", ignoreCase = true)) {
                        fragment.prefsEditor.putString("status", "Success")
                        fragment.prefsEditor.putString("amount", responseObj.getString("amount").toString())
                        fragment.prefsEditor.putString("transactionId", operationId)
                        fragment.prefsEditor.apply()
                        // UI steps run only while the fragment is attached, resumed and has not
                        // saved its state, because showing a dialog after state is saved throws;
                        // the preferences are written either way.
                        if (fragment.isAdded && fragment.isResumed && !fragment.isStateSaved) {
                            fragment.resetState()
                            val redirectIntentValue =
                                InstanceHolder
                                    .getInstance().callbackFunction
                            val apiResponse = CallbackViewModel.getInstance().callback
                            fragment.statusJob?.cancel(null)
                            PaymentSheetFragment().show(fragment.parentFragmentManager, "PaymentStatusBottomSheetWithDetails")
                            // Each external callback runs only if registered, and the host
                            // receives Success with the operation id as both ids.
                            if (redirectIntentValue != null) {
                                (redirectIntentValue.target as (PaymentResult) -> Unit).invoke(PaymentResult("Success", operationId, operationId))
                            }
                            if (apiResponse != null) {
                                (apiResponse.b_2 as () -> Unit).invoke()
                            }
                        }
                } else if (status.contains("RequiresAction", ignoreCase = true)){
                        // Only the stored status changes here; polling and the current view carry
                        // on as they are.
                        fragment.prefsEditor.putString("status", "RequiresAction")
                        fragment.prefsEditor.apply()
                } else if (status.contains("Processing", ignoreCase = true)){
                    // A Processing status is stored under the value Posted.
                    fragment.prefsEditor.putString("status", "Posted")
                    fragment.prefsEditor.apply()
                    } else if (status.contains("FAILED", ignoreCase = true) || status.contains("Rejected", ignoreCase = true)){
                    fragment.prefsEditor.putString("status", "Failed")
                    fragment.prefsEditor.apply()

                        // As in the success path, the failure sheet and cancellation are skipped
                        // when the fragment cannot show a dialog, though Failed is already stored.
                        if (fragment.isAdded && fragment.isResumed && !fragment.isStateSaved) {
                            fragment.statusJob?.cancel(null)
                            fragment.statusJob?.cancel(null)
                            fragment.statusJob?.cancel(null)
                            val reason = "Please retry using other payment method or try again in sometime"
                            fragment.resetState()
                            PaymentFailureSheet(reason, 1).show(fragment.parentFragmentManager, "FailureScreen")
                        }
                    }
                } catch (e: JSONException) {
                }

            }
        }
    }

    override fun onErrorResponse(error: VolleyError?) {
        when (caseIndex) {
            1 -> {
                // In case 1, an error without a response body changes nothing on screen.
                if (error != null) {
                    val networkResponse = error.networkResponse
                    if (networkResponse != null) {
                        networkResponse.data?.let { byteArray ->
                            val response = String(byteArray)
                            fragment.binding.searchLayout.visibility = View.VISIBLE
                            // The text becomes the server's message field, or null, which shows
                            // empty text, when the body is not JSON or has no message.
                            fragment.binding.noteText.text = try {
                                JSONObject(response).getString("message")
                            } catch (e: Exception) {
                                null
                            }
                            fragment.refreshViews()
                        }
                    }
                }
            }

            else -> {
                var isSessionExpired = false
                if (error != null) {
                    val networkResponse = error.networkResponse
                    if (networkResponse != null) {
                        networkResponse.data?.let { byteArray ->
                            val response = String(byteArray)
                            val errorMessage = try {
                                JSONObject(response).getString("message")
                            } catch (e: Exception) {
                                null
                            }
                            // Expiry is detected only by the word expired in the message, ignoring
                            // case; for example, Session Expired matches.
                            isSessionExpired =
                                errorMessage?.contains("expired", ignoreCase = true) == true
                                if (isSessionExpired) {
                                    fragment.statusJob?.cancel(null)
                                    val redirectIntentValue =
                                        InstanceHolder
                                            .getInstance().callbackFunction
                                    val apiResponse = CallbackViewModel.getInstance().callback
                                    // The host gets Expired with the stored transaction id, or
                                    // empty strings when none has been set yet.
                                    if (redirectIntentValue != null) {
                                        (redirectIntentValue.target as (PaymentResult) -> Unit).invoke(PaymentResult("Expired", fragment.transactionId ?: "", fragment.transactionId ?: ""))
                                    }
                                    if (apiResponse != null) {
                                        (apiResponse.b_2 as () -> Unit).invoke()
                                    }
                                    // The callbacks above fire whatever the fragment's state; only
                                    // showing the sheet depends on it.
                                    val dialog = SessionExpiredSheet(0)
                                    if (fragment.isAdded && fragment.isResumed && !fragment.isStateSaved) {
                                        dialog.show(fragment.parentFragmentManager, "SessionScreen")
                                    }
                                } else {
                                     // Any other error with a body cancels polling and shows the
                                     // generic failure sheet.
                                     fragment.statusJob?.cancel(null)
                                    val reason = "Please retry using other payment method or try again in sometime"
                                    if (fragment.isAdded && fragment.isResumed && !fragment.isStateSaved) {
                                        PaymentFailureSheet(reason, 1).show(fragment.parentFragmentManager, "FailureScreen")
                                    }
                                }
                        }
                    }
                }

                // Runs for every error outside case 1, including those with no response body,
                // which only refresh the views.
                fragment.refreshViews()
            }
        }
    }
}
