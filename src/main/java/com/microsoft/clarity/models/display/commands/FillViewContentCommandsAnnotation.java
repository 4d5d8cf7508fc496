// Clarity display model, written from its callers (Clarity is not served): only the members the tree calls.
package com.microsoft.clarity.models.display.commands;

/** Stands for the cached commands of the view id. */
public class FillViewContentCommandsAnnotation extends DisplayCommand {
    private final int id;

    public FillViewContentCommandsAnnotation(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public FillViewContentCommandsAnnotation copy() {
        return new FillViewContentCommandsAnnotation(id);
    }
}
