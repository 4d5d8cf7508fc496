package com.zenrezo.pflockscreen.viewmodels;

import androidx.lifecycle.x0;

/**
 * Adds nothing of its own; behaviour comes from its superclass.
 */
public final class LockScreenViewModel extends x0
{
    public LockScreenViewModel()
    {
    }
}
