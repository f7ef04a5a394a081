package com.bradarix.popstar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.m;

/**
 * Holds every font, texture, music and sound the game uses. Every field stays null until load()
 * runs.
 */
public class Assets {

  public b font;

  public m blueStar;

  public m blueStarHeart;

  public m greenStar;

  public m greenStarHeart;

  public m purpleStar;

  public m purpleStarHeart;

  public m redStar;

  public m redStarHeart;

  public m yellowStar;

  public m yellowStarHeart;

  public m background;

  public m backgroundCopy;

  public m popstarCaption;

  public m comboGood;

  public m comboFantastic;

  public m comboAwesome;

  public m stageClearLevel;

  public m startButton;

  public m continueButton;

  public m rateButton;

  public m propPause;

  public m pauseButton;

  public m pauseDialogBack;

  public m pauseDialogKeep;

  public m pauseDialogKeepCircle;

  public m overDialogTitle;

  public m overDialogKeep;

  public m rank;

  public m tips;

  public m okButton;

  public m cancelButton;

  public m fail;

  public Music logoMusic;

  public Sound popSound;

  public Sound comboSound1;

  public Sound comboSound2;

  public Sound comboSound3;

  public Sound nextGameSound;

  public Sound fireworksSound1;

  public Sound fireworksSound2;

  public Sound fireworksSound3;

  public Sound readyGoSound;

  public Sound clearSound;
  
  public m menuSound;
  
  public m menuSoundAlt;
  
  public m pauseSoundBg;
  
  public m pauseSoundBgOff;
  
  public m pauseSoundBgOn;

  private Assets() {

  }

  /**
   * The constructor loads nothing, so callers must call load() before reading any field.
   */
  static Assets create() {
    return new Assets();
  }

  /**
   * Uses Linear for both filters so images stay smooth when the stretched viewport scales them.
   */
  private void setLinearFilter(m texture){
    texture.a(m.a_2.Linear, m.a_2.Linear);
  }
  
  /**
   * Loads every file in one pass, on the calling thread. Every texture except pauseButton is
   * passed through setLinearFilter right after it is created.
   */
  public void load(){
    // A font needs both its .fnt descriptor and its page image.
    font = new b(Gdx.files.internal("font/white_font.fnt"), Gdx.files.internal("font/white_font.png"), false );

    // The font's page texture gets the same filter, so scaled text matches the other images.
    setLinearFilter(font.b().f());

    // Only logoMusic is created with newMusic and typed for playMusic. The rest are effects meant
    // for playSound.
    logoMusic = Gdx.audio.newMusic(Gdx.files.internal("music/logo.mp3"));

    clearSound = Gdx.audio.newSound(Gdx.files.internal("music/clear.ogg"));
    comboSound1 = Gdx.audio.newSound(Gdx.files.internal("music/combo_1.ogg"));
    comboSound2 = Gdx.audio.newSound(Gdx.files.internal("music/combo_2.ogg"));
    comboSound3 = Gdx.audio.newSound(Gdx.files.internal("music/combo_3.ogg"));

    fireworksSound1 = Gdx.audio.newSound(Gdx.files.internal("music/fireworks_01.mp3"));
    fireworksSound2 = Gdx.audio.newSound(Gdx.files.internal("music/fireworks_02.mp3"));
    fireworksSound3 = Gdx.audio.newSound(Gdx.files.internal("music/fireworks_03.mp3"));

    nextGameSound = Gdx.audio.newSound(Gdx.files.internal("music/nextgame.ogg"));
    popSound = Gdx.audio.newSound(Gdx.files.internal("music/pop.ogg"));
    readyGoSound = Gdx.audio.newSound(Gdx.files.internal("music/readygo.ogg"));

    // The same file is loaded twice, which gives two separate texture objects that are filtered
    // one at a time.
    background = new m("image/bg_popstar.png");
    backgroundCopy = new m("image/bg_popstar.png");
    popstarCaption = new m("image/popstar_caption.png");

    setLinearFilter(background);
    setLinearFilter(backgroundCopy);
    setLinearFilter(popstarCaption);

    // Each colour has a plain and a heart image, and both are loaded and filtered as a pair.
    blueStar = new m("image/star_blue.png");
    blueStarHeart = new m("image/star_blue_heart.png");
    greenStar = new m("image/star_green.png");
    greenStarHeart = new m("image/star_green_heart.png");
    purpleStar = new m("image/star_purple.png");
    purpleStarHeart = new m("image/star_purple_heart.png");
    redStar = new m("image/star_red.png");
    redStarHeart = new m("image/star_red_heart.png");
    yellowStar = new m("image/star_yellow.png");
    yellowStarHeart = new m("image/star_yellow_heart.png");

    setLinearFilter(blueStar);
    setLinearFilter(blueStarHeart);
    setLinearFilter(greenStar);
    setLinearFilter(greenStarHeart);
    setLinearFilter(purpleStar);
    setLinearFilter(purpleStarHeart);
    setLinearFilter(redStar);
    setLinearFilter(redStarHeart);
    setLinearFilter(yellowStar);
    setLinearFilter(yellowStarHeart);

    // These file names carry an _en suffix.
    comboGood = new m("image/combo_good_en.png");
    comboFantastic = new m("image/combo_fantastic_en.png");
    comboAwesome = new m("image/combo_awesome_en.png");
    stageClearLevel = new m("image/stage_clear_level.png");

    setLinearFilter(comboGood);
    setLinearFilter(comboFantastic);
    setLinearFilter(comboAwesome);
    setLinearFilter(stageClearLevel);

    startButton = new m("image/button_start.png");
    continueButton = new m("image/button_ctnu.png");
    rateButton = new m("image/button_rate.png");
    rank = new m("image/rank.png");

    setLinearFilter(startButton);
    setLinearFilter(continueButton);
    setLinearFilter(rateButton);
    setLinearFilter(rank);

    propPause = new m("image/prop_pause.png");

    setLinearFilter(propPause);

    pauseButton = new m("image/pause.png");

    pauseDialogBack = new m("image/dialog_pause_back.png");
    pauseDialogKeep = new m("image/dialog_pause_keep.png");
    pauseDialogKeepCircle = new m("image/dialog_pause_keep_circle.png");

    setLinearFilter(pauseDialogBack);
    setLinearFilter(pauseDialogKeep);
    setLinearFilter(pauseDialogKeepCircle);

    overDialogTitle = new m("image/dialog_over_title.png");
    overDialogKeep = new m("image/dialog_over_keep.png");

    setLinearFilter(overDialogTitle);
    setLinearFilter(overDialogKeep);

    fail = new m("image/fail.png");

    setLinearFilter(fail);

    tips = new m("image/tips.png");
    setLinearFilter(tips);
    
    okButton = new m("image/OK.png");
    setLinearFilter(okButton);

    cancelButton = new m("image/Cancel.png");
    setLinearFilter(cancelButton);
    
    menuSound = new m("image/menusound.png");
    setLinearFilter(menuSound);
    
    menuSoundAlt = new m("image/menusound_.png");
    setLinearFilter(menuSoundAlt);
    
    pauseSoundBg = new m("image/pause_sound_bg.png");
    setLinearFilter(pauseSoundBg);
    
    pauseSoundBgOff = new m("image/pause_sound_bg_off.png");
    setLinearFilter(pauseSoundBgOff);
    
    pauseSoundBgOn = new m("image/pause_sound_bg_on.png");
    setLinearFilter(pauseSoundBgOn);
    
  }

}
