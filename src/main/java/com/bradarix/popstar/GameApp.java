/*
 * Android Application subclass that only forwards onCreate to the platform.
 */
package com.bradarix.popstar;

import android.app.Application;

public class GameApp extends Application {
  public void onCreate(){
    super.onCreate();
  }
}
