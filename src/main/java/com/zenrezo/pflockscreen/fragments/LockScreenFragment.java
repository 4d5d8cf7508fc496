/*
 * Fragment that shows a numeric code pad with a code view and delete, fingerprint, left and next
 * buttons, all driven by a LockScreenConfig. onCreateView wires the listeners, restores the config
 * from saved state when none was set, checks for fingerprint hardware and then applies the config;
 * applyConfig sets texts and chooses setup mode or login mode. updateButtons swaps delete and
 * fingerprint as the entered length changes, and onStart can fire the fingerprint listener on its
 * own. The listener objects and the view model are created with the fragment and act on its
 * fields.
 */
package com.zenrezo.pflockscreen.fragments;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenrezo.pflockscreen.LockScreenConfig;
import com.customer.sdpay.R;
import com.zenrezo.pflockscreen.views.PFCodeView;
import com.zenrezo.pflockscreen.viewmodels.LockScreenViewModel;

public class LockScreenFragment extends Fragment
{
    /**
     * Value of config.mode that turns on setup mode; any other mode is treated as login.
     */
    public static final int MODE_CREATE = 0;

    public Button nextButton;
    public TextView leftButton;
    public TextView titleView;
    public PFCodeView codeView;
    public View rootView;
    public View fingerprintButton, deleteButton;
    public LockScreenConfig config;
    /**
     * True until a config is applied, then copied from config.useFingerprint; when false the
     * fingerprint button stays hidden.
     */
    public boolean pinVisible = true;
    /**
     * Set in onCreateView from hardware detection alone; enrolment is only checked in onStart.
     */
    public boolean fingerprintAvailable = false;
    /**
     * True when config.mode equals MODE_CREATE; setup mode hides the left and fingerprint buttons
     * and routes the next button to nextClickListener.
     */
    public boolean setupMode = false;
    public LockScreenCallbacks callbacks;
    public String titleText = "";
    public String leftButtonText = "";
    public String nextButtonText = "";
    public LockScreenListener listener;
    public final LockScreenViewModel viewModel = new LockScreenViewModel();
    public View.OnClickListener leftClickListener = null;
    /** Stored (encoded) code a login is checked against. */
    public String encodedPin = "";
    /** Code typed so far, and in setup mode the first entry waiting for its repeat. */
    public String code = "";
    public String codeValidation = "";

    /**
     * One listener class serves several buttons, each holding this fragment and a distinct
     * integer.
     */
    public final LockScreenClickListener numpadListener = new LockScreenClickListener(this, 0);
    public final LockScreenClickListener deleteClickListener = new LockScreenClickListener(this, 1);
    public final DeleteLongClickListener deleteLongClickListener = new DeleteLongClickListener(this);
    public final LockScreenClickListener fingerprintClickListener = new LockScreenClickListener(this, 2);
    public final CodeViewListener codeListener = new CodeViewListener(this);
    public final LockScreenClickListener nextClickListener = new LockScreenClickListener(this, 3);

    public LockScreenFragment()
    {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_lock_screen_pf, container, false);

        // Unless the fragment is being restored, config must be set before the view is created,
        // because otherwise savedInstanceState is null here.
        if (config == null)
        {
            config = (LockScreenConfig) savedInstanceState.getSerializable("com.zenrezo.pflockscreen.instance_state_config");
        }

        fingerprintButton = view.findViewById(R.id.button_finger_print);
        deleteButton = view.findViewById(R.id.button_delete);
        leftButton = view.findViewById(R.id.button_left);
        nextButton = view.findViewById(R.id.button_next);

        deleteButton.setOnClickListener(deleteClickListener);
        deleteButton.setOnLongClickListener(deleteLongClickListener);
        fingerprintButton.setOnClickListener(fingerprintClickListener);

        codeView = view.findViewById(R.id.code_view);
        view.findViewById(R.id.button_0).setOnClickListener(numpadListener);
        view.findViewById(R.id.button_1).setOnClickListener(numpadListener);
        view.findViewById(R.id.button_2).setOnClickListener(numpadListener);
        view.findViewById(R.id.button_3).setOnClickListener(numpadListener);
        view.findViewById(R.id.button_4).setOnClickListener(numpadListener);
        view.findViewById(R.id.button_5).setOnClickListener(numpadListener);
        view.findViewById(R.id.button_6).setOnClickListener(numpadListener);
        view.findViewById(R.id.button_7).setOnClickListener(numpadListener);
        view.findViewById(R.id.button_8).setOnClickListener(numpadListener);
        view.findViewById(R.id.button_9).setOnClickListener(numpadListener);
        codeView.setListener(codeListener);

        if(!pinVisible)
        {
            fingerprintButton.setVisibility(View.GONE);
        }

        FingerprintManager fpManager = (FingerprintManager) getContext().getSystemService(Context.FINGERPRINT_SERVICE);
        // A null manager counts as no hardware.
        fingerprintAvailable = fpManager != null && fpManager.isHardwareDetected();

        rootView = view;

        // Runs last because applyConfig needs rootView and the buttons found above; before
        // rootView is set it does nothing.
        applyConfig(config);
        return view;
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);

        outState.putSerializable("com.zenrezo.pflockscreen.instance_state_config", config);
    }

    @Override
    public final void onStart()
    {
        // The automatic prompt runs only in login mode, with pinVisible and autoShowFingerprint
        // set, hardware present and at least one fingerprint enrolled; it then acts as if the
        // fingerprint button had been tapped.
        if (!setupMode && pinVisible && config.autoShowFingerprint)
        {
            FingerprintManager fpM = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            boolean fpAvailable = false;
            if(fpM != null)
            {
                fpAvailable = fpM.isHardwareDetected();
            }

            if (fpAvailable)
            {
                fpM = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
                boolean fpIsRegister = false;
                if (fpM != null)
                {
                    fpIsRegister = fpM.hasEnrolledFingerprints();
                }

                if (fpIsRegister)
                {
                    fingerprintClickListener.onClick(fingerprintButton);
                }
            }
        }

        super.onStart();
    }

    /**
     * Takes the current code length. In setup mode only delete reacts, shown for any non-empty
     * code. In login mode a non-empty code swaps fingerprint for an enabled delete; an empty code
     * shows fingerprint if allowed and present, otherwise a disabled delete. Example: login with
     * fingerprint on, length 2 then 0, hides delete and shows fingerprint.
     */
    public static void updateButtons(LockScreenFragment lockScreenFragment, int length)
    {
        if (lockScreenFragment.setupMode)
        {
            lockScreenFragment.deleteButton.setVisibility(length > 0
                    ? View.VISIBLE
                    : View.GONE);

            return;
        }

        if (length > 0)
        {
            lockScreenFragment.fingerprintButton.setVisibility(View.GONE);
            lockScreenFragment.deleteButton.setVisibility(View.VISIBLE);
            lockScreenFragment.deleteButton.setEnabled(true);
        }
        else
        {
            if (lockScreenFragment.pinVisible && lockScreenFragment.fingerprintAvailable)
            {
                lockScreenFragment.fingerprintButton.setVisibility(View.VISIBLE);
                lockScreenFragment.deleteButton.setVisibility(View.GONE);
            }
            else
            {
                lockScreenFragment.fingerprintButton.setVisibility(View.GONE);
                lockScreenFragment.deleteButton.setVisibility(View.VISIBLE);
            }

            // There is nothing to delete at length 0, so delete is disabled even when it stays
            // visible.
            lockScreenFragment.deleteButton.setEnabled(false);
        }

    }

    public final void applyConfig(LockScreenConfig config)
    {
        // Does nothing until the view exists and a config is given, so an earlier call has no
        // effect.
        if (rootView != null && config != null)
        {
            titleView = rootView.findViewById(R.id.title_text_view);
            titleView.setText(config.title);

            String leftB = config.leftButtonText;
            // An empty or null text hides the left button; otherwise leftClickListener, which may
            // be null, is attached.
            if (TextUtils.isEmpty(leftB))
            {
                leftButton.setVisibility(View.GONE);
            }
            else
            {
                leftButton.setText(leftB);
                leftButton.setOnClickListener(leftClickListener);
            }

            String nextB = config.nextButtonText;
            if (!TextUtils.isEmpty(nextB))
            {
                nextButton.setText(nextB);
            }

            pinVisible = config.useFingerprint;
            if(!pinVisible)
            {
                fingerprintButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.VISIBLE);
            }

            setupMode = config.mode == MODE_CREATE;
            // Checked after the useFingerprint step, so setup mode's hiding of the fingerprint
            // button overrides anything shown above.
            if (setupMode)
            {
                leftButton.setVisibility(View.GONE);
                fingerprintButton.setVisibility(View.GONE);
            }

            if (setupMode)
            {
                nextButton.setOnClickListener(nextClickListener);
            }
            else
            {
                // Login mode clears the next button's handler, removing one left by an earlier
                // setup-mode config.
                nextButton.setOnClickListener(null);
            }

            // INVISIBLE rather than GONE, so the button keeps its space in the layout.
            nextButton.setVisibility(View.INVISIBLE);
            codeView.setCodeLength(config.codeLength);
        }

    }
}
