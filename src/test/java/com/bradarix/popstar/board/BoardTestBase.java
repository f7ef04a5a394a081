/*
 * Builds and reads boards on a 10x10 grid of 48-pixel cells, with cell (col, row) centred at
 * (col*48+24, row*48+24) in stage coordinates.
 */
package com.bradarix.popstar.board;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.bradarix.popstar.GameTestBase;

/** Boards written as the saved-board string: column by column from the bottom, '9' for an empty cell. */
public abstract class BoardTestBase extends GameTestBase {
  protected static String board(String... columns) {
    StringBuilder sb = new StringBuilder();
    for (int col = 0; col < 10; col++) {
      String column = col < columns.length ? columns[col] : "";
      // Pads each column with '9' up to ten cells, so "12" becomes "1299999999"; missing columns
      // are all '9'.
      sb.append(column).append("9999999999", column.length(), 10);
    }
    return sb.toString();
  }

  /** The stars standing on the board now, in the same form. */
  protected String live() {
    StarBoard board = find(StarBoard.class);
    StringBuilder sb = new StringBuilder();
    for (int col = 0; col < 10; col++) {
      for (int row = 0; row < 10; row++) {
        // Hit-tests the cell centre; anything but a Star, including no actor, counts as empty.
        Actor star = board.hit(col * 48 + 24, row * 48 + 24, true);
        sb.append(star instanceof Star ? ((Star) star).getType() : 9);
      }
    }
    return sb.toString();
  }

  protected Star star(int col, int row) {
    return (Star) find(StarBoard.class).hit(col * 48 + 24, row * 48 + 24, true);
  }

  protected void tapStar(int col, int row) {
    tap(col * 48 + 24, row * 48 + 24);
  }

  protected long savedScore() {
    // pause() writes the score, so this reads the score the game holds now.
    game.pause();
    return game.saveData.loadScore();
  }
}
