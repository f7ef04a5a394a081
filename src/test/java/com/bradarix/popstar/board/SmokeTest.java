package com.bradarix.popstar.board;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.bradarix.popstar.GameTestBase;

import org.junit.Test;

public class SmokeTest extends GameTestBase {
  @Test
  public void homeAndGame() {
    game.a();
    frames(10);
    assertNotNull(find(MenuPanel.class));
    tap(240, 360);
    frames(5);
    StarBoard board = find(StarBoard.class);
    assertNotNull(board);
    seconds(4);
    StringBuilder sb = new StringBuilder();
    for (int row = 9; row >= 0; row--) {
      for (int col = 0; col < 10; col++) {
        Actor a = board.hit(col * 48 + 24, row * 48 + 24, true);
        sb.append(a instanceof Star ? ((Star) a).getType() + "" : ".");
      }
      sb.append('\n');
    }
    System.out.println(sb);
    for (Actor a : root().getChildren()) System.out.println(a.getClass() + " " + a.getX() + "," + a.getY());
  }
}
