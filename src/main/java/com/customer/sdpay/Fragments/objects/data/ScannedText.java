/*
 * Immutable holder for the text of one scan, compared and hashed by that text and printed as it.
 */
package com.customer.sdpay.Fragments.objects.data;

import java.util.Objects;

public final class ScannedText {

    public ScannedText(String text) {
        this.text = text;
    }


    @Override
    public final boolean equals(Object o) {
        return isSameText(o);
    }

    public final boolean isSameText(Object o) {
        if (o == this) return true;
        if (!(o instanceof ScannedText)) return false;
        ScannedText scannedText = (ScannedText) o;
        // Throws NullPointerException when this text is null and the other object is a different
        // ScannedText, while hashCode copes with null.
        return text.equals(scannedText.text);
    }

    @Override
    public final int hashCode() {
        return computeHash();
    }

    public final int computeHash() {
        return Objects.hash(text);
    }

    @Override
    public final String toString() {
        return text;
    }


    public final String text;

}
