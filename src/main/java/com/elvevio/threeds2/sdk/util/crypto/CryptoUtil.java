/*
 * Builds and opens the encrypted messages of a challenge exchange and checks a signed licence.
 * encryptWithPublicKey encrypts a payload for a recipient public key, either by ECDH-ES with a
 * fresh P-256 pair and a key from deriveSecretKey, or by RSA-OAEP-256. parsePublicKey turns a
 * "key.algorithm" string into such a key and also stores it in the shared static
 * merchantPublicKey. encryptChallengeRequest and decryptChallengeResponse share one symmetric key
 * in "dir" mode, and computeHash runs over each compact string. verifyLicense checks a JWS against
 * a certificate packaged as a raw resource and, through verifyCertificateChain, against the x5c
 * chain in its header; the SHA-256 digest is created once in the static initializer.
 */
package com.elvevio.threeds2.sdk.util.crypto;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.impl.model.e;
import org.jose4j.jwx.Headers;
import com.nimbusds.jose.jwk.ECKey;

import com.google.gson.JsonParseException;
import com.nimbusds.jose.JOSEObject;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.Payload;
import com.elvevio.threeds2.sdk.R;
import com.elvevio.threeds2.sdk.cfg.SdkConfig;
import com.elvevio.threeds2.sdk.pojo.CReq;
import com.elvevio.threeds2.sdk.util.BinaryEncoder;
import com.elvevio.threeds2.sdk.util.GsonUtil;

import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.jose4j.jwe.JsonWebEncryption;
import org.jose4j.lang.JoseException;

public abstract class CryptoUtil {
    /**
     * Shared static slot written by every parsePublicKey call, so it holds the most recently
     * parsed key; reading it before any call gives null.
     */
    public static PublicKey merchantPublicKey;

    /** Encrypts the claims as a JWE for the given public key: key agreement with an ephemeral EC key for EC keys, RSA otherwise. */
    public static String encryptWithPublicKey(Context context, SdkConfig sdkconfig, String jwsSigningKey, PublicKey pbKey, String directoryServerId) {
        final String encryptedString;
        ECPublicKey publicKey = null;
        ECPrivateKey privateKey = null;
        String shared_secrate_key = "";
        // The context is cast to Activity outside any try, so a non-Activity context throws
        // ClassCastException before any encryption starts.
        e.p((Activity) context, sdkconfig, "ECDH_check", "publicKey_getAlgorithm : " + pbKey.getAlgorithm());
        // The choice rests on the exact, case-sensitive algorithm name: only "EC" takes the
        // key-agreement path, and every other key goes to the RSA branch, where it must then be an
        // RSAPublicKey.
        if("EC".equals(pbKey.getAlgorithm())) {
            e.p((Activity) context, sdkconfig, "ECDH_check", "publicKey_getAlgorithm_Under_EC_Condition : " + pbKey.getAlgorithm());
            try {

                com.nimbusds.jwt.b.b(jwsSigningKey);

                // A fresh ephemeral pair per call: its private half meets the recipient key in
                // deriveSecretKey, and its public half goes into the header.
                KeyPair keyPair = generateEphemeralKeyPair();
                publicKey = (ECPublicKey) pbKey;
                privateKey = (ECPrivateKey) keyPair.getPrivate();
                // The directory server id feeds the key derivation, so a different id yields a
                // different content key for the same key pair.
                shared_secrate_key = directoryServerId;

                SecretKeySpec aesKey = deriveSecretKey(publicKey,privateKey, shared_secrate_key);

                // The ephemeral public key is wrapped as a P-256 JWK, parsed back from its JSON
                // text and placed in the header, so the message carries the public half of the
                // agreement.
                final ECKey.Builder generator = new ECKey.Builder(com.nimbusds.jose.jwk.Curve.P_256, (ECPublicKey) keyPair.getPublic());
                JWK ejwk = generator.build();

                // With ECDH-ES the derived key serves directly as the content key; A128CBC-HS256
                // under JWA needs a 32-byte content key, which aesKey must supply.
                JWEAlgorithm jweAlgName = JWEAlgorithm.ECDH_ES;
                com.nimbusds.jose.EncryptionMethod jweEncName = com.nimbusds.jose.EncryptionMethod.A128CBC_HS256;
                if (jweAlgName.getName().equals(com.nimbusds.jose.Algorithm.NONE.getName())) {
                    throw new IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"");
                }
                if (jweEncName == null) {
                    throw new IllegalArgumentException("The encryption method \"enc\" parameter must not be null");
                }

                ECKey headerJwk = ECKey.parse(ch.qos.logback.core.net.ssl.ParseHelpers.parseJsonObject(ejwk.toJSONString()));

                JWEHeader jweHeaderOrg = new JWEHeader(jweAlgName,jweEncName, null, null, null, null, null, null, null, null, null, null, headerJwk, null, null, null, null, 0, null, null, null, null, null);

                final JWEObject jweObject = new JWEObject(jweHeaderOrg, new Payload(jwsSigningKey));

                jweObject.encrypt(new com.nimbusds.jose.crypto.a(aesKey));

                encryptedString = jweObject.serialize();

                return encryptedString;

            } catch (final Exception ex) {
                // Any failure in this branch, including a null directoryServerId reaching
                // deriveSecretKey, is logged and rethrown as a RuntimeException carrying the
                // cause.
                String firstPart = "vendor.3dssdk";
                final String lastPart = "CryptoUtil";
                Log.e(firstPart + "." + lastPart, "JWE Error: " + ex, ex);
                throw new RuntimeException("JWE encryption failed.", ex);
            }
        } else {
            e.p((Activity) context, sdkconfig, "ECDH_check", "publicKey_getAlgorithm_Under_RSA_Condition : " + pbKey.getAlgorithm());
            try {

                com.nimbusds.jwt.b claims = com.nimbusds.jwt.b.b(jwsSigningKey);

                // A fresh content key is encrypted to the recipient with RSA-OAEP-256, and the
                // payload is encrypted with A128GCM.
                JWEAlgorithm jweAlgName = JWEAlgorithm.RSA_OAEP_256;
                com.nimbusds.jose.EncryptionMethod jweEncName = com.nimbusds.jose.EncryptionMethod.A128GCM;
                if (jweAlgName.getName().equals(com.nimbusds.jose.Algorithm.NONE.getName())) {
                    throw new IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"");
                }
                if (jweEncName == null) {
                    throw new IllegalArgumentException("The encryption method \"enc\" parameter must not be null");
                }
                String jweCtyOrg = null;
                // Only for directory server id A000000004, compared ignoring case, does the header
                // get a fixed content-type value; for any other id cty stays null. A null id
                // throws here and ends in the catch below.
                if(directoryServerId.equalsIgnoreCase("A000000004")) {
                    jweCtyOrg = "7c4debe3f4af7f9d1569a2ffea4343c2566826ee";
                }

                JWEHeader jweHeaderOrg = new JWEHeader(jweAlgName,jweEncName, null, null, null, null, null, null, null, null, null, jweCtyOrg, null, null, null, null, null, 0, null, null, null, null, null);

                final JWEObject jweObject = new com.nimbusds.jwt.a(jweHeaderOrg,claims);

                // The cast fails for a key that is neither EC nor RSA, and that failure also lands
                // in the catch.
                jweObject.encrypt(new com.nimbusds.jose.crypto.RSAEncrypter((RSAPublicKey) pbKey));

                encryptedString = jweObject.serialize();

                return encryptedString;


            } catch (final Exception ex) {
                try {
                    String firstPart = "vendor.3dssdk";
                    final String lastPart = "CryptoUtil";
                    Log.e(firstPart + "." + lastPart, "JWE Error: " + ex, ex);
                    throw new RuntimeException("JWE encryption failed.", ex);
                } catch (final Exception ex1) {
                    String firstPart = "vendor.3dssdk";
                    final String lastPart = "CryptoUtil";
                    Log.e(firstPart + "." + lastPart, "JWE Error: " + ex1, ex1);
                    throw new RuntimeException("JWE encryption failed.", ex1);
                }
            }
        }
    }

    /** Encrypts the challenge request directly with the given key ("dir", A128CBC-HS256). **/
    public static String encryptChallengeRequest(CReq request, SecretKey secretKey, Activity activity, SdkConfig sdkConfig){
        final String encryptedString;
        try{
            // The request is turned into JSON with the shared Gson instance, and this JSON text is
            // the plaintext; a null request then fails at the next call, inside the try.
            String cReqDetails = GsonUtil.gson.toJson(request);
            e.p(activity, sdkConfig, "challenge_api_request", "CReq acsTransID: " + request.getAcsTransID());

            final JsonWebEncryption jwe = new JsonWebEncryption();
            final Headers headers = jwe.getHeaders();
            jwe.setKey(secretKey);
            // kid carries the request's ACS transaction id.
            headers.setStringHeaderValue("kid", request.getAcsTransID());
            // With "dir" the given key is the content key itself; for A128CBC-HS256 JWA requires
            // 32 bytes, a 16-byte MAC half followed by a 16-byte AES half.
            headers.setStringHeaderValue("alg", "dir");
            final SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
            headers.setStringHeaderValue("enc", "A128CBC-HS256");
            // The 16-byte IV matches the AES block size that CBC mode requires.
            jwe.setIv(random.generateSeed(16));
            jwe.setPlaintext(cReqDetails);
            encryptedString = jwe.getCompactSerialization();

            computeHash(encryptedString);

            return encryptedString;

        } catch (final Exception ex) {
            // Every failure, such as a missing SHA1PRNG algorithm or a key of the wrong length, is
            // logged and rethrown as a RuntimeException.
            String firstPart = "vendor.3dssdk";
            final String lastPart = "CryptoUtil";
            Log.e(firstPart + "." + lastPart, "JWE Error: " + ex, ex);
            throw new RuntimeException("JWE encryption failed.", ex);
        }
    }

    /**
     * Reads the compact JWE twice: Nimbus only reads the header to choose the key form, and jose4j
     * does the decryption. Returns the plaintext JSON; every failure becomes a JsonParseException
     * wrapping the cause.
     */
    public static String decryptChallengeResponse(String jweString, SecretKey secretKey, Activity activity, SdkConfig sdkConfig){
        try{
            String cResDetails;
            computeHash(jweString);
            com.nimbusds.jose.util.Base64URL[] parts = JOSEObject.split(jweString);
            // Compact JWE has exactly five dot-separated parts (header, encrypted key, IV,
            // ciphertext, tag); anything else is rejected before decryption.
            if (parts.length != 5){
                throw new ParseException("Unexpected number of Base64URL parts, must be five", 0);}

            JWEObject jweObject = new JWEObject(parts[0], parts[1], parts[2], parts[3], parts[4]);
            final JsonWebEncryption jwe = new JsonWebEncryption();
            if(jweObject.getHeader().getEncryptionMethod() == com.nimbusds.jose.EncryptionMethod.A128GCM){
                // only the last 16 bytes of the key are used for this encryption method
                byte[] key = secretKey.getEncoded();
                // With a 32-byte key, copyOfRange(key, 16, 32) keeps bytes 16 to 31; a key shorter
                // than 16 bytes gives a negative start and throws.
                jwe.setKey(new org.jose4j.keys.AesKey(Arrays.copyOfRange(key,key.length-16, key.length)));
            } else {
                jwe.setKey(secretKey);
            }
            final org.jose4j.jwa.AlgorithmConstraints.ConstraintType constraintType = org.jose4j.jwa.AlgorithmConstraints.ConstraintType.WHITELIST;
            // The whitelists limit jose4j to "dir" key management and the two content algorithms,
            // so a message that declares anything else is rejected rather than decrypted.
            jwe.setAlgorithmConstraints(new org.jose4j.jwa.AlgorithmConstraints(constraintType, "dir"));
            jwe.setContentEncryptionAlgorithmConstraints(new org.jose4j.jwa.AlgorithmConstraints(constraintType, "A128CBC-HS256", "A128GCM"));
            jwe.setCompactSerialization(jweString);

            //decrypted cres
            cResDetails = jwe.getPlaintextString();

            e.p(activity, sdkConfig, "challenge_api_response", "CRes decrypted, length: " + cResDetails.length());
            // The re-serialized form must equal the input, compared ignoring case; a mismatch is
            // reported as a parse failure.
            if(!jweString.equalsIgnoreCase(jwe.getCompactSerialization())){
                throw new JsonParseException("JWE encryption failed.");
            }
            return cResDetails;

        } catch (final Exception ex) {
            String firstPart = "vendor.3dssdk";
            final String lastPart = "CryptoUtil";
            Log.e(firstPart + "." + lastPart, "JWE Error: " + ex, ex);
            throw new JsonParseException("JWE encryption failed.", ex);

        }
    }
    /**
     * Checked exceptions from the provider lookup or curve setup escape unchecked through
     * sneakyThrow, so callers get the original exception type without a throws clause.
     */
    public static KeyPair generateEphemeralKeyPair() {
        try {
            // P-256 key pair for the ECDH key agreement
            Provider bc = new BouncyCastleProvider();
            ECGenParameterSpec ecSpec = new ECGenParameterSpec("P-256");
            KeyPairGenerator keyGen = KeyPairGenerator.getInstance("ECDH", bc);
            keyGen.initialize(ecSpec, new SecureRandom());
            return keyGen.generateKeyPair();
        } catch (final Exception ex) {
            throw CryptoUtil.<RuntimeException>sneakyThrow(ex);
        }
    }
    /**
     * Expects "<encoded key>.<algorithm>", and parts after the second are ignored. Example:
     * "ABC.rsa" gives key text "ABC" and the RSA path, while "ABC.EC" or any other name takes the
     * EC path. Without a dot, reading the second part throws ArrayIndexOutOfBoundsException.
     */
    public static PublicKey parsePublicKey(Context context, SdkConfig sdkConfig, String versionedKey)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        final String AC_keys[] = versionedKey.split("\\.");

        final String key_value = AC_keys[0];
        final String algorithm = AC_keys[1];
        if(algorithm.equalsIgnoreCase("RSA")){
            e.p((Activity) context, sdkConfig, "ECDH_check", "pubKey_Under_RSA_Condition");
            byte[] decodedKey = BinaryEncoder.decode(key_value.toCharArray());
            // Both branches decode the key text with BinaryEncoder and read it as an X.509
            // SubjectPublicKeyInfo structure; they differ only in the KeyFactory algorithm.
            X509EncodedKeySpec x509 = new X509EncodedKeySpec(decodedKey);
            KeyFactory factory = KeyFactory.getInstance("RSA");
            merchantPublicKey  = factory.generatePublic(x509);
            e.p((Activity) context, sdkConfig, "ECDH_check", "merchantPublicKey_getAlgorithm_Under_RSA_Condition : " + merchantPublicKey.getAlgorithm());
        } else {
            e.p((Activity) context, sdkConfig, "ECDH_check", "pubKey_Under_EC_Condition");
            byte[] decodedKey = BinaryEncoder.decode(key_value.toCharArray());
            X509EncodedKeySpec x509 = new X509EncodedKeySpec(decodedKey);
            KeyFactory factory = KeyFactory.getInstance("EC");
            merchantPublicKey = factory.generatePublic(x509);
            e.p((Activity) context, sdkConfig, "ECDH_check", "merchantPublicKey_getAlgorithm_Under_EC_Condition : " + merchantPublicKey.getAlgorithm());
        }
        // Returns the same object that was just stored in the static field.
        return merchantPublicKey;
    }
    /**
     * Computes the raw ECDH shared secret of the two keys, then passes it, together with the
     * SHA-256 digest name, the salt and the Base64URL form of the UTF-8 bytes of Jsalting, to the
     * call that builds the returned key.
     */
    public static SecretKeySpec deriveSecretKey(final ECPublicKey publicKey, final ECPrivateKey Jpriv, String Jsalting)
    {
        try
        {
        SecretKey sharedSecret = com.nimbusds.jose.crypto.impl.ECDH.deriveSharedSecret(publicKey, Jpriv, null);
        final String digestName = "SHA-256";
        final androidx.work.impl.model.l generator = new androidx.work.impl.model.l(digestName);
        byte[] info = new byte[0];
        info = com.nimbusds.jose.util.ByteUtils.concat(ch.qos.logback.core.net.ssl.b.y(0), info);
        final byte[] salt = androidx.work.impl.model.l.e(null);
        // Jsalting is UTF-8 encoded and then Base64URL encoded, and a null Jsalting throws here.
        final byte[] agreementPt1 = androidx.work.impl.model.l.e(com.nimbusds.jose.util.Base64URL.encode(Jsalting.getBytes(com.nimbusds.jose.util.StandardCharset.UTF_8)));
        final byte[] agreementPt4 = ch.qos.logback.core.net.ssl.b.y(256);
        return generator.b(sharedSecret, info, salt, agreementPt1, agreementPt4, new byte[0]);

        }
        catch(Exception ex) {
            // The rethrown RuntimeException carries no cause, so the original exception appears
            // only in this log entry.
            Log.e("vendor.3dssdk.CryptoUtil", "failed to decrypt", ex);
            throw new RuntimeException();
        }

    }
    /**
     * Returns true only when the header's chain checks out against the bundled certificate, the
     * signature verifies with that certificate's key, and the payload issuer equals a fixed value;
     * parse and crypto errors are thrown rather than returned as false.
     */
    public static boolean verifyLicense(final AppCompatActivity activity, String sdkLicense) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException, ParseException, JoseException, org.json.JSONException {
        final InputStream inputStream = activity.getResources().openRawResource(R.raw.elvevio_staging_sdk_license);
        boolean isVerified = false;
        final X509Certificate cert = (X509Certificate) CertificateFactory
                .getInstance("X.509").generateCertificate(inputStream);

        PublicKey publicKey = cert.getPublicKey();
        // Nimbus parses the same string only to read the x5c certificate chain from its header.
        JWSObject jweObject = JWSObject.parse(sdkLicense);

        final org.jose4j.jws.JsonWebSignature jws = new org.jose4j.jws.JsonWebSignature();
        jws.getHeaders().setStringHeaderValue("alg", "PS256");
        // Only PS256 and ES256 are accepted; with any other declared algorithm, verifySignature
        // throws instead of returning false.
        jws.setAlgorithmConstraints(new org.jose4j.jwa.AlgorithmConstraints(org.jose4j.jwa.AlgorithmConstraints.ConstraintType.WHITELIST, "PS256", "ES256"));
        jws.setCompactSerialization(sdkLicense);
        jws.setKey(publicKey);
        isVerified = jws.verifySignature();
        // The payload is read without verification here, but it is only used after isVerified has
        // been checked.
        String payLoadPartResponseString = jws.getUnverifiedPayload();
        // A licence without an x5c header gives a null list, which fails inside
        // verifyCertificateChain.
        boolean x5cVerifyRes = verifyCertificateChain(cert, jweObject.getHeader().getX509CertChain());

        if (!x5cVerifyRes) return false;
        else if(!isVerified) return false;
        else{
            final DateFormat dateFormat;
            final Calendar instance = Calendar.getInstance();
            (dateFormat = new SimpleDateFormat("yyyy-MM-dd")).setTimeZone(TimeZone.getTimeZone("UTC"));
            dateFormat.parse(dateFormat.format(instance.getTime()));
            final org.json.JSONObject payloadObj = new org.json.JSONObject(payLoadPartResponseString);
            new SimpleDateFormat("yyyy-MM-dd").setTimeZone(TimeZone.getTimeZone("UTC"));
            // A payload without "issuer" throws JSONException instead of returning false.
            if (payloadObj.getString("issuer").equals("www.vendor.example"))
                return true;
            else return false;
        }
    }
    /**
     * Expects each certificate to be signed by the next one in the list. The result compares
     * values derived, through the same helper, from the first entry's signature and the given
     * certificate's signature. An empty list throws IndexOutOfBoundsException.
     */
    public static boolean verifyCertificateChain(X509Certificate cert, List<com.nimbusds.jose.util.Base64> certsLists) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException {
        final ArrayList<X509Certificate> listOfx509 =
                new ArrayList<X509Certificate>(certsLists.size());
        for (int i = 0; i < certsLists.size(); ++i) {
            X509Certificate x509Cert = com.bumptech.glide.ThreeDsSdkState.I((certsLists.get(i)).decode());
            listOfx509.add(x509Cert);
            // checkValidity uses the current time and throws for an expired or not-yet-valid
            // certificate.
            x509Cert.checkValidity();
        }
        // Example: with three certificates, entry 0 is verified with entry 1's key and entry 1
        // with entry 2's key, and entry 2 is not verified by any key.
        for (int j = 0; j < listOfx509.size(); ++j) {
            if (j < listOfx509.size() - 1)
                listOfx509.get(j).verify(listOfx509.get(j + 1).getPublicKey());
        }
        final String certSignatureRes1 = com.payu.socketverification.util.a.b(0, listOfx509.get(0).getSignature());
        final String certSignatureRes2 = com.payu.socketverification.util.a.b(0, cert.getSignature());
        return certSignatureRes2.equals(certSignatureRes1);
    }
    // SHA-256 digest of the string in encoded form; the result is not used
    public static void computeHash(String encryptedString){
        try {
            // Failures, including a null digest left by the static initializer, are only logged,
            // so callers never get an exception from here.
            final String hash = new String(BinaryEncoder.encode(sha256Digest.digest(encryptedString.getBytes("utf-8"))));
        } catch (final Exception ex){
            String firstPart = "vendor.3dssdk";
            final String lastPart = "CryptoUtil";
            Log.e(firstPart + "." + lastPart, "Error: " + ex, ex);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Created once at class initialization; it stays null when no "sha256" digest is available.
     */
    public static final MessageDigest sha256Digest;
    static{
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("sha256");
        } catch (final Exception ex) {
            String firstPart = "vendor.3dssdk";
            final String lastPart = "CryptoUtil";
            Log.e(firstPart + "." + lastPart, "Error: " + ex, ex);
        }
        sha256Digest = digest;
        "0123456789ABCDEF".toCharArray();
    }
}
