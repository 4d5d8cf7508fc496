/*
 * Bottom sheet that reports a failed payment with a message and a retry button. The constructors
 * fix the message and a retry action for the sheet's lifetime; onCreateDialog attaches a show
 * listener to the dialog, and onCreateView inflates the failure layout, checks that its required
 * child views exist, fills in the message and wires the retry button to a click listener that is
 * given this sheet.
 */
package com.talnetro.checkout.sdk;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.talnetro.checkout.sdk.databinding.CardLayoutBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class PaymentFailureSheet extends BottomSheetDialogFragment {
    public CardLayoutBinding binding;
    /**
     * Set once by a constructor and may be null, for example from the masked constructor with bit
     * 1 clear.
     */
    public final kotlin.jvm.functions.Function0 retryAction;
    public final String message;
    public BottomSheetBehavior behavior;

    public PaymentFailureSheet() {
        // Mask 3 sets both bits, so the no-argument sheet has an empty message and a fresh
        // ReturnUnitFunction as its action, and the null passed here is never used.
        this(null, 3);
    }

    // Mask bit 2 selects an empty message, mask bit 1 the default retry action
    public PaymentFailureSheet(String str, int mask) {
        // Each set bit overrides one argument: mask 2 gives message "" with a null action, mask 1
        // keeps str and supplies a ReturnUnitFunction, and mask 0 keeps str with no action.
        this((mask & 2) != 0 ? "" : str, (mask & 1) != 0 ? new ReturnUnitFunction() : null);
    }

    public PaymentFailureSheet(String str, kotlin.jvm.functions.Function0 action) {
        this.retryAction = action;
        this.message = str;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment, androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // The listener is attached before the dialog is ever shown, so it is in place for the
        // first show; it receives this sheet and the value 7.
        onCreateDialog.setOnShowListener(new BottomSheetShowListener(this, 7));
        return onCreateDialog;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is inflated without attaching it to the container, because the fragment
        // framework adds the returned root itself.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_payment_failure_screen, viewGroup, false);
        // i always holds the ID being checked, so when a lookup returns null the exception below
        // names that first missing view.
        int i = R.id.constraintLayout123;
        if (((ConstraintLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.constraintLayout123, inflate)) != null) {
            i = R.id.frameLayout1;
            if (((FrameLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.frameLayout1, inflate)) != null) {
                i = R.id.imageView9;
                if (((ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.imageView9, inflate)) != null) {
                    i = R.id.proceedButtonRelativeLayout;
                    if (((RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.proceedButtonRelativeLayout, inflate)) != null) {
                        i = R.id.progressBar;
                        if (((ProgressBar) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.progressBar, inflate)) != null) {
                            i = R.id.retryButton;
                            CardView cardView = (CardView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.retryButton, inflate);
                            if (cardView != null) {
                                i = R.id.textView11;
                                if (((TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.textView11, inflate)) != null) {
                                    i = R.id.textView12;
                                    TextView textView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.textView12, inflate);
                                    if (textView != null) {
                                        i = R.id.textView6;
                                        if (((TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.textView6, inflate)) != null) {
                                            // Only the root, the retry button and the message view
                                            // are kept in the binding; the other views are checked
                                            // for presence and then dropped.
                                            this.binding = new CardLayoutBinding((CoordinatorLayout) inflate, cardView, textView, 0);
                                            textView.setText(this.message);
                                            this.binding.retryButton.setOnClickListener(new FailureRetryClickListener(this));
                                            CardLayoutBinding cardLayoutBinding2 = this.binding;
                                            CoordinatorLayout coordinatorLayout = cardLayoutBinding2.rootView;
                                            return coordinatorLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent from the inflated layout; the message
        // carries that view's resource name, so the mismatch surfaces when the sheet's view is
        // created.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
