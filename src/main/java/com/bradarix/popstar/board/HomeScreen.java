/*
 * Builds the title screen from the score backdrop, the menu panel and a firework show, then starts
 * the logo music. The rate dialog appears only when the "play" count is exactly 2; bumping it to 3
 * keeps it from showing again.
 */
package com.bradarix.popstar.board;

import com.badlogic.gdx.Gdx;
import com.bradarix.popstar.BaseScreen;
import com.bradarix.popstar.PopStarGame;
import com.bradarix.popstar.PrefsManager;

public class HomeScreen extends BaseScreen {
    public HomeScreen() {
        ScoreBackground scoreBackground = new ScoreBackground();
        MenuPanel menuPanel = new MenuPanel();
        FireworkActor actor = new FireworkActor();
        RateDialog rateDialog = new RateDialog();

        addActor(scoreBackground);
        addActor(menuPanel);
        addActor(actor);

        int play = PrefsManager.getInstance().getInt("play", 0);
        if(play == 2) {
            addActor(rateDialog);
            PrefsManager.getInstance().putInt("play", play + 1);
        }

        PopStarGame.getInstance().soundManager.playMusic(PopStarGame.getInstance().assets.logoMusic, false);
    }

    @Override
    protected void onShow() {
        // On this screen, onShow exits the application.
        Gdx.app.exit();
    }
}
