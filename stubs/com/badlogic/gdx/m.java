// Stand-in for the obfuscated name of libGDX's Preferences: wraps the backend's preferences.
package com.badlogic.gdx;

public class m {
  private final Preferences prefs;

  m(Preferences prefs) {
    this.prefs = prefs;
  }

  public void a(String key, boolean value) {
    prefs.putBoolean(key, value);
  }

  public void a(String key, int value) {
    prefs.putInteger(key, value);
  }

  public void a(String key, long value) {
    prefs.putLong(key, value);
  }

  public void a(String key, String value) {
    prefs.putString(key, value);
  }

  public boolean a(String key) {
    return prefs.getBoolean(key);
  }

  public String b(String key) {
    return prefs.getString(key);
  }

  public int b(String key, int defaultValue) {
    return prefs.getInteger(key, defaultValue);
  }

  public long b(String key, long defaultValue) {
    return prefs.getLong(key, defaultValue);
  }

  public void a() {
    prefs.flush();
  }
}
