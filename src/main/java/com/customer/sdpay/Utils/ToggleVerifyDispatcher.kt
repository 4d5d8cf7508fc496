/*
 * Serves two unrelated callbacks from one class that holds a kind and two untyped slots, first and
 * second, whose types depend on the caller. d switches the membership screen between offline and
 * online payment. It clears the amount and reference fields, then shows or hides the QR,
 * payment-method, reference and upload sections. onClick reads the phone number typed in the BNPL
 * sheet, stores it on the BnplOption and asks the checkout API layer to check eligibility, with
 * results passed back through an EligibilityResultAdapter.
 */
package com.customer.sdpay.Utils

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.customer.sdpay.Fragments.BuyMembershipFragment
import com.customer.sdpay.R
import com.payu.base.models.BnplOption
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.listeners.BottomSheetVerificationListener
import com.payu.ui.model.listeners.VerificationResultListener
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.view.fragments.EligibilityResultAdapter

/**
 * Toggle and sheet listeners of the app and the PayU checkout UI, split out of the R8-merged
 * androidx.work.impl.model.l. kind 11: BuyMembershipFragment online/offline switch (first the
 * fragment's root view, second the fragment); kind 25: BNPL phone sheet proceed (first the
 * checkout fragment, second the BnplOption).
 */
open class ToggleVerifyDispatcher : com.llollox.androidtoggleswitch.widgets.f, BottomSheetVerificationListener {
  @JvmField
  var kind: Int = 0
  @JvmField
  var first: Any? = null
  @JvmField
  var second: Any? = null

  constructor(
    kind: Int,
    first: Any?,
    second: Any?,
  ) {
    this.kind = kind
    this.first = first
    this.second = second
  }
  /**
   * Takes the same values in reverse order; where the Int sits tells the two constructors apart,
   * and both fill the same three fields.
   */
  constructor(
    second: Any?,
    first: Any?,
    kind: Int,
  ) {
    this.kind = kind
    this.second = second
    this.first = first
  }

  /**
   * Ignores kind: second must be a BuyMembershipFragment and first its root view. Both input
   * fields are cleared on every toggle, before the mode is chosen.
   */
  override fun d(position: Int) {
    (second as BuyMembershipFragment).amountEdit.setText("")
    (second as BuyMembershipFragment).referenceEdit.setText("")

    // Position 1 selects Offline; any other position, 0 included, selects Online.
    if(position == 1){
      (second as BuyMembershipFragment).qrScannerLayout.visibility = View.VISIBLE
      (second as BuyMembershipFragment).payMethodLayout.visibility = View.GONE
      (second as BuyMembershipFragment).paymentMode = "Offline"
      (second as BuyMembershipFragment).uploadImageView.visibility = View.VISIBLE
      // The !! operators make a root view that lacks llrefdtl, llpaymethod2 or llimgupload throw
      // NullPointerException.
      val llrefdtl = (first as View).findViewById<LinearLayout>(R.id.llrefdtl)!!
      val Paymentmode = (first as View).findViewById<LinearLayout>(R.id.llpaymethod2)!!
      val uploadmode = (first as View).findViewById<LinearLayout>(R.id.llimgupload)!!
      uploadmode.visibility = View.VISIBLE
      llrefdtl.visibility = View.VISIBLE
      Paymentmode.visibility = View.VISIBLE

    }else{
      (second as BuyMembershipFragment).qrScannerLayout.visibility = View.GONE
      (second as BuyMembershipFragment).payMethodLayout.visibility = View.GONE
      (second as BuyMembershipFragment).paymentMode = "Online"
      val llrefdtl = (first as View).findViewById<LinearLayout>(R.id.llrefdtl)!!
      val Paymentmode = (first as View).findViewById<LinearLayout>(R.id.llpaymethod2)!!
      val uploadmode = (first as View).findViewById<LinearLayout>(R.id.llimgupload)!!
      uploadmode.visibility = View.GONE
      llrefdtl.visibility = View.GONE
      Paymentmode.visibility = View.GONE
      (second as BuyMembershipFragment).uploadImageView.visibility = View.GONE
    }

  }
  override fun onClick(view: View?, verificationResultListener: VerificationResultListener) {
    ViewUtils.hideSoftKeyboard((first as androidx.fragment.app.Fragment).requireActivity());
    // If view is null, the safe call yields null and toString turns it into the text "null", which
    // is then stored as the phone number.
    val editText = view?.findViewById<EditText>(com.payu.ui.R.id.etPhoneAndUPI)
    (second as BnplOption).phoneNumber = editText?.text.toString()
    // When apiLayer is null, the call is skipped and verificationResultListener never hears a
    // result.
    SdkUiInitializer.apiLayer?.verifyEligibilityAPI(second as BnplOption, EligibilityResultAdapter(verificationResultListener))
  }
}
