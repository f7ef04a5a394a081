package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.glutils.HdpiUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

/** Manages a {@link Camera camera} and the area of the screen it is shown in. */
public abstract class Viewport {
	private Camera camera;
	private float worldWidth, worldHeight;
	private int screenX, screenY, screenWidth, screenHeight;
	private final Vector3 tmp = new Vector3();

	public Camera getCamera() {
		return camera;
	}

	/** Passes the given coordinates through the camera using the screen bounds.
	 * @param screenCoords Both the input and output for this method. */
	public Vector2 unproject (Vector2 screenCoords) {
		// The tmp vector is reused on every call instead of allocating a new one.
		tmp.set(screenCoords.x, screenCoords.y, 1);
		camera.unproject(tmp, screenX, screenY, screenWidth, screenHeight);
		// Only x and y are copied back; the z result is discarded.
		screenCoords.set(tmp.x, tmp.y);
		return screenCoords;
	}

	public void setWorldSize (float worldWidth, float worldHeight) {
		this.worldWidth = worldWidth;
		this.worldHeight = worldHeight;
	}

	public void setScreenBounds (int screenX, int screenY, int screenWidth, int screenHeight) {
		this.screenX = screenX;
		this.screenY = screenY;
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
	}

	/** Updates the viewport for the given screen size.
	 * @param centerCamera If true, the camera position is set to the center of the world. */
	public void update (int screenWidth, int screenHeight, boolean centerCamera) {
		apply(centerCamera);
	}

	/** Sets the viewport's camera. */
	public void setCamera (Camera camera) {
		this.camera = camera;
	}

	public void calculateScissors (Matrix4 viewportBounds, Rectangle scissor, Rectangle scissorBounds) {
		ScissorStack.calculateScissors(camera, screenX, screenY, screenWidth, screenHeight, viewportBounds, scissor, scissorBounds);
	}

	/** Applies the screen bounds and the world size, then updates the camera.
	 * @param centerCamera If true, the camera position is set to the center of the world. */
	public void apply (boolean centerCamera) {
		HdpiUtils.glViewport(screenX, screenY, screenWidth, screenHeight);
		// The world size reaches the camera only here, so setWorldSize changes nothing on screen
		// until the next apply or update.
		camera.viewportWidth = worldWidth;
		camera.viewportHeight = worldHeight;
		// For example, a 480x800 world puts the camera at (240, 400, 0).
		if (centerCamera) camera.position.set(worldWidth / 2, worldHeight / 2, 0);
		// Called last so it sees the new size and position.
		camera.update();
	}

	public float getWorldWidth () {
		return worldWidth;
	}

	public float getWorldHeight () {
		return worldHeight;
	}

	public int getScreenX () {
		return screenX;
	}

	public int getScreenY () {
		return screenY;
	}

	public int getScreenWidth () {
		return screenWidth;
	}

	public int getScreenHeight () {
		return screenHeight;
	}
}
