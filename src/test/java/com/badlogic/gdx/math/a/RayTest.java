package com.badlogic.gdx.math.a;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.j;

import org.junit.Test;

public class RayTest {
  @Test
  public void directionIsNormalisedAndEqualRaysHashAlike() {
    Ray ray = new Ray(new j().a(1, 2, 3), new j().a(0, 3, 4));
    assertEquals(1, ray.b.len(), 1e-6);
    assertEquals(0.6f, ray.b.b, 1e-6);
    Ray same = new Ray(new j().a(1, 2, 3), new j().a(0, 6, 8));
    assertEquals(ray, same);
    assertEquals(ray.hashCode(), same.hashCode());
    assertNotEquals(ray, new Ray(new j().a(1, 2, 4), new j().a(0, 3, 4)));
  }
}
