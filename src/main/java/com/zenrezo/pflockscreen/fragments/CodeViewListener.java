package com.zenrezo.pflockscreen.fragments;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import com.zenrezo.pflockscreen.security.SecurityResult;

/**
 * Listens to the code view of LockScreenFragment. In setup mode a complete code shows the next
 * button; in login mode it is checked against the stored encoded code and the login listener is
 * told the outcome.
 */
public final class CodeViewListener implements com.zenrezo.pflockscreen.views.PFCodeView.OnPFCodeListener
{
    public final LockScreenFragment fragment;

    public CodeViewListener(LockScreenFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onCodeCompleted(String code)
    {
        fragment.code = code;
        if (fragment.setupMode)
        {
            fragment.nextButton.setVisibility(View.VISIBLE);
            return;
        }
        fragment.viewModel.checkPin(fragment.encodedPin, code).observe(fragment.getViewLifecycleOwner(), o -> {
            SecurityResult result = (SecurityResult) o;
            if (result == null || result.error != null)
            {
                return;
            }
            boolean isCorrect = (Boolean) result.value;
            if (fragment.listener != null)
            {
                if (isCorrect)
                {
                    fragment.listener.onCodeInputSuccessful();
                }
                else
                {
                    fragment.listener.onPinLoginFailed();
                    errorAction();
                }
            }
            if (!isCorrect && fragment.config.clearCodeOnError)
            {
                fragment.codeView.clearCode();
            }
        });
    }

    @Override
    public final void onCodeNotCompleted(String code)
    {
        if (fragment.setupMode)
        {
            fragment.nextButton.setVisibility(View.INVISIBLE);
        }
    }

    /** Vibrates and shakes the code view after a wrong code, as the config asks. */
    public final void errorAction()
    {
        if (fragment.config.errorVibration)
        {
            Vibrator vibrator = (Vibrator) fragment.requireContext().getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null)
            {
                vibrator.vibrate(400);
            }
        }
        if (fragment.config.errorAnimation)
        {
            TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
            shake.setDuration(500);
            shake.setInterpolator(new CycleInterpolator(7));
            fragment.codeView.startAnimation(shake);
        }
    }
}
