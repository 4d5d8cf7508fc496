/*
 * Pairs a string with an integer type that decides how toString renders it.
 */
package com.payu.india.Model;

public final class TaggedString {
    public final int type;
    public String value;

    public TaggedString(String string, int i) {
        this.type = i;
        this.value = string;
    }

    public TaggedString() {
        this.type = 0;
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 1:
                // Type 1 wraps the value in angle brackets.
                return androidx.core.widget.UiHelpers.appendWithEnd(new StringBuilder("<"), this.value, '>');
            default:
                // Any other type, including 0 from the no-argument constructor, gives Object's
                // default class-and-hash text, not the value.
                return super.toString();
        }
    }
}
