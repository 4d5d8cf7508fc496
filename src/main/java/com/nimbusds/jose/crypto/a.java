// The 3DS SDK's ECDH-ES JWE encrypter, written from its caller: the content key is already agreed and derived (CryptoUtil.deriveSecretKey), so it encrypts the content with it directly.
package com.nimbusds.jose.crypto;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWECryptoParts;
import com.nimbusds.jose.JWEEncrypter;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.crypto.impl.ContentCryptoProvider;
import com.nimbusds.jose.jca.JWEJCAContext;

import java.util.Collections;
import java.util.Set;

import javax.crypto.SecretKey;

public final class a implements JWEEncrypter {
    private final SecretKey cek;
    private final JWEJCAContext jcaContext = new JWEJCAContext();

    public a(SecretKey cek) {
        this.cek = cek;
    }

    @Override
    public JWECryptoParts encrypt(JWEHeader header, byte[] clearText, byte[] aad) throws JOSEException {
        return ContentCryptoProvider.encrypt(header, clearText, aad, cek, null, jcaContext);
    }

    @Override
    public Set<JWEAlgorithm> supportedJWEAlgorithms() {
        return Collections.singleton(JWEAlgorithm.ECDH_ES);
    }

    @Override
    public Set<EncryptionMethod> supportedEncryptionMethods() {
        return ContentCryptoProvider.SUPPORTED_ENCRYPTION_METHODS;
    }

    @Override
    public JWEJCAContext getJCAContext() {
        return jcaContext;
    }
}
