// Clarity display model, written from its callers (Clarity is not served): only the members the tree calls.
package com.microsoft.clarity.models.display.images;

import com.microsoft.clarity.models.ICopyable;

/** An image, by its data hash and encoded bytes; the copy without data keeps only the hash. */
public class Image implements ICopyable {
    private final String hash;
    private final byte[] data;

    public Image(String hash, byte[] data) {
        this.hash = hash;
        this.data = data;
    }

    @Override
    public Image copy() {
        return new Image(hash, data);
    }

    @Override
    public Image copyWithNullData() {
        return new Image(hash, null);
    }
}
