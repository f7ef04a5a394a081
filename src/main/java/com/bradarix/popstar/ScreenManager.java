package com.bradarix.popstar;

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
      currentScreen.a(width, height);
    }

  }

  /**
   * The old screen is hidden and input is detached before the new one is shown, sized and given
   * input. Passing null leaves no screen.
   */
  public void setScreen(BaseScreen screen){
    if(PopStarGame.getInstance().isNotNull(currentScreen)){
      currentScreen.b();
      com.badlogic.gdx.f.d_3.a(null);
    }

    currentScreen = screen;
    if(PopStarGame.getInstance().isNotNull(currentScreen)){
      // Every new screen starts with keepStage cleared.
      keepStage = false;
      currentScreen.a();
      currentScreen.a(com.badlogic.gdx.f.b.b(), com.badlogic.gdx.f.b.c());
      com.badlogic.gdx.f.d_3.a(currentScreen.getStage());
    }
  }

  public void setKeepStage(boolean keep){
    this.keepStage = keep;
  }
  void render(){
    com.badlogic.gdx.f.g_3.glClearColor(0, 0, 0, 0.f);
    // 16384 is the color buffer bit
    com.badlogic.gdx.f.g_3.glClear(16384);


    if(PopStarGame.getInstance().isNotNull(currentScreen)) {
      // With keepStage set, the stage call that takes the frame delta is skipped, but the stage's
      // other call still runs.
      if (!keepStage) {
        currentScreen.getStage().a(com.badlogic.gdx.f.b.f());
      }
      currentScreen.getStage().a();
      currentScreen.a(com.badlogic.gdx.f.b.f());
    }

    // Runs after the frame has drawn, so onShow sees the screen already updated.
    if(showPending) {
      currentScreen.onShow();
      showPending = false;
    }
  }
  
  public void pause(){
    if(PopStarGame.getInstance().isNotNull(currentScreen)){
      currentScreen.c();
    }
  }

  void resume(){
    if(PopStarGame.getInstance().isNotNull(currentScreen)){
      currentScreen.d();
    }
  }

  void requestShow(){
    showPending = true;
  }
}
