// Clarity display model, written from its callers (Clarity is not served): only the members the tree calls.
package com.microsoft.clarity.models.display.commands;

/** Closes the commands of the view opened last. */
public class DrawViewContentEndAnnotation extends DisplayCommand {
    @Override
    public DrawViewContentEndAnnotation copy() {
        return new DrawViewContentEndAnnotation();
    }
}
