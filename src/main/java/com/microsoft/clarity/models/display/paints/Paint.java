// Clarity display model, written from its callers (Clarity is not served): only the members the tree calls.
package com.microsoft.clarity.models.display.paints;

import com.microsoft.clarity.models.ICopyable;
import com.microsoft.clarity.models.display.paints.shaders.ImageShader;
import com.microsoft.clarity.models.display.paints.shaders.LocalMatrixShader;

/** A paint and its shader; a copy holds its own copy of an image shader (also inside a local matrix shader). */
public class Paint implements ICopyable {
    private final Object shader;

    public Paint(Object shader) {
        this.shader = shader;
    }

    public Object getShader() {
        return shader;
    }

    @Override
    public Paint copy() {
        return new Paint(copyShader(shader));
    }

    private static Object copyShader(Object shader) {
        if (shader instanceof ImageShader) {
            ImageShader s = (ImageShader) shader;
            return new ImageShader(s.getTX(), s.getTY(), s.getMatrix(), s.isClamped(), s.getImage(), s.getSampling());
        }
        if (shader instanceof LocalMatrixShader) {
            LocalMatrixShader s = (LocalMatrixShader) shader;
            return new LocalMatrixShader(copyShader(s.getShader()), s.getMatrix());
        }
        return shader;
    }
}
