package com.zenrezo.pflockscreen.security.livedata;

import androidx.lifecycle.b0;

/**
 * Declares no members; all behaviour comes from its superclass.
 */
public final class SecurityLiveData extends b0
{
    public SecurityLiveData()
    {
    }
}
