// Clarity display model, written from its callers (Clarity is not served): only the members the tree calls.
package com.microsoft.clarity.models.display.commands;

/** Restores the canvas state saved last. */
public class Restore extends DisplayCommand {
    @Override
    public Restore copy() {
        return new Restore();
    }
}
