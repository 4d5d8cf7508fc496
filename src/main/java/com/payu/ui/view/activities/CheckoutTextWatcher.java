/*
 * Text watcher for CheckoutActivity that reacts only in onTextChanged, since the other two
 * callbacks are empty. Mode 0 follows the card number field, clearing its error and showing the
 * icon view only while text is present. Any other mode hides the brand view and blanks the message
 * view on each change.
 */
package com.payu.ui.view.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class CheckoutTextWatcher implements TextWatcher {
    public final CheckoutActivity activity;

    public final int mode;

    public CheckoutTextWatcher(CheckoutActivity checkoutActivity, int mode) {
        this.mode = mode;
        this.activity = checkoutActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public  void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            case 0: {
                View viewErrorView = this.activity.errorView;
                if (viewErrorView != null) {
                    viewErrorView.setVisibility(View.GONE);
                }
                // The whole current text is copied into the activity on every change, so
                // cardNumber follows the field.
                this.activity.cardNumber = String.valueOf(charSequence);

                boolean hasText = this.activity.cardNumber.length() > 0;

                // Example: typing "4" gives length 1 and shows the icon, and deleting back to ""
                // gives 0 and hides it; a null icon view is skipped in both cases.
                if (hasText) {
                    ImageView imageView = this.activity.iconView;
                    if (imageView != null) {
                        imageView.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }

                ImageView ivBankImage = this.activity.iconView;
                if (ivBankImage != null) {
                    ivBankImage.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                View view2 = this.activity.brandView;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                TextView textView = this.activity.messageView;
                if (textView != null) {
                    textView.setText("");
                }
                return;
            }
        }
    }

}
