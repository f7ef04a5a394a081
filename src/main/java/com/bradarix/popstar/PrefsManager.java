/*
 * Lazily created singleton over the libGDX preferences store named pre_popstar, the same store
 * that SaveData opens. Each put flushes to storage at once, and reads return the given default
 * when a key is absent.
 */
package com.bradarix.popstar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class PrefsManager {
  private static PrefsManager instance;

  private Preferences prefs;

  public static PrefsManager getInstance(){
    if(instance == null){
      instance = new PrefsManager();
    }
    return instance;
  }

  private PrefsManager(){
    prefs = Gdx.app.getPreferences("pre_popstar");
  }

  public int getInt(String name, int defaultValue){
    return prefs.getInteger(name, defaultValue);
  }

  public long getLong(String name, long defaultValue){
    return prefs.getLong(name, defaultValue);
  }

  public void putInt(String name, int value){
    prefs.putInteger(name, value);
    prefs.flush();
  }

  public void putLong(String name, long value){
    prefs.putLong(name, value);
    prefs.flush();
  }
}
