/*
 * Seals short strings for storage and opens them again. encrypt and decrypt build their Cipher
 * through one helper, so both derive the key and GCM parameters the same way, and decrypt takes
 * the IV back off the front of the decoded bytes.
 */
package com.bradarix.popstar.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256/GCM under the SHA-256 of the key, used from API 24. The text is Base64 of a random
 * 12-byte IV followed by the ciphertext and its tag, so a changed value fails to decrypt.
 */
public class CipherUtil {
  private static final int IV_LENGTH = 12;

  public static String encrypt(String key, String text) throws Exception {
    byte[] iv = new byte[IV_LENGTH];
    // GCM needs a fresh IV for every encryption under one key; it also makes equal values encrypt
    // to different text.
    new SecureRandom().nextBytes(iv);
    byte[] sealed = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
    byte[] out = new byte[IV_LENGTH + sealed.length];
    System.arraycopy(iv, 0, out, 0, IV_LENGTH);
    System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
    return Base64.encodeToString(out, Base64.NO_WRAP);
  }

  public static String decrypt(String key, String text) throws Exception {
    byte[] in = Base64.decode(text, Base64.NO_WRAP);
    Cipher cipher = cipher(Cipher.DECRYPT_MODE, key, java.util.Arrays.copyOf(in, IV_LENGTH));
    // A wrong key also fails tag verification here, so doFinal throws instead of returning text.
    return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
  }

  private static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
    byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
    cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new GCMParameterSpec(128, iv));
    return cipher;
  }
}
