package com.bradarix.popstar.board;

import android.util.Log;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.b.a_2;
import com.badlogic.gdx.e.a.c.c;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.graphics.g2d.k;
import com.bradarix.popstar.PopStarGame;

/**
 * Group holding the single pause button.
 */
class PauseButtonGroup extends e {

    private a_2 pauseButton;

    PauseButtonGroup() {
        super();

        // Covers the upper strip, starting at y 480 and 320 tall.
        a(0.0f, 480.0f, 480.0f, 320.0f);

        buildButtons();
    }

    private void buildButtons() {
        c pauseButtonListener = new c() {
            @Override
            public void b(f event, float x, float y) {
                b_2 button = event.d();

                if (button == pauseButton) {
                    Log.e("xx","initButton mPause");
                    // The click only calls refreshScreen. Nothing here changes pause state.
                    PopStarGame.getInstance().refreshScreen();
                }
            }
        };

        TextureRegionDrawable pauseButtonUp = new TextureRegionDrawable(
                new k(PopStarGame.getInstance().assets.pauseButton)
        );

        pauseButton = new a_2(pauseButtonUp, pauseButtonUp);
        pauseButton.a(pauseButtonListener);

        float buttonWidth = pauseButton.k();
        float buttonHeight = pauseButton.l();

        // 720 - 550 gives y 170 inside the group.
        pauseButton.a(32, 720 - 550, buttonWidth, buttonHeight);

        b(pauseButton);
    }

    /**
     * Only delegates to the parent class.
     */
    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float delta) {
        super.a(batch, delta);
    }

}
