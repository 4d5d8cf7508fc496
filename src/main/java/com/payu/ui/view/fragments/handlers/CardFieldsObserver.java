/*
 * Applies LiveData updates to the card-number views held by a CardNumberInputHandler, with kind
 * picking the meaning of the value: 0 sets the label text, 1 loads the issuer image for a card
 * scheme, 2 disables or re-enables entry, 3 highlights the field for an eligible offer, and any
 * other kind stores the EMI option. Kind 1 reads the EMI option stored by that last kind, so the
 * option must arrive before the scheme for the image request to use it.
 */
package com.payu.ui.view.fragments.handlers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.CardScheme;
import com.payu.base.models.EMIOption;
import com.payu.base.models.ImageParam;
import com.payu.ui.DrawableResources;
import com.payu.ui.SdkUiInitializer;

public final class CardFieldsObserver implements Observer<Object> {

    public final int kind;
    public final CardNumberInputHandler holder;

    public CardFieldsObserver(CardNumberInputHandler holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        CardNumberInputHandler b = holder;
        switch (kind) {
            case 0:
                if (b.labelView != null) {
                    b.labelView.setText((String) value);
                }
                break;
            case 1:
                CardScheme scheme = (CardScheme) value;
                if (null != scheme) {
                    // The request carries the stored EMI option and the card placeholder, and the
                    // result comes back through a PayUCallbackDispatcher of kind 2 on the same
                    // holder.
                    ImageParam imageParam = new ImageParam(b.emiOption, true, DrawableResources.payu_cards_placeholder);
                    BaseApiLayer api = SdkUiInitializer.INSTANCE.getApiLayer();
                    if (null != api) {
                        api.getImageForPaymentOption(imageParam, new PayUCallbackDispatcher(b, 2));
                    }
                } else {
                    // A null scheme skips the request and shows the placeholder directly.
                    if (b.issuerImage != null) {
                        b.issuerImage.setImageResource(DrawableResources.payu_cards_placeholder);
                    }
                }
                break;
            case 2:
                Boolean disable = (Boolean) value;

                if (b.cardNumberEditText != null) {
                    b.cardNumberEditText.setEnabled(!disable);
                }

                if (b.cameraImage != null) {
                    b.cameraImage.setEnabled(!disable);
                }
                // Alpha starts fully opaque and drops to half only when disabling: disable = true
                // gives 0.5 on all four views, and false gives 1.0.
                float alpha = 1.0f;
                if (disable) {
                    if (b.cardNumberLayout != null)
                        b.cardNumberLayout.setBackgroundResource(DrawableResources.payu_rounded_corner_image_for_edittext);
                    if (b.offerText != null)
                        b.offerText.setVisibility(View.GONE);
                    // Disabling also wipes any typed number. Re-enabling restores the enabled
                    // state and alpha but leaves the background and offer text as they were.
                    if (b.cardNumberEditText != null)
                        b.cardNumberEditText.setText(null);
                    alpha = 0.5f;
                }

                if (b.cardNumberEditText != null)
                    b.cardNumberEditText.setAlpha(alpha);
                if (b.issuerImage != null)
                    b.issuerImage.setAlpha(alpha);
                if (b.labelView != null)
                    b.labelView.setAlpha(alpha);
                if (b.cameraImage != null)
                    b.cameraImage.setAlpha(alpha);
                break;
            case 3:
                Boolean isOfferEligible = (Boolean) value;
                if (isOfferEligible) {
                    if (b.cardNumberLayout != null)
                        b.cardNumberLayout.setBackgroundResource(DrawableResources.payu_rounded_corner_image_for_edittext);
                }
                break;
            default:
                b.emiOption = (EMIOption) value;
                break;
        }
    }
}
