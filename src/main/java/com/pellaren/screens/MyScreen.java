/*
 * Base class for the game screens. Each frame runs the subclass's logic with the frame time and
 * then its drawing, and every screen receives input as libGDX gestures through itself. Subclasses
 * supply initCamera, logic and render and override the gesture callbacks they need; the others
 * report the event as not handled.
 */
package com.pellaren.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;

/**
 * Base of every screen: keeps the window size, runs logic before drawing and takes gestures.
 * The size is known from construction, since some constructors lay out before the first resize.
 */
public abstract class MyScreen implements Screen, GestureDetector.GestureListener {

	/**
	 * ratio is width over height, about 0.5625 for a 450 by 800 window; resize recomputes all
	 * three.
	 */
	int width = Gdx.graphics.getWidth();
	int height = Gdx.graphics.getHeight();
	float ratio = (float) width / height;

	public abstract void initCamera();

	public abstract void logic(float delta);

	public abstract void render();

	@Override
	public void render(float delta) {
		// Logic runs first, so each frame draws the state already advanced by delta.
		logic(delta);
		render();
	}

	@Override
	public void show() {
		// Showing a screen makes it the input processor in place of the previous screen, and
		// catching the Android back key keeps the system from handling it, so screens can.
		Gdx.input.setInputProcessor(new GestureDetector(this));
		Gdx.input.setCatchKey(Keys.BACK, true);
	}

	@Override
	public void resize(int width, int height) {
		this.width = width;
		this.height = height;
		this.ratio = (float) width / height;
		// initCamera runs after the new size is stored, so it sees the updated width, height and
		// ratio.
		initCamera();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		return false;
	}

	@Override
	public boolean longPress(float x, float y) {
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		return false;
	}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
		return false;
	}

	@Override
	public void pinchStop() {
	}
}
