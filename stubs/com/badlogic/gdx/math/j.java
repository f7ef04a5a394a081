// Stand-in for the obfuscated name of libGDX's Vector3: a, b and c mirror x, y and z through every set, which the
// real set(Vector3), nor(), scl() and prj() all go through.
package com.badlogic.gdx.math;

public class j extends Vector3 {
  public float a, b, c;

  public j() {
  }

  @Override
  public Vector3 set(float x, float y, float z) {
    super.set(x, y, z);
    a = x;
    b = y;
    c = z;
    return this;
  }

  public j a(float x, float y, float z) {
    set(x, y, z);
    return this;
  }

  public j a(j vector) {
    set(vector);
    return this;
  }

  public j b() {
    nor();
    return this;
  }
}
