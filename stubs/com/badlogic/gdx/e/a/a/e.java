// Stand-in for the obfuscated name of libGDX's MoveToAction (pooled, so it keeps a public no-arg constructor).
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;

public class e extends MoveToAction {
  public e() {
  }
}
