package com.bradarix.popstar;

import com.badlogic.gdx.m;

public class PrefsManager {
  private static PrefsManager instance;

  private m prefs;

  public static PrefsManager getInstance(){
    if(instance == null){
      instance = new PrefsManager();
    }
    return instance;
  }

  private PrefsManager(){
    // Same preference file as SaveData, so keys from both classes share one namespace.
    prefs = com.badlogic.gdx.f.a.a("pre_popstar");
  }

  public int getInt(String name, int defaultValue){
    return prefs.b(name, defaultValue);
  }

  public long getLong(String name, long defaultValue){
    return prefs.b(name, defaultValue);
  }

  /**
   * Each put is flushed right away.
   */
  public void putInt(String name, int value){
    prefs.a(name, value);
    prefs.a();
  }

  public void putLong(String name, long value){
    prefs.a(name, value);
    prefs.a();
  }
}
