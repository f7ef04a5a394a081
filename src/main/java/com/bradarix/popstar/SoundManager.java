/*
 * Plays sound effects and one music track at a time. Playback is gated by an enabled flag that
 * SaveData sets from the stored preference. currentMusic tracks the active track, so a repeat call
 * reuses it and pause, resume and stop act on it. Stopping clears it.
 */
package com.bradarix.popstar;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Disposable;

public class SoundManager implements Disposable {
  private Music currentMusic;
  private float soundVolume = 1.f;
  private float musicVolume = 1.f;
  private boolean enabled = true;

  private SoundManager() {

  }

  public static SoundManager create() {
    return new SoundManager();
  }

  /**
   * For the same track, only looping is updated, and play() restarts it if it is not playing or
   * resumes it if paused. A different track stops the old one first. Either way, a new completion
   * listener replaces the previous one, and for non-looping play it clears currentMusic when the
   * track ends.
   */
  public void playMusic(Music music, final boolean loop) {
    if (enabled && PopStarGame.getInstance().isNotNull(music)) {
      if (currentMusic == music) {
        currentMusic.setLooping(loop);

        if (!currentMusic.isPlaying()) {
          currentMusic.play();
        }
      } else {
        stopMusic();

        currentMusic = music;
        currentMusic.setLooping(loop);
        currentMusic.setVolume(musicVolume);
        currentMusic.play();
      }

      currentMusic.setOnCompletionListener(new Music.OnCompletionListener() {
        @Override
        public void onCompletion(Music finishedMusic) {
          if (!loop) {
            stopMusic();
          }
        }
      });
    }
  }

  public void playSound(Sound sound) {
    if (enabled) {
      sound.play(soundVolume);
    }
  }

  /**
   * Affects only later play calls, and music already playing keeps going.
   */
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void stopMusic() {
    if (PopStarGame.getInstance().isNotNull(currentMusic)) {
      currentMusic.stop();
      currentMusic = null;
    }
  }

  @Override
  public void dispose() {
    if (PopStarGame.getInstance().isNotNull(currentMusic)) {
      currentMusic.stop();
      currentMusic = null;
    }

  }

  public void pauseMusic() {
    if(PopStarGame.getInstance().isNotNull(currentMusic)){
      currentMusic.pause();
    }
  }

  /**
   * Does nothing after stopMusic or after a non-looping track has ended, because currentMusic is
   * then null.
   */
  public void resumeMusic() {
    if(PopStarGame.getInstance().isNotNull(currentMusic) && !currentMusic.isPlaying()){
      currentMusic.play();
    }
  }
}
