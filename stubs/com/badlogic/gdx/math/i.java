// Stand-in for the obfuscated name of libGDX's Vector2: d and e mirror x and y through every set.
package com.badlogic.gdx.math;

public class i extends Vector2 {
  public float d, e;

  public i(float x, float y) {
    set(x, y);
  }

  @Override
  public Vector2 set(float x, float y) {
    super.set(x, y);
    d = x;
    e = y;
    return this;
  }

  public i a(float x, float y) {
    set(x, y);
    return this;
  }
}
