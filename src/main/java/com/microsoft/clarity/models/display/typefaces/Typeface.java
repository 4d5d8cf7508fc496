// Clarity display model, written from its callers (Clarity is not served): only the members the tree calls.
package com.microsoft.clarity.models.display.typefaces;

import com.microsoft.clarity.models.ICopyable;

/** A typeface, by its data hash and font bytes; the copy without data keeps only the hash. */
public class Typeface implements ICopyable {
    private final String hash;
    private final byte[] data;

    public Typeface(String hash, byte[] data) {
        this.hash = hash;
        this.data = data;
    }

    @Override
    public Typeface copy() {
        return new Typeface(hash, data);
    }

    @Override
    public Typeface copyWithNullData() {
        return new Typeface(hash, null);
    }
}
