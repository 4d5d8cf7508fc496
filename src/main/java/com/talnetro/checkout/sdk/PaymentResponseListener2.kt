/*
 * Handles Volley responses and errors for BottomSheetListFragment, and mode chooses how each one
 * is read. Mode 0 starts a payment, modes 2 and 3 fill the fragment's bankList with NetBanking
 * entries, and any other mode reads a payment status. A mode 0 response that needs user action
 * opens OTPScreenWebView and launches paymentJob, which polls the status endpoint every 3 s with
 * new mode 4 listeners. Those status responses end the flow by cancelling paymentJob and showing a
 * success or failure sheet. Outcomes are stored through the fragment's prefsEditor, and success
 * and expiry are also passed to the modelManager and CallbackSingleton callbacks. Errors in mode 1
 * read the server's message; errors in any other mode only show a toast.
 */
package com.talnetro.checkout.sdk

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.android.volley.Response
import com.android.volley.VolleyError
import com.talnetro.checkout.sdk.ViewModels.CallbackSingleton
import com.talnetro.checkout.sdk.dataclasses.NetbankingDataClass
import com.talnetro.checkout.sdk.paymentResult.PaymentResult
import com.google.gson.GsonBuilder
import org.json.JSONException
import kotlinx.coroutines.launch

// mode tells which request of the fragment this listener answers
class PaymentResponseListener2(
    val paymentFragment: BottomSheetListFragment,
    val mode: Int
) : Response.Listener<Any>, Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError?) {
        when (mode) {
            1 -> {
                // Only errors that carry a response body are handled here. An error without
                // networkResponse data shows no sheet, and only the loader is hidden below.
                error?.networkResponse?.data?.let { byteArray ->
                    val errorBody = String(byteArray, Charsets.UTF_8)

                    // A body that is not JSON, or has no message field, gives null, which falls
                    // through to the general failure sheet.
                    val errorMessage = try {
                        org.json.JSONObject(errorBody).getString("message")
                    } catch (e: Exception) {
                        null
                    }

                    // A message containing expired, in any letter case, ends the session: the
                    // result is reported as Expired, polling is cancelled, and the expired-session
                    // sheet is shown.
                    if (errorMessage?.contains("expired", ignoreCase = true) == true) {
                        val modelManager = InstanceHolder.getInstance().modelManager
                        val onFailureCallback =
                            CallbackSingleton.getInstance().onFailureCallback

                        modelManager?.let {
                            // transactionId may still be unset, in which case an empty string is
                            // reported for both ids.
                            val transactionId = paymentFragment.transactionId.orEmpty()
                            (it.target as (PaymentResult) -> Unit).invoke(
                                PaymentResult("Expired", transactionId, transactionId)
                            )
                        }

                        onFailureCallback?.let { (it.b_2 as () -> Unit).invoke() }
                        paymentFragment.paymentJob?.cancel()
                        SessionExpiredSheet(0).show(
                            paymentFragment.parentFragmentManager,
                            "SessionScreen"
                        )
                    } else {
                        paymentFragment.paymentJob?.cancel()
                        PaymentFailureSheet("Please retry using other payment method or try again in sometime", 1).show(
                            paymentFragment.parentFragmentManager,
                            "FailureScreen"
                        )
                    }
                }
                paymentFragment.hideLoader()

            }

            else -> {
                // Errors in every other mode, including each failed status poll, only show a
                // toast; the polling loop keeps running.
                val toast = Toast.makeText(
                    paymentFragment.requireContext(),
                    "Fail to get response",
                    Toast.LENGTH_SHORT
                )
                toast.show()
            }
        }
    }

    override fun onResponse(response: Any) {
        when (mode) {
            0 -> {
                // The loader is hidden before parsing, so it does not stay on screen when parsing
                // fails.
                val responseObject = response as org.json.JSONObject
                paymentFragment.hideLoader()

                try {
                    val responseAsString =
                        GsonBuilder().setPrettyPrinting().create().toJson(responseObject)

                    // The id is stored under both transactionId and operationId and applied at
                    // once, before the status is read.
                    val transactionId = responseObject.getString("transactionId").toString()

                    paymentFragment.transactionId = transactionId
                    paymentFragment.prefsEditor!!.putString("transactionId", transactionId)
                    paymentFragment.prefsEditor!!.putString("operationId", transactionId)
                    paymentFragment.prefsEditor!!.apply()

                    val statusObject = responseObject.getJSONObject("status")
                    val statusValue = statusObject.getString("status")

                    when {
                        // Only an exact Approved counts as immediate success here, unlike the
                        // case-insensitive matching used for status polls.
                        statusValue == "Approved" -> {
                            PaymentSheetFragment().show(
                                paymentFragment.parentFragmentManager,
                                "PaymentSuccessfulWithDetailsBottomSheet"
                            )
                            paymentFragment.closeSheet()
                        }

                        else -> {
                            paymentFragment.binding!!.lottieAnimationView.playAnimation()
                            // A repeat count of -1 keeps the animation looping while the bank page
                            // is open and polling runs.
                            paymentFragment.binding!!.lottieAnimationView.setRepeatCount(-1)

                            paymentFragment.binding?.loadingLayout?.visibility = View.VISIBLE
                            paymentFragment.binding?.contentLayout?.visibility = View.GONE
                            paymentFragment.showActions()

                            // A response with no actions gives the user nothing to complete, so
                            // the payment is treated as failed and polling is stopped.
                            if (responseObject.isNull("actions") || responseObject.getJSONArray("actions")
                                    .length() == 0
                            ) {
                                paymentFragment.paymentJob?.cancel()
                                paymentFragment.stopPolling()
                                PaymentFailureSheet(
                                    "Please retry using other payment method or try again in sometime",
                                    1
                                ).show(paymentFragment.parentFragmentManager, "FailureScreen")
                            } else {
                                // Only the first action in the array is used.
                                val type =
                                    responseObject.getJSONArray("actions").getJSONObject(0).getString("type")
                                if (statusValue.contains(
                                        "RequiresAction",
                                        true
                                    )
                                ) {
                                    paymentFragment.prefsEditor!!.putString(
                                        "status",
                                        "RequiresAction"
                                    )
                                }

                                // For an html action, the page markup from htmlPageString is
                                // passed under the url extra; for any other action type, the
                                // action's url field is passed.
                                val url = when {
                                    type.contains("html", true) ->
                                        responseObject.getJSONArray("actions")
                                            .getJSONObject(0)
                                            .getString("htmlPageString")

                                    else ->
                                        responseObject.getJSONArray("actions")
                                            .getJSONObject(0)
                                            .getString("url")
                                }

                                val intent = Intent(
                                    paymentFragment.requireContext(),
                                    OTPScreenWebView::class.java
                                ).apply {
                                    putExtra("url", url)
                                    putExtra("type", type)
                                }

                                // Any earlier job is cancelled first, so only one loop polls at a
                                // time.
                                paymentFragment.paymentJob?.cancel()
                                paymentFragment.paymentJob =
                                    kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
                                        // Status of the payment every 3 s while the bank page is open.
                                        while (coroutineContext[kotlinx.coroutines.Job]?.isActive != false && paymentFragment.isAdded) {
                                            // The first poll is sent 3 s after launch. The loop
                                            // ends when paymentJob is cancelled, because delay
                                            // then stops the coroutine, or when the fragment is no
                                            // longer added.
                                            kotlinx.coroutines.delay(3000L)
                                            // Method 0 is GET in Volley. The request has no body
                                            // and goes to baseUrl + token + /status, and each poll
                                            // gets new mode 4 listeners.
                                            paymentFragment.requestQueue.add(
                                                com.android.volley.toolbox.JsonObjectRequest(
                                                    0,
                                                    paymentFragment.baseUrl + paymentFragment.token + "/status",
                                                    null,
                                                    PaymentResponseListener2(paymentFragment, 4) as Response.Listener<org.json.JSONObject>,
                                                    PaymentResponseListener2(paymentFragment, 4)
                                                )
                                            )
                                        }
                                    }

                                // The web view starts after polling has begun, so status checks
                                // run while the user is on the bank page; 333 is the request code
                                // for its result.
                                paymentFragment.startActivityForResult(intent, 333)
                            }
                        }
                    }
                    // This apply commits the RequiresAction status put above, which the earlier
                    // apply did not include.
                    paymentFragment.prefsEditor!!.apply()
                } catch (e: JSONException) {

                    // A missing or wrongly typed field anywhere above ends up here and shows an
                    // error message in the sheet.
                    paymentFragment.binding?.errorLayout?.visibility = View.VISIBLE
                    paymentFragment.binding?.errorTextView?.text = "Error requesting payment"
                }
            }

            2 -> {
                // Mode 2 reads a plain array of payment instruments and keeps only those of type
                // NetBanking.
                val responseArray = response as org.json.JSONArray

                for (i in 0 until responseArray.length()) {
                    val item = responseArray.getJSONObject(i)
                    if (item.getString("type") == "NetBanking") {
                        val title = item.getString("title")
                        // A logoUrl starting with /assets gets TalnetroCheckout.apiRoot() put in
                        // front of it; any other value is used as given.
                        val logoUrl =
                            if (item.getString("logoUrl")
                                    .startsWith("/assets")
                            ) TalnetroCheckout.apiRoot() + item.getString("logoUrl")
                            else item.getString("logoUrl")

                        val brand = item.getString("brand")
                        val instrumentTypeValue = item.getString("instrumentTypeValue")

                        val bank = NetbankingDataClass(title, logoUrl, brand, instrumentTypeValue)
                        // Entries are appended to whatever bankList already holds.
                        paymentFragment.bankList.add(bank)

                    }
                }
                // refreshList, stopPolling and setupViews run once, after the whole array has been
                // read.
                paymentFragment.refreshList()
                paymentFragment.stopPolling()
                paymentFragment.setupViews()
            }

            3 -> {
                val response2 = response as org.json.JSONObject
                try {
                    // Mode 3 reads the same fields from configs.paymentMethods inside an object.
                    val paymentMethods =
                        response2.getJSONObject("configs").getJSONArray("paymentMethods")

                    for (i in 0 until paymentMethods.length()) {
                        val paymentMethod = paymentMethods.getJSONObject(i)

                        if (paymentMethod.getString("type") == "NetBanking") {
                            val title = paymentMethod.getString("title")
                            val logoUrl =
                                if (paymentMethod.getString("logoUrl").startsWith("/assets"))
                                    TalnetroCheckout.apiRoot() + paymentMethod.getString("logoUrl")
                                else
                                    paymentMethod.getString("logoUrl")

                            val brand = paymentMethod.getString("brand")
                            val instrumentTypeValue = paymentMethod.getString("instrumentTypeValue")

                            val bankItem = NetbankingDataClass(
                                bankName = title,
                                bankImage = logoUrl,
                                bankBrand = brand,
                                bankInstrumentTypeValue = instrumentTypeValue
                            )

                            paymentFragment.bankList.add(bankItem)
                            // After each added bank, the list is sorted with i(7) and replaced by
                            // a new ArrayList, so the bankList reference changes on every match.
                            paymentFragment.bankList = paymentFragment.bankList
                                .sortedWith(androidx.coordinatorlayout.widget.i(7))
                                .toCollection(ArrayList())
                        }
                    }
                    // Any exception, such as a missing key, skips these three calls and leaves
                    // bankList holding the entries added before it.
                    paymentFragment.refreshList()
                    paymentFragment.stopPolling()
                    paymentFragment.setupViews()
                } catch (e: Exception) {
                }
            }

            else -> {
                // Status matching is case-insensitive substring search, checked in order:
                // Approved/PAID, RequiresAction, Processing, FAILED or Rejected. Any other status
                // changes nothing.
                val statusResponse = response as org.json.JSONObject
                try {
                    // Status and transactionId must both be present. Otherwise the JSONException
                    // is ignored, nothing changes, and the next poll tries again.
                    val status = statusResponse.getString("status")
                    val transactionId = statusResponse.getString("transactionId").toString()

                    // The success outcome is saved before the guard below, so it is stored even
                    // when the fragment cannot show a sheet yet.
                    if (status.contains("Approved", true) || status.contains("PAID", true)) {
                        paymentFragment.prefsEditor!!.putString("status", "Success")
                        paymentFragment.prefsEditor!!.putString(
                            "amount",
                            statusResponse.getString("amount").toString()
                        )
                        paymentFragment.prefsEditor!!.putString("transactionId", transactionId)
                        paymentFragment.prefsEditor!!.apply()

                        // Showing a sheet after the fragment's state is saved would throw, so the
                        // sheet waits instead. Polling keeps running, and a later response with
                        // the same status tries again once the fragment is resumed.
                        if (paymentFragment.isAdded && paymentFragment.isResumed && !paymentFragment.isStateSaved) {
                            paymentFragment.stopPolling()
                            val modelManager = InstanceHolder.getInstance().modelManager
                            val onFailureCallback =
                                CallbackSingleton.getInstance().onFailureCallback
                            paymentFragment.paymentJob?.cancel()
                            PaymentSheetFragment().show(
                                paymentFragment.parentFragmentManager,
                                "PaymentStatusBottomSheetWithDetails"
                            )
                            // The success result carries the transaction id in both id positions.
                            // The b_2 function of onFailureCallback is then invoked, as in the
                            // expired path of onErrorResponse.
                            modelManager?.let {
                                (it.target as (PaymentResult) -> Unit).invoke(
                                    PaymentResult("Success", transactionId, transactionId)
                                )
                            }
                            onFailureCallback?.let { (it.b_2 as () -> Unit).invoke() }
                        }
                    } else if (status.contains("RequiresAction", true)) {
                        // RequiresAction and Processing only update the stored status, and polling
                        // goes on.
                        paymentFragment.prefsEditor!!.putString("status", "RequiresAction")
                        paymentFragment.prefsEditor!!.apply()
                    } else if (status.contains("Processing", true)) {
                        // Processing is stored under the status value Posted.
                        paymentFragment.prefsEditor!!.putString("status", "Posted")
                        paymentFragment.prefsEditor!!.apply()
                    } else if (status.contains("FAILED", true) || status.contains("Rejected", true)) {
                        paymentFragment.prefsEditor!!.putString("status", "Failed")
                        paymentFragment.prefsEditor!!.apply()

                        // The same guard as for success applies here. A failed outcome calls
                        // neither the modelManager nor the CallbackSingleton callback.
                        if (paymentFragment.isAdded && paymentFragment.isResumed && !paymentFragment.isStateSaved) {
                            paymentFragment.stopPolling()
                            paymentFragment.paymentJob?.cancel()
                            paymentFragment.paymentJob?.cancel()
                            paymentFragment.paymentJob?.cancel()
                            PaymentFailureSheet(
                                "Please retry using other payment method or try again in sometime",
                                1
                            ).show(paymentFragment.parentFragmentManager, "FailureScreen")
                        }
                    }
                } catch (e: JSONException) {
                }
            }
        }

    }


}
