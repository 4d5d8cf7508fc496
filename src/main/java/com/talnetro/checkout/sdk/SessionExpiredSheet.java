/*
 * Bottom sheet fragment that inflates the session-expire layout, checks that every expected child
 * view exists, and wires the retry card to a MultiClickListener of kind 3. That listener gets the
 * TransactionDetails preferences and this fragment. onCreateDialog attaches a
 * BottomSheetShowListener of kind 9 before the dialog is shown. If any expected view is missing,
 * onCreateView stops with a NullPointerException that names the resource.
 */
package com.talnetro.checkout.sdk;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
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

public final class SessionExpiredSheet extends BottomSheetDialogFragment {
    public static final int FLAG_NONE = 0;
    /**
     * Assigned only after every lookup succeeds; it holds the root, the retry card and the second
     * text view.
     */
    public CardLayoutBinding binding;
    public BottomSheetBehavior behavior;

    public SessionExpiredSheet() {
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Attached before the dialog is returned, so the listener is in place when the dialog
        // first shows.
        onCreateDialog.setOnShowListener(new BottomSheetShowListener(this, 9));
        return onCreateDialog;
    }

    public SessionExpiredSheet(int i) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These two strings form the error message only when a lookup fails; for example, a
        // missing retry button gives "Missing required view with ID: " followed by the full
        // resource name ending in id/retryButton.
        String str = ": ";
        String str2 = "Missing required view with ID";
        // The same "TransactionDetails" store is passed to the
        // retry listener.
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("TransactionDetails", Context.MODE_PRIVATE);
        View rootView = getLayoutInflater().inflate(R.layout.fragment_session_expire, container, false);
        // missingId is updated before each lookup, so when the chain stops it holds the id of the
        // view that was not found.
        int missingId = R.id.constraintLayout123;
        ConstraintLayout constraintLayout = (ConstraintLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(missingId, rootView);
        if (constraintLayout != null) {
            missingId = R.id.frameLayout1;
            FrameLayout frameLayout = (FrameLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(missingId, rootView);
            if (frameLayout != null) {
                missingId = R.id.imageView9;
                ImageView imageView = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(missingId, rootView);
                if (imageView != null) {
                    missingId = R.id.proceedButtonRelativeLayout;
                    RelativeLayout relativeLayout = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(missingId, rootView);
                    if (relativeLayout != null) {
                        missingId = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(missingId, rootView);
                        if (progressBar != null) {
                            missingId = R.id.retryButton;
                            CardView cardView = (CardView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(missingId, rootView);
                            if (cardView != null) {
                                missingId = R.id.textView11;
                                TextView textView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(missingId, rootView);
                                if (textView != null) {
                                    missingId = R.id.textView12;
                                    TextView textView2 = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(missingId, rootView);
                                    if (textView2 != null) {
                                        missingId = R.id.textView6;
                                        // Of the nine views looked up, only cardView and textView2
                                        // go into the binding, together with the root; the others
                                        // are checked only to confirm they exist.
                                        if (((TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(missingId, rootView)) != null) {
                                            this.binding = new CardLayoutBinding((CoordinatorLayout) rootView, cardView, textView2, 1);
                                            cardView.setOnClickListener(new MultiClickListener(3, sharedPreferences, this));
                                            CardLayoutBinding cardLayoutBinding = this.binding;
                                            return cardLayoutBinding.root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // name for the message, and throws Resources.NotFoundException if the id has no name.
        str = str + rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(str2.concat(str));
    }
}
