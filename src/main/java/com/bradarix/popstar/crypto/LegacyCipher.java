/*
 * Encrypt-then-MAC: encrypt writes the IV, the ciphertext and an HMAC over both into one buffer,
 * and decrypt checks that HMAC before it decrypts anything. The 32-byte digest from keys is split
 * the same way in both directions, with bytes 0 to 15 keying AES and bytes 16 to 31 keying the
 * HMAC.
 */
package com.bradarix.popstar.crypto;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128/CBC with an HMAC-SHA256 over IV and ciphertext, for API levels below 24. Both keys come
 * from the SHA-256 of the key. The text is Base64 of IV, ciphertext and MAC; a value whose MAC does
 * not match throws.
 */
public class LegacyCipher {
  private static final int IV_LENGTH = 16;
  private static final int MAC_LENGTH = 32;

  public static String encrypt(String key, String text) throws Exception {
    byte[] keys = keys(key);
    byte[] iv = new byte[IV_LENGTH];
    new SecureRandom().nextBytes(iv);
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keys, 0, 16, "AES"), new IvParameterSpec(iv));
    byte[] sealed = cipher.doFinal(text.getBytes("UTF-8"));
    byte[] out = new byte[IV_LENGTH + sealed.length + MAC_LENGTH];
    System.arraycopy(iv, 0, out, 0, IV_LENGTH);
    System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
    // The MAC covers only the bytes before its own slot. For "4500", the 4 bytes pad to one
    // 16-byte block, so 32 bytes are MACed and the MAC fills bytes 32 to 63 of 64.
    System.arraycopy(mac(keys, out, IV_LENGTH + sealed.length), 0, out, IV_LENGTH + sealed.length, MAC_LENGTH);
    return Base64.encodeToString(out, Base64.NO_WRAP);
  }

  public static String decrypt(String key, String text) throws Exception {
    byte[] keys = keys(key);
    byte[] in = Base64.decode(text, Base64.NO_WRAP);
    int sealedEnd = in.length - MAC_LENGTH;
    // sealedEnd <= 16 rejects text with no ciphertext block before copyOfRange or the MAC would
    // use it. This includes decoded input shorter than 32 bytes, where sealedEnd goes negative.
    if (sealedEnd <= IV_LENGTH
        || !MessageDigest.isEqual(mac(keys, in, sealedEnd), Arrays.copyOfRange(in, sealedEnd, in.length))) {
      throw new IllegalArgumentException("Value was not made by this cipher");
    }
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keys, 0, 16, "AES"), new IvParameterSpec(in, 0, IV_LENGTH));
    return new String(cipher.doFinal(in, IV_LENGTH, sealedEnd - IV_LENGTH), "UTF-8");
  }

  private static byte[] keys(String key) throws Exception {
    return MessageDigest.getInstance("SHA-256").digest(key.getBytes("UTF-8"));
  }

  private static byte[] mac(byte[] keys, byte[] data, int length) throws Exception {
    Mac mac = Mac.getInstance("HmacSHA256");
    mac.init(new SecretKeySpec(keys, 16, 16, "HmacSHA256"));
    mac.update(data, 0, length);
    return mac.doFinal();
  }
}
