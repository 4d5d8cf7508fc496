package com.bumptech.glide;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Static state and helpers of the 3DS SDK (R8 merged into this package; no Glide class): b_2 is
 * the SDK app id kept for the session, I parses a DER-encoded X.509 certificate.
 */
public final class ThreeDsSdkState {
    public static String b_2;

    /**
     * The certificate in the DER bytes; null when the bytes are null or do not hold an X.509
     * certificate.
     */
    public static X509Certificate I(byte[] derEncodedCert) {
        if (derEncodedCert == null || derEncodedCert.length == 0) {
            return null;
        }
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(derEncodedCert));
        } catch (CertificateException | ClassCastException e) {
            return null;
        }
    }
}
