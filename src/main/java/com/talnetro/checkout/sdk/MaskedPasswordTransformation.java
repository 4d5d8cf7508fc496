/*
 * A password transformation that shows each character as an asterisk by wrapping the text in a new
 * MaskedCharSequence; the view is ignored.
 */
package com.talnetro.checkout.sdk;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public final class MaskedPasswordTransformation extends PasswordTransformationMethod {
    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        return new MaskedCharSequence(charSequence);
    }
}
