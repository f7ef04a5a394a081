/*
 * Expects Ray to normalise its direction: (0, 3, 4) has length 5 and becomes (0, 0.6, 0.8). So (0,
 * 6, 8) yields an equal ray and hash, while another origin does not.
 */
package com.badlogic.gdx.math.a;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.Vector3;

import org.junit.Test;

public class RayTest {
  @Test
  public void directionIsNormalisedAndEqualRaysHashAlike() {
    Ray ray = new Ray(new Vector3(1, 2, 3), new Vector3(0, 3, 4));
    assertEquals(1, ray.direction.len(), 1e-6);
    assertEquals(0.6f, ray.direction.y, 1e-6);
    Ray same = new Ray(new Vector3(1, 2, 3), new Vector3(0, 6, 8));
    assertEquals(ray, same);
    assertEquals(ray.hashCode(), same.hashCode());
    assertNotEquals(ray, new Ray(new Vector3(1, 2, 4), new Vector3(0, 3, 4)));
  }
}
