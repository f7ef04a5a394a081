/*
 * Persists progress in the pre_popstar preferences. The level and the current, last and best
 * scores are stored as encrypted strings, while the star grid text and two flags are stored as
 * plain values. Each save writes one key and flushes, and the cipher is picked by Android API
 * level. Loads return 0 when a key is empty or reading fails, and they print the exception. The
 * constructor also handles the first run and pushes the stored sound setting into PopStarGame's
 * soundManager, so that manager must already exist.
 */
package com.bradarix.popstar;

import android.os.Build;
import android.text.TextUtils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.bradarix.popstar.crypto.CipherUtil;
import com.bradarix.popstar.crypto.LegacyCipher;

public class SaveData {
  private String prefsName = "pre_popstar";
  private String legacyKey = "YOUR_CIPHER_KEY";
  private final String cipherKey = "YOUR_CIPHER_KEY";
  private Preferences prefs;

  private SaveData() {
    prefs = Gdx.app.getPreferences(prefsName);

    // The first launch turns sound on, since a missing PlayerEnabled key would otherwise read as
    // false.
    if(checkFirstRun()) {
      savePlayerEnabled(true);
    }
    
    PopStarGame.getInstance().soundManager.setEnabled(isPlayerEnabled());
  }

  /**
   * Returns a new object on each call, and each one reopens the preferences and reruns the
   * first-run check.
   */
  public static SaveData getInstance() {
    return new SaveData();
  }

  /**
   * Returns true only when FirstRun was absent or false, because getBoolean defaults to false. The
   * key is set to true straight away, so every later call returns false.
   */
  private boolean checkFirstRun(){
    boolean result = prefs.getBoolean("FirstRun");
    prefs.putBoolean("FirstRun", true);
    prefs.flush();
    return !result;
  }
  
  public void saveLevel(int level) {
    try {
      // API 24 and above use CipherUtil; older levels use LegacyCipher. Loads on API 24 and above
      // fall back to LegacyCipher, so values saved before an OS upgrade still read back.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
        prefs.putString("Level", CipherUtil.encrypt(cipherKey, String.valueOf(level)));
      } else {
        prefs.putString("Level", LegacyCipher.encrypt(legacyKey, String.valueOf(level)));
      }
      prefs.flush();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void saveBestScore(long bestScore) {
    try {
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
        String str = CipherUtil.encrypt(cipherKey, String.valueOf(bestScore));
        // An empty encryption result is not stored, which leaves the previous best score in place.
        if(TextUtils.isEmpty(str)){
          return;
        }
        prefs.putString("BestScore", str);
      } else {
        String str =  LegacyCipher.encrypt(legacyKey, String.valueOf(bestScore));
        if(TextUtils.isEmpty(str)){
          return;
        }
        prefs.putString("BestScore", str);
      }
      prefs.flush();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Stored as given, without encryption.
   */
  public void saveStarGrid(String data) {
    prefs.putString("StarGrid", data);
    prefs.flush();
  }
  
  public void savePlayerEnabled(boolean enabled){
    prefs.putBoolean("PlayerEnabled", enabled);
    prefs.flush();
  }
  
  public void saveLastScore(long lastScore){
    try {
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
        prefs.putString("LastScore", CipherUtil.encrypt(cipherKey, String.valueOf(lastScore)));
      } else {
        prefs.putString("LastScore", LegacyCipher.encrypt(legacyKey, String.valueOf(lastScore)));
      }
      prefs.flush();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void saveStarGridAlive(boolean isAlive){
    prefs.putBoolean("StarGridAlive", isAlive);
    prefs.flush();
  }
  
  /**
   * Reads false when the key was never written.
   */
  public boolean isPlayerEnabled(){
    return prefs.getBoolean("PlayerEnabled");
  }
  
  /**
   * On API 24 and above, decrypt tries CipherUtil first and then LegacyCipher. An empty plaintext
   * keeps 0, and any cipher or parse exception is caught, so 0 comes back.
   */
  public long loadBestScore() {
    long bestScore = 0;

    try {
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
        String src = prefs.getString("BestScore");
        if(TextUtils.isEmpty(src)){
          return bestScore;
        }

        String output = decrypt(src);
        if (!TextUtils.isEmpty(output)) {
          bestScore = Long.parseLong(output);
        }
      } else {
        String src = prefs.getString("BestScore");
        if(TextUtils.isEmpty(src)){
          return bestScore;
        }

        String output = LegacyCipher.decrypt(legacyKey, src);
        if (!TextUtils.isEmpty(output)) {
          bestScore = Long.parseLong(output);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return bestScore;
  }

  public void saveScore(long score) {
    try {
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
        prefs.putString("Score", CipherUtil.encrypt(cipherKey, String.valueOf(score)));
      } else {
        prefs.putString("Score", LegacyCipher.encrypt(legacyKey, String.valueOf(score)));
      }
      prefs.flush();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  public int loadLevel() {
    int level = 0;
    try {
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
        String src = prefs.getString("Level");
        if (TextUtils.isEmpty(src)) {
          return level;
        }
        // decrypt's result goes straight to parseInt, so an empty or null plaintext throws there,
        // and the catch turns that into a return of 0.
        level = Integer.parseInt(decrypt(src));
      } else {
        String src = prefs.getString("Level");
        if (TextUtils.isEmpty(src)) {
          return level;
        }
        level = Integer.parseInt(LegacyCipher.decrypt(legacyKey, src));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return level;
  }
  
  public long loadScore() {
    long score = 0;
    try {
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
        String src = prefs.getString("Score");
        if (TextUtils.isEmpty(src)) {
          return score;
        }
        score = Long.parseLong(decrypt(src));
      } else {
        String src = prefs.getString("Score");
        if (TextUtils.isEmpty(src)) {
          return score;
        }
        score = Long.parseLong(LegacyCipher.decrypt(legacyKey, src));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return score;
  }

  /**
   * Any exception from CipherUtil with cipherKey leads to a second try with LegacyCipher and
   * legacyKey. If that also throws, the exception reaches the caller's catch block.
   */
  private String decrypt(String src) throws Exception {
    try {
      return CipherUtil.decrypt(cipherKey, src);
    } catch (Exception e) {
      return LegacyCipher.decrypt(legacyKey, src);
    }
  }

  /**
   * False when the flag was never saved.
   */
  public boolean isStarGridAlive(){
    return prefs.getBoolean("StarGridAlive");
  }
  
  /**
   * Returns the raw grid text. libGDX's getString gives an empty string when the key is missing.
   */
  public String loadStarGrid() {
    return prefs.getString("StarGrid");
  }
}
