package com.bradarix.popstar.board;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.math.MathUtils;
import com.bradarix.popstar.PopStarGame;

/**
 * Star class for a block on the game board.
 */
public class Star extends b_2 {

	// Variable -----------------------------------------------------------------------------

	private int type = 0;
	private int column = 0;
	private int row = 0;
	private FloatingText floatingText;
	private boolean selected = false;

	// Constructor --------------------------------------------------------------------------

	Star () {

		super();

		floatingText = new FloatingText();

		c(48, 48);

		a(false);
	}

	// Override & Interface -----------------------------------------------------------------

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {

		if (selected) {
			batch.a(getSelectedStarTexture(this), i (),j (), k (), l ());
		}
		else {
			batch.a(getStarTexture(this), i (),j (), k (), l ());
		}
	}

	// Public Method ------------------------------------------------------------------------

	private static com.badlogic.gdx.graphics.m getStarTexture(Star star) {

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

	private static com.badlogic.gdx.graphics.m getSelectedStarTexture(Star star) {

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
	 * Cells are 48 units: column 3, row 2 sits at (144, 96). It also rerolls type from MathUtils.random(0, 4)
	 * and clears selected.
	 */
	void placeAt(int column, int row) {

		b();
		type = MathUtils.random(0, 4);
		this.column = column;
		this.row = row;
		a((float)(this.column * 48), (float)(this.row * 48));
		c(48, 48);
		selected = false;
		a(true);
	}

	// Getter & Setter ----------------------------------------------------------------------

	void setType(int type) {

		this.type = type;
	}

	/**
	 * Changes only the stored column. The actor does not move until snapToGrid.
	 */
	void setColumn(int column) {

		this.column = column;
	}

	void setRow(int row) {

		this.row = row;
	}

	/**
	 * Shows 10n - 5: 1 gives 5, 3 gives 25. Values for n = 1..k add up to 5k², the same as
	 * clearBlocks for k blocks.
	 */
	void showPoints(int countStars) {

		floatingText.b();
		floatingText.a(i(), j());
		floatingText.setText("" + (10 * countStars - 5 ));
		com.badlogic.gdx.e.a.a.e fly =
				com.badlogic.gdx.e.a.a.a_2.a(70, 657, 0.5f);

		com.badlogic.gdx.e.a.a.h done =
			  com.badlogic.gdx.e.a.a.a_2.a(new Runnable() {

			  @Override
			  public void run() {

				  floatingText.a();
			  }
		  }
		);

		// The text moves to (70, 657) over 0.5, then done calls floatingText.a().
		floatingText.a(com.badlogic.gdx.e.a.a.a_2.a(fly, done));
		f().b(floatingText);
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

	void markSelected() {

		selected = true;
	}

	/**
	 * Rebuilds position and size from column and row on the 48 grid.
	 */
	void snapToGrid() {

		b();
		a(column * 48, row * 48, 48, 48);
	}

	// Inner class --------------------------------------------------------------------------

	private class FloatingText extends b_2 {

		private String text;
		private com.badlogic.gdx.graphics.g2d.b font;

		FloatingText() {

			super();

			c(0, 0);
			font = PopStarGame.getInstance().assets.font;
		}

		@Override
		public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {

			font.e().a(1.2f);
			// The 24 offset is half the 48 star size.
			font.a(batch, text, i() + 24,j() + 24);
		}

		void setText(String text) {

			this.text = text;
		}
	}
}
