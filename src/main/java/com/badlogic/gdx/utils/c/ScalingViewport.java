package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;

/** A viewport whose size on screen comes from a {@link Scaling} rule and which is centered on the
 * screen.
 * @see Viewport */
public class ScalingViewport extends Viewport {
	private Scaling scaling;

	/** Creates a new viewport with the specified scaling and world size and an
	 * {@link OrthographicCamera}. */
	public ScalingViewport (Scaling scaling, float worldWidth, float worldHeight) {
		this(scaling, worldWidth, worldHeight, new OrthographicCamera());
	}

	/** Creates a new viewport using the specified camera. */
	public ScalingViewport (Scaling scaling, float worldWidth, float worldHeight, Camera camera) {
		this.scaling = scaling;
		setWorldSize(worldWidth, worldHeight);
		setCamera(camera);
	}

	@Override
	public void update (int screenWidth, int screenHeight, boolean centerCamera) {
		Vector2 scaled = scaling.apply(getWorldWidth(), getWorldHeight(), screenWidth, screenHeight);
		// Rounded to whole pixels because the screen bounds are stored as ints.
		int viewportWidth = Math.round(scaled.x);
		int viewportHeight = Math.round(scaled.y);
		// Splits the leftover space evenly to center the viewport; for example, a 1080-wide screen
		// and a 1000-wide viewport give x = 40. Integer division drops an odd pixel.
		setScreenBounds((screenWidth - viewportWidth) / 2, (screenHeight - viewportHeight) / 2, viewportWidth, viewportHeight);
		apply(centerCamera);
	}
}
