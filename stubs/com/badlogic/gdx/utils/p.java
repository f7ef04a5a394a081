// Stand-in for the obfuscated name of libGDX's Scaling: wraps the real rule and returns a fresh vector.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.i;

public class p {
  public static final p stretch = new p(Scaling.stretch);

  private final Scaling scaling;

  private p(Scaling scaling) {
    this.scaling = scaling;
  }

  public i a(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight) {
    Vector2 scaled = scaling.apply(sourceWidth, sourceHeight, targetWidth, targetHeight);
    return new i(scaled.x, scaled.y);
  }
}
