/*
 * Plays the game screen through taps and rendered frames. It checks popping, falling, column
 * closing, scoring, hints, stage changes and the options dialog by reading the board back with
 * live() and the saved data.
 */
package com.bradarix.popstar.board;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.MathUtils;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class GameScreenTest extends BoardTestBase {
  @Test
  public void startWithNoSavedLevelDropsAFullBoardAtStageOne() {
    game.create();
    frames(1);
    tap(240, 360);
    seconds(3);
    assertFalse(live().contains("9"));
    assertEquals(1, game.saveData.loadLevel());
  }

  @Test
  public void startOverASavedLevelAsksFirst() {
    game.create();
    game.saveData.saveLevel(4);
    frames(1);
    tap(240, 360);
    NewGameDialog dialog = find(NewGameDialog.class);
    assertNotNull(dialog);
    // Declines the new-game dialog and returns to the menu; the second time, (147, 302) accepts
    // and resets the saved level to 0.
    tap(333, 302);
    assertNull(dialog.getParent());
    assertNotNull(find(MenuPanel.class));

    tap(240, 360);
    tap(147, 302);
    assertNotNull(find(StarBoard.class));
    assertEquals(0, game.saveData.loadLevel());
  }

  @Test
  public void continueRestoresStageScoreAndBoard() {
    String saved = board("0011", "12", "3");
    continueWith(5, 700, saved);
    assertEquals(saved, live());
    assertEquals(700, savedScore());
    assertEquals(5, game.saveData.loadLevel());
  }

  @Test
  public void continueWithoutASavedBoardLoadsProgressThenChecksTheStage() {
    // Stage 2's target is 2500, so 3000 clears it and stage 3 begins.
    continueWith(2, 3000, null);
    seconds(3);
    assertFalse(live().contains("9"));
    assertEquals(3, game.saveData.loadLevel());
  }

  @Test
  public void aTapPopsTheGroupThenStarsFallAndColumnsCloseLeft() {
    // Tapping (0, 1) pops the three 0s at (0,0), (0,1) and (1,0) for 5*3*3 = 45. Column 1's 1 then
    // drops to row 0, and the empty column 0 closes.
    continueWith(1, 0, board("00", "01", "22", "1"));
    tapStar(0, 1);
    seconds(2);
    assertEquals(board("1", "22", "1"), live());
    assertEquals(5 * 3 * 3, savedScore());
  }

  @Test
  public void aLoneStarOrATapDuringAnimationDoesNothing() {
    continueWith(1, 0, board("10", "22", "00"));
    // (0, 0) is a lone 1, so nothing pops. Later, (2, 0) is tapped while the 22 pair is still
    // popping and is ignored, leaving 20 = 5*2*2.
    tapStar(0, 0);
    frames(2);
    assertEquals(board("10", "22", "00"), live());
    tapStar(1, 0);
    tapStar(2, 0);
    seconds(2);
    assertEquals(board("10", "00"), live());
    assertEquals(20, savedScore());
  }

  @Test
  public void fiveStarsShowTheComboAndPassingTheTargetShowsTheGoalOnce() {
    continueWith(1, 900, board("00000", "1", "22", "33"));
    audio.clear();
    // The five 0s score 5*5*5 = 125, taking 900 to 1025.
    tapStar(0, 0);
    seconds(0.5f);
    assertNotNull(find(LevelStage.ClearBanner.class));
    LevelStage.ComboBanner goal = find(LevelStage.ComboBanner.class);
    // The goal banner is expected directly above the board in the root's draw order.
    assertEquals(root().getChildren().indexOf(find(StarBoard.class), true) + 1,
        root().getChildren().indexOf(goal, true));
    seconds(1.5f);
    // After column 0 closed, the 22 pair sits in column 1; scoring again must not replay the clear
    // sound.
    tapStar(1, 0);
    seconds(4);
    assertEquals(1, Collections.frequency(audio, "clear play"));
    // (int) (5 * 1.2) fireworks, one sound each.
    assertEquals(6, audio.stream().filter(s -> s.startsWith("fireworks")).count());
  }

  @Test
  public void noMoveLeftAtTheTargetStartsTheNextStage() {
    // Stage 3's target is 10*9 + 1950*3 - 1440 = 4500: 2480 + 20 + a bonus of 2000 for no star left.
    continueWith(3, 2480, board("00"));
    tapStar(0, 0);
    seconds(7);
    assertFalse(live().contains("9"));
    assertEquals(4, game.saveData.loadLevel());
    assertEquals(4500, game.saveData.loadBestScore());
  }

  @Test
  public void noMoveLeftBelowTheTargetEndsTheGame() {
    // The columns close left into 00, 1, 2, 3; after the pair pops, no two neighbours match, so no
    // move is left.
    continueWith(3, 0, board("00", "", "1", "", "2", "", "3"));
    tapStar(0, 0);
    seconds(7);
    // 20 for the pair and 2000 - 20*3*3 for the three stars left.
    assertEquals(1840, game.saveData.loadBestScore());
    assertEquals(0, game.saveData.loadLevel());
    assertNotNull(find(StartDialog.class));
    tap(240, 267);
    frames(1);
    assertNotNull(find(MenuPanel.class));
  }

  @Test
  public void aHintPulsesTwoSecondsAfterTheBoardIsReady() {
    // A fixed seed, so the random board and hint are the same on every run.
    MathUtils.random.setSeed(1);
    game.create();
    frames(1);
    tap(240, 360);
    // The stage labels take 2 s, then the stars land in 0.3 s.
    seconds(2.4f + 1.5f);
    assertEquals(0, shrunk());
    seconds(1);
    assertTrue(shrunk() > 1);
  }

  @Test
  public void theHintPicksTheLargestGroup() {
    continueWith(1, 0, board("000", "11", "2"));
    seconds(2);
    // Column 0's three 0s are the largest group, so only they shrink; column 1's pair keeps its
    // 48-pixel width.
    assertTrue(star(0, 0).getWidth() < 48);
    assertEquals(48, star(1, 0).getWidth(), 0);
  }

  private long shrunk() {
    return Arrays.stream(find(StarBoard.class).getChildren().toArray())
        .filter(actor -> actor instanceof Star && actor.getWidth() < 48).count();
  }

  @Test
  public void pauseOpensTheOptionsThatFreezeTheStage() {
    game.create();
    frames(1);
    tap(240, 360);
    frames(2);
    audio.clear();
    tap(64, 682);
    frames(1);
    assertNotNull(find(OptionsDialog.class));
    assertTrue(audio.contains("logo pause"));
    LevelStage.StageLabel label = find(LevelStage.StageLabel.class);
    float x = label.getX();
    frames(3);
    // The stage label must not move while the options are open.
    assertEquals(x, label.getX(), 0);

    // Resume closes the options and plays the music again.
    tap(333, 277);
    assertNull(find(OptionsDialog.class));
    assertTrue(audio.contains("logo play"));
    frames(1);
    assertNotEquals(x, label.getX(), 0);

    // Back reopens the options; (310, 390) turns sound off, and (147, 277) leaves for the home
    // screen.
    game.refreshScreen();
    frames(1);
    tap(310, 390);
    assertFalse(game.saveData.isPlayerEnabled());
    assertTrue(audio.contains("logo stop"));
    tap(147, 277);
    frames(1);
    assertNotNull(find(MenuPanel.class));
  }

  @Test
  public void pausingTheAppSavesScoreAndBoard() {
    // Popping the 0 pair adds 20 to 100, and the 11 column then closes into column 0.
    continueWith(2, 100, board("00", "11"));
    tapStar(0, 0);
    seconds(2);
    game.pause();
    assertEquals(120, game.saveData.loadScore());
    assertTrue(game.saveData.isStarGridAlive());
    assertEquals(board("11"), game.saveData.loadStarGrid());
  }
}
