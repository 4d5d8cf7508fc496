package com.elvevio.threeds2.sdk.util.crypto;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.impl.model.e;
import androidx.work.impl.model.n;
import androidx.work.impl.model.s;

import com.google.gson.JsonParseException;
import com.nimbusds.jose.f;
import com.nimbusds.jose.h;
import com.nimbusds.jose.j;
import com.nimbusds.jose.jwk.d;
import com.nimbusds.jose.l;
import com.nimbusds.jose.p;
import com.nimbusds.jose.r;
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
import org.jose4j.jwe.o;
import org.jose4j.lang.JoseException;

/**
 * Only static members. merchantPublicKey is shared and is overwritten by every parsePublicKey
 * call.
 */
public abstract class CryptoUtil {
    public static PublicKey merchantPublicKey;

    /** Encrypts the claims as a JWE for the given public key: key agreement with an ephemeral EC key for EC keys, RSA otherwise. */
    public static String encryptWithPublicKey(Context context, SdkConfig sdkconfig, String jwsSigningKey, PublicKey pbKey, String directoryServerId) {
        final String encryptedString;
        ECPublicKey publicKey = null;
        ECPrivateKey privateKey = null;
        String shared_secrate_key = "";
        e.p((Activity) context, sdkconfig, "ECDH_check", "publicKey_getAlgorithm : " + pbKey.getAlgorithm());
        // Only the exact algorithm name "EC" takes the key-agreement path. Any other key goes to
        // the RSA branch.
        if("EC".equals(pbKey.getAlgorithm())) {
            e.p((Activity) context, sdkconfig, "ECDH_check", "publicKey_getAlgorithm_Under_EC_Condition : " + pbKey.getAlgorithm());
            try {

                // The result is discarded. An exception thrown here still ends in the catch below,
                // so invalid claims fail before any key work.
                com.nimbusds.jwt.b.b(jwsSigningKey);

                // A new key pair is made on every call. Its public half is what gets built into
                // headerJwk.
                KeyPair keyPair = generateEphemeralKeyPair();
                publicKey = (ECPublicKey) pbKey;
                privateKey = (ECPrivateKey) keyPair.getPrivate();
                // The directory server id is an input to key derivation, so the receiver must use
                // the same id to reach the same key.
                shared_secrate_key = directoryServerId;

                SecretKeySpec aesKey = deriveSecretKey(publicKey,privateKey, shared_secrate_key);

                final s generator = new s(com.nimbusds.jose.jwk.a.b, (ECPublicKey) keyPair.getPublic());
                d ejwk = generator.f();

                h jweAlgName = h.i;
                com.nimbusds.jose.d jweEncName = com.nimbusds.jose.d.d;
                if (jweAlgName.a.equals(com.nimbusds.jose.a.b.a)) {
                    throw new IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"");
                }
                if (jweEncName == null) {
                    throw new IllegalArgumentException("The encryption method \"enc\" parameter must not be null");
                }

                com.nimbusds.jose.jwk.b headerJwk = com.nimbusds.jose.jwk.b.k(ch.qos.logback.core.net.ssl.d.Y(ejwk.a()));

                j jweHeaderOrg = new j(jweAlgName,jweEncName, null, null, null, null, null, null, null, null, null, null, headerJwk, null, null, null, null, 0, null, null, null, null);

                final l jweObject = new l(jweHeaderOrg, new r(jwsSigningKey));

                jweObject.b(new com.nimbusds.jose.crypto.a(aesKey));

                encryptedString = jweObject.d();

                return encryptedString;

            } catch (final Exception ex) {
                String firstPart = "vendor.3dssdk";
                final String lastPart = "CryptoUtil";
                Log.e(firstPart + "." + lastPart, "JWE Error: " + ex, ex);
                throw new RuntimeException("JWE encryption failed.", ex);
            }
        } else {
            e.p((Activity) context, sdkconfig, "ECDH_check", "publicKey_getAlgorithm_Under_RSA_Condition : " + pbKey.getAlgorithm());
            try {

                com.nimbusds.jwt.b claims = com.nimbusds.jwt.b.b(jwsSigningKey);

                h jweAlgName = h.e;
                com.nimbusds.jose.d jweEncName = com.nimbusds.jose.d.i;
                if (jweAlgName.a.equals(com.nimbusds.jose.a.b.a)) {
                    throw new IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"");
                }
                if (jweEncName == null) {
                    throw new IllegalArgumentException("The encryption method \"enc\" parameter must not be null");
                }
                String jweCtyOrg = null;
                // A content-type value is added only for this id, matched case-insensitively. For
                // every other id it stays null.
                if(directoryServerId.equalsIgnoreCase("A000000004")) {
                    jweCtyOrg = "7c4debe3f4af7f9d1569a2ffea4343c2566826ee";
                }

                j jweHeaderOrg = new j(jweAlgName,jweEncName, null, null, null, null, null, null, null, null, null, jweCtyOrg, null, null, null, null, null, 0, null, null, null, null);

                final l jweObject = new com.nimbusds.jwt.a(jweHeaderOrg,claims);

                // This cast requires an RSA key. A key that is neither "EC" nor RSA fails here and
                // surfaces through the catch below.
                jweObject.b(new com.nimbusds.jose.crypto.b((RSAPublicKey) pbKey));

                encryptedString = jweObject.d();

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
            String cReqDetails = GsonUtil.gson.toJson(request);
            e.p(activity, sdkConfig, "challenge_api_request", "CReq acsTransID: " + request.getAcsTransID());

            final o jwe = new o();
            final n headers = jwe.b_2;
            jwe.i(secretKey);
            // The kid header carries the ACS transaction id from the request.
            headers.m(request.getAcsTransID(), "kid");
            headers.m("dir", "alg");
            final SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
            headers.m("A128CBC-HS256", "enc");
            // A fresh 16 bytes are drawn on every request.
            jwe.o = random.generateSeed(16);
            jwe.m = com.payu.checkoutpro.utils.b.w(cReqDetails, jwe.l);
            encryptedString = jwe.j();

            computeHash(encryptedString);

            return encryptedString;

        } catch (final Exception ex) {
            String firstPart = "vendor.3dssdk";
            final String lastPart = "CryptoUtil";
            Log.e(firstPart + "." + lastPart, "JWE Error: " + ex, ex);
            throw new RuntimeException("JWE encryption failed.", ex);
        }
    }

    /**
     * Every failure, including a compact string without exactly five parts, reaches the caller as
     * JsonParseException.
     */
    public static String decryptChallengeResponse(String jweString, SecretKey secretKey, Activity activity, SdkConfig sdkConfig){
        try{
            String cResDetails;
            computeHash(jweString);
            com.nimbusds.jose.util.b[] parts = f.a(jweString);
            if (parts.length != 5){
                throw new ParseException("Unexpected number of Base64URL parts, must be five", 0);}

            l jweObject = new l(parts[0], parts[1], parts[2], parts[3], parts[4]);
            final o jwe = new o();
            if(jweObject.b_2.o == com.nimbusds.jose.d.i){
                // only the last 16 bytes of the key are used for this encryption method
                byte[] key = secretKey.getEncoded();
                // The key must be at least 16 bytes long. A shorter key makes the start index
                // negative and the call throws. Example: a 32-byte key uses bytes 16 to 31.
                jwe.i(new org.jose4j.keys.a(0, Arrays.copyOfRange(key,key.length-16, key.length)));
            } else {
                jwe.i(secretKey);
            }
            final org.jose4j.jwa.d constraintType = org.jose4j.jwa.d.WHITELIST;
            // The whitelists allow only "dir" as alg and A128CBC-HS256 or A128GCM as enc. Any
            // other header is rejected before decryption.
            jwe.g = new org.jose4j.jwa.e(constraintType, "dir");
            jwe.r = new org.jose4j.jwa.e(constraintType, "A128CBC-HS256", "A128GCM");
            jwe.f(jweString);

            //decrypted cres
            cResDetails = jwe.m();

            e.p(activity, sdkConfig, "challenge_api_response", "CRes decrypted, length: " + cResDetails.length());
            // The re-serialized form must match the input, ignoring case, or the response is
            // rejected.
            if(!jweString.equalsIgnoreCase(jwe.j())){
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
     * Creates a P-256 pair with a BouncyCastle provider instance passed in directly. Failures
     * escape unchecked through sneakyThrow, keeping their original exception type.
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
     * Expects "<encoded key>.<algorithm>". Only the first two dot-separated parts are read, and
     * input without a dot throws ArrayIndexOutOfBoundsException. "RSA" in any case selects RSA;
     * every other value is parsed as EC. The result is also stored in merchantPublicKey.
     */
    public static PublicKey parsePublicKey(Context context, SdkConfig sdkConfig, String versionedKey)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        final String AC_keys[] = versionedKey.split("\\.");

        final String key_value = AC_keys[0];
        final String algorithm = AC_keys[1];
        if(algorithm.equalsIgnoreCase("RSA")){
            e.p((Activity) context, sdkConfig, "ECDH_check", "pubKey_Under_RSA_Condition");
            byte[] decodedKey = BinaryEncoder.decode(key_value.toCharArray());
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
        return merchantPublicKey;
    }
    /**
     * Jsalting must not be null. Any failure is logged and rethrown as a RuntimeException that
     * carries no cause.
     */
    public static SecretKeySpec deriveSecretKey(final ECPublicKey publicKey, final ECPrivateKey Jpriv, String Jsalting)
    {
        try
        {
        SecretKey sharedSecret = com.payu.custombrowser.util.f.d(publicKey, Jpriv);
        final String digestName = "SHA-256";
        final androidx.work.impl.model.l generator = new androidx.work.impl.model.l(digestName);
        byte[] info = new byte[0];
        info = net.minidev.asm.f.f(ch.qos.logback.core.net.ssl.b.y(0), info);
        final byte[] salt = androidx.work.impl.model.l.e(null);
        final byte[] agreementPt1 = androidx.work.impl.model.l.e(com.nimbusds.jose.util.b.d(Jsalting.getBytes(com.nimbusds.jose.util.c.a)));
        final byte[] agreementPt4 = ch.qos.logback.core.net.ssl.b.y(256);
        return generator.b(sharedSecret, info, salt, agreementPt1, agreementPt4, new byte[0]);

        }
        catch(Exception ex) {
            Log.e("vendor.3dssdk.CryptoUtil", "failed to decrypt", ex);
            throw new RuntimeException();
        }

    }
    public static boolean verifyLicense(final AppCompatActivity activity, String sdkLicense) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException, ParseException, JoseException {
        final InputStream inputStream = activity.getResources().openRawResource(R.raw.elvevio_staging_sdk_license);
        boolean isVerified = false;
        final X509Certificate cert = (X509Certificate) CertificateFactory
                .getInstance("X.509").generateCertificate(inputStream);

        PublicKey publicKey = cert.getPublicKey();
        p jweObject = p.b(sdkLicense);

        final org.jose4j.jws.f jws = new org.jose4j.jws.f();
        jws.b_2.m("PS256", "alg");
        jws.g = new org.jose4j.jwa.e(org.jose4j.jwa.d.WHITELIST, "PS256", "ES256");
        jws.f(sdkLicense);
        jws.i(publicKey);
        isVerified = jws.k();
        String payLoadPartResponseString = jws.j();
        boolean x5cVerifyRes = verifyCertificateChain(cert, jweObject.b.m);

        // The chain result is checked first, but both checks have already run by this point.
        if (!x5cVerifyRes) return false;
        else if(!isVerified) return false;
        else{
            final DateFormat dateFormat;
            final Calendar instance = Calendar.getInstance();
            (dateFormat = new SimpleDateFormat("yyyy-MM-dd")).setTimeZone(TimeZone.getTimeZone("UTC"));
            dateFormat.parse(dateFormat.format(instance.getTime()));
            final org.json.c payloadObj = new org.json.c(payLoadPartResponseString);
            new SimpleDateFormat("yyyy-MM-dd").setTimeZone(TimeZone.getTimeZone("UTC"));
            if (payloadObj.h("issuer").equals("www.vendor.example"))
                return true;
            else return false;
        }
    }
    /**
     * Every listed certificate must be valid at the current time; otherwise checkValidity throws.
     * Each one must also be signed by the key of the next. The result is true only when the first
     * certificate's signature equals that of cert. An empty list throws at get(0).
     */
    public static boolean verifyCertificateChain(X509Certificate cert, List<com.nimbusds.jose.util.a> certsLists) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException {
        final ArrayList<X509Certificate> listOfx509 =
                new ArrayList<X509Certificate>(certsLists.size());
        for (int i = 0; i < certsLists.size(); ++i) {
            X509Certificate x509Cert = com.bumptech.glide.c.I((certsLists.get(i)).b());
            listOfx509.add(x509Cert);
            x509Cert.checkValidity();
        }
        for (int j = 0; j < listOfx509.size(); ++j) {
            // The last entry has no successor, so it is checked only for validity.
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
        // T is inferred as RuntimeException at the call site, so the compiler accepts the checked
        // exception. The return type lets callers write "throw".
        throw (T) thrown;
    }

    /**
     * One shared MessageDigest instance. MessageDigest is not thread-safe, so computeHash calls
     * must not overlap. If "sha256" is unavailable this stays null, and computeHash then only logs
     * the resulting exception.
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
