/*
 * All three operations follow one pattern: each low-level failure becomes a PFSecurityException
 * with a numeric code, is caught at the top of the method and is reported as an error
 * SecurityResult, so the callback gets a result instead of an exception. Results are delivered
 * synchronously on the calling thread. checkPin can succeed only after encodePin has created the
 * key pair, and after deleteKey the next encodePin makes a new pair, so codes encoded with the old
 * one no longer decode.
 */
package com.zenrezo.pflockscreen.security;

import com.zenrezo.pflockscreen.security.callbacks.ResultCallback2;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;

/**
 * Singleton over the lock-screen key in the Android key store: encodes a new code with it, checks
 * an entered code against an encoded one, and removes the key.
 */
public final class KeyStoreManager 
{
    public static final KeyStoreManager INSTANCE = new KeyStoreManager();

    /**
     * Loads the key store inline and deletes the alias; load failures report code 100101, delete
     * failures 100108, and success reports SecurityResult(true).
     */
    public final void deleteKey(ResultCallback2 callback)
    {
        try
        {
            KeyStore keyStore = null;
            try
            {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                // The Android key store must be loaded before any lookup, and it takes no stream
                // or password.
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

    /**
     * Alias shared by all three operations; deleteKey spells the same text out literally, so a
     * change here must be made there too.
     */
    private static final String ALIAS = "fp_pin_lock_screen_key_store";

    /**
     * Same load as in deleteKey, folded into one multi-catch that maps every failure to code
     * 100101.
     */
    private static KeyStore loadKeyStore() throws PFSecurityException
    {
        try
        {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            return keyStore;
        }
        catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e)
        {
            e.printStackTrace();
            throw new PFSecurityException("Can not load keystore:" + e.getMessage(), 100101);
        }
    }

    /**
     * Encrypts pin with the public half of the key (made on first use) and reports the Base64
     * text through callback: SecurityResult(String) or an error result.
     */
    public final void encodePin(String pin, ResultCallback2 callback)
    {
        try
        {
            KeyStore keyStore = loadKeyStore();
            try
            {
                // The pair is created on the first encode and reused afterwards, so every stored
                // code is tied to the same key until deleteKey runs.
                if (!keyStore.containsAlias(ALIAS))
                {
                    KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
                    // The key may both encrypt and decrypt, and PKCS#1 padding matches the
                    // RSA/ECB/PKCS1Padding cipher used in both directions.
                    generator.initialize(new KeyGenParameterSpec.Builder(ALIAS,
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                            .build());
                    generator.generateKeyPair();
                }
            }
            catch (GeneralSecurityException e)
            {
                e.printStackTrace();
                throw new PFSecurityException("Can not generate key: " + e.getMessage(), 100103);
            }

            try
            {
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                // Encryption needs only the public key from the alias certificate.
                cipher.init(Cipher.ENCRYPT_MODE, keyStore.getCertificate(ALIAS).getPublicKey());
                byte[] bytes = cipher.doFinal(pin.getBytes(StandardCharsets.UTF_8));
                // NO_WRAP gives a single-line Base64 string, and checkPin decodes with the same
                // flag.
                callback.onResult(new SecurityResult(Base64.encodeToString(bytes, Base64.NO_WRAP)));
            }
            catch (GeneralSecurityException e)
            {
                e.printStackTrace();
                throw new PFSecurityException("Error while encoding : " + e.getMessage(), 100104);
            }
        }
        catch (PFSecurityException e)
        {
            callback.onResult(new SecurityResult(e.getError()));
        }
    }

    /**
     * Decrypts encodedPin with the private key and reports through callback whether it equals pin:
     * SecurityResult(Boolean) or an error result.
     */
    public final void checkPin(String encodedPin, String pin, ResultCallback2 callback)
    {
        try
        {
            KeyStore keyStore = loadKeyStore();
            try
            {
                // Android key store entries are read with a null password.
                PrivateKey key = (PrivateKey) keyStore.getKey(ALIAS, null);
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.DECRYPT_MODE, key);
                // Malformed Base64 raises IllegalArgumentException, which is why that type is
                // caught with the crypto errors and reported as code 100105.
                byte[] bytes = cipher.doFinal(Base64.decode(encodedPin, Base64.NO_WRAP));
                String decoded = new String(bytes, StandardCharsets.UTF_8);
                // The comparison is on the decrypted text, so a wrong code gives a normal
                // SecurityResult(false), not an error.
                callback.onResult(new SecurityResult(Boolean.valueOf(decoded.equals(pin))));
            }
            catch (GeneralSecurityException | IllegalArgumentException e)
            {
                e.printStackTrace();
                throw new PFSecurityException("Error while decoding: " + e.getMessage(), 100105);
            }
        }
        catch (PFSecurityException e)
        {
            callback.onResult(new SecurityResult(e.getError()));
        }
    }
}
