/*
 * Single-method callback through which KeyStoreManager delivers each SecurityResult.
 */
package com.zenrezo.pflockscreen.security.callbacks;

import com.zenrezo.pflockscreen.security.SecurityResult;

public interface ResultCallback2
{
    void onResult(SecurityResult result);
}
