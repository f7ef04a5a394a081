package com.bradarix.popstar.board;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.b.a_2;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.k;
import com.bradarix.popstar.PopStarGame;

/**
 * Full-screen confirmation shown when a saved game exists.
 */
public class NewGameDialog extends e {

    private com.badlogic.gdx.e.a.b.a_2 yesButton;
    private com.badlogic.gdx.e.a.b.a_2 noButton;

    private m background;

    private com.badlogic.gdx.graphics.g2d.b font;

    NewGameDialog() {
        super();

        a(0.0f, 0.0f, 480.0f, 800.0f);

        background = PopStarGame.getInstance().assets.tips;
        font = PopStarGame.getInstance().assets.font;

        buildButtons();
    }

    private void buildButtons() {
        com.badlogic.gdx.e.a.c.c listener = new com.badlogic.gdx.e.a.c.c() {
            @Override
            public void b(f event, float x, float y) {
                // Both buttons share this listener, which tells them apart by reference.
                b_2 button = event.d();

                if (button == yesButton) {
                    GameScreen gameScreen = new GameScreen();
                    // The restart action is sent before the screen is shown.
                    gameScreen.onMenuAction(GameScreen.ACTION_RESTART);
                    PopStarGame.getInstance().screenManager.setScreen(gameScreen);
                } else if (button != noButton) {
                    // Clicks from any other actor leave the dialog open.
                    return;
                }

                // Either button closes the dialog
                NewGameDialog.this.a();
            }
        };

        TextureRegionDrawable yesButtonUp = new TextureRegionDrawable(new k(PopStarGame.getInstance().assets.okButton));

        yesButton = new a_2(yesButtonUp, yesButtonUp);
        float buttonWidth = yesButton.k();
        float buttonHeight = yesButton.l();
        // Yes and No share y 270 and take their own texture size.
        yesButton.a(65, 270, buttonWidth, buttonHeight);
        yesButton.a(listener);
        b(yesButton);

        TextureRegionDrawable noButtonUp = new TextureRegionDrawable(new k(PopStarGame.getInstance().assets.cancelButton));

        noButton = new a_2(noButtonUp, noButtonUp);
        buttonWidth = noButton.k();
        buttonHeight = noButton.l();
        noButton.a(251, 270, buttonWidth, buttonHeight);
        noButton.a(listener);
        b(noButton);
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float delta) {
        float bgWidth = background.a();
        float bgHeight = background.b();

        // 240 is half the 480 width. A 400-wide texture starts at x 40.
        float offset = 240 - bgWidth / 2.0f;
        batch.a(background, offset, 250, bgWidth, bgHeight);

        GlyphLayout layout;

        font.e().a(1.0f);
        // Each line is measured every frame so its width can centre it on x 240.
        layout = new GlyphLayout(font, "saved game exists!");
        offset = 240 - layout.width / 2.0f;
        font.a(batch, "saved game exists!", offset, 450);

        font.e().a(1.0f);
        layout = new GlyphLayout(font, "Do you really want to start");
        offset = 240 - layout.width / 2.0f;
        font.a(batch, "Do you really want to start", offset, 410);

        layout = new GlyphLayout(font, "a new game?");
        offset = 240 - layout.width / 2.0f;
        font.a(batch, "a new game?", offset, 370);

        // Called last so the buttons are drawn over the background and text.
        super.a(batch, delta);
    }
}
