// Clarity display model, written from its callers (Clarity is not served): only the members the tree calls.
package com.microsoft.clarity.models.display.commands;

/** Base of the image drawing commands: the frame's image at imageIndex, if any. */
public abstract class DrawImageBase extends PaintableCommand {
    private Integer imageIndex;

    protected DrawImageBase(int paintIndex, Integer imageIndex) {
        super(paintIndex);
        this.imageIndex = imageIndex;
    }

    public Integer getImageIndex() {
        return imageIndex;
    }

    public void setImageIndex(Integer imageIndex) {
        this.imageIndex = imageIndex;
    }
}
