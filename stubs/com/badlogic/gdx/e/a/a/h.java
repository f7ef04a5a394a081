// Stand-in for the obfuscated name of libGDX's RunnableAction (pooled, so it keeps a public no-arg constructor).
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

public class h extends RunnableAction {
  public h() {
  }
}
