// Clarity display model, written from its callers (Clarity is not served): only the members the tree calls.
package com.microsoft.clarity.models.display.commands;

/** Draws the frame's text blob at blobIndex. */
public class DrawTextBlob extends PaintableCommand {
    private int blobIndex;

    public DrawTextBlob(int paintIndex, int blobIndex) {
        super(paintIndex);
        this.blobIndex = blobIndex;
    }

    public int getBlobIndex() {
        return blobIndex;
    }

    public void setBlobIndex(int blobIndex) {
        this.blobIndex = blobIndex;
    }

    @Override
    public DrawTextBlob copy() {
        return new DrawTextBlob(getPaintIndex(), blobIndex);
    }
}
