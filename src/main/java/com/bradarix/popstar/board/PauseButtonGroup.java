/*
 * Holds a single pause button in a 480 by 320 group whose bottom edge is at y 480; a click on the
 * button calls the game's refreshScreen.
 */
package com.bradarix.popstar.board;

import android.util.Log;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.bradarix.popstar.PopStarGame;

class PauseButtonGroup extends Group {

    private ImageButton pauseButton;

    PauseButtonGroup() {
        super();

        setBounds(0.0f, 480.0f, 480.0f, 320.0f);

        buildButtons();
    }

    private void buildButtons() {
        ClickListener pauseButtonListener = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Actor button = event.getListenerActor();

                // The identity check makes the listener act only for the pause button.
                if (button == pauseButton) {
                    Log.e("xx","initButton mPause");
                    PopStarGame.getInstance().refreshScreen();
                }
            }
        };

        TextureRegionDrawable pauseButtonUp = new TextureRegionDrawable(
                new TextureRegion(PopStarGame.getInstance().assets.pauseButton)
        );

        pauseButton = new ImageButton(pauseButtonUp, pauseButtonUp);
        pauseButton.addListener(pauseButtonListener);

        float buttonWidth = pauseButton.getWidth();
        float buttonHeight = pauseButton.getHeight();

        // Coordinates are relative to the group: x 32 and y 720 - 550 = 170, which puts the button
        // at stage y 650 while the group stays at y 480.
        pauseButton.setBounds(32, 720 - 550, buttonWidth, buttonHeight);

        addActor(pauseButton);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Only delegates, so just the children are drawn.
        super.draw(batch, parentAlpha);
    }

}
