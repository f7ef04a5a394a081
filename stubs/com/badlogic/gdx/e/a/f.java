// Stand-in for the obfuscated name of libGDX's InputEvent: wraps the stage's event.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class f {
  private final InputEvent event;

  public f(InputEvent event) {
    this.event = event;
  }

  /** The actor whose listener is being told, which is the one the listener was added to. */
  public b_2 d() {
    return (b_2) event.getListenerActor();
  }
}
