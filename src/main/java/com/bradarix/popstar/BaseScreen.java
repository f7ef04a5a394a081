package com.bradarix.popstar;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.h;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.utils.c.ScalingViewport;
import com.badlogic.gdx.utils.Scaling;

public abstract class BaseScreen extends ScreenAdapter {
  private h stage;

  protected BaseScreen(){
    // Stretch maps the fixed 480x800 design size onto the whole screen, ignoring aspect ratio.
    ScalingViewport viewport = new ScalingViewport(Scaling.stretch, PopStarGame.getInstance().designWidth, PopStarGame.getInstance().designHeight);
    stage = new h(viewport);
  }

  protected void addActor(com.badlogic.gdx.scenes.scene2d.Actor actor) {
    stage.b(actor);
  }

  /**
   * ScreenManager calls this after a frame has drawn, once requestShow has been called.
   */
  protected abstract void onShow();

  h getStage(){
    return stage;
  }
}
