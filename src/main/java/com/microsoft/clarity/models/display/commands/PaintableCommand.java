// Clarity display model, written from its callers (Clarity is not served): only the members the tree calls.
package com.microsoft.clarity.models.display.commands;

/** A command drawn with a paint, by its index in the frame's paints. */
public abstract class PaintableCommand extends DisplayCommand {
    private int paintIndex;

    protected PaintableCommand(int paintIndex) {
        this.paintIndex = paintIndex;
    }

    public int getPaintIndex() {
        return paintIndex;
    }

    public void setPaintIndex(int paintIndex) {
        this.paintIndex = paintIndex;
    }
}
