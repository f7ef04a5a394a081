/*
 * Full-screen confirmation that asks whether to start a new game when a saved one exists. The
 * constructor takes the background image and font from the shared assets and builds two buttons
 * that share one click listener. Confirming builds a GameScreen, asks it to restart and switches
 * to it, and either button then removes the dialog. draw paints the background and three centred
 * text lines, then the buttons.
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
import com.bradarix.popstar.PopStarGame;

public class NewGameDialog extends Group {

    private ImageButton yesButton;
    private ImageButton noButton;

    private Texture background;

    private BitmapFont font;

    NewGameDialog() {
        super();

        setBounds(0.0f, 0.0f, PopStarGame.getInstance().designWidth, PopStarGame.getInstance().designHeight);

        background = PopStarGame.getInstance().assets.tips;
        font = PopStarGame.getInstance().assets.font;

        buildButtons();
    }

    private void buildButtons() {
        ClickListener listener = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The listener is shared, so the clicked button is told apart by identity.
                Actor button = event.getListenerActor();

                if (button == yesButton) {
                    GameScreen gameScreen = new GameScreen();
                    // The restart action is sent before the screen becomes current.
                    gameScreen.onMenuAction(GameScreen.ACTION_RESTART);
                    PopStarGame.getInstance().screenManager.setScreen(gameScreen);
                } else if (button != noButton) {
                    // Events from any other actor leave the dialog open.
                    return;
                }

                // Either button closes the dialog
                NewGameDialog.this.remove();
            }
        };

        TextureRegionDrawable yesButtonUp = new TextureRegionDrawable(new TextureRegion(PopStarGame.getInstance().assets.okButton));

        yesButton = new ImageButton(yesButtonUp, yesButtonUp);
        float buttonWidth = yesButton.getWidth();
        float buttonHeight = yesButton.getHeight();
        // The buttons keep their image size and both sit at y 270, at x 65 and x 251.
        yesButton.setBounds(65, 270, buttonWidth, buttonHeight);
        yesButton.addListener(listener);
        addActor(yesButton);

        TextureRegionDrawable noButtonUp = new TextureRegionDrawable(new TextureRegion(PopStarGame.getInstance().assets.cancelButton));

        noButton = new ImageButton(noButtonUp, noButtonUp);
        buttonWidth = noButton.getWidth();
        buttonHeight = noButton.getHeight();
        noButton.setBounds(251, 270, buttonWidth, buttonHeight);
        noButton.addListener(listener);
        addActor(noButton);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        float bgWidth = background.getWidth();
        float bgHeight = background.getHeight();

        // 240 is the horizontal centre of this layout; for example, a 400-wide image starts at x
        // 40.
        float offset = 240 - bgWidth / 2.0f;
        batch.draw(background, offset, 250, bgWidth, bgHeight);

        GlyphLayout layout;

        // The font object is the shared asset, so its scale is reset here because the measured
        // layout width depends on it.
        font.getData().setScale(1.0f);
        layout = new GlyphLayout(font, "saved game exists!");
        offset = 240 - layout.width / 2.0f;
        // The lines sit at y 450, 410 and 370, 40 units apart, each centred from its measured
        // width.
        font.draw(batch, "saved game exists!", offset, 450);

        font.getData().setScale(1.0f);
        layout = new GlyphLayout(font, "Do you really want to start");
        offset = 240 - layout.width / 2.0f;
        font.draw(batch, "Do you really want to start", offset, 410);

        layout = new GlyphLayout(font, "a new game?");
        offset = 240 - layout.width / 2.0f;
        font.draw(batch, "a new game?", offset, 370);

        // Children are drawn last so the buttons appear over the background.
        super.draw(batch, parentAlpha);
    }
}
