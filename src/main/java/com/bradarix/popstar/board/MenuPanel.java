/*
 * Builds the home menu buttons and sends all their clicks through one ClickListener, which tells
 * buttons apart by comparing the listener actor with each field. Play opens the new-game dialog
 * when a saved level exists and otherwise starts a fresh game; continue resumes. Rate shows the
 * rate dialog, score posts event type 3, and sound toggles both the saved flag and the sound
 * manager. Every click then plays nextGameSound. The dialogs are created once and added to the
 * panel's parent, so the panel must be attached to a group before any click.
 */
package com.bradarix.popstar.board;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.bradarix.popstar.EventMessage;
import com.bradarix.popstar.PopStarGame;

import org.greenrobot.eventbus.EventBus;

class MenuPanel extends Group {
    private ImageButton playButton, continueButton, rateButton, scoreButton;
    private ImageButton soundButton;
    /**
     * Created once and re-added on each click; addActor on an attached actor moves it rather than
     * duplicating it.
     */
    private NewGameDialog newGameDialog;
    private RateDialog rateDialog;

    MenuPanel() {
        setBounds(0, 0, PopStarGame.getInstance().designWidth, PopStarGame.getInstance().designHeight);
        newGameDialog = new NewGameDialog();
        rateDialog = new RateDialog();

        initButtons();
    }

    private void initButtons() {
        ClickListener inputListener = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // getListenerActor is the button the listener was added to, not the touched child
                // image, so the identity comparisons work.
                Actor targetButton = event.getListenerActor();
                GameScreen gameScreen;

                if (targetButton == playButton) {
                    if(PopStarGame.getInstance().saveData.loadLevel() != 0) {
                        // Added to the parent rather than this panel, so the dialog draws above
                        // the panel and its sibling actors.
                        getParent().addActor(newGameDialog);
                    } else {
                        gameScreen = new GameScreen();
                        // The action is applied before setScreen, so saved state is already loaded
                        // when the screen first shows.
                        gameScreen.onMenuAction(GameScreen.ACTION_RESTART);
                        PopStarGame.getInstance().screenManager.setScreen(gameScreen);
                    }
                } else if (targetButton == continueButton) {
                    gameScreen = new GameScreen();
                    gameScreen.onMenuAction(GameScreen.ACTION_RESUME);
                    PopStarGame.getInstance().screenManager.setScreen(gameScreen);
                } else if (targetButton == rateButton) {
                    getParent().addActor(rateDialog);
                } else if (targetButton == scoreButton) {
                    EventBus.getDefault().post(new EventMessage(3));
                } else if (targetButton == soundButton) {
                    // Turning sound off also stops music explicitly; turning it on does not
                    // restart music.
                    if(PopStarGame.getInstance().saveData.isPlayerEnabled()) {
                        PopStarGame.getInstance().saveData.savePlayerEnabled(false);
                        PopStarGame.getInstance().soundManager.setEnabled(false);
                        PopStarGame.getInstance().soundManager.stopMusic();
                    } else {
                        PopStarGame.getInstance().saveData.savePlayerEnabled(true);
                        PopStarGame.getInstance().soundManager.setEnabled(true);
                    }
                }

                // Runs for every button, after any sound toggle has taken effect.
                PopStarGame.getInstance().soundManager.playSound(PopStarGame.getInstance().assets.nextGameSound);
            }
        };

        TextureRegionDrawable buttonTexture = new TextureRegionDrawable(
                new TextureRegion(PopStarGame.getInstance().assets.startButton));
        // The same drawable for up and down, so a press shows no change.
        playButton = new ImageButton(buttonTexture, buttonTexture);

        buttonTexture =
                new TextureRegionDrawable(
                        new TextureRegion(PopStarGame.getInstance().assets.continueButton));
        continueButton = new ImageButton(buttonTexture, buttonTexture);

        buttonTexture =
                new TextureRegionDrawable(
                        new TextureRegion(PopStarGame.getInstance().assets.rateButton));
        rateButton = new ImageButton(buttonTexture, buttonTexture);

        TextureRegionDrawable soundNormal, soundPressed;
        soundNormal =
                new TextureRegionDrawable(
                        new TextureRegion(PopStarGame.getInstance().assets.menuSoundAlt));
        soundPressed =
                new TextureRegionDrawable(
                    new TextureRegion(PopStarGame.getInstance().assets.menuSound));
        // The third drawable is the checked image: menuSound shows while checked, menuSoundAlt
        // otherwise.
        soundButton = new ImageButton(soundNormal, soundNormal, soundPressed);
        // The checked state starts from the saved flag. The button flips it on each click, which
        // keeps it in step with the toggle above.
        soundButton.setChecked(PopStarGame.getInstance().saveData.isPlayerEnabled());
        // Syncs the sound manager with the saved flag each time a panel is built.
        PopStarGame.getInstance().soundManager.setEnabled(PopStarGame.getInstance().saveData.isPlayerEnabled());

        buttonTexture =
                new TextureRegionDrawable(new TextureRegion(PopStarGame.getInstance().assets.rank));
        scoreButton = new ImageButton(buttonTexture, buttonTexture);
        // Bottom-left corner at its natural texture size.
        scoreButton.setBounds(25, 20, scoreButton.getWidth(), scoreButton.getHeight());

        // The three column buttons share the x expression designWidth / 2 - getWidth() / 2 and step
        // down by 100: y 320, 220, 120.
        playButton.setBounds(PopStarGame.getInstance().designWidth / 2 - playButton.getWidth() / 2,
                320,
                playButton.getWidth(),
                playButton.getHeight());

        continueButton.setBounds(PopStarGame.getInstance().designWidth / 2 - continueButton.getWidth() / 2,
                220,
                continueButton.getWidth(),
                continueButton.getHeight());

        rateButton.setBounds(PopStarGame.getInstance().designWidth / 2 - rateButton.getWidth() / 2,
                120,
                rateButton.getWidth(),
                rateButton.getHeight());

        // Fixed at 55 by 55 near the top-left, whatever the texture size.
        soundButton.setBounds(30, 720, 55, 55);

        // All five buttons share the one listener.
        playButton.addListener(inputListener);
        continueButton.addListener(inputListener);
        rateButton.addListener(inputListener);
        soundButton.addListener(inputListener);
        scoreButton.addListener(inputListener);

        addActor(playButton);
        addActor(continueButton);
        addActor(rateButton);
        addActor(soundButton);
        addActor(scoreButton);
    }
}
