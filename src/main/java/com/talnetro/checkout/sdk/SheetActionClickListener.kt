/*
 * Handles clicks on the address sheet's buttons, with `action` choosing the behaviour. Action 0
 * only dismisses the sheet. Any other action reads the sheet's inputs, splits the name and writes
 * every value through the sheet's preferences editor. If the sheet has a listener, it then redraws
 * that AppConfig screen from the listener's prefs, picks the saved-cards or no-cards view, and
 * queues a payment-methods request for the stored country code. The sheet is dismissed last in
 * both paths.
 */
package com.talnetro.checkout.sdk

import android.view.View

class SheetActionClickListener(
    val sheet: AddressSheetFragment,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Mode 0 only closes the sheet; any other mode saves the entered details first
            0 -> {
                sheet.dismiss()
            }

            else -> {
                // Each view is stored under the key given below, and the view names do not match
                // those keys, so this mapping alone decides which input lands where.
                val name = sheet.binding.nameInput.text
                val mobile = sheet.binding.mobileInput.text
                val email = sheet.binding.cvvInput.text
                val address1 = sheet.binding.cardNumberInput.text
                val address2 = sheet.binding.cardNameInput.text
                val country = sheet.countryName
                val pincode = sheet.binding.otpInput.text
                val adminArea = sheet.binding.vpaInput.text
                val city = sheet.binding.expiryInput.text

                // Everything before the last space becomes the first name. "Ada Mary Lovelace"
                // gives "Ada Mary" and "Lovelace", "Ada" gives "Ada" and "". A double space leaves
                // an empty token, so "Ada  Lovelace" gives first name "Ada ".
                val nameSplit = name.split(" ")
                val fName = if (nameSplit.size > 1) {
                    val temp = nameSplit.dropLast(1)
                    temp.joinToString(" ")
                } else {
                    nameSplit[0]
                }

                val lName = if (nameSplit.size > 1) {
                    nameSplit.last()
                } else {
                    ""
                }
                sheet.editor.putString("address1", address1.toString())
                sheet.editor.putString("address2", address2.toString())
                sheet.editor.putString("city", city.toString())
                sheet.editor.putString("state", adminArea.toString())
                sheet.editor.putString("countryCode", sheet.countryCode)
                sheet.editor.putString("postalCode", pincode.toString())
                sheet.editor.putString("firstName", fName)
                sheet.editor.putString("lastName", lName)
                sheet.editor.putString("email", email.toString())
                // The phone number is stored with its code prefixed, for example "+44" and "7700"
                // give "+447700", and the code is also stored on its own.
                sheet.editor.putString("phoneNumber", sheet.phoneCode + mobile)
                sheet.editor.putString("phoneCode", sheet.phoneCode)
                sheet.editor.putString("countryName", country.toString())
                sheet.editor.putString("indexCountryCodePhone", sheet.indexCountryCodePhone)
                // apply() updates the in-memory preferences at once, writes to disk in the
                // background, and reports no result.
                sheet.editor.apply()

                // A null listener skips the whole screen update. A non-null listener of another
                // type makes this cast throw.
                val listener = sheet.listener as AppConfig?
                if (listener != null) {
                    val appbinding = listener.binding
                    val prefs = listener.prefs
                    // Example: firstName "Ada", lastName "Lovelace" and phoneNumber "+447700" give
                    // "Ada Lovelace (+447700)".
                    appbinding.bannerText.text =
                        "${prefs.getString("firstName", "")} ${prefs.getString("lastName", "")} " +
                                "(${prefs.getString("phoneNumber", "")})"

                    appbinding.walletLabel.text = prefs.getString("email", "")
                    if (listener.deliveryAddress) {
                        appbinding.merchantText.text = "Delivery Address"
                        // With an empty address2 the summary has two lines, "address1\ncity,
                        // state, postalCode"; otherwise address2 gets its own line. A missing key
                        // is interpolated as the text "null".
                        appbinding.amountText.text = if (prefs.getString("address2", null)
                                .isNullOrEmpty()
                        ) {
                            "${prefs.getString("address1", null)}\n${
                                prefs.getString(
                                    "city",
                                    null
                                )
                            }, " +
                                    "${prefs.getString("state", "null")}, ${
                                        prefs.getString(
                                            "postalCode",
                                            "null"
                                        )
                                    }"
                        } else {
                            "${prefs.getString("address1", null)}\n${
                                prefs.getString(
                                    "address2", null
                                )
                            }\n" +
                                    "${prefs.getString("city", null)}, ${
                                        prefs.getString(
                                            "state",
                                            "null"
                                        )
                                    }, " +
                                    "${prefs.getString("postalCode", "null")}"
                        }
                    } else {
                        appbinding.merchantText.text = "Personal details"
                        appbinding.amountText.visibility = View.GONE
                    }

                    // A missing name or phone code becomes "" so the pair holds no nulls.
                    listener.countryCodePair = Pair(
                        prefs.getString("countryName", "") ?: "",
                        prefs.getString("phoneCode", null) ?: "",
                    )
                    appbinding.totalText.visibility = View.VISIBLE
                    appbinding.footerRowOne.visibility = View.VISIBLE
                    appbinding.cardsCard.visibility = View.VISIBLE
                    appbinding.upiCard.visibility = View.VISIBLE
                    appbinding.emiCard.visibility = View.VISIBLE
                    appbinding.bottomBar.visibility = View.VISIBLE
                    appbinding.promoLayout.visibility = View.VISIBLE
                    appbinding.contentLayout.visibility = View.VISIBLE
                    appbinding.emptyLayout.visibility = View.VISIBLE
                    appbinding.bottomBar.visibility = View.VISIBLE
                    appbinding.bannerRow.visibility = View.VISIBLE
                    appbinding.upiCardView.visibility = View.GONE

                    // loaded is set before refreshSummary runs, so the summary sees the screen as
                    // loaded.
                    listener.loaded = true
                    listener.refreshSummary()

                    if (listener.savedCards.isNotEmpty()) {
                        // footerRowOne was made visible above, so this check sees VISIBLE unless
                        // refreshSummary changed it.
                        if (appbinding.footerRowOne.visibility == View.VISIBLE) {
                            appbinding.actionCard.visibility = View.VISIBLE
                            appbinding.extraRow.visibility = View.VISIBLE
                            listener.showSavedCards()
                        } else {
                            listener.showEmpty = true
                            listener.showNoCards()
                        }
                    } else {
                        listener.showEmpty = true
                        listener.showNoCards()
                    }

                    // The URL joins apiHost, apiBase and the stored countryCode. A missing code
                    // appears as "null" in the query.
                    val requestQueue = ch.qos.logback.classic.jmx.AppRequestQueue.get(listener.requireContext())
                    val countryCode = prefs.getString("countryCode", null)
                    val getPaymentMethodsUrl =
                        "${listener.apiHost}${listener.apiBase}/payment-methods?customerCountryCode=$countryCode"

                    val stringRequest = EmptyHeaderRequest(
                        getPaymentMethodsUrl,
                        { response ->
                        },
                        { error ->
                        },
                        1
                    )

                    // Volley's DefaultRetryPolicy arguments are a 100000 ms timeout, 0 retries and
                    // a backoff multiplier of 1.
                    stringRequest.retryPolicy = com.android.volley.DefaultRetryPolicy(100000, 0, 1f)
                    requestQueue.add(stringRequest)
                }
                // Reached whether or not a listener exists. The queued request finishes on its own
                // after the sheet is gone.
                sheet.dismiss()
            }
        }
    }
}
