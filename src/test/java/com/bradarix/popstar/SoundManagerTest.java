/*
 * Checks SoundManager against GameTestBase's recording audio, comparing the exact "file action"
 * entries that each sequence of calls produces.
 */
package com.bradarix.popstar;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;

import java.util.Arrays;

import org.junit.Test;

public class SoundManagerTest extends GameTestBase {
  private Music music(String name) {
    return Gdx.audio.newMusic(Gdx.files.internal("music/" + name + ".mp3"));
  }

  @Test
  public void disabledSoundPlaysNothingAndLeavesPlayingMusicAlone() {
    SoundManager manager = SoundManager.create();
    manager.playMusic(music("logo"), true);
    manager.setEnabled(false);
    manager.playSound(Gdx.audio.newSound(Gdx.files.internal("music/pop.ogg")));
    manager.playMusic(music("other"), true);
    // Only the first play is recorded: disabling neither pauses nor stops logo, and other never
    // plays.
    assertEquals(Arrays.asList("logo play"), audio);
  }

  @Test
  public void anotherTrackStopsTheCurrentOneAndTheSameTrackRestartsOnlyWhenStopped() {
    SoundManager manager = SoundManager.create();
    Music first = music("first");
    manager.playMusic(first, true);
    // A second play of the track that is already playing records nothing.
    manager.playMusic(first, true);
    manager.playMusic(music("second"), true);
    assertEquals(Arrays.asList("first play", "first stop", "second play"), audio);
  }

  @Test
  public void pausedMusicResumesButAFinishedTrackDoesNot() {
    SoundManager manager = SoundManager.create();
    manager.playMusic(music("logo"), false);
    manager.pauseMusic();
    manager.resumeMusic();
    // Runs the completion listener as if logo had ended; the next resume is expected to stop the
    // track, not play it.
    completions.get("logo").run();
    manager.resumeMusic();
    assertEquals(Arrays.asList("logo play", "logo pause", "logo play", "logo stop"), audio);
  }
}
