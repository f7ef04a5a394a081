/*
 * Shows two centred images and one home button over the full design area. Clicking the button
 * removes the dialog and switches to a new HomeScreen. The images are taken from the shared assets
 * at construction and are drawn before the button, so the button sits on top.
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

public class StartDialog extends Group {

    private ImageButton homeButton;

    private Texture titleTexture;
    private Texture subtitleTexture;

    StartDialog() {
        super();

        setBounds(0.0f, 0.0f, PopStarGame.getInstance().designWidth, PopStarGame.getInstance().designHeight);

        titleTexture = PopStarGame.getInstance().assets.fail;
        subtitleTexture = PopStarGame.getInstance().assets.overDialogTitle;

        buildButtons();
    }

    private void buildButtons() {
        ClickListener listener = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Actor button = event.getListenerActor();

                if (button == homeButton) {
                    // The dialog is removed before the new screen is set.
                    StartDialog.this.remove();

                    PopStarGame.getInstance().screenManager.setScreen(new HomeScreen());
                }
            }
        };

        TextureRegionDrawable homeButtonUp = new TextureRegionDrawable(new TextureRegion(PopStarGame.getInstance().assets.pauseDialogBack));

        homeButton = new ImageButton(homeButtonUp, homeButtonUp);
        float buttonWidth = homeButton.getWidth();

        // x centres the button's image width on 240, so a 164-wide image gives x 158; the size is
        // then set to 164 by 64 at y 235.
        homeButton.setBounds(240 - buttonWidth / 2.0f, 235, 164, 64);

        homeButton.addListener(listener);

        addActor(homeButton);
    }

    @Override
    protected void setParent(Group parent) {
        // Only defers to Group; it changes neither the music nor the keep-stage flag.
        super.setParent(parent);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        float width = titleTexture.getWidth();
        float height = titleTexture.getHeight();
        float offset = 240 - width / 2.0f;
        // Both images are centred on x 240, the first at y 220 and the second at y 330.
        batch.draw(titleTexture, offset, 220, width, height);

        width = subtitleTexture.getWidth();
        height = subtitleTexture.getHeight();
        offset = 240 - width / 2.0f;
        batch.draw(subtitleTexture, offset, 330, width, height);

        super.draw(batch, parentAlpha);
    }

}
