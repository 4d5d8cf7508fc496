// Clarity display model, written from its callers (Clarity is not served): only the members the tree calls.
package com.microsoft.clarity.models.display.commands;

/** Opens the commands of the view (render node) id. */
public class DrawViewContentStartAnnotation extends DisplayCommand {
    private final int id;

    public DrawViewContentStartAnnotation(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public DrawViewContentStartAnnotation copy() {
        return new DrawViewContentStartAnnotation(id);
    }
}
