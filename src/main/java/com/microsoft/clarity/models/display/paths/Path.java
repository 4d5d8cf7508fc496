// Clarity display model, written from its callers (Clarity is not served): only the members the tree calls.
package com.microsoft.clarity.models.display.paths;

import com.microsoft.clarity.models.ICopyable;

/** A path drawing, as its serialized verbs and points. */
public class Path implements ICopyable {
    private final byte[] data;

    public Path(byte[] data) {
        this.data = data;
    }

    @Override
    public Path copy() {
        return new Path(data == null ? null : data.clone());
    }
}
