/*
 * One small class used in two ways, chosen by the constructor. As an AES-GCM cipher helper, name
 * is the JCE transformation and value is the tag length in bytes. As a cursor over a dot-separated
 * string, name is the text and value is the next start index. The cipher methods share initCipher,
 * which looks up the cipher and sets key, IV and tag length; encrypt and decrypt then add the AAD
 * and run doFinal.
 */
package androidx.browser.trusted;

import com.google.crypto.tink.subtle.q;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;

import org.jose4j.jwe.CipherStrengthSupport;
import org.jose4j.keys.AesKey;
import org.jose4j.lang.ByteUtil;
import org.jose4j.lang.ExceptionHelp;
import org.jose4j.lang.JoseException;
import org.slf4j.Logger;

public final class c {
  public int value;
  public final String name;
  
  /**
   * Starts the cursor at index 0 for nextToken.
   */
  public c(String transformation) {
    this.name = transformation;
    this.value = 0;
  }

  public c(String name, int value) {
    this.name = name;
    this.value = value;
  }

  public c(int value) {
    this.value = value;
    this.name = "AES/GCM/NoPadding";
  }
  
  public final byte[] decrypt(Key key, byte[] iv, byte[] cipherText, byte[] authTag, byte[] aad, String provider) throws JoseException {
    Cipher cipherSetKeyAndAadGcm = this.initCipher(key, iv, Cipher.DECRYPT_MODE, provider);

    if (aad != null && aad.length > 0) {
      cipherSetKeyAndAadGcm.updateAAD(aad);
    }

    try {
        // Java's GCM cipher expects the tag appended to the ciphertext, so the two are joined
        // here. A wrong tag fails at this call as BadPaddingException.
        aad = cipherSetKeyAndAadGcm.doFinal(ByteUtil.concat(cipherText, authTag));
    } catch (IllegalBlockSizeException | BadPaddingException ex) {
      throw new JoseException(ex.toString(), ex);
    }

    return aad;
  }
  
  public final q encrypt(Key key, byte[] iv, byte[] plaintext, byte[] aad, String provider) throws JoseException {
      Cipher cipherSetKeyAndAadGcm = this.initCipher(key, iv, Cipher.ENCRYPT_MODE, provider);

      if (aad != null && aad.length > 0) {
      cipherSetKeyAndAadGcm.updateAAD(aad);
    }

    byte[] encrypted;
    try {
        encrypted = cipherSetKeyAndAadGcm.doFinal(plaintext);
    } catch (IllegalBlockSizeException | BadPaddingException ex) {
      throw new JoseException(ex.toString(), ex);
    }

    // Split the output into ciphertext and the trailing authentication tag
    q result = new q();
    // The tag is the last value bytes. With value 16 and a 9-byte plaintext, doFinal gives 25
    // bytes: bytes 0-8 are the ciphertext and bytes 9-24 the tag.
    int indexAuthTag = encrypted.length - this.value;
    result.a = ByteUtil.subArray(encrypted, 0, indexAuthTag);
    result.b = ByteUtil.subArray(encrypted, indexAuthTag, this.value);
      return result;
  }
  
  public final Cipher initCipher(Key key, byte[] iv, int mode, String provider) throws JoseException {
    Cipher cipher;
    // jose4j's CipherUtil.getCipher is package-private: the same lookup, with or without a provider.
    try {
      cipher = provider == null ? Cipher.getInstance(this.name) : Cipher.getInstance(this.name, provider);
    } catch (NoSuchAlgorithmException | NoSuchPaddingException | NoSuchProviderException e) {
      throw new JoseException(e.toString(), e);
    }

    try {
      // GCMParameterSpec takes the tag length in bits, so 16 bytes become 128.
      cipher.init(mode, key, new GCMParameterSpec(ByteUtil.bitLength(this.value), iv));
      return cipher;
    } catch (InvalidKeyException keyException) {
      throw new JoseException(android.support.v4.media.AppHelpers.concat("Invalid key for ", this.name), keyException);
    } catch (InvalidAlgorithmParameterException parameterException) {
      throw new JoseException(parameterException.toString(), parameterException);
    }
  }
  
  public final boolean isAvailable(Logger slf4j, int keySize, String provider) {
    boolean available = false;
    if (CipherStrengthSupport.isAvailable(this.name, keySize)) {
      byte[] plaintext = new byte[]{112, 108, 97, 105, 110, 116, 101, 120, 116};
      byte[] aad = new byte[]{97, 97, 100};
        byte[] keyBytes = new byte[keySize];
        byte[] iv = new byte[12];

        // A trial encryption with a keySize-byte key and a 12-byte IV shows whether this cipher
        // really works. Any Throwable is logged and leaves the result false.
        try {
          this.encrypt(new AesKey(keyBytes), iv, plaintext, aad, null);
          available = true;
        } catch (Throwable th) {
      slf4j.debug("{} is not available ({}).", provider, ExceptionHelp.toStringWithCauses(th));
        }
    }
    
    return available;
  }
  
  public final String nextToken() {
    int position = this.value;
    if (position == -1) {
      return null;
    } else {
        String text = this.name;
        String token;
        // Each token runs to the next dot. For "a.bc" starting at 0, calls return "a", then "bc",
        // then null once value is -1. An empty text gives one empty token, and adjacent dots give
        // empty tokens.
        int dotIndex = text.indexOf('.', position);
      if (dotIndex == -1) {
        token = text.substring(this.value);
        this.value = -1;
      } else {
        token = text.substring(this.value, dotIndex);
        this.value = dotIndex + 1;
      }
      
      return token;
    }
  }
}
