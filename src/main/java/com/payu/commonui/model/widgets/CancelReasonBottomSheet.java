/*
 * Shows a bottom sheet of cancellation reasons and wires its views into a shared CancelSheetState.
 * The state comes either from the caller or, in onAttach, from a host context that implements
 * CancelSheetState. onCreate reads the layout id from the arguments and onCreateView inflates it,
 * so the arguments must carry layoutId. onViewCreated stores the sheet's views in the state,
 * builds one radio button per reason, hands the state to each listener, and disables the submit
 * button before tinting it. Cancelling the dialog passes an empty string to the state's cancel
 * listener.
 */
package com.payu.commonui.model.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.talnetro.checkout.sdk.SdkTextWatcher;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.payu.commonui.ColorRes;
import com.payu.commonui.DrawableResources;
import com.payu.commonui.IdRes;
import com.payu.commonui.StyleRes;
import com.payu.commonui.utils.ColorUtils;
import com.payu.commonui.view.customViews.CancelSheetState;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CancelReasonBottomSheet extends BottomSheetDialogFragment {

    /**
     * Shared with the listeners built in onViewCreated; while it is null the sheet still inflates
     * but wires nothing, and cancelling notifies no one.
     */
    public CancelSheetState state;
    /**
     * Needs a non-null value before onCreateView, which unboxes it to pass to inflate.
     */
    public Integer layoutId;

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Reached on back press, since touches outside the sheet do not cancel it and the sheet
        // cannot be dragged away.
        if (this.state != null) {
            CancelSheetState cancelSheetState = this.state;
            com.payu.commonui.view.customViews.CancelReasonListener cancelListener = cancelSheetState.cancelListener;
            if (cancelListener != null) {
                cancelListener.c("");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt yields 0 when the bundle exists but lacks the key.
            this.layoutId = arguments.getInt("layoutId");
        }
    }

    @Override
    public int getTheme() {
        return StyleRes.PayU_BottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the same style as getTheme so the dialog built here matches the theme the fragment
        // reports.
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), StyleRes.PayU_BottomSheetDialogTheme);
        dialog.setCanceledOnTouchOutside(false);
        BottomSheetBehavior<FrameLayout> behavior = dialog.getBehavior();
        // With hiding disabled, swiping down cannot dismiss the sheet, so the user has to act
        // through its own controls or the back button.
        behavior.setHideable(false);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A state assigned before attaching wins; the host context is adopted only when nothing
        // was set.
        if(state == null && ((Object) context) instanceof CancelSheetState) {
            state = (CancelSheetState) (Object) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CancelSheetState cancelSheetState = this.state;
        if (cancelSheetState != null) {
            // Stored in the state so the listener objects created below, which receive the same
            // state, can reach these views.
            cancelSheetState.submitButton = view.findViewById(IdRes.btnSubmit);
            cancelSheetState.skipView = view.findViewById(IdRes.tvSkip);
            cancelSheetState.reasonsGroup = view.findViewById(IdRes.rgUserCancelReasons);
            cancelSheetState.detailsInput = view.findViewById(IdRes.etCancellationDetails);
            Collection<String> reasons = cancelSheetState.reasons;
            boolean noReasons = true;
            // With no reasons, no buttons and no checked-change listener are added, but submit,
            // skip and the details input are still wired.
            if (reasons != null && !reasons.isEmpty()) {
                noReasons = false;
            }
            Context context = cancelSheetState.context;
            if (!noReasons) {
                // One radio button per reason; ids start at 1.
                int index = 0;
                for (Object item : cancelSheetState.reasons) {
                    int buttonId = index + 1;
                    // This check only trips once the int counter overflows past Integer.MAX_VALUE;
                    // with reasons A, B and C the buttons get ids 1, 2 and 3, which the group
                    // later passes as checkedId.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    // A non-String element in reasons throws ClassCastException here.
                    String reason = (String) item;
                    RadioButton radioButton = new RadioButton(context);
                    radioButton.setButtonDrawable(ContextCompat.getDrawable(context, DrawableResources.custom_radio_button));
                    String primaryColor = cancelSheetState.primaryColor;
                    int checkedColor;
                    // An empty or invalid primaryColor falls back to the default primary color.
                    if (primaryColor == null || primaryColor.length() == 0
                            || !ColorUtils.COLOR_PATTERN.matcher(primaryColor).matches()) {
                        checkedColor = ContextCompat.getColor(context, ColorRes.one_payu_colorPrimary);
                    } else {
                        // The pattern check above keeps parseColor from throwing
                        // IllegalArgumentException on a malformed string.
                        checkedColor = Color.parseColor(cancelSheetState.primaryColor);
                    }
                    int uncheckedColorRes = ColorRes.payu_color_7B7B7B;
                    ColorStateList colorStateList = ContextCompat.getColorStateList(context, uncheckedColorRes);
                    int[][] states = new int[2][];
                    // ColorStateList uses the first spec that matches, so the checked spec must
                    // come before the empty spec, which matches every state and supplies the grey
                    // default.
                    states[0] = new int[]{android.R.attr.state_checked};
                    int[] colors = null;
                    states[1] = new int[0];
                    if (!(colorStateList == null)) {
                        colors = new int[]{checkedColor, colorStateList.getDefaultColor()};
                    }
                    radioButton.setButtonTintList(new ColorStateList(states, colors));
                    radioButton.setText(reason);
                    radioButton.setTextColor(ContextCompat.getColorStateList(context, uncheckedColorRes));
                    // The 28 margin and 15 padding are raw pixels, not dp.
                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 28, 0, 28);
                    radioButton.setPadding(15, 0, 0, 0);
                    radioButton.setId(buttonId);
                    radioButton.setLayoutParams(layoutParams);
                    // Lets long reasons wrap onto several lines instead of being cut to one.
                    radioButton.setSingleLine(false);
                    cancelSheetState.reasonsGroup.addView(radioButton);
                    index = buttonId;
                }
                // Registered after all buttons are added, so building the list fires no
                // checked-change callbacks.
                cancelSheetState.reasonsGroup.setOnCheckedChangeListener(new com.payu.commonui.view.customViews.ReasonCheckedListener(cancelSheetState, 0));
            }
            cancelSheetState.submitButton.setOnClickListener(new com.payu.commonui.view.customViews.CancelActionListener(cancelSheetState, 0));
            cancelSheetState.skipView.setOnClickListener(new com.payu.commonui.view.customViews.CancelActionListener(cancelSheetState, 1));
            // The watcher receives the same state as the other listeners.
            cancelSheetState.detailsInput.addTextChangedListener(new SdkTextWatcher(cancelSheetState, 14));
            // Submit stays disabled until the user picks a reason or types details.
            View disabledSubmit = cancelSheetState.submitButton;
            if (disabledSubmit != null) {
                disabledSubmit.setAlpha(0.5f);
            }
            if (disabledSubmit != null) {
                disabledSubmit.setEnabled(false);
            }
            if (context != null) {
                View submitButton = cancelSheetState.submitButton;
                String buttonColor = cancelSheetState.primaryColor;
                // A valid custom color tints the button; otherwise the default primary color is used.
                if (!(buttonColor == null || buttonColor.length() == 0)
                        && ColorUtils.COLOR_PATTERN.matcher(buttonColor).matches()
                        && submitButton != null && submitButton.getBackground() != null) {
                    Drawable background = submitButton.getBackground();
                    // mutate gives this button its own drawable state, so the tint does not spread
                    // to other views sharing the same background drawable.
                    background.mutate();
                    DrawableCompat.setTint(background, Color.parseColor(buttonColor));
                } else {
                    Drawable background;
                    if (submitButton == null) {
                        background = null;
                    } else {
                        background = submitButton.getBackground();
                    }
                    // Nothing is tinted when the button or its background is missing.
                    if (background != null) {
                        background.mutate();
                        DrawableCompat.setTint(background, context.getResources().getColor(ColorRes.one_payu_colorPrimary));
                    }
                }
            }
            if (context != null) {
                TextView submitText = cancelSheetState.submitButton;
                String textColor = cancelSheetState.textColor;
                int color;
                if (!(textColor == null || textColor.length() == 0)
                        && ColorUtils.COLOR_PATTERN.matcher(textColor).matches()) {
                    // Parsed only after the pattern check, with the base text color as the
                    // fallback for a null, empty or invalid textColor.
                    color = Color.parseColor(textColor);
                } else {
                    color = ContextCompat.getColor(context, ColorRes.one_payu_baseTextColor);
                }
                if (submitText != null) {
                    submitText.setTextColor(color);
                }
            }
        }
    }
}
