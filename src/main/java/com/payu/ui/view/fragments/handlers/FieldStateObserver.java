/*
 * Drives the two input fields of a CardDetailsInputHandler from Boolean LiveData, with kind
 * choosing the effect. Kind 0 disables and dims both fields and their labels, kind 1 focuses the
 * first field, kind 2 hides the keyboard and drops focus from the first field, and any other kind
 * focuses the second field.
 */
package com.payu.ui.view.fragments.handlers;

import androidx.lifecycle.Observer;

import com.payu.ui.DrawableResources;
import com.payu.ui.model.utils.ViewUtils;

public final class FieldStateObserver implements Observer<Object> {
    public final int kind;
    public final CardDetailsInputHandler handler;
    public FieldStateObserver(CardDetailsInputHandler handler, int kind) { this.handler = handler; this.kind = kind; }

    @Override
    public void onChanged(Object o) {
        CardDetailsInputHandler f = handler;
        switch (kind) {
            case 0: {
                // True disables both inputs, swaps in the rounded background and halves the alpha
                // of inputs and labels. False re-enables them at full alpha but keeps whatever
                // background is set.
                Boolean value = (Boolean) o;
                if (f.firstInput != null) {
                    f.firstInput.setEnabled(!value);
                }
                if (f.secondInput != null) {
                    f.secondInput.setEnabled(!value);
                }
                if (value) {
                    if (f.firstInputLayout != null)
                        f.firstInputLayout.setBackgroundResource(DrawableResources.payu_rounded_corner_image_for_edittext);
                    if (f.secondInputLayout != null)
                        f.secondInputLayout.setBackgroundResource(DrawableResources.payu_rounded_corner_image_for_edittext);

                    if (f.firstInput != null)
                        f.firstInput.setAlpha(0.5f);
                    if (f.secondInput != null)
                        f.secondInput.setAlpha(0.5f);
                    if (f.firstLabel != null)
                        f.firstLabel.setAlpha(0.5f);
                    if (f.secondLabel != null)
                        f.secondLabel.setAlpha(0.5f);
                } else {
                    if (f.firstInput != null) f.firstInput.setAlpha(1f);
                    if (f.secondInput != null) f.secondInput.setAlpha(1f);
                    if (f.firstLabel != null) f.firstLabel.setAlpha(1f);
                    if (f.secondLabel != null) f.secondLabel.setAlpha(1f);
                }
                break;
            }

            case 1: {
                Boolean value = (Boolean) o;
                // For kinds 1, 2 and the default, false is a no-op, so only true values act.
                if (value) {
                    if (f.firstInput != null) f.firstInput.requestFocus();
                }
                break;
            }

            case 2: {
                Boolean value = (Boolean) o;
                if (value) {
                    // Both steps are skipped when the first field has not been bound.
                    if (f.firstInput != null) ViewUtils.INSTANCE.hideSoftKeyboard(f.firstInput);
                    if (f.firstInput != null) f.firstInput.clearFocus();
                }
                break;
            }

            // Any kind other than 0 to 2, including negative values, lands here.
            default: {
                Boolean value = (Boolean) o;
                if (value) {
                    if (f.secondInput != null) f.secondInput.requestFocus();
                }
                break;
            }
        }
    }
}
