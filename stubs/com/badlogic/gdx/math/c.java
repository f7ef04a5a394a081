// Stand-in for the obfuscated name of libGDX's Interpolation constants.
package com.badlogic.gdx.math;

public class c {
  public static final Interpolation g = Interpolation.pow2In;
  public static final Interpolation h = Interpolation.pow2Out;
}
