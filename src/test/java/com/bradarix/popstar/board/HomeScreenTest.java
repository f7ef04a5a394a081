/*
 * Checks the home screen: the menu, logo music and fireworks, when the rate dialog appears by play
 * count, back exiting the app, and the saved sound setting.
 */
package com.bradarix.popstar.board;

import static org.junit.Assert.*;

import com.bradarix.popstar.GameTestBase;
import com.bradarix.popstar.PrefsManager;

import org.junit.Test;

public class HomeScreenTest extends GameTestBase {
  @Test
  public void homeScreenShowsTheMenuWithMusicAndTenFireworks() {
    game.create();
    frames(1);
    assertNotNull(find(ScoreBackground.class));
    assertNotNull(find(MenuPanel.class));
    assertTrue(audio.contains("logo play"));
    // 12 s is 240 frames, in which ten fireworks sounds are expected.
    seconds(12);
    assertEquals(10, audio.stream().filter(s -> s.startsWith("fireworks")).count());
  }

  @Test
  public void theRateDialogShowsOnlyAtPlayCountTwo() {
    game.create();
    assertEquals(1, PrefsManager.getInstance().getInt("play", 0));
    assertNull(find(RateDialog.class));

    game.create();
    RateDialog dialog = find(RateDialog.class);
    assertNotNull(dialog);
    assertEquals(3, PrefsManager.getInstance().getInt("play", 0));
    frames(1);
    // Dismisses the rate dialog; the next create must not show it again.
    tap(333, 302);
    assertNull(dialog.getParent());

    game.create();
    assertNull(find(RateDialog.class));
  }

  @Test
  public void backOnTheHomeScreenExits() {
    game.create();
    frames(1);
    game.refreshScreen();
    frames(1);
    assertTrue(exited());
  }

  @Test
  public void theSoundToggleIsSavedAndReadBackAtStart() {
    game.create();
    frames(1);
    tap(57, 747);
    assertFalse(game.saveData.isPlayerEnabled());
    assertTrue(audio.contains("logo stop"));

    audio.clear();
    game.create();
    frames(1);
    // Sound off was saved, so the next start plays no music.
    assertTrue(audio.isEmpty());
  }
}
