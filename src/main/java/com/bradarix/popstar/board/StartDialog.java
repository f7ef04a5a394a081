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
 * Full-screen dialog whose only button closes it and moves to HomeScreen.
 */
public class StartDialog extends e {

    private com.badlogic.gdx.e.a.b.a_2 startButton;

    private m titleTexture;
    private m subtitleTexture;

    StartDialog() {
        super();

        a(0.0f, 0.0f, 480.0f, 800.0f);

        titleTexture = PopStarGame.getInstance().assets.fail;
        subtitleTexture = PopStarGame.getInstance().assets.overDialogTitle;

        buildButtons();
    }

    private void buildButtons() {
        com.badlogic.gdx.e.a.c.c listener = new com.badlogic.gdx.e.a.c.c() {
            @Override
            public void b(f event, float x, float y) {
                b_2 button = event.d();

                if (button == startButton) {
                    // The dialog is removed before the screen changes.
                    StartDialog.this.a();

                    PopStarGame.getInstance().screenManager.setScreen(new HomeScreen());
                }
            }
        };

        TextureRegionDrawable startButtonUp = new TextureRegionDrawable(new k(PopStarGame.getInstance().assets.pauseDialogBack));

        startButton = new a_2(startButtonUp, startButtonUp);
        float buttonWidth = startButton.k();

        // x is centred using the button's own width, while the size is fixed at 164 by 64.
        startButton.a(240 - buttonWidth / 2.0f, 235, 164, 64);

        startButton.a(listener);

        b(startButton);
    }

    /**
     * Only delegates to the parent class.
     */
    @Override
    protected void a(e parent) {
        super.a(parent);
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float delta) {
        float width = titleTexture.a();
        float height = titleTexture.b();
        float offset = 240 - width / 2.0f;
        // Title and subtitle are both centred on x 240, at y 220 and 330.
        batch.a(titleTexture, offset, 220, width, height);

        width = subtitleTexture.a();
        height = subtitleTexture.b();
        offset = 240 - width / 2.0f;
        batch.a(subtitleTexture, offset, 330, width, height);

        super.a(batch, delta);
    }

}
