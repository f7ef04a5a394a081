package com.bradarix.popstar;

import com.badlogic.gdx.b.a_2;
import com.badlogic.gdx.b.b;
import com.badlogic.gdx.utils.c_2;

public class SoundManager implements c_2 {
  private a_2 currentMusic;
  private float soundVolume = 1.f;
  private float musicVolume = 1.f;
  private boolean enabled = true;

  private SoundManager() {

  }

  public static SoundManager create() {
    return new SoundManager();
  }

  /**
   * Does nothing when sound is disabled or music is null. Replaying the current track only updates
   * looping and restarts it if stopped; a different track stops the old one first.
   */
  public void playMusic(a_2 music, final boolean loop) {
    if (enabled && PopStarGame.getInstance().isNotNull(music)) {
      if (currentMusic == music) {
        currentMusic.a(loop);

        if (!currentMusic.e()) {
          currentMusic.a();
        }
      } else {
        stopMusic();

        currentMusic = music;
        currentMusic.a(loop);
        currentMusic.a(musicVolume);
        currentMusic.a();
      }

      // When a non-looping track finishes, it is stopped and cleared, so resumeMusic cannot
      // restart it.
      currentMusic.a(new a_2.a_3() {
        @Override
        public void a(a_2 finishedMusic) {
          if (!loop) {
            stopMusic();
          }
        }
      });
    }
  }

  public void playSound(b sound) {
    // Checked only at play time; setEnabled(false) leaves music that is already playing alone.
    if (enabled) {
      sound.a(soundVolume);
    }
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void stopMusic() {
    if (PopStarGame.getInstance().isNotNull(currentMusic)) {
      currentMusic.d();
      currentMusic = null;
    }
  }

  @Override
  public void c() {
    if (PopStarGame.getInstance().isNotNull(currentMusic)) {
      currentMusic.d();
      currentMusic = null;
    }

  }

  public void pauseMusic() {
    if(PopStarGame.getInstance().isNotNull(currentMusic)){
      currentMusic.b();
    }
  }

  public void resumeMusic() {
    if(PopStarGame.getInstance().isNotNull(currentMusic) && !currentMusic.e()){
      currentMusic.a();
    }
  }
}
