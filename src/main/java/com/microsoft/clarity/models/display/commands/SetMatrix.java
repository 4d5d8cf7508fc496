// Clarity display model, written from its callers (Clarity is not served): only the members the tree calls.
package com.microsoft.clarity.models.display.commands;

/** Sets the canvas matrix. */
public class SetMatrix extends DisplayCommand {
    @Override
    public SetMatrix copy() {
        return new SetMatrix();
    }
}
