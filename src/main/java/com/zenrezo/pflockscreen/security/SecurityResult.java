package com.zenrezo.pflockscreen.security;

import androidx.work.impl.model.e;

/**
 * Each constructor sets one field; the other stays null.
 */
public final class SecurityResult
{
    public e error = null;
    public Object value = null;

    public SecurityResult(e error)
    {
        this.error = error;
    }

    public SecurityResult(Object value)
    {
        this.value = value;
    }
}
