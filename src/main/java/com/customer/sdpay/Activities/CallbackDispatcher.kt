/*
 * Receives the results of Retrofit calls made by many different screens, with one class serving
 * them all. The integer caseId, fixed when the dispatcher is built, picks the branch that runs in
 * both onResponse and onFailure, and each branch casts target to the one screen type it expects. A
 * caseId paired with the wrong target therefore fails with a ClassCastException at that cast, and
 * any caseId outside 0 to 10 falls to the else branch, which treats target as
 * NearMeStoresFragment. Most branches first dismiss the screen's progress dialog, then read
 * response.body() as a model and update views, preferences or navigation. Several branches pass
 * this dispatcher into listeners and adapters along with their own numeric codes, so later user
 * actions are routed back through this same object and its target.
 */
package com.customer.sdpay.Activities

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.customer.sdpay.Adapters.CardAdapter
import com.customer.sdpay.Adapters.ContactsAdapter
import com.customer.sdpay.Adapters.PaidBillAdapter
import com.customer.sdpay.Fragments.AddBalanceFragment
import com.customer.sdpay.Fragments.AddressMapFragment
import com.customer.sdpay.Fragments.BankDetailsFragment
import com.customer.sdpay.Fragments.CardCompleteFragment
import com.customer.sdpay.Fragments.CardPaymentFragment
import com.customer.sdpay.Fragments.CardTransferFragment
import com.customer.sdpay.Fragments.CategoryItemListener
import com.customer.sdpay.Fragments.DialogClickListener2
import com.customer.sdpay.Fragments.DialogClickListener4
import com.customer.sdpay.Fragments.EarningsFragment
import com.customer.sdpay.Fragments.ActivityCallbackWrapper
import com.customer.sdpay.Fragments.MyCardMembershipFragment
import com.customer.sdpay.Fragments.MyQrCodeFragment
import com.customer.sdpay.Fragments.NearMeStoresFragment
import com.customer.sdpay.Fragments.CallbackAdapter
import com.customer.sdpay.Fragments.PaidBillFragment
import com.customer.sdpay.Fragments.PaymentSuccessFragment
import com.customer.sdpay.Fragments.SmsRetrieverFailureListener
import com.customer.sdpay.Fragments.TransferSuccessFragment
import com.customer.sdpay.Model.CardCompleteOnlineModel
import com.customer.sdpay.Model.CardSlipUpdate
import com.customer.sdpay.Model.CheckTrasferStatusModel
import com.customer.sdpay.Model.EarningsModel
import com.customer.sdpay.Model.EditProfileModel
import com.customer.sdpay.Model.GetCategoriesModel
import com.customer.sdpay.Model.GetQRModel
import com.customer.sdpay.Model.PaidBillListResponceModel
import com.customer.sdpay.Model.UpdateBankDetailModel
import com.customer.sdpay.Model.UserDetailsModel
import com.customer.sdpay.R
import com.customer.sdpay.Utils.AppUtils
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shared callback whose behaviour is chosen by [caseId]; [target] is the screen or object it reports to.
 * The PayU SDKs' socket, image and OTP assist callbacks are in
 * com.payu.ui.view.fragments.handlers.PayUCallbackDispatcher.
 */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val caseId: Int
) : Callback<Any> {
    /**
     * Retrofit calls this for every completed HTTP exchange, including non-2xx codes. For those
     * codes body() is null, so branches that test body() for null treat a server error and an
     * empty reply the same way.
     */
    override fun onResponse(
        call: Call<Any>,
        response: Response<Any>
    ) {
        // The integer given at construction alone decides the branch. The same values appear in
        // onFailure below, so a new screen needs a matching case in both methods.
        when (caseId) {
            0 -> {
                // Logout from the Home activity. Home must expose a progressDialog that is still
                // attached when this callback arrives.
                val homeActivity = target as Home
                if (homeActivity.progressDialog.isShowing)
                    homeActivity.progressDialog.dismiss()

                // Any non-null body counts as a successful logout. The body's fields are never
                // read, so the server's status text does not affect this branch.
                if (response.body() != null) {
                    // Clears the stored Razorpay contact, e-mail and user data.
                    com.razorpay.Checkout.clearUserData(homeActivity)
                    // The Razorpay session cookie is written again with an empty value and no
                    // expiry, which makes it a session cookie. The removeSessionCookies call below
                    // then removes it, so this must run first.
                    val cookieManager = CookieManager.getInstance()
                    cookieManager.setCookie(
                        "https://api.razorpay.com",
                        "razorpay_api_session="
                    )
                    // Clears web storage kept by WebView pages, such as checkout pages, so the
                    // next user does not inherit it.
                    WebStorage.getInstance().deleteAllData()
                    // The null callback means the result of the removal is not reported back.
                    cookieManager.removeSessionCookies(null)
                    // Removes the saved login fields one key at a time from the gateway SDK's
                    // AppPrefs. Any key not listed here survives logout.
                    com.bridelia.gateway.android.sdk.dialog.AppPrefs.remove(
                        homeActivity,
                        "email"
                    )
                    com.bridelia.gateway.android.sdk.dialog.AppPrefs.remove(
                        homeActivity,
                        "pwd"
                    )
                    com.bridelia.gateway.android.sdk.dialog.AppPrefs.remove(
                        homeActivity,
                        "login_id"
                    )
                    com.bridelia.gateway.android.sdk.dialog.AppPrefs.remove(
                        homeActivity,
                        "business_name"
                    )
                    com.bridelia.gateway.android.sdk.dialog.AppPrefs.remove(
                        homeActivity,
                        "login_type"
                    )
                    com.bridelia.gateway.android.sdk.dialog.AppPrefs.remove(
                        homeActivity,
                        "mobile"
                    )
                    // commit() writes synchronously, so the PREF file is already empty before Home
                    // finishes and MainActivity starts. Read right away, that screen therefore
                    // sees no leftover session values.
                    homeActivity.getSharedPreferences("PREF", Context.MODE_PRIVATE).edit().clear().commit()
                    (homeActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
                    // MainActivity is built from homeActivity's context before finish() is called
                    // on it.
                    val mainIntent = Intent(homeActivity, MainActivity::class.java)
                    // Finishing Home before starting MainActivity keeps the logged-out Home screen
                    // off the back stack.
                    homeActivity.finish()
                    homeActivity.startActivity(mainIntent)
                    // The toast uses the finishing activity as its context. It is still valid here
                    // because finish() only schedules destruction.
                    Toast.makeText(homeActivity, "Logout Success", Toast.LENGTH_SHORT).show()

                } else
                    AppUtils.showAlert("Error", "error occured" + response.code(), homeActivity, null)
            }
            // Result of an add-balance request made from AddBalanceFragment.
            1 -> {
                val addBalanceFragment = target as AddBalanceFragment
                if (addBalanceFragment.progressDialog.isShowing)
                    addBalanceFragment.progressDialog.dismiss()

                // A null body, which is what a non-2xx response gives, goes to the alert at the
                // end of this branch and shows the HTTP code.
                if (response.body() != null) {
                    // The status string must match "Request Successfully" exactly, case included.
                    // Any other value, null too, is shown as the alert message in the else branch.
                    val message = (response.body() as UpdateBankDetailModel).status
                    if (message.equals("Request Successfully")) {
                        // The fragment manager is fetched with !!, so the fragment must still be
                        // added when the response arrives.
                        val fragmentManager = addBalanceFragment.fragmentManager!!
                        // Detach and attach again in two transactions so the screen is rebuilt.
                        val refreshTransaction = fragmentManager.beginTransaction()
                        refreshTransaction.detach(addBalanceFragment)
                        refreshTransaction.commit()
                        val attachTransaction = fragmentManager.beginTransaction()
                        attachTransaction.attach(addBalanceFragment)
                        attachTransaction.commit()
                        // The receipt text differs by mode. With balanceMode 0 it has three lines,
                        // the current date and time, "Reference:" with merchantTransactionId, and
                        // "Status: Approved". Any other mode shows the date plus whatever the user
                        // typed into referenceEdit, with no status line.
                        val successFragment: TransferSuccessFragment =
                            if (addBalanceFragment.balanceMode == 0) {
                                TransferSuccessFragment(
                                    "Example Wallet Labs",
                                    addBalanceFragment.amount,
                                    AppUtils.currentDateTime() + "\n" +
                                            "Reference:  " + addBalanceFragment.merchantTransactionId + "\n" +
                                            " Status: Approved",
                                    "Payment Method: " + addBalanceFragment.paymentMode,
                                    "You Requested from"
                                )
                            } else {
                                TransferSuccessFragment(
                                    "Example Wallet Labs",
                                    addBalanceFragment.amount,
                                    AppUtils.currentDateTime() + "\n" +
                                            "Reference:  " + addBalanceFragment.referenceEdit!!.text.toString(),
                                    "Payment Method: " + addBalanceFragment.paymentMode,
                                    "You Requested from"
                                )
                            }
                        // The form is reset only after successFragment has captured amount and
                        // referenceEdit. Doing this earlier would put an empty reference on the
                        // receipt.
                        addBalanceFragment.balanceMode = 0
                        addBalanceFragment.amountEdit.setText("")
                        addBalanceFragment.referenceEdit!!.setText("")
                        // Enables the add button again so another request can be sent from the
                        // cleared form.
                        addBalanceFragment.addBusinessButton.isEnabled = true

                        // The success screen goes into the activity's content_frame through the
                        // activity's manager, not the fragment's own manager used for the refresh
                        // above.
                        val supportFragmentManager = addBalanceFragment.activity!!.supportFragmentManager

                        val fragmentTransaction = supportFragmentManager!!.beginTransaction()
                        fragmentTransaction.replace(
                            R.id.content_frame,
                            successFragment,
                            "myfragment"
                        )
                        // The back-stack entry uses the same "myfragment" tag that case 2 later
                        // looks up and removes.
                        fragmentTransaction.addToBackStack("myfragment")
                        fragmentTransaction.commit()
                    } else {
                        // The alert shows the server's status text itself, which may be null if
                        // the model has no status.
                        AppUtils.showAlert(
                            "Error Occured",
                            message,
                            addBalanceFragment.activity, null
                        )
                    }
                } else
                    AppUtils.showAlert(
                        "Error Occured",
                        "Error " + response.code(),
                        addBalanceFragment.activity, null
                    )
            }
            // Result of the card slip update sent from CardCompleteFragment.
            2 -> {

                // The cast is nullable because body() is null for non-2xx responses. Dereferencing
                // it is left to the try block below.
                val cardSlipUpdate = response.body() as CardSlipUpdate?
                val cardComplete = target as CardCompleteFragment
                // The dialog is dismissed before any check, so every path below runs with it
                // closed.
                cardComplete.progressDialog.dismiss()
                // Any exception in this block, such as a null body or a null error flag hitting
                // !!, ends in the catch alert with the HTTP code.
                try {
                    if (response.isSuccessful) {
                        // Success needs status true and error exactly false. A null error throws
                        // at !! and goes to the catch block rather than the toast.
                        if (cardSlipUpdate!!.status && cardSlipUpdate.error!!.equals(false)) {
                            // Detaching and then attaching again rebuilds the fragment's view
                            // before the activity is replaced.
                            val fragmentManager = cardComplete.fragmentManager!!
                            // Detach and attach again in two transactions so the screen is rebuilt.
                            val refreshTransaction = fragmentManager.beginTransaction()
                            refreshTransaction.detach(cardComplete)
                            refreshTransaction.commit()
                            val attachTransaction = fragmentManager.beginTransaction()
                            attachTransaction.attach(cardComplete)
                            attachTransaction.commit()
                            // Removes the success screen that case 1 pushed under the "myfragment"
                            // tag, if it is still in this manager.
                            val frag: Fragment? = cardComplete.fragmentManager!!.findFragmentByTag("myfragment")
                            if (frag != null) {
                                val removeTransaction = cardComplete.fragmentManager!!.beginTransaction()
                                removeTransaction.remove(frag)
                                removeTransaction.commit()
                            }

                            val successFragment: PaymentSuccessFragment =
                                PaymentSuccessFragment()
                            (cardComplete.binding.f_2 as RelativeLayout).isEnabled = true
                            // is_approve "0" and empty remark and reason extras are sent here.
                            // Case 3 sends "1" along with a payment status and transaction id.
                            val intent = Intent(cardComplete.context, CardPaymentSuccessFullActivity::class.java)
                            intent.putExtra("is_approve", "0")
                            intent.putExtra("card_remarks", "")
                            intent.putExtra("card_rejected_reason", "")
                            // Finishes the host activity before starting the result screen, so
                            // Back does not return to the card flow.
                            cardComplete.activity!!.finish()
                            cardComplete.startActivity(intent)
                        } else {
                            // Reached when status is false or error is true, and shows the
                            // server's msg as a short toast.
                            ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(cardComplete.context, cardSlipUpdate.msg)
                        }
                    } else {
                        ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(cardComplete.context, cardSlipUpdate!!.msg)
                        AppUtils.showAlert(
                            "Error Occured",
                            "Error " + response.code(),
                            cardComplete.activity, null
                        )
                    }
                } catch (ex: Exception) {
                    ex.message
                    // Every exception from the try block, including the !! checks, leads to this
                    // alert with the HTTP status code.
                    AppUtils.showAlert(
                        "Error Occured",
                        "Error " + response.code(),
                        cardComplete.activity, null
                    )
                }
            }
            // Result of the online card payment sent from CardPaymentFragment.
            3 -> {

                // Nullable because a non-2xx response carries no body.
                val model = response.body() as CardCompleteOnlineModel?
                val cardPaymentFragment = target as CardPaymentFragment
                cardPaymentFragment.progressDialog.dismiss()
                try {
                    if (response.isSuccessful) {
                        // Only status is checked here. The error flag that case 2 requires is not
                        // read.
                        if (model!!.status) {
                            (cardPaymentFragment.binding.bharatPayLayout as RelativeLayout).isEnabled = true
                            // The intent carries the payment outcome to
                            // CardPaymentSuccessFullActivity. Its extra keys, including the
                            // "trasaction_id" spelling, must match what that activity reads.
                            val intent = Intent(cardPaymentFragment.context, CardPaymentSuccessFullActivity::class.java)
                            intent.putExtra("is_approve", "1")
                            intent.putExtra("card_remarks", "")
                            intent.putExtra("card_rejected_reason", "")
                            intent.putExtra("payment_status", true)
                            // The transaction id extra is the fragment's own reference, not a
                            // value taken from the response.
                            intent.putExtra("trasaction_id", cardPaymentFragment.reference)
                            cardPaymentFragment.activity!!.finish()
                            cardPaymentFragment.startActivity(intent)
                        } else {
                            // status false shows the server message and leaves the user on the
                            // payment screen.
                            ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(cardPaymentFragment.context, model.msg)
                        }
                    } else {
                        ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(cardPaymentFragment.context, model!!.msg)
                        AppUtils.showAlert(
                            "Error Occured",
                            "Error " + response.code(),
                            cardPaymentFragment.activity, null
                        )
                    }
                } catch (ex: Exception) {
                    ex.message
                    // Any exception from the try block lands here and shows the HTTP code.
                    AppUtils.showAlert(
                        "Error Occured",
                        "Error " + response.code(),
                        cardPaymentFragment.activity, null
                    )
                }
            }
            // Result of the transfer status check made from CardTransferFragment.
            4 -> {
                val history = response.body() as CheckTrasferStatusModel?
                try {
                    // The cast sits inside the try, so a wrong target is caught instead of
                    // crashing the callback.
                    val cardFragment = target as CardTransferFragment
                    cardFragment.progressDialog.dismiss()
                    if (response.isSuccessful) {
                        // Success needs status true and error false. A null error throws at !! and
                        // ends in the catch, which shows nothing.
                        if (history!!.status && !history.error!!) {
                            // Shows the server message only when it has text.
                            if (!TextUtils.isEmpty(history.msg)) {
                                ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(cardFragment.context, history.msg)
                            }

                            // Both layouts are hidden before the fragment leaves the back stack.
                            cardFragment.binding.firstLayout.visibility = View.GONE
                            cardFragment.binding.secondLayout.visibility = View.GONE

                            // Both outcomes of a 2xx response pop the back stack, so the user
                            // leaves this screen either way.
                            cardFragment.fragmentManager!!.popBackStack()
                        } else {
                            // Failure uses a long toast, so the message stays visible while the
                            // screen closes.
                            ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showLongToast(cardFragment.context, history.msg)
                            cardFragment.fragmentManager!!.popBackStack()
                        }
                    } else {
                        // On a non-2xx response the screen stays open, and only a message with
                        // text is shown.
                        if (!TextUtils.isEmpty(history!!.msg)) {
                            ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(cardFragment.context, history.msg)
                        }
                    }
                } catch (ex: Exception) {
                    val cardFragment = target as CardTransferFragment
                    // Dismisses the dialog a second time, because the exception may have been
                    // thrown before the dismiss above ran.
                    cardFragment.progressDialog.dismiss()
                    ex.message
                }
            }
            // Loads earnings figures into EarningsFragment. No progress dialog is handled in this
            // branch.
            5 -> {
                val earningsFragment = target as EarningsFragment
                // The body must be an EarningsModel whose status is exactly "Success". A null body
                // or any other status goes to the alert with the HTTP code.
                if (response.body() != null && (response.body() as EarningsModel).status.equals(
                        "Success"
                    )
                ) {
                    // Each figure is copied unchanged into its TextView, with no formatting
                    // applied.
                    earningsFragment.availablePv.text =
                        (response.body() as EarningsModel).bal
                    earningsFragment.todayEarnings.text =
                        (response.body() as EarningsModel).today
                    earningsFragment.thisWeekEarnings.text =
                        (response.body() as EarningsModel).week
                    earningsFragment.thisMonthEarnings.text =
                        (response.body() as EarningsModel).month
                    earningsFragment.thisYearEarnings.text =
                        (response.body() as EarningsModel).year
                    earningsFragment.lifetimeEarnings.text =
                        (response.body() as EarningsModel).total
                } else
                    AppUtils.showAlert(
                        "Error",
                        "Error " + response.code(),
                        earningsFragment.activity, null
                    )
            }
            // Result of the OTP request for editing bank details.
            6 -> {
                val bankDetailsFragment = target as BankDetailsFragment
                if (bankDetailsFragment.progressDialog.isShowing)
                    bankDetailsFragment.progressDialog.dismiss()
                if (response.body() != null) {
                    "Sent on " + bankDetailsFragment.email + "OTP"
                    // Marks the fragment as editing before the SMS wait begins, so the OTP path
                    // can rely on the flag.
                    bankDetailsFragment.editing = true
                    // Starts the Play services SMS retriever for the incoming OTP message.
                    val task: Task<Void> = bankDetailsFragment.client.startSmsRetriever()
                    // The success and failure listeners receive this dispatcher with codes 23 and
                    // 1, so the outcome of the wait comes back through this object.
                    task.addOnSuccessListener(androidx.appcompat.app.SharedListener(this, 23))
                    task.addOnFailureListener(SmsRetrieverFailureListener(this, 1))
                } else
                    AppUtils.showAlert("Error", "Server Error", bankDetailsFragment.activity, null)
            }
            // Loads the user's memberships into MyCardMembershipFragment.
            7 -> {
                val cardFragment = target as MyCardMembershipFragment
                cardFragment.progressDialog.dismiss()
                // Nullable because non-2xx responses have no body.
                val model = response.body() as UserDetailsModel?
                try {
                    if (response.isSuccessful) {
                        // Needs status true and error false. A null error throws at !! and ends in
                        // the catch alert.
                        if (model!!.status && !model.error!!) {
                            // When the list is empty, the recycler is left without an adapter and
                            // the "buy new membership" prompt keeps its current visibility.
                            cardFragment.datumDetails = model.data as ArrayList?
                            if (cardFragment.datumDetails.size > 0) {
                                // The layout manager and adapter are set only when the list has
                                // items.
                                cardFragment.binding.membershipList.layoutManager =
                                    LinearLayoutManager(cardFragment.context)
                                // cardId is passed so the adapter can work with the fragment's
                                // current card.
                                cardFragment.adapter =
                                    CardAdapter(cardFragment.context, cardFragment.datumDetails, cardFragment.cardId)
                                cardFragment.binding.membershipList.adapter = cardFragment.adapter
                                cardFragment.binding.newMembershipBuyText.visibility = View.GONE
                                // The listener wraps this dispatcher, so item actions in the list
                                // come back through it with the fragment as target.
                                cardFragment.adapter.listener = ActivityCallbackWrapper(this)
                                // Runs only after the adapter is in place, and only for a
                                // non-empty list.
                                cardFragment.updateBalances()
                            }
                        } else {
                            ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showLongToast(cardFragment.context, model.msg)
                        }
                    } else {
                        // With a null body, TextUtils.isEmpty(null) returns true, so a non-2xx
                        // reply without a body shows nothing.
                        if (!TextUtils.isEmpty(model?.msg)) {
                            ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(cardFragment.context, model!!.msg)
                        }
                    }
                } catch (ex: Exception) {
                    ex.message
                    // The alert includes the HTTP code.
                    AppUtils.showAlert(
                        "Error Occured",
                        "Error " + response.code(),
                        cardFragment.activity, null
                    )
                }

            }
            // Result of saving the user's address from AddressMapFragment.
            8 -> {
                val addressMapFragment = target as AddressMapFragment
                if (addressMapFragment.progressDialog.isShowing)
                    addressMapFragment.progressDialog.dismiss()
                // status is a string here and must equal "true" exactly, not a boolean.
                if (response.body() != null && (response.body() as EditProfileModel).status.equals(
                        "true"
                    )
                ) {
                    // The success alert is shown before the values are saved. The saving does not
                    // depend on the user closing it.
                    AppUtils.showAlert(
                        "Success",
                        "Location Updated ",
                        addressMapFragment.activity, null
                    )
                    // Each field goes into AppPrefs under its own key. The three text inputs are
                    // read now, so any edits made while the request was running are saved, not the
                    // values that were sent.
                    com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(
                        addressMapFragment.activity,
                        "city",
                        addressMapFragment.city
                    )
                    com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(
                        addressMapFragment.activity,
                        "state",
                        addressMapFragment.state
                    )
                    com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(
                        addressMapFragment.activity,
                        "address",
                        addressMapFragment.addressInput.text.toString()
                    )
                    com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(
                        addressMapFragment.activity,
                        "latlong",
                        addressMapFragment.latLong
                    )
                    com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(
                        addressMapFragment.activity,
                        "pincode",
                        addressMapFragment.pincode
                    )
                    com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(
                        addressMapFragment.activity,
                        "houseno",
                        addressMapFragment.houseNoInput.text.toString()
                    )
                    com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(
                        addressMapFragment.activity,
                        "locality",
                        addressMapFragment.localityInput.text.toString()
                    )
                    // Updates the static coordinates on Home, so other screens see the new
                    // location without reading prefs.
                    Home.locationCoords = addressMapFragment.latLong
                } else
                    AppUtils.showAlert(
                        "Error",
                        "Please Try Again Later " + response.code(),
                        addressMapFragment.activity, null
                    )

            }
            // Loads the user's QR code into MyQrCodeFragment.
            9 -> {
                val qrFragment = target as MyQrCodeFragment
                if (qrFragment.progressDialog.isShowing)
                    qrFragment.progressDialog.dismiss()
                // Needs a GetQRModel whose status is exactly "Success".
                if (response.body() != null && (response.body() as GetQRModel).status.equals("Success")) {
                    qrFragment.shareButton.visibility = View.VISIBLE
                    val requestOptions = RequestOptions()
                    requestOptions.centerInside()
                    // Both the memory cache and the disk cache are skipped, so the image is
                    // fetched from its source each time. An old QR image cached under the same
                    // address cannot appear.
                    Glide.with(qrFragment.activity!!).load((response.body() as GetQRModel).img)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(requestOptions)
                        .into(qrFragment.qrImageView)
                    qrFragment.shareButton.visibility = View.VISIBLE
                    // The UPI id view is shown only when the response has a non-empty upi value,
                    // and hidden otherwise.
                    if (!TextUtils.isEmpty((response.body() as GetQRModel).upi)) {
                        qrFragment.upiIdView.visibility = View.VISIBLE
                        qrFragment.upiIdView.text =
                            (response.body() as GetQRModel).upi
                    } else qrFragment.upiIdView.visibility = View.GONE
                } else
                    AppUtils.showAlert(
                        "Error",
                        (response.body() as GetQRModel?)?.status,
                        qrFragment.activity, null
                    )
            }
            // Fills PaidBillFragment's list of paid bills. Its progress dialog belongs to the
            // fragment's home.
            10 -> {

                val paidBillFragment = target as PaidBillFragment

                if (paidBillFragment.home.progressDialog.isShowing) {
                    paidBillFragment.home.progressDialog.dismiss()
                }
                // A null body shows no message. The dialog has already been closed.
                if (response.body() != null) {
                    val responseModel = response.body() as PaidBillListResponceModel
                    // Only a non-empty list replaces bills. An empty or null list leaves the old
                    // list and adapter in place.
                    if (responseModel.data != null && responseModel.data!!.size > 0) {
                        paidBillFragment.bills = responseModel.data as ArrayList
                        (paidBillFragment.binding.c_2 as RecyclerView).layoutManager =
                            LinearLayoutManager(paidBillFragment.context)
                        paidBillFragment.adapter =
                            PaidBillAdapter(paidBillFragment.context, paidBillFragment.bills)
                        (paidBillFragment.binding.c_2 as RecyclerView).adapter =
                            paidBillFragment.adapter
                        // The adapter's handler wraps this dispatcher, so bill item actions come
                        // back here.
                        paidBillFragment.adapter.handler = CallbackAdapter(this)
                    }
                }

            }
            else -> {

                // Every caseId not listed above, meaning anything other than 0 to 10, is handled
                // as the near-me store categories.
                val nearMeStores = target as NearMeStoresFragment
                if (nearMeStores.progressDialog.isShowing)
                    nearMeStores.progressDialog.dismiss()
                val gson = Gson()
                // The body is read as a raw list, and each item is cast to GetCategoriesModel when
                // it is added.
                val stores = response.body() as List<*>?
                nearMeStores.filteredVendors = java.util.ArrayList<Any>()
                if (response.body() != null) {
                    // While searching, every returned category is kept. Otherwise the list is cut
                    // to at most seven.
                    if (nearMeStores.searchActive) {
                        for (i in 0 until (response.body() as List<*>).size) {
                            nearMeStores.filteredVendors.add(stores!![i] as GetCategoriesModel)
                        }
                    } else {
                        // For example, 10 stores give items 0 to 6, and with the "More" item added
                        // that makes 8 cells, two full rows in the 4-column grid. 3 stores give 3
                        // plus "More".
                        for (i in 0 until minOf(7, stores!!.size)) {
                            nearMeStores.filteredVendors.add(stores[i] as GetCategoriesModel)
                        }
                    }
                    // A last item with only cat_name set is added as a toggle, labelled "More" in
                    // the short list and "Less" in the full list.
                    if (!nearMeStores.searchActive) {
                        val more = GetCategoriesModel()
                        more.cat_name = "More"
                        nearMeStores.filteredVendors.add(more)
                    } else {
                        val more = GetCategoriesModel()
                        more.cat_name = "Less"
                        nearMeStores.filteredVendors.add(more)
                    }
                    // Four columns, so seven categories plus the toggle fill two rows.
                    nearMeStores.categoriesRecycler.layoutManager =
                        GridLayoutManager(nearMeStores.activity, 4)
                    // A new adapter is created for each response, not an update of the old one.
                    nearMeStores.categoryAdapter = ContactsAdapter(
                        nearMeStores.activity,
                        nearMeStores.filteredVendors,
                        0
                    )
                    nearMeStores.categoriesRecycler.adapter = nearMeStores.categoryAdapter
                    // Category taps come back to this dispatcher with code 3.
                    nearMeStores.categoryAdapter.listener = CategoryItemListener(this, 3)
                } else
                    AppUtils.showAlert(
                        "Error Occured",
                        "Server Error",
                        nearMeStores.activity, null
                    )
            }
        }
    }

    /**
     * Called when no HTTP response arrived at all, such as a network or parsing error, with the
     * cause in t.
     */
    override fun onFailure(
        call: Call<Any>,
        t: Throwable
    ) {
        // The branches use the same caseId meanings as onResponse, so the order of the cases here
        // does not matter.
        when(caseId)  {
            1 -> {
                val addBalanceFragment = target as AddBalanceFragment
                if (addBalanceFragment.progressDialog.isShowing)
                    addBalanceFragment.progressDialog.dismiss()
                AppUtils.showAlert(
                    "Error Occured",
                    t.message,
                    addBalanceFragment.activity, null
                )
            }
            0 -> {
                val homeActivity = target as Home
                if (homeActivity.progressDialog.isShowing)
                    homeActivity.progressDialog.dismiss()
                // Logout failure offers a listener built on this dispatcher with code 2, so the
                // alert's button action comes back here.
                AppUtils.showAlert(
                    "Error Occured",
                    t.message,
                    homeActivity,
                    com.blikoon.qrcodescanner.RetryClickListener(this, 2)
                )
           }

            // Earnings has no progress dialog. The failure is only reported.
            5 -> {
                val earningsFragment = target as EarningsFragment
                AppUtils.showAlert(
                    "Error",
                    "Error " + t.message,
                    earningsFragment.activity, null
                )
            }
            2 -> {
                val cardComplete = target as CardCompleteFragment
                // Dismissed unconditionally, as in onResponse for this case.
                cardComplete.progressDialog.dismiss()
                t.message
                AppUtils.showAlert(
                    "Error Occured",
                    "Error " + t.message,
                    cardComplete.activity, null
                )
            }
            3 -> {
                val cardPaymentFragment = target as CardPaymentFragment
                cardPaymentFragment.progressDialog.dismiss()
                t.message
                AppUtils.showAlert(
                    "Error Occured",
                    "Error " + t.message,
                    cardPaymentFragment.activity, null
                )
            }
            // Transfer status failure only closes the dialog, and the user gets no message.
            4 -> {
                val cardFragment = target as CardTransferFragment
                cardFragment.progressDialog.dismiss()
            }
            6 -> {
                val bankDetailsFragment = target as BankDetailsFragment
                if (bankDetailsFragment.progressDialog.isShowing)
                    bankDetailsFragment.progressDialog.dismiss()
                // The alert's click listener wraps this dispatcher with code 5, so the button
                // action goes back through the same target.
                AppUtils.showAlert(
                    "Error Occured",
                    t.message,
                    bankDetailsFragment.activity, DialogClickListener2(
                        this, 5
                    )
                )

            }
            // Membership load failure only closes the dialog.
            7 -> {
                val cardFragment = target as MyCardMembershipFragment
                cardFragment.progressDialog.dismiss()
            }
            8 -> {
                val addressMapFragment = target as AddressMapFragment
                if (addressMapFragment.progressDialog.isShowing)
                    addressMapFragment.progressDialog.dismiss()
                // Uses code 13 for the address screen's alert action.
                AppUtils.showAlert(
                    "Error Occured",
                    t.message,
                    addressMapFragment.activity, DialogClickListener2(
                        this, 13
                    )
                )
            }
            9 -> {
                val qrFragment = target as MyQrCodeFragment
                if (qrFragment.progressDialog.isShowing)
                    qrFragment.progressDialog.dismiss()
                // Uses code 17 for the QR screen's alert action.
                AppUtils.showAlert(
                    "Error Occured",
                    t.message,
                    qrFragment.activity, DialogClickListener2(
                        this, 17
                    )
                )
            }
            // Paid bills failure only closes home's dialog, with no message.
            10 -> {
                val paidBillFragment = target as PaidBillFragment
                if (paidBillFragment.home.progressDialog.isShowing) {
                    paidBillFragment.home.progressDialog.dismiss()
                }
            }
            else -> {
                // Matches the else branch of onResponse, so every unlisted caseId is treated as
                // the store categories here too.
                val nearMeStores = target as NearMeStoresFragment
                if (nearMeStores.progressDialog.isShowing)
                    nearMeStores.progressDialog.dismiss()
                // Uses DialogClickListener4 with code 5, a different listener class from the other
                // screens' alerts.
                AppUtils.showAlert("Error Occured", t.message, nearMeStores.activity, DialogClickListener4(
                    this, 5
                ))
            }
        }
    }
}
