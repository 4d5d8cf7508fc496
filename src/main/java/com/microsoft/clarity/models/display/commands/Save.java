// Clarity display model, written from its callers (Clarity is not served): only the members the tree calls.
package com.microsoft.clarity.models.display.commands;

/** Saves the canvas state. */
public class Save extends DisplayCommand {
    @Override
    public Save copy() {
        return new Save();
    }
}
