// Stand-in for the obfuscated name of libGDX's ScissorStack.
package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

public class g {
  public static void a(Camera camera, float viewportX, float viewportY, float viewportWidth, float viewportHeight,
      Matrix4 batchTransform, Rectangle area, Rectangle scissor) {
    ScissorStack.calculateScissors(camera, viewportX, viewportY, viewportWidth, viewportHeight, batchTransform, area,
        scissor);
  }
}
