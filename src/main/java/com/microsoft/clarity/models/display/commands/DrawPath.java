// Clarity display model, written from its callers (Clarity is not served): only the members the tree calls.
package com.microsoft.clarity.models.display.commands;

/** Draws the frame's path at pathIndex. */
public class DrawPath extends PaintableCommand {
    private int pathIndex;

    public DrawPath(int paintIndex, int pathIndex) {
        super(paintIndex);
        this.pathIndex = pathIndex;
    }

    public int getPathIndex() {
        return pathIndex;
    }

    public void setPathIndex(int pathIndex) {
        this.pathIndex = pathIndex;
    }

    @Override
    public DrawPath copy() {
        return new DrawPath(getPaintIndex(), pathIndex);
    }
}
