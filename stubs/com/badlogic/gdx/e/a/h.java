// Stand-in for the obfuscated name of libGDX's Stage. It takes the project's own viewport through a bridge to the real
// one, and its root is the Group stand-in e.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;

public class h extends Stage {
  public h(com.badlogic.gdx.utils.c.Viewport viewport) {
    super(new ViewportBridge(viewport));
    setRoot(new e());
  }

  public void b(Actor actor) {
    addActor(actor);
  }

  public void a(float delta) {
    act(delta);
  }

  public void a() {
    draw();
  }

  /** The project's viewport computes bounds and camera; the real one hands them to the stage. */
  private static class ViewportBridge extends Viewport {
    private final com.badlogic.gdx.utils.c.Viewport viewport;

    ViewportBridge(com.badlogic.gdx.utils.c.Viewport viewport) {
      this.viewport = viewport;
      setCamera(viewport.getCamera());
      setWorldSize(viewport.getWorldWidth(), viewport.getWorldHeight());
    }

    @Override
    public void update(int screenWidth, int screenHeight, boolean centerCamera) {
      viewport.update(screenWidth, screenHeight, centerCamera);
      setScreenBounds(viewport.getScreenX(), viewport.getScreenY(), viewport.getScreenWidth(),
          viewport.getScreenHeight());
    }
  }
}
