/*
 * Hosts a game session by wiring a StarBoard and a LevelStage together through listener objects.
 * Board events call level methods, and level events drive the board, the fireworks and the
 * game-over dialog. After construction, onMenuAction must be called to choose between restarting
 * and resuming from saved data. pause saves the score and the board. onShow toggles the options
 * dialog or, after game over, switches to a new home screen; both places that add a dialog post
 * event type 4.
 */
package com.bradarix.popstar.board;

import com.bradarix.popstar.BaseScreen;
import com.bradarix.popstar.EventMessage;
import com.bradarix.popstar.PopStarGame;

import org.greenrobot.eventbus.EventBus;

public class GameScreen extends BaseScreen {
    /**
     * These action ids are plain static ints compared by value in onMenuAction.
     */
    static int ACTION_RESTART = 0;
    static int ACTION_RESUME = 1;
    private LevelStage controller;
    private FireworkEffectActor fireworks;
    private StarBoard board;
    private OptionsDialog popup;
    private StartDialog gameOverDialog;

    GameScreen() {
        BackgroundActor actor = new BackgroundActor();
        PauseButtonGroup pauseGroup = new PauseButtonGroup();
        fireworks = new FireworkEffectActor();
        board = new StarBoard(createBoardListener());
        controller = new LevelStage(createControllerListener());
        popup = new OptionsDialog();
        gameOverDialog = new StartDialog();

        // Add order is draw order: background, fireworks, board, pause buttons, then the level stage
        // on top.
        addActor(actor);
        addActor(fireworks);
        addActor(board);
        addActor(pauseGroup);
        addActor(controller);
    }

    private StarBoard.BoardListener createBoardListener() {
        return new StarBoard.BoardListener() {
            @Override
            public void onBoardFilled() {
                controller.saveProgress();
            }

            @Override
            public void onCascadeScored(int stars) {
                controller.clearBlocks(stars);
            }

            @Override
            public void onGroupPopped() {
                controller.showCombo();
            }

            @Override
            public void onNoMoveLeft(int remainingStars) {
                controller.addBonus(remainingStars);
            }

            @Override
            public void onAllStarsCleared() {
                controller.showBonusPanel();
            }
        };
    }

    private LevelStage.LevelListener createControllerListener() {
        return new LevelStage.LevelListener() {
            @Override
            public void onStageCleared() {
                board.dropAllStars();
            }

            @Override
            public void onAnimationDone() {
                board.clearBoard();
            }

            @Override
            public void onGameOver() {
                // On game over the game-over dialog stays attached, so the next onShow returns to
                // the home screen.
                addActor(gameOverDialog);
                EventBus.getDefault().post(new EventMessage(4));
            }

            @Override
            public void onPointsEarned(int points) {
                fireworks.addPendingLaunches(points);
            }

            @Override
            public StarBoard getParentGroup() {
                return board;
            }
        };
    }

    /**
     * RESTART saves level 0 and then checks stage completion. RESUME with saved level 0 also just
     * checks completion. RESUME with a saved level whose star grid is not alive loads progress and
     * then checks completion. If the grid is alive, RESUME reloads the board and progress and
     * stops. Any other id does nothing.
     */
    void onMenuAction(int menuActionId) {
        if(menuActionId == ACTION_RESTART) {
            PopStarGame.getInstance().saveData.saveLevel(0);
        } else if(menuActionId == ACTION_RESUME) {
            if(PopStarGame.getInstance().saveData.loadLevel() != 0) {
                if(!PopStarGame.getInstance().saveData.isStarGridAlive()) {
                    controller.loadProgress();
                } else {
                    board.loadLevel();
                    controller.loadProgress();

                    // A restored live grid skips checkStageComplete.
                    return;
                }
            }
        } else {
            return;
        }

        controller.checkStageComplete();
    }

    @Override
    public void pause() {
        // The score is saved before the board level.
        controller.saveScore();
        board.saveLevel();
    }

    @Override
    public void onShow() {
        // A dialog's parent is non-null only while it is attached, which is how these branches
        // tell which dialog is showing.
        if(gameOverDialog.getParent() != null) {
            PopStarGame.getInstance().screenManager.setScreen(new HomeScreen());
            gameOverDialog.remove();
        } else {
            if (popup.getParent() == null) {
                addActor(popup);

                // Posted only when the options dialog opens, not when it closes.
                EventBus.getDefault().post(new EventMessage(4));
            } else
                popup.remove();
        }
    }
}
