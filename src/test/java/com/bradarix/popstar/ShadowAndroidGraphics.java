/*
 * Robolectric runs these bodies in place of AndroidGraphics's own wherever this shadow is
 * configured, which lets AndroidLauncherTest set up and destroy the launcher.
 */
package com.bradarix.popstar;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Robolectric has no OpenGL: the backend's check passes and teardown does nothing. */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
  @Implementation
  protected boolean checkGL20() {
    return true;
  }

  @Implementation
  protected void destroy() {
  }
}
