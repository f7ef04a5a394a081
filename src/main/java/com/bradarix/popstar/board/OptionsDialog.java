package com.bradarix.popstar.board;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.b.a_2;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.graphics.g2d.k;
import com.bradarix.popstar.PopStarGame;

/**
 * Full-screen options dialog with new game, sound toggle and close buttons.
 */
public class OptionsDialog extends e {

    private com.badlogic.gdx.e.a.b.a_2 newGameButton;
    private com.badlogic.gdx.e.a.b.a_2 closeButton;
    private com.badlogic.gdx.e.a.b.a_2 soundToggleButton;

    private m titleTexture;
    private m bannerTexture;
    private m soundToggleTexture;

    OptionsDialog() {
        super();

        a(0.0f, 0.0f, 480.0f, 800.0f);

        titleTexture = PopStarGame.getInstance().assets.propPause;
        bannerTexture = PopStarGame.getInstance().assets.pauseSoundBg;
        soundToggleTexture = PopStarGame.getInstance().assets.pauseSoundBgOff;

        buildButtons();
    }

    private void buildButtons() {
        com.badlogic.gdx.e.a.c.c listener = new com.badlogic.gdx.e.a.c.c() {
            @Override
            public void b(f event, float x, float y) {
                b_2 button = event.d();

                if (button == closeButton) {
                    OptionsDialog.this.a();
                } else if (button == newGameButton) {
                    // The screen manager is paused before the dialog closes and HomeScreen
                    // replaces the screen.
                    PopStarGame.getInstance().screenManager.pause();

                    OptionsDialog.this.a();
                    PopStarGame.getInstance().screenManager.setScreen(new HomeScreen());
                } else if (button == soundToggleButton) {
                    // The saved setting and the sound manager flip together. Switching off also
                    // stops music, while switching on does not restart it.
                    if (PopStarGame.getInstance().saveData.isPlayerEnabled()) {
                        PopStarGame.getInstance().saveData.savePlayerEnabled(false);

                        PopStarGame.getInstance().soundManager.setEnabled(false);
                        PopStarGame.getInstance().soundManager.stopMusic();
                    } else {
                        PopStarGame.getInstance().saveData.savePlayerEnabled(true);

                        PopStarGame.getInstance().soundManager.setEnabled(true);
                    }
                }

                // Runs after every click, including from unmatched actors. After switching sound
                // off, it is called with sound disabled.
                PopStarGame.getInstance().soundManager.playSound(PopStarGame.getInstance().assets.nextGameSound);
            }
        };

        TextureRegionDrawable newGameButtonUp = new TextureRegionDrawable(new k(PopStarGame.getInstance().assets.pauseDialogBack));

        newGameButton = new a_2(newGameButtonUp, newGameButtonUp);
        newGameButton.a(65, 245, 164, 64);
        newGameButton.a(listener);

        b(newGameButton);

        TextureRegionDrawable soundToggleButtonUp = new TextureRegionDrawable(new k(PopStarGame.getInstance().assets.pauseSoundBgOff));
        TextureRegionDrawable soundToggleButtonDown = new TextureRegionDrawable(new k(PopStarGame.getInstance().assets.pauseSoundBgOn));

        // The third drawable is used for the checked state.
        soundToggleButton = new a_2(soundToggleButtonUp, soundToggleButtonUp, soundToggleButtonDown);

        // The checked state mirrors the saved sound setting
        if (PopStarGame.getInstance().saveData.isPlayerEnabled()) {
            soundToggleButton.d(true);

            // Building the dialog also pushes the saved setting into the sound manager.
            PopStarGame.getInstance().soundManager.setEnabled(true);
        } else {
            soundToggleButton.d(false);

            PopStarGame.getInstance().soundManager.setEnabled(false);
        }

        // The toggle is sized from its texture, not from the button.
        float buttonWidth = soundToggleTexture.a();
        float buttonHeight = soundToggleTexture.b();
        float width = bannerTexture.a();

        float bannerOffset = 240 - width / 2.0f;
        // bannerOffset plus half the width is always 240. A 300-wide banner gives 90 + 150 = 240,
        // so the toggle starts at x 260.
        float offset = bannerOffset + width / 2.0f;
        soundToggleButton.a(offset + 20, 360, buttonWidth, buttonHeight);

        soundToggleButton.a(listener);
        b(soundToggleButton);

        TextureRegionDrawable closeButtonUp = new TextureRegionDrawable(new k(PopStarGame.getInstance().assets.pauseDialogKeep));

        closeButton = new a_2(closeButtonUp, closeButtonUp);
        // Close mirrors new game: same y 245 and 164 by 64 size, at x 251 instead of 65.
        closeButton.a(251, 245, 164, 64);
        closeButton.a(listener);

        b(closeButton);
    }

    @Override
    protected void a(e parent) {
        super.a(parent);

        // With a null parent the dialog is detached, so music resumes and the stage is released.
        // Otherwise music pauses and the stage is kept.
        if (parent == null) {
            PopStarGame.getInstance().soundManager.resumeMusic();

            PopStarGame.getInstance().screenManager.setKeepStage(false);
        } else {
            PopStarGame.getInstance().soundManager.pauseMusic();

            PopStarGame.getInstance().screenManager.setKeepStage(true);
        }
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float delta) {
        float width = titleTexture.a();
        float height = titleTexture.b();
        float offset = 240 - width / 2.0f;
        batch.a(titleTexture, offset, 220, width, height);

        width = bannerTexture.a();
        height = bannerTexture.b();
        offset = 240 - width / 2.0f;
        batch.a(bannerTexture, offset, 350, width, height);

        super.a(batch, delta);
    }

}
