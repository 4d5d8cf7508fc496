// Clarity display model, written from its callers (Clarity is not served): only the members the tree calls.
package com.microsoft.clarity.models.display.blobs;

import com.microsoft.clarity.models.ICopyable;

/** A run of glyphs of a text blob, set in the frame's typeface at typefaceIndex, if any. */
public class TextBlobRun implements ICopyable {
    private Integer typefaceIndex;

    public TextBlobRun(Integer typefaceIndex) {
        this.typefaceIndex = typefaceIndex;
    }

    public Integer getTypefaceIndex() {
        return typefaceIndex;
    }

    public void setTypefaceIndex(Integer typefaceIndex) {
        this.typefaceIndex = typefaceIndex;
    }

    @Override
    public TextBlobRun copy() {
        return new TextBlobRun(typefaceIndex);
    }
}
