/*
 * Wraps text so that every position reads as an asterisk, while length and slices follow the
 * wrapped text; charAt never returns an original character.
 */
package com.talnetro.checkout.sdk;

public final class MaskedCharSequence implements CharSequence {
    public final CharSequence text;

    public MaskedCharSequence(CharSequence text) {
        this.text = text;
    }

    @Override
    public final char charAt(int i) {
        return '*';
    }

    @Override
    public final int length() {
        return this.text.length();
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        // Slices the underlying text and rewraps it, so slicing "abc" from 1 to 3 gives a masked
        // sequence of length 2.
        return new MaskedCharSequence(this.text.subSequence(i, i2));
    }
}
