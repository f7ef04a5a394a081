// Stand-in for the obfuscated name of libGDX's Sound: wraps the backend's sound.
package com.badlogic.gdx.b;

import com.badlogic.gdx.audio.Sound;

public class b {
  private final Sound sound;

  public b(Sound sound) {
    this.sound = sound;
  }

  public long a(float volume) {
    return sound.play(volume);
  }
}
