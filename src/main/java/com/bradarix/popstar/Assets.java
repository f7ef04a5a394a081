/*
 * Holds every texture, the font, the music track and the sound effects the game draws or plays, as
 * public fields that other classes read directly. An instance comes only from create(), and every
 * field stays null until load() runs. load() reads everything through Gdx, so it can only run once
 * the libGDX application is up, as PopStarGame.create() does. Most textures, and the font's page
 * texture, are switched to linear filtering after loading, because each screen's viewport
 * stretches a fixed design size to the display.
 */
package com.bradarix.popstar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Assets {

  /**
   * Built in load() from a .fnt layout file and its PNG glyph page, with flipping off so y points
   * up.
   */
  public BitmapFont font;

  /**
   * Each of the five star colours has a plain texture and a heart variant, and load() creates and
   * filters them as pairs.
   */
  public Texture blueStar;

  public Texture blueStarHeart;

  public Texture greenStar;

  public Texture greenStarHeart;

  public Texture purpleStar;

  public Texture purpleStarHeart;

  public Texture redStar;

  public Texture redStarHeart;

  public Texture yellowStar;

  public Texture yellowStarHeart;

  /**
   * background and backgroundCopy are loaded from the same image file as two separate Texture
   * objects.
   */
  public Texture background;

  public Texture backgroundCopy;

  public Texture popstarCaption;

  /**
   * The three combo banners are loaded and filtered together with stageClearLevel.
   */
  public Texture comboGood;

  public Texture comboFantastic;

  public Texture comboAwesome;

  public Texture stageClearLevel;

  public Texture startButton;

  public Texture continueButton;

  public Texture rateButton;

  public Texture propPause;

  public Texture pauseButton;

  public Texture pauseDialogBack;

  public Texture pauseDialogKeep;

  public Texture pauseDialogKeepCircle;

  public Texture overDialogTitle;

  public Texture overDialogKeep;

  public Texture rank;

  public Texture tips;

  public Texture okButton;

  public Texture cancelButton;

  public Texture fail;

  public Music logoMusic;

  /**
   * Gdx.audio.newSound loads these effects whole into memory, and one Sound can be played several
   * times at once, unlike a Music stream.
   */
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
  
  /**
   * Sound-toggle images for the menu and the pause dialog, and the last textures load() creates.
   */
  public Texture menuSound;
  
  public Texture menuSoundAlt;
  
  public Texture pauseSoundBg;
  
  public Texture pauseSoundBgOff;
  
  public Texture pauseSoundBgOn;

  /**
   * Private, so create() is the only way to get an instance.
   */
  private Assets() {

  }

  static Assets create() {
    return new Assets();
  }

  /**
   * Linear filtering for both minification and magnification blends neighbouring texels. This
   * keeps images smooth when the stretching viewport draws them larger or smaller than their pixel
   * size.
   */
  private void setLinearFilter(Texture texture){
    texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
  }
  
  /**
   * Must run after the libGDX backend has set up files, audio and the GL context. A missing or
   * unreadable file makes its constructor throw, which ends load() at that point and leaves the
   * later fields null.
   */
  public void load(){
    font = new BitmapFont(Gdx.files.internal("font/white_font.fnt"), Gdx.files.internal("font/white_font.png"), false );

    // The font draws from the texture behind its region, so filtering that texture smooths the
    // text as well.
    setLinearFilter(font.getRegion().getTexture());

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

    // new Texture(String) resolves the path as an internal file, the same place the font and audio
    // are read from.
    background = new Texture("image/bg_popstar.png");
    backgroundCopy = new Texture("image/bg_popstar.png");
    popstarCaption = new Texture("image/popstar_caption.png");

    setLinearFilter(background);
    setLinearFilter(backgroundCopy);
    setLinearFilter(popstarCaption);

    blueStar = new Texture("image/star_blue.png");
    blueStarHeart = new Texture("image/star_blue_heart.png");
    greenStar = new Texture("image/star_green.png");
    greenStarHeart = new Texture("image/star_green_heart.png");
    purpleStar = new Texture("image/star_purple.png");
    purpleStarHeart = new Texture("image/star_purple_heart.png");
    redStar = new Texture("image/star_red.png");
    redStarHeart = new Texture("image/star_red_heart.png");
    yellowStar = new Texture("image/star_yellow.png");
    yellowStarHeart = new Texture("image/star_yellow_heart.png");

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

    comboGood = new Texture("image/combo_good_en.png");
    comboFantastic = new Texture("image/combo_fantastic_en.png");
    comboAwesome = new Texture("image/combo_awesome_en.png");
    stageClearLevel = new Texture("image/stage_clear_level.png");

    setLinearFilter(comboGood);
    setLinearFilter(comboFantastic);
    setLinearFilter(comboAwesome);
    setLinearFilter(stageClearLevel);

    startButton = new Texture("image/button_start.png");
    continueButton = new Texture("image/button_ctnu.png");
    rateButton = new Texture("image/button_rate.png");
    rank = new Texture("image/rank.png");

    setLinearFilter(startButton);
    setLinearFilter(continueButton);
    setLinearFilter(rateButton);
    setLinearFilter(rank);

    propPause = new Texture("image/prop_pause.png");

    setLinearFilter(propPause);

    pauseButton = new Texture("image/pause.png");

    pauseDialogBack = new Texture("image/dialog_pause_back.png");
    pauseDialogKeep = new Texture("image/dialog_pause_keep.png");
    pauseDialogKeepCircle = new Texture("image/dialog_pause_keep_circle.png");

    setLinearFilter(pauseDialogBack);
    setLinearFilter(pauseDialogKeep);
    setLinearFilter(pauseDialogKeepCircle);

    overDialogTitle = new Texture("image/dialog_over_title.png");
    overDialogKeep = new Texture("image/dialog_over_keep.png");

    setLinearFilter(overDialogTitle);
    setLinearFilter(overDialogKeep);

    fail = new Texture("image/fail.png");

    setLinearFilter(fail);

    tips = new Texture("image/tips.png");
    setLinearFilter(tips);
    
    okButton = new Texture("image/OK.png");
    setLinearFilter(okButton);

    cancelButton = new Texture("image/Cancel.png");
    setLinearFilter(cancelButton);
    
    menuSound = new Texture("image/menusound.png");
    setLinearFilter(menuSound);
    
    menuSoundAlt = new Texture("image/menusound_.png");
    setLinearFilter(menuSoundAlt);
    
    pauseSoundBg = new Texture("image/pause_sound_bg.png");
    setLinearFilter(pauseSoundBg);
    
    pauseSoundBgOff = new Texture("image/pause_sound_bg_off.png");
    setLinearFilter(pauseSoundBgOff);
    
    pauseSoundBgOn = new Texture("image/pause_sound_bg_on.png");
    setLinearFilter(pauseSoundBgOn);
    
  }

}
