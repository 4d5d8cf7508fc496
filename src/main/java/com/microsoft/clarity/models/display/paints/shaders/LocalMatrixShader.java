// Clarity display model, written from its callers (Clarity is not served): only the members the tree calls.
package com.microsoft.clarity.models.display.paints.shaders;

/** A shader drawn through a local matrix. */
public class LocalMatrixShader {
    private final Object shader;
    private final float[] matrix;

    public LocalMatrixShader(Object shader, float[] matrix) {
        this.shader = shader;
        this.matrix = matrix;
    }

    public Object getShader() {
        return shader;
    }

    public float[] getMatrix() {
        return matrix;
    }
}
