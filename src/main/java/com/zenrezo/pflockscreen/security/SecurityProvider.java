/*
 * Singleton giving callers the shared KeyStoreManager instance.
 */
package com.zenrezo.pflockscreen.security;

public final class SecurityProvider
{
    public static final SecurityProvider INSTANCE = new SecurityProvider();

    public final KeyStoreManager keyStoreManager = KeyStoreManager.INSTANCE;
}
