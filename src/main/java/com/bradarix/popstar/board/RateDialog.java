/*
 * Draws a rating prompt: a tips texture centered horizontally at y 250, three centered text lines,
 * and then OK and cancel buttons as child actors. Both buttons share one listener. OK posts event
 * type 2 and then removes the dialog, while cancel only removes it. Creators add it to a parent,
 * and remove() detaches it, so the same instance can be shown again.
 */
package com.bradarix.popstar.board;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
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

public class RateDialog extends Group {
    private Texture background;
    private BitmapFont font;
    private ImageButton rateButton, cancelButton;

    RateDialog() {
        setBounds(0, 0, PopStarGame.getInstance().designWidth, PopStarGame.getInstance().designHeight);
        font = PopStarGame.getInstance().assets.font;

        background = PopStarGame.getInstance().assets.tips;

        initButtons();
    }

    private void initButtons() {
        ClickListener inputListener = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Actor targetButton = event.getListenerActor();

                // The empty cancel branch falls through to remove(), which hides the dialog
                // without posting.
                if(targetButton == cancelButton) {
                } else if (targetButton == rateButton) {
                    EventBus.getDefault().post(new EventMessage(2));
                } else {
                    // A click from any other actor leaves the dialog attached.
                    return;
                }

                remove();
            }
        };

        TextureRegionDrawable buttonTexture =
                new TextureRegionDrawable(
                        new TextureRegion(PopStarGame.getInstance().assets.okButton));
        rateButton = new ImageButton(buttonTexture, buttonTexture);
        // Both buttons sit at y 270, inside the background drawn from y 250; OK is on the left at
        // x 65 and cancel at x 251.
        rateButton.setBounds(65,
                270,
                rateButton.getWidth(),
                rateButton.getHeight());
        rateButton.addListener(inputListener);
        addActor(rateButton);

        buttonTexture =
                new TextureRegionDrawable(
                        new TextureRegion(PopStarGame.getInstance().assets.cancelButton));
        cancelButton = new ImageButton(buttonTexture, buttonTexture);
        cancelButton.setBounds(251,
                270,
                cancelButton.getWidth(),
                cancelButton.getHeight());
        cancelButton.addListener(inputListener);
        addActor(cancelButton);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        float textWidth, dialogWidth, dialogHeight;

        dialogWidth = background.getWidth();
        dialogHeight = background.getHeight();

        // Centers by subtracting half the texture width from half the design width. For example,
        // if designWidth were 480 and the texture 400 wide, x = 240 - 200 = 40.
        batch.draw(background, (PopStarGame.getInstance().designWidth / 2) - (dialogWidth / 2), 250, dialogWidth, dialogHeight);

        // The font is the shared assets font, which ScoreBackground scales to 0.9, so the scale is
        // reset before measuring.
        font.getData().setScale(1f);
        // The measured width centers the line the same way as the background, at baselines 450,
        // 410 and 370.
        textWidth = new GlyphLayout(font, "Like Popker Crush").width;
        font.draw(batch, new GlyphLayout(font, "Like Popker Crush"), (PopStarGame.getInstance().designWidth / 2) - (textWidth / 2), 450);

        font.getData().setScale(1f);
        textWidth = new GlyphLayout(font, "Rate 5 starts in the market").width;
        font.draw(batch, new GlyphLayout(font, "Rate 5 starts in the market"), (PopStarGame.getInstance().designWidth / 2) - (textWidth / 2), 410);

        textWidth = new GlyphLayout(font, "Thanks").width;
        font.draw(batch, new GlyphLayout(font, "Thanks"), (PopStarGame.getInstance().designWidth / 2) - (textWidth / 2), 370);

        // Children draw last so the buttons appear over the background and text.
        super.draw(batch, parentAlpha);
    }

}
