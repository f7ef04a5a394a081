// Stand-in for the obfuscated name of libGDX's HdpiUtils.
package com.badlogic.gdx.graphics.glutils;

public class g {
  public static void b(int x, int y, int width, int height) {
    HdpiUtils.glViewport(x, y, width, height);
  }
}
