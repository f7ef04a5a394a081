// Stand-in for the obfuscated name of libGDX's MathUtils.
package com.badlogic.gdx.math;

public class d {
  public static int a(int start, int end) {
    return MathUtils.random(start, end);
  }
}
