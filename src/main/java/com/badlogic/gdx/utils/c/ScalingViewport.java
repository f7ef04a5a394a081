package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.graphics.j;
import com.badlogic.gdx.math.i;
import com.badlogic.gdx.utils.p;

/** A viewport whose size on screen comes from a {@link p} rule and which is centered on the screen.
 * @see Viewport */
public class ScalingViewport extends Viewport {
	private p scaling;

	/** Creates a new viewport with the specified scaling and world size and a {@link j}. */
	public ScalingViewport (p scaling, float worldWidth, float worldHeight) {
		this(scaling, worldWidth, worldHeight, new j());
	}

	/** Creates a new viewport using the specified camera. */
	public ScalingViewport (p scaling, float worldWidth, float worldHeight, a_2 camera) {
		this.scaling = scaling;
		setWorldSize(worldWidth, worldHeight);
		setCamera(camera);
	}

	@Override
	public void update (int screenWidth, int screenHeight, boolean centerCamera) {
		i scaled = scaling.a(getWorldWidth(), getWorldHeight(), screenWidth, screenHeight);
		// Rounded to whole pixels because the screen bounds are stored as ints.
		int viewportWidth = Math.round(scaled.d);
		int viewportHeight = Math.round(scaled.e);
		// Splits the leftover space evenly to center the viewport; for example, a 1080-wide screen
		// and a 1000-wide viewport give x = 40. Integer division drops an odd pixel.
		setScreenBounds((screenWidth - viewportWidth) / 2, (screenHeight - viewportHeight) / 2, viewportWidth, viewportHeight);
		apply(centerCamera);
	}
}
