// Clarity display model, written from its callers (Clarity is not served): only the members the tree calls.
package com.microsoft.clarity.models.display.common;

import com.microsoft.clarity.models.ICopyable;

/** Vertex positions of a mesh drawing. */
public class Vertices implements ICopyable {
    private final float[] positions;

    public Vertices(float[] positions) {
        this.positions = positions;
    }

    @Override
    public Vertices copy() {
        return new Vertices(positions == null ? null : positions.clone());
    }
}
