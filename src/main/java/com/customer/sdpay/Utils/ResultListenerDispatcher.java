/*
 * One object stands in for several callback interfaces: the constructor stores a target and a
 * kind, and each callback that needs the target casts it to the type its own behaviour expects.
 * Activity results enter through onActivityResult and are handled in handleActivityResult, which
 * switches on kind: 20 is PhonePayActivity, 22 is PaymentFragment, and any other kind is
 * PostpaidPaymentFragment. onItemClick also switches on kind, with 26 and 27 for category taps and
 * every other kind for a contact tap. The other callbacks do not look at kind: the spinner
 * callback, the total recomputation and the failure and security callbacks each do one fixed
 * thing. A kind paired with a target of the wrong class is not caught here; it fails with a
 * ClassCastException only when a callback runs.
 */
package com.customer.sdpay.Utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.customer.sdpay.Activities.MpinDialogClickListener;
import com.customer.sdpay.Activities.PhonePayActivity;
import com.customer.sdpay.Adapters.CategoryClickListener;
import com.customer.sdpay.Adapters.ChangeListener;
import com.customer.sdpay.Fragments.BusSearchFragment;
import com.customer.sdpay.Fragments.BuyMembershipFragment;
import com.customer.sdpay.Fragments.CircleCallback;
import com.customer.sdpay.Fragments.ContactsFragment;
import com.customer.sdpay.Fragments.DashboardFragment;
import com.customer.sdpay.Fragments.MultiplePayFragment;
import com.customer.sdpay.Fragments.OffersFragment;
import com.customer.sdpay.Fragments.OperatorListFragment;
import com.customer.sdpay.Fragments.PaymentFragment;
import com.customer.sdpay.Fragments.PostpaidPaymentFragment;
import com.customer.sdpay.Fragments.ServicesFragment;
import com.customer.sdpay.Model.MyBankAccModel;
import com.customer.sdpay.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.mukesh.OtpView;
import com.zenrezo.pflockscreen.security.SecurityResult;
import com.zenrezo.pflockscreen.security.callbacks.ResultCallback2;

import java.util.List;

/**
 * Result and selection listeners of the app, split out of the R8-merged
 * androidx.activity.result.contract.a. kind fixes the type target is cast to: 18 SMS retriever
 * failed (MPIN set), 19 MpinDialogClickListener (MPIN key deleted), 20 PhonePayActivity result and
 * OTP auto-fill of a work.impl.model.u holder, 21 OTP auto-fill of a tink prf.c holder, 22
 * PaymentFragment and 29 (default) PostpaidPaymentFragment PhonePe results, 23 MultiplePayFragment
 * total, 24 CircleCallback circle choice, 26 DashboardFragment and 27 ServicesFragment category
 * taps (any other kind: ContactsFragment contact tap).
 */
public class ResultListenerDispatcher implements OnFailureListener, ResultCallback2,
        ActivityResultCallback<ActivityResult>, OnResultListener, ChangeListener,
        MaterialSpinner.OnItemSelectedListener, CategoryClickListener {
    /** Shown when a paid result cannot be read to complete what was paid for. */
    public static final String PAID_NOT_COMPLETED = "The payment was made, but its details could not be read to complete it.";
    // Selects which of the combined callback behaviours this instance performs.
    public int kind;
    /**
     * The runtime class of this object depends on kind, and each method casts it to the class its
     * own behaviour needs.
     */
    public Object target;

    /**
     * Nothing is checked at construction, so the caller must pass a target whose class matches
     * what every callback reachable for this kind casts it to.
     */
    public ResultListenerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(SecurityResult result) {
        // The SecurityResult is never read, so any result, success or not, shows the same toast
        // through the activity of the MpinDialogClickListener's owner.
        Toast.makeText(((MpinDialogClickListener) this.target).owner.activity.getApplicationContext(), "MPIN Disabled", Toast.LENGTH_SHORT).show();
    }

    /**
     * Only onActivityResult calls this, and it switches on the same kind. A kind of 20 or 22 gets
     * its own branch, and every other value falls to the postpaid branch.
     */
    public final void handleActivityResult(ActivityResult result) {
        switch (this.kind) {
            case 20: {
                int resultCode = result.getResultCode();
                // Any other result code is ignored.
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        ((PhonePayActivity) this.target).onPaymentSuccess();
                    } catch (Exception e) {
                        // A failure inside onPaymentSuccess is only printed, and the user is shown
                        // nothing.
                        e.printStackTrace();
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // The PhonePayActivity target serves as the alert's context, and no listener
                    // is attached.
                    AppUtils.showAlert("Error",
                            "We have a technical error for add Payment Please Wait Some Time...",
                            (PhonePayActivity) this.target, null);
                }
                return;
            }
            case 22:
                // Only RESULT_OK is acted on. Any exception, including one from missing result
                // data, is printed and shown, and the payment is not submitted.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    try {
                        Intent data = result.getData();
                        data.getStringExtra("transactionphonepayid");
                        String merchantTransactionId = data.getStringExtra("merchantTransactionId");
                        ((PaymentFragment) this.target).paymentType = data.getStringExtra("payment_type");
                        ((PaymentFragment) this.target).phonePayCharge = data.getStringExtra("phonePayCharge");
                        // paymentType, phonePayCharge and merchantTransactionId are all stored on
                        // the fragment before submitPayment is called.
                        PaymentFragment fragment = (PaymentFragment) this.target;
                        fragment.merchantTransactionId = merchantTransactionId;
                        fragment.submitPayment();
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.showAlert("Error Occured", PAID_NOT_COMPLETED, ((PaymentFragment) this.target).getActivity(), null);
                    }
                }
                return;
            default:
                if (result.getResultCode() == Activity.RESULT_OK) {
                    try {
                        Intent data = result.getData();
                        data.getStringExtra("transactionphonepayid");
                        String merchantTransactionId = data.getStringExtra("merchantTransactionId");
                        ((PostpaidPaymentFragment) this.target).paymentType = data.getStringExtra("payment_type");
                        ((PostpaidPaymentFragment) this.target).phonePeCharge = data.getStringExtra("phonePayCharge");
                        PostpaidPaymentFragment fragment = (PostpaidPaymentFragment) this.target;
                        fragment.transactionReference = merchantTransactionId;
                        // The postpaid submit takes the fragment's own mobileNo, customerEmail and
                        // billType, plus the fixed argument "1". transactionReference has already
                        // been set from merchantTransactionId.
                        fragment.submitPayment(fragment.mobileNo, fragment.customerEmail, fragment.billType, "1");
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.showAlert("Error Occured", PAID_NOT_COMPLETED, ((PostpaidPaymentFragment) this.target).getActivity(), null);
                    }
                }
                return;
        }
    }

    @Override
    public final void onItemClick(int position) {
        switch (this.kind) {
            case 26:
                // position indexes catarray3, so it must be inside that list. Category id "4"
                // opens ServicesFragment, and every other category opens the fixed form link in a
                // Custom Tab.
                if (((DashboardFragment) this.target).catarray3.get(position).getCat_id().equals("4")) {
                    ServicesFragment servicesFragment = new ServicesFragment();
                    FragmentManager fragmentManager = android.support.v4.media.AppHelpers.activityFragmentManager((DashboardFragment) this.target);
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.content_frame, servicesFragment, null);
                    // Putting the replace on the back stack lets Back return to the dashboard
                    // instead of leaving the activity.
                    transaction.addToBackStack("myfragment");
                    transaction.commit();
                    return;
                }
                new CustomTabsIntent.Builder().build().launchUrl(((DashboardFragment) this.target).getActivity(), Uri.parse("https://forms.example/feedback"));
                return;
            case 27:
                // Bus (id "6") opens the bus search; the other bookings are not offered yet.
                Fragment bookingFragment = ((ServicesFragment) this.target).movieCategories.get(position).getCat_id().equals("6")
                        ? new BusSearchFragment() : new OffersFragment();
                // Booking fragments are placed in the activity's content_frame through its support
                // fragment manager, so they replace the services screen.
                FragmentManager supportFragmentManager = ((ServicesFragment) this.target).getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.content_frame, bookingFragment, null);
                transaction.addToBackStack("myfragment");
                transaction.commit();
                return;
            default:
                // Brackets, dashes, plus signs and spaces are stripped. For example, "+91 (987)
                // 654-3210" becomes "919876543210", which has 12 digits, and the next step keeps
                // its last 10, "9876543210".
                String mobileNumber = ((ContactsFragment) this.target).contacts.get(position).mobileNumber.replace("(", "").replace(")", "").replace("-", "").replace("+", "").replace(" ", "");
                if (mobileNumber.length() > 10) {
                    mobileNumber = mobileNumber.substring(mobileNumber.length() - 10);
                }
                Log.e("mobno", mobileNumber);
                // A number that is still shorter than 10 characters after stripping, such as a
                // 5-digit short code, reaches the error alert instead of the operator list.
                if (mobileNumber.length() == 10 && mobileNumber.matches("\\d+(?:\\.\\d+)?")) {
                    // The operator list receives the cleaned 10-digit number together with the
                    // fixed second argument 0.
                    OperatorListFragment operatorListFragment = new OperatorListFragment(mobileNumber, 0);
                    FragmentManager supportFragmentManager2 = ((ContactsFragment) this.target).getActivity().getSupportFragmentManager();
                    android.support.v4.media.AppHelpers.replaceWithBackStack(supportFragmentManager2, R.id.content_frame, operatorListFragment, null, "myfragment");
                    return;
                }
                AppUtils.showAlert("Error", "Please Enter a Valid Mobile Number", ((ContactsFragment) this.target).getActivity(), null);
                return;
        }
    }

    /**
     * This is the ActivityResultCallback entry point for all result kinds.
     */
    @Override
    public final void onActivityResult(ActivityResult obj) {
        // All three branches call the same handler, which switches on kind itself.
        switch (this.kind) {
            case 20:
                handleActivityResult(obj);
                return;
            case 22:
                handleActivityResult(obj);
                return;
            default:
                handleActivityResult(obj);
                return;
        }
    }

    @Override
    public final void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        // The CircleCallback target only carries the BuyMembershipFragment, and this spinner
        // updates that fragment's fields.
        BuyMembershipFragment fragment = ((CircleCallback) this.target).fragment;
        // The flag records that the user picked a circle, and the picked entry of circleIds is
        // stored in deviceToken.
        fragment.circleSelected = true;
        // position must be a valid index into circleIds, otherwise an
        // ArrayIndexOutOfBoundsException is thrown.
        fragment.deviceToken = fragment.circleIds[position];
    }

    @Override
    public final void onResult(String str) {
        // Kind 21 reads its views from a prf.c holder, and every other kind reads them from a
        // work.impl.model.u holder. Both keep the OtpView in b_2 and the Button in c_2.
        switch (this.kind) {
            case 21:
                // TextUtils.isEmpty is true for both null and "", so a missing code leaves the
                // view untouched. A code is written into the OtpView and then submitted by
                // clicking the button, without a tap from the user.
                if (!TextUtils.isEmpty(str)) {
                    ((OtpView) ((com.google.crypto.tink.subtle.prf.c) this.target).b_2).setText(str);
                    ((Button) ((com.google.crypto.tink.subtle.prf.c) this.target).c_2).performClick();
                }
                return;
            default:
                if (!TextUtils.isEmpty(str)) {
                    ((OtpView) ((androidx.work.impl.model.u) this.target).b_2).setText(str);
                    ((Button) ((androidx.work.impl.model.u) this.target).c_2).performClick();
                }
                return;
        }
    }

    @Override
    public final void onChanged() {
        // The adapter's items are the source of truth for this total, and it runs on every
        // ChangeListener event the adapter fires.
        MultiplePayFragment multiplePayFragment = (MultiplePayFragment) this.target;
        multiplePayFragment.totalAmount = 0.0d;
        // The total is rebuilt from zero on every change, so it never accumulates twice. Only
        // checked rows with a non-empty amount are added; an amount that is not a number, such as
        // a lone ".", adds nothing.
        for (MyBankAccModel.Datum datum : (List<MyBankAccModel.Datum>) multiplePayFragment.adapter.items) {
            if (datum.isChecked() && !TextUtils.isEmpty(datum.amount) && AppUtils.isNumber(datum.amount)) {
                multiplePayFragment.totalAmount = Double.parseDouble(datum.amount) + multiplePayFragment.totalAmount;
            }
        }
        // The total is shown with two decimals after the rupee sign. For example, checked amounts
        // "100" and "23.5" add up to 123.5, which is displayed as "₹ 123.50".
        multiplePayFragment.totalAmountText.setText("\u20b9 " + String.format("%.2f", Double.valueOf(multiplePayFragment.totalAmount)));
    }

    @Override
    public final void onFailure(Exception exc) {
        // The failure is only printed, with no UI feedback, so whatever was waiting on the task
        // just does not proceed.
        exc.printStackTrace();
    }
}
