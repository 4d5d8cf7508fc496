// Clarity display model, written from its callers (Clarity is not served): only the members the tree calls.
package com.microsoft.clarity.models.display.commands;

/** Draws the frame's vertices at verticesIndex. */
public class DrawVertices extends PaintableCommand {
    private int verticesIndex;

    public DrawVertices(int paintIndex, int verticesIndex) {
        super(paintIndex);
        this.verticesIndex = verticesIndex;
    }

    public int getVerticesIndex() {
        return verticesIndex;
    }

    public void setVerticesIndex(int verticesIndex) {
        this.verticesIndex = verticesIndex;
    }

    @Override
    public DrawVertices copy() {
        return new DrawVertices(getPaintIndex(), verticesIndex);
    }
}
