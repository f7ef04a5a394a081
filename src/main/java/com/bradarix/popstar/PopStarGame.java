/*
 * Entry point that libGDX calls. create() builds the managers and assets in a fixed order, counts
 * the launch and opens HomeScreen, and the other lifecycle callbacks forward to ScreenManager. One
 * shared instance is reached through getInstance(), and other classes use it to find soundManager,
 * assets and the design size.
 */
package com.bradarix.popstar;

import com.badlogic.gdx.ApplicationListener;
import com.bradarix.popstar.board.HomeScreen;

public class PopStarGame implements ApplicationListener {
  public ScreenManager screenManager;
  public SoundManager soundManager;
  public SaveData saveData;
  public Assets assets;

  /**
   * Design resolution in world units, which every BaseScreen's viewport stretches to the real
   * screen.
   */
  public final int designWidth = 480;
  public final int designHeight = 800;

  private static PopStarGame instance;

  public static PopStarGame getInstance(){
    if(instance == null){
      instance = new PopStarGame();
    }
    return instance;
  }

  /**
   * Bumps the launch counter kept under "play". On the first launch getInt returns the default 0,
   * so 1 is written.
   */
  private void incrementPlayCount(){
    int playCount = PrefsManager.getInstance().getInt("play", 0);
    PrefsManager.getInstance().putInt("play", playCount + 1);
  }
  
  @Override
  public void create() {
    screenManager = ScreenManager.getInstance();
    // soundManager must exist before SaveData.getInstance() runs, because the SaveData constructor
    // calls soundManager.setEnabled.
    soundManager = SoundManager.create();
    saveData = SaveData.getInstance();
    assets = Assets.create();
    assets.load();
    incrementPlayCount();
    
    screenManager.setScreen(new HomeScreen());
  }

  @Override
  public void resize(int width, int height){
    // Callbacks can come before create() or after dispose(), so each one checks the manager for
    // null.
    if(getInstance().isNotNull(screenManager)){
      screenManager.resize(width, height);
    }
  }

  public boolean isNotNull(Object obj){
    return obj != null;
  }
  
  @Override
  public void render() {
    if(getInstance().isNotNull(screenManager)){
      screenManager.render();
    }
  }

  @Override
  public void pause(){
    if(getInstance().isNotNull(screenManager)){
      screenManager.pause();
    }
  }

  @Override
  public void resume(){
    if(getInstance().isNotNull(screenManager)){
      screenManager.resume();
    }
  }
  
  @Override
  public void dispose() {
    // With screenManager cleared, the null checks in the other callbacks skip their work from then
    // on.
    screenManager = null;
    soundManager = null;
    saveData = null;
    assets = null;
  }

  /**
   * Makes ScreenManager call the current screen's onShow at the end of the next render.
   */
  public void refreshScreen() {
    if(getInstance().isNotNull(screenManager)){
      screenManager.requestShow();
    }
  }
}
