/*
 * Outcome of a key store call: each constructor sets exactly one of error or value and leaves the
 * other null.
 */
package com.zenrezo.pflockscreen.security;

public final class SecurityResult
{
    public PFSecurityError error = null;
    public Object value = null;

    public SecurityResult(PFSecurityError error)
    {
        this.error = error;
    }

    public SecurityResult(Object value)
    {
        this.value = value;
    }
}
