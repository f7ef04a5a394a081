package com.bradarix.popstar;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.b.a_2;
import com.badlogic.gdx.b.b;

import java.util.Arrays;

import org.junit.Test;

public class SoundManagerTest extends GameTestBase {
  private a_2 music(String name) {
    return new a_2(Gdx.audio.newMusic(Gdx.files.internal("music/" + name + ".mp3")));
  }

  @Test
  public void disabledSoundPlaysNothingAndLeavesPlayingMusicAlone() {
    SoundManager manager = SoundManager.create();
    manager.playMusic(music("logo"), true);
    manager.setEnabled(false);
    manager.playSound(new b(Gdx.audio.newSound(Gdx.files.internal("music/pop.ogg"))));
    manager.playMusic(music("other"), true);
    assertEquals(Arrays.asList("logo play"), audio);
  }

  @Test
  public void anotherTrackStopsTheCurrentOneAndTheSameTrackRestartsOnlyWhenStopped() {
    SoundManager manager = SoundManager.create();
    a_2 first = music("first");
    manager.playMusic(first, true);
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
    completions.get("logo").run();
    manager.resumeMusic();
    assertEquals(Arrays.asList("logo play", "logo pause", "logo play", "logo stop"), audio);
  }
}
