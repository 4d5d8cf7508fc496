// Clarity display model, written from its callers (Clarity is not served): only the members the tree calls.
package com.microsoft.clarity.models.display.commands;

/** Sets the canvas 4x4 matrix. */
public class SetMatrix44 extends DisplayCommand {
    @Override
    public SetMatrix44 copy() {
        return new SetMatrix44();
    }
}
