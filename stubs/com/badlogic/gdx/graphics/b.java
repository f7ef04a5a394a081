// Stand-in for the obfuscated name of libGDX's Color: always a copy.
package com.badlogic.gdx.graphics;

public class b extends Color {
  public b(Color color) {
    super(color);
  }
}
