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

// mode tells which request of the fragment this listener answers
class PaymentResponseListener2(
    val paymentFragment: BottomSheetListFragment,
    val mode: Int
) : Response.Listener<Any>, Response.ErrorListener {

    /**
     * Only mode 1 reads the error body. Other modes show a short toast and leave the loader as it
     * is.
     */
    override fun onErrorResponse(error: VolleyError?) {
        when (mode) {
            1 -> {
                // With no response body, for example on a timeout, neither sheet is shown and only
                // the loader is hidden.
                error?.networkResponse?.data?.let { byteArray ->
                    val errorBody = String(byteArray, Charsets.UTF_8)

                    // A body that fails to parse or lacks "message" gives null and falls through
                    // to the generic failure sheet, not the expired one.
                    val errorMessage = try {
                        org.json.c(errorBody).h("message")
                    } catch (e: Exception) {
                        null
                    }

                    // This is a case-insensitive substring match, so any message containing
                    // "expired" takes the session-expired path.
                    if (errorMessage?.contains("expired", ignoreCase = true) == true) {
                        val modelManager = InstanceHolder.getInstance().modelManager
                        val onFailureCallback =
                            CallbackSingleton.getInstance().onFailureCallback

                        // The transaction id fills both id slots of the result. An unset id
                        // becomes an empty string.
                        modelManager?.let {
                            val transactionId = paymentFragment.transactionId.orEmpty()
                            (it.b as (PaymentResult) -> Unit).invoke(
                                PaymentResult("Expired", transactionId, transactionId)
                            )
                        }

                        onFailureCallback?.let { (it.b_2 as () -> Unit).invoke() }
                        // This cancels the job started when the action screen opened in mode 0. It
                        // is null if none was started.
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
                // This runs for every mode-1 error, including ones with no body.
                paymentFragment.hideLoader()

            }

            else -> {
                val toast = Toast.makeText(
                    paymentFragment.requireContext(),
                    "Fail to get response",
                    Toast.LENGTH_SHORT
                )
                toast.show()
            }
        }
    }

    /**
     * The mode decides the expected response shape. Mode 2 gets an array and every other mode an
     * object. Each cast runs outside its try block, so the response type must match the mode.
     */
    override fun onResponse(response: Any) {
        when (mode) {
            0 -> {
                val responseObject = response as org.json.c
                paymentFragment.hideLoader()

                try {
                    val responseAsString =
                        GsonBuilder().setPrettyPrinting().create().toJson(responseObject)

                    // The same id is stored under both "transactionId" and "operationId".
                    val transactionId = responseObject.h("transactionId").toString()

                    paymentFragment.transactionId = transactionId
                    paymentFragment.prefsEditor!!.putString("transactionId", transactionId)
                    paymentFragment.prefsEditor!!.putString("operationId", transactionId)
                    // Applied here so the ids are saved even if reading the status below throws.
                    paymentFragment.prefsEditor!!.apply()

                    val statusObject = responseObject.f("status")
                    val statusValue = statusObject.h("status")

                    // Only the exact string "Approved" counts as success here. The polling branch
                    // below also accepts case-insensitive "Approved" or "PAID" as substrings.
                    when {
                        statusValue == "Approved" -> {
                            PaymentSheetFragment().show(
                                paymentFragment.parentFragmentManager,
                                "PaymentSuccessfulWithDetailsBottomSheet"
                            )
                            paymentFragment.closeSheet()
                        }

                        else -> {
                            paymentFragment.binding!!.lottieAnimationView.h()
                            // A repeat count of -1 loops the animation until it is stopped.
                            paymentFragment.binding!!.lottieAnimationView.setRepeatCount(-1)

                            paymentFragment.binding?.loadingLayout?.visibility = View.VISIBLE
                            paymentFragment.binding?.contentLayout?.visibility = View.GONE
                            paymentFragment.showActions()

                            // A missing or empty actions array leaves no next step, so the payment
                            // is treated as failed and polling stops.
                            if (responseObject.j("actions") || responseObject.e("actions")
                                    .f() == 0
                            ) {
                                paymentFragment.paymentJob?.cancel()
                                paymentFragment.stopPolling()
                                PaymentFailureSheet(
                                    "Please retry using other payment method or try again in sometime",
                                    1
                                ).show(paymentFragment.parentFragmentManager, "FailureScreen")
                            } else {
                                // Only the first action is used.
                                val type =
                                    responseObject.e("actions").d(0).h("type")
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

                                // HTML action types send the page markup itself under the "url"
                                // extra, and others send a real URL. OTPScreenWebView tells them
                                // apart by the "type" extra.
                                val url = when {
                                    type.contains("html", true) ->
                                        responseObject.e("actions")
                                            .d(0)
                                            .h("htmlPageString")

                                    else ->
                                        responseObject.e("actions")
                                            .d(0)
                                            .h("url")
                                }

                                val intent = Intent(
                                    paymentFragment.requireContext(),
                                    OTPScreenWebView::class.java
                                ).apply {
                                    putExtra("url", url)
                                    putExtra("type", type)
                                }

                                // The job is kept on the fragment so the error and final-status
                                // paths can cancel it.
                                paymentFragment.paymentJob =
                                    ch.qos.logback.core.net.ssl.a.S(
                                        com.payu.payuanalytics.analytics.model.b.a(
                                            kotlinx.coroutines.o0.c
                                        ),
                                        null,
                                        null,
                                        PaymentStatusCoroutine(paymentFragment, null),
                                        3
                                    )

                                // 333 is the request code the fragment's result handling must
                                // match.
                                paymentFragment.startActivityForResult(intent, 333)
                            }
                        }
                    }
                    // Commits the "RequiresAction" status put inside the action branch.
                    paymentFragment.prefsEditor!!.apply()
                } catch (e: JSONException) {

                    paymentFragment.binding?.errorLayout?.visibility = View.VISIBLE
                    paymentFragment.binding?.errorTextView?.text = "Error requesting payment"
                }
            }

            2 -> {
                val responseArray = response as org.json.a

                for (i in 0 until responseArray.f()) {
                    val item = responseArray.d(i)
                    if (item.h("type") == "NetBanking") {
                        val title = item.h("title")
                        // Relative "/assets" logo paths get the gateway host prepended, and
                        // absolute URLs pass through. For example, "/assets/b.png" becomes host +
                        // "/assets/b.png".
                        val logoUrl =
                            if (item.h("logoUrl")
                                    .startsWith("/assets")
                            ) "https://checkout.gateway.example" + item.h("logoUrl")
                            else item.h("logoUrl")

                        val brand = item.h("brand")
                        val instrumentTypeValue = item.h("instrumentTypeValue")

                        val bank = NetbankingDataClass(title, logoUrl, brand, instrumentTypeValue)
                        // Entries are appended, so anything already in bankList stays. This mode
                        // keeps server order, while mode 3 sorts.
                        paymentFragment.bankList.add(bank)

                    }
                }
                paymentFragment.refreshList()
                paymentFragment.stopPolling()
                paymentFragment.setupViews()
            }

            3 -> {
                val response2 = response as org.json.c
                try {
                    // Payment methods sit under configs.paymentMethods. Any exception ends this
                    // mode without refreshing the views.
                    val paymentMethods =
                        response2.f("configs").e("paymentMethods")

                    for (i in 0 until paymentMethods.f()) {
                        val paymentMethod = paymentMethods.d(i)

                        if (paymentMethod.h("type") == "NetBanking") {
                            val title = paymentMethod.h("title")
                            val logoUrl =
                                if (paymentMethod.h("logoUrl").startsWith("/assets"))
                                    "https://checkout.gateway.example" + paymentMethod.h("logoUrl")
                                else
                                    paymentMethod.h("logoUrl")

                            val brand = paymentMethod.h("brand")
                            val instrumentTypeValue = paymentMethod.h("instrumentTypeValue")

                            val bankItem = NetbankingDataClass(
                                accountTitle = title,
                                logoUrl = logoUrl,
                                brand = brand,
                                instrumentTypeValue = instrumentTypeValue
                            )

                            paymentFragment.bankList.add(bankItem)
                            // The list is re-sorted after every added bank, so it stays ordered
                            // throughout, at the cost of one sort per bank.
                            paymentFragment.bankList = paymentFragment.bankList
                                .sortedWith(androidx.coordinatorlayout.widget.i(7))
                                .toCollection(ArrayList())
                        }
                    }
                    paymentFragment.refreshList()
                    paymentFragment.stopPolling()
                    paymentFragment.setupViews()
                } catch (e: Exception) {
                }
            }

            else -> {
                // Status matching is case-insensitive substring search, checked in order:
                // Approved/PAID, RequiresAction, Processing, FAILED. Any other status changes
                // nothing.
                val statusResponse = response as org.json.c
                try {
                    val status = statusResponse.h("status")
                    val transactionId = statusResponse.h("transactionId").toString()

                    if (status.contains("Approved", true) || status.contains("PAID", true)) {
                        paymentFragment.prefsEditor!!.putString("status", "Success")
                        paymentFragment.prefsEditor!!.putString(
                            "amount",
                            statusResponse.h("amount").toString()
                        )
                        paymentFragment.prefsEditor!!.putString("transactionId", transactionId)
                        paymentFragment.prefsEditor!!.apply()

                        // The result is saved first, regardless of fragment state. Sheets and
                        // callbacks run only while the fragment is added, resumed and not
                        // state-saved, because showing a dialog after state is saved throws.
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
                            // This uses the same callback pair as the expired path, with status
                            // "Success".
                            modelManager?.let {
                                (it.b as (PaymentResult) -> Unit).invoke(
                                    PaymentResult("Success", transactionId, transactionId)
                                )
                            }
                            onFailureCallback?.let { (it.b_2 as () -> Unit).invoke() }
                        }
                    } else if (status.contains("RequiresAction", true)) {
                        paymentFragment.prefsEditor!!.putString("status", "RequiresAction")
                        paymentFragment.prefsEditor!!.apply()
                    } else if (status.contains("Processing", true)) {
                        // Server "Processing" is stored under the local value "Posted".
                        paymentFragment.prefsEditor!!.putString("status", "Posted")
                        paymentFragment.prefsEditor!!.apply()
                    } else if (status.contains("FAILED", true)) {
                        paymentFragment.prefsEditor!!.putString("status", "Failed")
                        paymentFragment.prefsEditor!!.apply()

                        // Same lifecycle guard as the success branch.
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
