/*
 * A board cell actor, 48 units square, with a colour type from 0 to 4, a grid column and row, and
 * a selected flag. `placeAt` picks a random type and shows the star at its cell. `draw` uses the
 * plain or the heart texture for the type, depending on `selected`. `snapToGrid` resets the bounds
 * from column and row. `showPoints` adds a floating score to the star's parent that flies to a
 * fixed point and then removes itself.
 */
package com.bradarix.popstar.board;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.bradarix.popstar.PopStarGame;

/**
 * Star class for a block on the game board.
 */
public class Star extends Actor {

	// Variable -----------------------------------------------------------------------------

	private int type = 0;
	/**
	 * Grid coordinates. `setColumn` and `setRow` change only these numbers; the actor moves only
	 * through `placeAt` or `snapToGrid`.
	 */
	private int column = 0;
	private int row = 0;
	private FloatingText floatingText;
	private boolean selected = false;

	// Constructor --------------------------------------------------------------------------

	Star () {

		super();

		// One floating-text actor per star, reused by every `showPoints` call.
		floatingText = new FloatingText();

		setSize(48, 48);

		// Hidden until `placeAt` gives it a cell.
		setVisible(false);
	}

	// Override & Interface -----------------------------------------------------------------

	@Override
	public void draw(Batch batch, float parentAlpha) {

		if (selected) {
			batch.draw(getSelectedStarTexture(this), getX(), getY(), getWidth(), getHeight());
		}
		else {
			batch.draw(getStarTexture(this), getX(), getY(), getWidth(), getHeight());
		}
	}

	// Public Method ------------------------------------------------------------------------

	private static Texture getStarTexture(Star star) {

		// Any type outside 0–4 falls back to the blue texture. `getSelectedStarTexture` does the
		// same with the blue heart.
		switch (star.getType()) {
			case 0:
				return PopStarGame.getInstance().assets.blueStar;
			case 1:
				return PopStarGame.getInstance().assets.greenStar;
			case 2:
				return PopStarGame.getInstance().assets.purpleStar;
			case 3:
				return PopStarGame.getInstance().assets.redStar;
			case 4:
				return PopStarGame.getInstance().assets.yellowStar;
			default:
				return PopStarGame.getInstance().assets.blueStar;
		}
	}

	private static Texture getSelectedStarTexture(Star star) {

		switch (star.getType()) {
			case 0:
				return PopStarGame.getInstance().assets.blueStarHeart;
			case 1:
				return PopStarGame.getInstance().assets.greenStarHeart;
			case 2:
				return PopStarGame.getInstance().assets.purpleStarHeart;
			case 3:
				return PopStarGame.getInstance().assets.redStarHeart;
			case 4:
				return PopStarGame.getInstance().assets.yellowStarHeart;
			default:
				return PopStarGame.getInstance().assets.blueStarHeart;
		}
	}

	/**
	 * Cells are 48 units: column 3, row 2 sits at (144, 96). It also rerolls type from
	 * MathUtils.random(0, 4) and clears selected.
	 */
	void placeAt(int column, int row) {

		clearActions();
		type = MathUtils.random(0, 4);
		this.column = column;
		this.row = row;
		setPosition(this.column * 48, this.row * 48);
		setSize(48, 48);
		selected = false;
		setVisible(true);
	}

	// Getter & Setter ----------------------------------------------------------------------

	void setType(int type) {

		this.type = type;
	}

	void setColumn(int column) {

		this.column = column;
	}

	void setRow(int row) {

		this.row = row;
	}

	void showPoints(int countStars) {

		floatingText.clearActions();
		floatingText.setPosition(getX(), getY());
		// Shows 10·n - 5 for n stars: 1 gives 5, 3 gives 25.
		floatingText.setText("" + (10 * countStars - 5 ));
		MoveToAction fly =
				Actions.moveTo(70, 657, 0.5f);

		RunnableAction done =
			  Actions.run(new Runnable() {

			  @Override
			  public void run() {

				  floatingText.remove();
			  }
		  }
		);

		// The text moves to (70, 657) over 0.5, then done calls floatingText.remove().
		floatingText.addAction(Actions.sequence(fly, done));
		// The star must have a parent. The text starts at the star's position in that parent's
		// coordinates.
		getParent().addActor(floatingText);
	}

	int getType() {

		return type;
	}

	int getColumn() {

		return column;
	}

	int getRow() {

		return row;
	}

	/**
	 * Within the shown code, only `placeAt` sets `selected` back to false.
	 */
	void markSelected() {

		selected = true;
	}

	void snapToGrid() {

		clearActions();
		// Stops any running move and puts the star back on its cell: column 2, row 5 lands at (96,
		// 240) with size 48×48.
		setBounds(column * 48, row * 48, 48, 48);
	}

	// Inner class --------------------------------------------------------------------------

	private class FloatingText extends Actor {

		private String text;
		private BitmapFont font;

		FloatingText() {

			super();

			// Zero size; `draw` adds 24 to each axis so the text sits near the middle of a 48-unit
			// cell.
			setSize(0, 0);
			font = PopStarGame.getInstance().assets.font;
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {

			font.getData().setScale(1.2f);
			font.draw(batch, text, getX() + 24,getY() + 24);
		}

		void setText(String text) {

			this.text = text;
		}
	}
}
