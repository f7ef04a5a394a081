// Stand-in for the obfuscated name of libGDX's Camera. The project builds only orthographic cameras, so it is one;
// j, k and a are pushed into viewportWidth, viewportHeight and position by a().
package com.badlogic.gdx.graphics;

public class a_2 extends OrthographicCamera {
  public final com.badlogic.gdx.math.j a = new com.badlogic.gdx.math.j();
  public float j, k;

  public void a() {
    viewportWidth = j;
    viewportHeight = k;
    position.set(a);
    update();
  }

  public com.badlogic.gdx.math.j a(com.badlogic.gdx.math.j screenCoords, float viewportX, float viewportY,
      float viewportWidth, float viewportHeight) {
    unproject(screenCoords, viewportX, viewportY, viewportWidth, viewportHeight);
    return screenCoords;
  }
}
