/*
 * Base for the game's screens. Each screen owns a scene2d Stage whose viewport stretches
 * PopStarGame's 480x800 design size to fill the window, ignoring aspect ratio. ScreenManager acts
 * and draws that stage and calls onShow.
 */
package com.bradarix.popstar;

import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;

public abstract class BaseScreen extends ScreenAdapter {
  private Stage stage;

  protected BaseScreen(){
    ScalingViewport viewport = new ScalingViewport(Scaling.stretch, PopStarGame.getInstance().designWidth, PopStarGame.getInstance().designHeight);
    stage = new Stage(viewport);
  }

  protected void addActor(Actor actor) {
    stage.addActor(actor);
  }

  protected abstract void onShow();

  Stage getStage(){
    return stage;
  }
}
