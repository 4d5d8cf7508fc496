/*
 * Holds the colour a mode filter blends, as a packed int colorInt, as a Color4f, or both, with the
 * blend mode as a long; all three are fixed at construction, and the constructor checks neither
 * colour for null.
 */
package com.microsoft.clarity.models.display.paints.colorfilters;

import com.microsoft.clarity.models.display.paints.Color4f;

/**
 * A colour filter that blends one colour with the given blend mode.
 */
public final class ModeColorFilter {
    private final Integer colorInt;
    private final Color4f color;
    private final long blendMode;

    public ModeColorFilter(Integer colorInt, Color4f color, long blendMode) {
        this.colorInt = colorInt;
        this.color = color;
        this.blendMode = blendMode;
    }

    public Integer getColorInt() {
        return colorInt;
    }

    public Color4f getColor() {
        return color;
    }

    public long getBlendMode() {
        return blendMode;
    }
}
