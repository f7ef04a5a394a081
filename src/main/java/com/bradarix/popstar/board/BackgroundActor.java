package com.bradarix.popstar.board;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.bradarix.popstar.PopStarGame;

/**
 * Full-screen game background, stretched to designWidth x designHeight whatever the texture
 * size. parentAlpha is not applied.
 */
public class BackgroundActor extends Actor {
    private Texture background;

    BackgroundActor() {
        setBounds(0, 0, PopStarGame.getInstance().designWidth, PopStarGame.getInstance().designHeight);

        background = PopStarGame.getInstance().assets.background;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(background, 0, 0, PopStarGame.getInstance().designWidth, PopStarGame.getInstance().designHeight);
    }
}
