package com.zenrezo.pflockscreen.security;

import com.zenrezo.pflockscreen.security.callbacks.ResultCallback2;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * Singleton that removes the lock-screen key from the Android key store.
 */
public final class KeyStoreManager 
{
    public static final KeyStoreManager INSTANCE = new KeyStoreManager();

    /**
     * Reports through callback exactly once: SecurityResult(true) on success, or an error result
     * carrying the PFSecurityException's error. Error 100101 means the store could not be loaded;
     * 100108 means deletion failed.
     */
    public final void deleteKey(ResultCallback2 callback)
    {
        try
        {
            KeyStore keyStore = null;
            try
            {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                // The Android key store must be loaded before entries can be read or removed. It
                // takes no stream.
                keyStore.load(null);
            }
            catch (KeyStoreException e)
            {
                e.printStackTrace();
                throw new PFSecurityException("Can not load keystore:" + e.getMessage(), 100101);
            }
            catch (NoSuchAlgorithmException e)
            {
                e.printStackTrace();
                throw new PFSecurityException("Can not load keystore:" + e.getMessage(), 100101);
            }
            catch (CertificateException e)
            {
                e.printStackTrace();
                throw new PFSecurityException("Can not load keystore:" + e.getMessage(), 100101);
            }
            catch (IOException e)
            {
                e.printStackTrace();
                throw new PFSecurityException("Can not load keystore:" + e.getMessage(), 100101);
            }

            try
            {
                // Only this alias is removed; other entries stay.
                keyStore.deleteEntry("fp_pin_lock_screen_key_store");
            }
            catch (KeyStoreException e)
            {
                e.printStackTrace();
                throw new PFSecurityException("Can not delete key: " + e.getMessage(), 100108);
            }

            callback.onResult(new SecurityResult(true));
        }
        catch (PFSecurityException e)
        {
            callback.onResult(new SecurityResult(e.getError()));
        }

    }
}
