/*
 * Produces short hashes that tie the app's package name to each of its signing certificates.
 * getAppSignatures reads the running package's certificates through the wrapped context and passes
 * each one to computeSignatureHash, which digests the pair and trims the result to 11 characters.
 */
package com.customer.sdpay.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Computes 11-character hashes of the app's package name and signing certificates.
 */
public final class AppSignatureHelper extends ContextWrapper {

  public static final int FLAG_NONE = 0;

  /**
   * Digests "pkg signature", joined by one space, with SHA-256 and keeps the first 9 of its 32
   * bytes. Nine bytes are 72 bits, which Base64 writes as exactly 12 characters with no padding,
   * and the first 11 of those are returned.
   */
  public static String computeSignatureHash(String pkg, String signature) {
    final String appInfo = pkg + " " + signature;
    try {
      MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
      messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
      final String hash = Base64.encodeToString(Arrays.copyOfRange(messageDigest.digest(), 0, 9), Base64.NO_PADDING | Base64.NO_WRAP)
        .substring(0, 11);
      Log.d("a", String.format("pkg: %s -- hash: %s", pkg, hash));
      return hash;
    } catch (NoSuchAlgorithmException e) {
      Log.e("a", "hash:NoSuchAlgorithm", e);
    }
    // Reached only when the platform has no SHA-256 digest.
    return null;
  }

  public AppSignatureHelper(Context context) {
    super(context);
  }

  /**
   * Returns one hash per certificate, in the order the package manager lists them, and an empty
   * list when the package cannot be found.
   */
  public ArrayList<String> getAppSignatures() {
    @SuppressLint("PackageManagerGetSignatures") PackageInfo pi = null;
    final ArrayList<String> list = new ArrayList<>();
    final String packageName = getPackageName();
    try {
      pi = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
      for (Signature signature : pi.signatures) {
        String hash = computeSignatureHash(packageName, signature.toCharsString());
        if (hash != null) {
          list.add(String.format("%s", hash));
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      Log.e("a", "Unable to find package to obtain hash.", e);
    }
    return list;
  }
}
