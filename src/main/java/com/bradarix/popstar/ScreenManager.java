/*
 * Keeps the one active BaseScreen and relays libGDX lifecycle calls to it. setScreen hides the old
 * screen, shows and sizes the new one and routes input to its stage. render clears to black, acts
 * and draws the stage, and then calls the screen's own render. Two flags change a frame: keepStage
 * freezes actor updates, and showPending runs onShow once after drawing.
 */
package com.bradarix.popstar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

public class ScreenManager {
  private static ScreenManager instance;
  private BaseScreen currentScreen;
  private boolean keepStage;
  private boolean showPending;

  static ScreenManager getInstance(){
    if(instance == null){
      instance = new ScreenManager();
    }

    return instance;
  }

  void resize(int width, int height){
    if(PopStarGame.getInstance().isNotNull(currentScreen)){
      currentScreen.resize(width, height);
    }

  }

  /**
   * Passing null hides the current screen and leaves no screen and no input processor. keepStage
   * resets to false for each new screen.
   */
  public void setScreen(BaseScreen screen){
    if(PopStarGame.getInstance().isNotNull(currentScreen)){
      currentScreen.hide();
      Gdx.input.setInputProcessor(null);
    }

    currentScreen = screen;
    if(PopStarGame.getInstance().isNotNull(currentScreen)){
      keepStage = false;
      currentScreen.show();
      // Sized at once to the current window, so the new viewport matches it before the first
      // frame.
      currentScreen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
      Gdx.input.setInputProcessor(currentScreen.getStage());
    }
  }

  public void setKeepStage(boolean keep){
    this.keepStage = keep;
  }
  void render(){
    Gdx.gl.glClearColor(0, 0, 0, 0.f);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


    if(PopStarGame.getInstance().isNotNull(currentScreen)) {
      // With keepStage set, the stage is not acted, so it stands still, but it is still drawn.
      if (!keepStage) {
        currentScreen.getStage().act(Gdx.graphics.getDeltaTime());
      }
      currentScreen.getStage().draw();
      currentScreen.render(Gdx.graphics.getDeltaTime());
    }

    // Runs after the frame is drawn, and only once for each requestShow.
    if(showPending) {
      currentScreen.onShow();
      showPending = false;
    }
  }
  
  public void pause(){
    if(PopStarGame.getInstance().isNotNull(currentScreen)){
      currentScreen.pause();
    }
  }

  void resume(){
    if(PopStarGame.getInstance().isNotNull(currentScreen)){
      currentScreen.resume();
    }
  }

  void requestShow(){
    showPending = true;
  }
}
