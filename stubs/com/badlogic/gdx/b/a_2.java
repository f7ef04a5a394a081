// Stand-in for the obfuscated name of libGDX's Music (and its OnCompletionListener as a_3): wraps the backend's music.
package com.badlogic.gdx.b;

import com.badlogic.gdx.audio.Music;

public class a_2 {
  private final Music music;

  public a_2(Music music) {
    this.music = music;
  }

  public void a() {
    music.play();
  }

  public void b() {
    music.pause();
  }

  public void d() {
    music.stop();
  }

  public boolean e() {
    return music.isPlaying();
  }

  public void a(boolean looping) {
    music.setLooping(looping);
  }

  public void a(float volume) {
    music.setVolume(volume);
  }

  public void a(final a_3 listener) {
    music.setOnCompletionListener(finished -> listener.a(this));
  }

  public interface a_3 {
    void a(a_2 music);
  }
}
