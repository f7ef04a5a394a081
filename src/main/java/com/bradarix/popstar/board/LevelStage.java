/*
 * Keeps the player's score, the current stage and its target score, and draws them along with the
 * scene2d labels and banners that announce each result. `clearBlocks` adds points for a cleared
 * group and raises the goal banner once the target is passed. `addBonus` scores the stars left
 * over and slides the bonus label in, then `showBonusPanel` slides it out and runs
 * `checkStageComplete`, which either starts the next stage or ends the game through the listener.
 * Every method that adds a label calls `getParent()`, so the actor must already sit in a group.
 * All the inner actors draw with the one shared font.
 */
package com.bradarix.popstar.board;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.bradarix.popstar.EventMessage;
import com.bradarix.popstar.PopStarGame;

import org.greenrobot.eventbus.EventBus;

/**
 * An actor that tracks the score and shows the level and bonus text.
 */
public class LevelStage extends Actor {

	// Reference ----------------------------------------------------------------------------

	private LevelListener listener;
	/**
	 * One font object serves this actor and every inner label; each `draw` sets its own scale
	 * first because the scale lives on the shared font data.
	 */
	private BitmapFont font;

	// Variable -----------------------------------------------------------------------------

	private long score = 0;
	/**
	 * Follows `10*s*s + 1950*s - 1440` for stage s above 1: stage 2 gives 40 + 3900 - 1440 = 2500,
	 * stage 3 gives 4500; stage 1 is fixed at 1000.
	 */
	private long target = 0;
	private int stage = 0;
	/**
	 * The score shown on screen; `act` moves it toward `score` each frame, so it can lag behind
	 * the real value.
	 */
	private long displayScore = 0;
	private int remainingStars = 0;
	private int bonus = 0;
	/**
	 * Size of the last cleared group, set by `clearBlocks` and read by `BlocksLabel` and
	 * `showCombo`.
	 */
	private int blockCount = 0;

	private BlocksLabel blocksLabel = new BlocksLabel();
	private BonusLabel bonusLabel = new BonusLabel();
	private StageLabel stageLabel = new StageLabel();
	private TargetLabel targetLabel = new TargetLabel();
	private ComboBanner goalBanner = new ComboBanner();
	private ClearBanner comboBanner = new ClearBanner();

	// Constructor --------------------------------------------------------------------------

	LevelStage (final LevelListener levelListener) {

		super();

		this.listener = levelListener;
		this.font = PopStarGame.getInstance().assets.font;

		// Zero bounds are fine here because `draw` uses fixed screen coordinates, not the actor's
		// position.
		setBounds(0, 0, 0, 0);
	}

	// Override & Interface -----------------------------------------------------------------

	@Override
	public void act(float delta) {

		super.act(delta);

		// Count the shown score up toward the real score
		if (displayScore + 60 < score) {
			// Large gaps close 40 per frame, the last 60 points close 1 per frame: from 0 toward
			// 500 it jumps to 440 in 11 frames, then needs 60 single steps.
			displayScore += 40;
		}
		else if (displayScore < score) {
			displayScore += 1;
		}
		else {
			// This branch also snaps the shown value down at once whenever `score` is lower than
			// `displayScore`.
			displayScore = score;
		}
	}

	@Override
	public void draw(Batch batch,
													 float parentAlpha) {

		font.getData().setScale(0.9f);
		font.draw(batch, "Stage: " + stage, 20, 755);

		font.draw(batch, "Target: " + target, 145, 755);
		font.getData().setScale(1.2f);
		font.draw(batch, displayScore + "", 80, 687);
	}

	// Public Method ------------------------------------------------------------------------

	void clearBlocks(int countBlocks) {

		blockCount = countBlocks;

		// A cleared group of n blocks scores 5·n²: 3 blocks give 45, 10 give 500.
		score += 5 * (countBlocks * countBlocks);
		// Uses a strict >, so reaching exactly target never shows the banner, yet
		// checkStageComplete still counts it as cleared. Checking goalBanner.getParent() for null
		// keeps it from being added twice.
		if (score > target && goalBanner.getParent() == null) {
			// `addActorAfter` places the banner just after the listener's board group in the
			// parent's child order, so it draws on top of the board.
			getParent().addActorAfter(listener.getParentGroup(), goalBanner);
			PopStarGame.getInstance().soundManager.playSound(PopStarGame.getInstance().assets.clearSound);
		}

		// Adding an actor that already has this parent moves it to the end of the child list, so
		// the label stays on top.
		getParent().addActor(blocksLabel);
	}

	void addBonus(int remainingStars) {

		this.remainingStars = remainingStars;

		// Fewer than 10 stars earn 2000 - 20·n²: 0 gives 2000, 5 gives 1500, 9 gives 380; 10 or
		// more earn nothing.
		if (remainingStars < 10) {
			bonus = (2000 - (remainingStars * remainingStars * 20));
			score += bonus;
		}
		else {
			bonus = 0;
		}

		RunnableAction done = Actions.run(
			  new Runnable() {
				  @Override
				  public void run() {

					  listener.onAnimationDone();
				  }
			  }
		);

		// The label first goes to x = designWidth, then its sequence ends in done, which calls
		// listener.onAnimationDone.
		bonusLabel.clearActions();
		bonusLabel.setPosition(PopStarGame.getInstance().designWidth, 0);
		bonusLabel.addAction(
			  Actions.sequence(
					Actions.moveTo(0, 0, 0.4f), done
			  )
		);

		getParent().addActor(bonusLabel);
	}

	void loadProgress() {

		// Both the real and the shown score start from the saved score, so no count-up runs after
		// loading.
		stage = PopStarGame.getInstance().saveData.loadLevel();
		score = PopStarGame.getInstance().saveData.loadScore();
		displayScore = PopStarGame.getInstance().saveData.loadScore();
		// The same target rule as in `checkStageComplete`, applied here to the loaded stage.
		if (stage == 1) {
			target = 1000;
		}
		else {
			target = 10 * stage * stage + 1950 * stage - 1440;
		}
	}

	void saveScore() {

		PopStarGame.getInstance().saveData.saveScore(score);
	}

	void saveProgress() {

		PopStarGame.getInstance().saveData.saveLastScore(score);
		PopStarGame.getInstance().saveData.saveLevel(stage);
	}

	/**
	 * checkStageComplete runs only from done, after the bonus label has moved to -designWidth.
	 */
	void showBonusPanel() {

		RunnableAction done = Actions.run(
				new Runnable() {
					@Override
					public void run() {

						checkStageComplete();

						bonusLabel.remove();
					}
				}
		);

		// Clearing here drops any part of the `addBonus` slide-in that has not finished, including
		// its `onAnimationDone` callback.
		bonusLabel.clearActions();

		// The value passed to Actions.delay drops 0.08 per remaining star: 0 stars gives 1.2, 10
		// gives 0.4, 14 gives 0.08. From 15 up it would be 0 or less, so that step is left out.
		if (remainingStars < 15) {
			bonusLabel.addAction(
				 Actions.sequence(
							 Actions.delay(1.2f - remainingStars * 0.08f),
						  Actions.moveTo(
								-PopStarGame.getInstance().designWidth, 0, 0.4f
						  ),

					done
				 )
			);
		}
		else {
			bonusLabel.addAction(
				 Actions.sequence(
						Actions.moveTo(
								-PopStarGame.getInstance().designWidth, 0, 0.4f
						),

					done
				 )
			);
		}

		getParent().addActor(bonusLabel);
	}

	void checkStageComplete() {

		// The goal banner has no removal step of its own, so it is taken down here.
		goalBanner.remove();

		// Meeting the target exactly counts as a clear.
		if (score >= target) {
			// The stage goes up before the target is recomputed. For example, a score of 1200 at
			// stage 1 clears the 1000 target, and the game moves to stage 2 with a target of 2500.
			stage++;

			if (stage == 1) {
				target = 1000;
			}
			else {
				target = 10 * stage * stage + 1950 * stage - 1440;
			}

			// Last step of targetLabel's sequence, so onStageCleared fires only after the target
			// label has moved to -designWidth.
			RunnableAction stageDone = Actions.run(
				  new Runnable() {
					  @Override
					  public void run() {

					  	listener.onStageCleared();
						 stageLabel.remove();
						 targetLabel.remove();
					  }
				  }
			);

			RunnableAction soundDone = Actions.run(
					new Runnable() {
						@Override
						public void run() {

							PopStarGame.getInstance().soundManager.playSound(PopStarGame.getInstance().assets
								  .readyGoSound);
						}
					}
			);

			stageLabel.clearActions();
			stageLabel.setPosition(PopStarGame.getInstance().designWidth, 0);
			// Timing: in over 0.4, hold 1.2, out over 0.4, so the stage label leaves at 2.0.
			stageLabel.addAction(
				 Actions.sequence(
					 Actions.moveTo(
							 0, 0, 0.4f, Interpolation.pow2In
					  ),
					  Actions.delay(1.2f),
					  Actions.moveTo(
								-PopStarGame.getInstance().designWidth, 0, 0.4f,
								Interpolation.pow2Out
					  )
				 )
			);
			getParent().addActor(stageLabel);

			targetLabel.setPosition(PopStarGame.getInstance().designWidth, 0);
			targetLabel.clearActions();
			// Timing: wait 0.4, in over 0.4, play the sound at 0.8, hold 0.8, out over 0.4. It
			// ends at 2.0 together with the stage label, and only then does `stageDone` run.
			targetLabel.addAction(
					Actions.sequence(
							Actions.delay(0.4f),
							Actions.moveTo(
									0, 0, 0.4f, Interpolation.pow2In
							),
							soundDone,
							Actions.delay(0.8f),
							Actions.moveTo(
									-PopStarGame.getInstance().designWidth, 0, 0.4f,
									Interpolation.pow2Out
							),

							stageDone
					)
			);
			getParent().addActor(targetLabel);

			// A new best score is saved and posted on the default EventBus as message 1 with the
			// score as its data. The else branch does the same.
			if (score > PopStarGame.getInstance().saveData.loadBestScore()) {
				PopStarGame.getInstance().saveData.saveBestScore(score);
				EventMessage message = new EventMessage(1);
				message.setData(score);
				EventBus.getDefault().post(message);
			}
		}
		else {
			// Save high score
			if (score > PopStarGame.getInstance().saveData.loadBestScore()) {
				PopStarGame.getInstance().saveData.saveBestScore(score);
				EventMessage message = new EventMessage(1);
				message.setData(score);
				EventBus.getDefault().post(message);
			}
			// On failure the saved level is reset to 0 before the listener is told the game is
			// over.
			PopStarGame.getInstance().saveData.saveLevel(0);
			listener.onGameOver();
		}
	}

	/**
	 * Only groups of 5 or more trigger a combo. The points passed are `blockCount*1.2` truncated:
	 * 5 gives 6, 7 gives 8, 10 gives 12.
	 */
	void showCombo() {

		if (blockCount > 4) {
			getParent().addActor(comboBanner);

			listener.onPointsEarned((int) (blockCount * 1.2f));
		}
	}

	// Inner class --------------------------------------------------------------------------

	class BlocksLabel extends Actor {

		@Override
		public void draw(Batch batch, float parentAlpha) {

			font.getData().setScale(1.1f);

			// The points shown use the same 5·n² rule as `clearBlocks`. The text ignores this
			// actor's position and is always centred at y 595.
			String text = "" + blockCount
					+ " Blocks " + blockCount * blockCount * 5 + " Points";
			float width = new GlyphLayout(
					font, text
			).width;
			font.draw(
					batch, text,
					PopStarGame.getInstance().designWidth / 2 - width / 2, 595
			);
		}
	}

	/**
	 * Draws two centred lines at y 520 and 440, shifted by the actor's x so the slide actions move
	 * them.
	 */
	class BonusLabel extends Actor {

		@Override
		public void draw(Batch batch, float parentAlpha) {

			font.getData().setScale(1.1f);

			String text = "Bouns " + bonus + " Points";
			float width = new GlyphLayout(
					font, text
			).width;
			// Adding getX() makes the centred text follow the actor's x as it slides in and out.
			font.draw(
					batch, text,
					getX() + PopStarGame.getInstance().designWidth / 2 - width / 2, 520
			);

			text = "Remain " + remainingStars + " Stars";
			width = new GlyphLayout(
					font, text
			).width;
			font.draw(
					batch, text,
					getX() + PopStarGame.getInstance().designWidth / 2 - width / 2, 440
			);
		}
	}

	/**
	 * Draws centred at y 520 and follows the actor's x during the slide in `checkStageComplete`.
	 */
	class StageLabel extends Actor {

		@Override
		public void draw(Batch batch, float parentAlpha) {

			font.getData().setScale(1.1f);
			String text = "Stage" + stage;
			float width = new GlyphLayout(
					font, text
			).width;
			font.draw(
					batch, "Stage" + stage,
					getX() + PopStarGame.getInstance().designWidth / 2 - width / 2, 520
			);
		}
	}

	/**
	 * Draws centred at y 440, below the stage label, and follows its own x.
	 */
	class TargetLabel extends Actor {

		@Override
		public void draw(Batch batch, float parentAlpha) {

			font.getData().setScale(1.1f);
			String text = "Target Is " + target;
			float width = new GlyphLayout(
					font, text
			).width;
			font.draw(
					batch, "Target Is " + target,
					getX() + PopStarGame.getInstance().designWidth / 2 - width / 2, 440
			);
		}
	}

	class ComboBanner extends Actor {

		private Texture texture;
		private Color previousColor;

		public ComboBanner() {

			super();

			texture = PopStarGame.getInstance().assets.stageClearLevel;
		}

		@Override
		protected void setParent(Group parent) {
			super.setParent(parent);

			if (parent != null) {
				clearActions();
				setSize(260, 160);
				setPosition(110, 380);

				addAction(
					 Actions.sequence(
							 Actions.fadeIn(0.1f),

							 Actions.repeat(4,
									 Actions.sequence(
											 Actions.fadeOut(0.04f),
											 Actions.fadeIn(0.04f)
									 )
							 ),

							 Actions.parallel(
								 Actions.moveTo(325, 575,
										   0.3f, Interpolation.pow2In),
								 Actions.sizeTo(130, 80, 0.3f)
							 )
					 )
				);
			}
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {

			// A copy of the batch colour is handed back after drawing, so the change made by
			// batch.setColor(getColor()) does not carry into later draws.
			previousColor = batch.getColor().cpy();
			batch.setColor(getColor());
			// Drawn 20 units above the actor's y.
			batch.draw(texture, getX(), getY() + 20, getWidth(), getHeight());
			batch.setColor(previousColor);

		}
	}

	class ClearBanner extends Actor {

		private Texture texture;
		private Color previousColor;

		public ClearBanner() {

			super();
		}

		@Override
		protected void setParent(Group parent) {

			// Each time the banner is added, `MathUtils.random(1, 3)` picks one of three inclusive
			// cases. Each case sets its own texture, size, position and sound, and the sequence
			// ends in `done`, which removes the banner after a final 0.5 fade.
			super.setParent(parent);

			if (parent != null) {
				clearActions();

				RunnableAction done = Actions.run(
						new Runnable() {
							@Override
							public void run() {

								remove();
							}
						}
				);

				// Every value from `random(1, 3)` has its own case, so `texture` is always set
				// before the first draw that follows the add.
				switch (MathUtils.random(1, 3)) {
					case 1:
						setSize(480, 300);
						setPosition(0, 250);

						texture = PopStarGame.getInstance().assets.comboGood;

						addAction(
							  Actions.sequence(
									 Actions.fadeIn(0.1f),

									 Actions.repeat(4,
											 Actions.sequence(
													 Actions.fadeOut(0.04f),
													 Actions.fadeIn(0.04f)
											 )
									 ),

									 Actions.parallel(
											   Actions.moveTo(65, 307, 0.3f),
											   Actions.sizeTo(350, 186, 0.3f)
									 ),

									 Actions.fadeOut(0.5f),
								done)
						);

						PopStarGame.getInstance().soundManager.playSound(PopStarGame.getInstance().assets
							  .comboSound1);
						break;

					case 2:
						setSize(480, 300);
						setPosition(0, 250);

						texture = PopStarGame.getInstance().assets.comboFantastic;

						addAction(
							  Actions.sequence(
									 Actions.fadeIn(0.1f),

									 Actions.repeat(4,
											 Actions.sequence(
													 Actions.fadeOut(0.04f),
													 Actions.fadeIn(0.04f)
											 )
									 ),

									 Actions.parallel(
											   Actions.moveTo(65, 307, 0.3f),
											   Actions.sizeTo(350, 186, 0.3f)
									 ),

									 Actions.fadeOut(0.5f),
								 done
							 )
						);

						PopStarGame.getInstance().soundManager.playSound(PopStarGame.getInstance().assets
							  .comboSound2);
						break;

					case 3:
						texture = PopStarGame.getInstance().assets.comboAwesome;

						setSize(800, 187);
						setPosition(-150, 250);
						addAction(
							  Actions.sequence(
									 Actions.fadeIn(0.1f),

									 Actions.repeat(4,
											 Actions.sequence(
													 Actions.fadeOut(0.04f),
													 Actions.fadeIn(0.04f)
											 )
									 ),

									 Actions.parallel(
											   Actions.moveTo(40, 290, 0.3f),
											   Actions.sizeTo(416, 95, 0.3f)
									 ),

									 Actions.fadeOut(0.5f),
								 done
							 )
						);

						PopStarGame.getInstance().soundManager.playSound(PopStarGame.getInstance().assets
							  .comboSound3);
						break;
				}
			}
		}

		/**
		 * Restores the batch colour after drawing, as `ComboBanner` does.
		 */
		@Override
		public void draw(Batch batch, float parentAlpha) {

			previousColor = batch.getColor().cpy();
			batch.setColor(getColor());
			batch.draw(texture, getX(), getY(), getWidth(), getHeight());
			batch.setColor(previousColor);

		}
	}

	public interface LevelListener {

		StarBoard getParentGroup();

		void onGameOver();

		void onPointsEarned(int points);

		void onStageCleared();

		void onAnimationDone();
	}
}
