// Clarity display model, written from its callers (Clarity is not served): only the members the tree calls.
package com.microsoft.clarity.models.display.commands;

import com.microsoft.clarity.models.ICopyable;

/** One drawing command of a display frame. */
public abstract class DisplayCommand implements ICopyable {
    @Override
    public abstract DisplayCommand copy();
}
