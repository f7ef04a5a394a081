/*
 * Draws the home backdrop stretched to the design size, then a caption panel drawn 380 by 240 at y
 * 450. It then draws the saved best score centered near the bottom at baseline 50. The score text
 * is rebuilt from saveData on every draw, so it always shows the latest saved value.
 */
package com.bradarix.popstar.board;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.bradarix.popstar.PopStarGame;

public class ScoreBackground extends Actor {
    private Texture background, panelTexture;
    private BitmapFont font;

    ScoreBackground() {
        setBounds(0, 0, PopStarGame.getInstance().designWidth, PopStarGame.getInstance().designHeight);
        font = PopStarGame.getInstance().assets.font;
        background = PopStarGame.getInstance().assets.backgroundCopy;
        panelTexture = PopStarGame.getInstance().assets.popstarCaption;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(background, 0, 0, PopStarGame.getInstance().designWidth, PopStarGame.getInstance().designHeight);
        // The x offset uses the texture's own width, while the draw size is fixed at 380 by 240.
        batch.draw(panelTexture, (PopStarGame.getInstance().designWidth / 2) - (panelTexture.getWidth() / 2) , 450, 380, 240);

        String score = "Best Score：  " + PopStarGame.getInstance().saveData.loadBestScore();

        // Sets the shared font's scale to 0.9 and leaves it there, so other users of this font set
        // their own scale.
        font.getData().setScale(.9f);
        float width = new GlyphLayout(font, score).width;

        font.draw(batch, score, (PopStarGame.getInstance().designWidth / 2) - (width / 2), 50);
    }
}
