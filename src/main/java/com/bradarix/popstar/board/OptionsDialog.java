/*
 * Full-screen overlay offering a way home, a sound on/off switch and a close button, all handled
 * by one shared click listener. Attaching it to a parent pauses the music and tells the screen
 * manager to keep the stage. Detaching it resumes the music and clears that flag, so every path
 * that removes the dialog goes through setParent. The switch's checked state, the saved sound
 * setting and the sound manager's enabled flag are set to match when the dialog is built and are
 * each flipped on every click.
 */
package com.bradarix.popstar.board;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.bradarix.popstar.PopStarGame;

/**
 * Full-screen options dialog with home, sound toggle and close buttons.
 */
public class OptionsDialog extends Group {

    private ImageButton homeButton;
    private ImageButton closeButton;
    private ImageButton soundToggleButton;

    private Texture titleTexture;
    private Texture bannerTexture;
    private Texture soundToggleTexture;

    OptionsDialog() {
        super();

        setBounds(0.0f, 0.0f, PopStarGame.getInstance().designWidth, PopStarGame.getInstance().designHeight);

        titleTexture = PopStarGame.getInstance().assets.propPause;
        bannerTexture = PopStarGame.getInstance().assets.pauseSoundBg;
        soundToggleTexture = PopStarGame.getInstance().assets.pauseSoundBgOff;

        buildButtons();
    }

    private void buildButtons() {
        ClickListener listener = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Clicks are routed by comparing the listener's actor with each stored button.
                Actor button = event.getListenerActor();

                if (button == closeButton) {
                    OptionsDialog.this.remove();
                } else if (button == homeButton) {
                    // The screen manager is paused first; remove() then runs setParent(null),
                    // which resumes the music and clears the keep-stage flag before the home
                    // screen is set.
                    PopStarGame.getInstance().screenManager.pause();

                    OptionsDialog.this.remove();
                    PopStarGame.getInstance().screenManager.setScreen(new HomeScreen());
                } else if (button == soundToggleButton) {
                    // The button flips its own checked state on click, and this branch flips the
                    // saved setting to match; turning sound off also stops the music.
                    if (PopStarGame.getInstance().saveData.isPlayerEnabled()) {
                        PopStarGame.getInstance().saveData.savePlayerEnabled(false);

                        PopStarGame.getInstance().soundManager.setEnabled(false);
                        PopStarGame.getInstance().soundManager.stopMusic();
                    } else {
                        PopStarGame.getInstance().saveData.savePlayerEnabled(true);

                        PopStarGame.getInstance().soundManager.setEnabled(true);
                    }
                }

                // Runs after every branch, including close and the sound switch.
                PopStarGame.getInstance().soundManager.playSound(PopStarGame.getInstance().assets.nextGameSound);
            }
        };

        TextureRegionDrawable homeButtonUp = new TextureRegionDrawable(new TextureRegion(PopStarGame.getInstance().assets.pauseDialogBack));

        homeButton = new ImageButton(homeButtonUp, homeButtonUp);
        homeButton.setBounds(65, 245, 164, 64);
        homeButton.addListener(listener);

        addActor(homeButton);

        TextureRegionDrawable soundToggleButtonUp = new TextureRegionDrawable(new TextureRegion(PopStarGame.getInstance().assets.pauseSoundBgOff));
        TextureRegionDrawable soundToggleButtonDown = new TextureRegionDrawable(new TextureRegion(PopStarGame.getInstance().assets.pauseSoundBgOn));

        // The third drawable is shown while checked, so the on image appears whenever sound is
        // enabled.
        soundToggleButton = new ImageButton(soundToggleButtonUp, soundToggleButtonUp, soundToggleButtonDown);

        // The checked state mirrors the saved sound setting
        if (PopStarGame.getInstance().saveData.isPlayerEnabled()) {
            soundToggleButton.setChecked(true);

            // The sound manager is also set from the saved value each time the dialog is built.
            PopStarGame.getInstance().soundManager.setEnabled(true);
        } else {
            soundToggleButton.setChecked(false);

            PopStarGame.getInstance().soundManager.setEnabled(false);
        }

        float buttonWidth = soundToggleTexture.getWidth();
        float buttonHeight = soundToggleTexture.getHeight();
        float width = bannerTexture.getWidth();

        float bannerOffset = 240 - width / 2.0f;
        // bannerOffset plus half the banner width always comes back to 240, so the switch starts
        // at x 260, just right of centre, whatever the banner width; its size is taken from the
        // off image.
        float offset = bannerOffset + width / 2.0f;
        soundToggleButton.setBounds(offset + 20, 360, buttonWidth, buttonHeight);

        soundToggleButton.addListener(listener);
        addActor(soundToggleButton);

        TextureRegionDrawable closeButtonUp = new TextureRegionDrawable(new TextureRegion(PopStarGame.getInstance().assets.pauseDialogKeep));

        closeButton = new ImageButton(closeButtonUp, closeButtonUp);
        // Close mirrors home: same y 245 and 164 by 64 size, at x 251 instead of 65.
        closeButton.setBounds(251, 245, 164, 64);
        closeButton.addListener(listener);

        addActor(closeButton);
    }

    @Override
    protected void setParent(Group parent) {
        super.setParent(parent);

        // A null parent means the dialog has been removed from the stage.
        if (parent == null) {
            PopStarGame.getInstance().soundManager.resumeMusic();

            PopStarGame.getInstance().screenManager.setKeepStage(false);
        } else {
            PopStarGame.getInstance().soundManager.pauseMusic();

            PopStarGame.getInstance().screenManager.setKeepStage(true);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        float width = titleTexture.getWidth();
        float height = titleTexture.getHeight();
        float offset = 240 - width / 2.0f;
        // The title goes at y 220 and the banner at y 350, both centred on x 240; for example, a
        // 360-wide image starts at x 60.
        batch.draw(titleTexture, offset, 220, width, height);

        width = bannerTexture.getWidth();
        height = bannerTexture.getHeight();
        offset = 240 - width / 2.0f;
        batch.draw(bannerTexture, offset, 350, width, height);

        // Buttons are drawn after the images so they sit on top.
        super.draw(batch, parentAlpha);
    }

}
