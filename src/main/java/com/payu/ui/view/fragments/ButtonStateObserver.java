/*
 * Reacts to Boolean LiveData updates from CardDetailsFragment, with kind choosing the target.
 * Enabled or shown states take their tint from the SDK config's primary colour, which is read from
 * SdkUiInitializer on each update. Disabled or hidden states use a fixed colour resource or plain
 * visibility.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.BaseConfig;
import com.payu.ui.ColorRes;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.utils.ViewUtils;

/**
 * Observes a Boolean for {@link CardDetailsFragment}: kind 0 enables or disables the pay
 * button, any other kind shows or hides the progress bar.
 */
public final class ButtonStateObserver implements Observer<Object> {

    /**
     * Fixed at construction, so each instance only ever drives one of the two targets.
     */
    public final int kind;
    public final CardDetailsFragment fragment;

    public ButtonStateObserver(CardDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object condition) {
        CardDetailsFragment f = fragment;
        switch (kind) {
            case 0: {
                Boolean status = (Boolean) condition;
                // The cast value is unboxed here, so the observed LiveData is expected to carry
                // non-null Booleans.
                if (status) {
                    if (f.payButton != null) {
                        f.payButton.setEnabled(true);
                    }
                    BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                    BaseConfig config = apiLayer != null ? apiLayer.getConfig() : null;
                    // With no API layer or config, null is passed as the colour and
                    // one_payu_colorPrimary goes along as the resource to use instead.
                    // requireContext needs the fragment to be attached when this fires.
                    ViewUtils.INSTANCE.updateTextColor(f.requireContext(), f.payButton, config != null ? config.getPrimaryColor() : null, ColorRes.one_payu_colorPrimary);
                } else {
                    if (f.payButton != null)
                        f.payButton.setEnabled(false);
                    if (f.payButton != null) {
                        // A disabled button gets a fixed colour resource rather than the
                        // configured primary colour.
                        f.payButton.setTextColor(ContextCompat.getColor(f.getContext(), ColorRes.payu_color_8f9dbd));
                    }
                }

                break;
            }
            default: {
                Boolean status = (Boolean) condition;
                if (status) {
                    if (f.progressBar != null)
                        f.progressBar.setVisibility(View.VISIBLE);
                    BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                    BaseConfig config = apiLayer != null ? apiLayer.getConfig() : null;
                    String primaryColor = config != null ? config.getPrimaryColor() : null;
                    // Tint the progress bar only when a primary colour is configured
                    if (primaryColor != null && !primaryColor.isEmpty()) {
                        BaseApiLayer currentApiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                        BaseConfig currentConfig = currentApiLayer != null ? currentApiLayer.getConfig() : null;
                        ViewUtils.INSTANCE.changeProgressBarColor(f.progressBar, currentConfig != null ? currentConfig.getPrimaryColor() : null);
                    }
                } else {
                    // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
                    if (f.progressBar != null)
                        f.progressBar.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
