/*
 * Shows the start screen: logo, a round play button, a decorative rounded badge, and a row of
 * back, tutorial and rate buttons along the bottom. initCamera computes button positions in game
 * units from the screen ratio. render draws with the single camera. tap hit-tests the same
 * positions, converted to pixels, to exit, open the tutorial, open the world selection or open an
 * external URI. The Android back key in logic also exits.
 */
package com.pellaren.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.pellaren.pipes.Global;
import com.pellaren.pipes.PipesGame;
import com.pellaren.pipes.Utils;

public class MainScreen extends MyScreen {

	float backButtonX, backButtonY;
	float tutorialButtonX, tutorialButtonY;
	float likeButtonX, likeButtonY;
	 
	int resolution = 120;
	float gameWidth = resolution;
	float gameHeight = resolution;
	OrthographicCamera camera;
	
	final PipesGame game;

	public MainScreen(final PipesGame game) {
		this.game = game;
	}
	
	@Override
	public void initCamera() {
		gameWidth = resolution*ratio;
		gameHeight = resolution;
		camera = new OrthographicCamera(width, height);
		camera.setToOrtho(true, gameWidth, gameHeight);

		// The three bottom buttons share one y, 1.4 buttonSize above the bottom edge, with the
		// outer two 2.8 buttonSize either side of centre.
		backButtonX = gameWidth * 0.5f - Utils.buttonSize/5 * 14;
		backButtonY = gameHeight - Utils.buttonSize/5 * 7;
		tutorialButtonX = gameWidth * 0.5f;
		tutorialButtonY = gameHeight - Utils.buttonSize/5 * 7;
		likeButtonX = gameWidth * 0.5f + Utils.buttonSize/5 * 14;
		likeButtonY = gameHeight - Utils.buttonSize/5 * 7; 
	}
	
	@Override
	public void logic(float delta) {
		if (Gdx.input.isKeyJustPressed(Keys.BACK)) {
			Gdx.app.exit();
		}
		
		Utils.moveCamera(camera);
	}

	@Override
	public void render() {

		Gdx.gl.glClearColor(0.9765625f, 0.9765625f, 0.9765625f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT | (Gdx.graphics.getBufferFormat().coverageSampling?GL20.GL_COVERAGE_BUFFER_BIT_NV:0));

		camera.update();

		
		Global.spriteBatch.setProjectionMatrix(camera.combined);
		
		Global.spriteBatch.begin();
		float scale = 0.05f;
		Texture texture = Global.brainFreezerLogoTexture;
	    Global.spriteBatch.draw(texture,  gameWidth * 0.5f - (texture.getWidth() * scale * 0.5f), gameHeight * 0.4f, texture.getWidth() * scale, texture.getHeight() * scale, 0, 0, 1, 1);
	    
		Global.spriteBatch.end();
		
		Global.shapeRenderer.setProjectionMatrix(camera.combined);
		Global.shapeRenderer.begin(ShapeType.Filled);
		
		float middleX = gameWidth * 0.5f;
		float middleY = gameHeight * 0.75f;

		float innerCircleRadius = 8.4f;
		float outerCircleRadius = 10.5f;
		float triangleSize = 7.7f;
		
		Global.shapeRenderer.setColor(Utils.cButtonShadow);
		// Shadow is the outer circle offset down and right by 7% of its radius (about 0.74 units)
		// and drawn first so the button covers it.
		Global.shapeRenderer.circle(middleX + 0.07f * outerCircleRadius, middleY + 0.07f * outerCircleRadius, outerCircleRadius, 50);
		Global.shapeRenderer.setColor(Utils.cButtonOuter);
		Global.shapeRenderer.circle(middleX, middleY, outerCircleRadius, 100);
		Global.shapeRenderer.setColor(Utils.cButtonInner);
		Global.shapeRenderer.circle(middleX, middleY, innerCircleRadius, 100);
		Global.shapeRenderer.setColor(Utils.cButtonWhite);
		// Vertices at +2/3 and -1/3 of triangleSize put the centroid exactly on the circle centre,
		// with the tip pointing right.
		Global.shapeRenderer.triangle(middleX + 2 * triangleSize/3, middleY, middleX - 1 * triangleSize/3, middleY - 2 * triangleSize/3, middleX - 1 * triangleSize/3, middleY + 2 * triangleSize/3);

		Utils.drawBackButton(Global.shapeRenderer, backButtonX, backButtonY, Utils.buttonSize);
		Utils.drawQuestionMark(Global.shapeRenderer, tutorialButtonX, tutorialButtonY, Utils.buttonSize);
		Utils.drawRateButton(Global.shapeRenderer, likeButtonX, likeButtonY, Utils.buttonSize);
		
		Global.shapeRenderer.end();
		
		middleX = gameWidth * 0.5f;
		middleY = gameHeight * 0.2f;
		
		float radius = 18f;
		float startX = middleX - radius;
		float startY = middleY - radius;
		float endX = middleX + radius;
		float endY = middleY + radius;

		// With radius 18, the ring thickness is 32.4*0.1 = 3.24 and the outer disc radius is
		// 32.4*0.49 ≈ 15.88.
		float lineBorderWidth = (2 * radius - radius/5) * 0.1f;
		float circleRadius = (2 * radius - radius/5) * 0.49f;
		
		Global.shapeRenderer.begin(ShapeType.Filled);

		// 0.7 of radius (12.6 here). Four corner circles plus two crossing rectangles form a 36 by
		// 36 square with rounded corners.
		float cornerRadius = 35f * radius * 2 / 100f;
		Global.shapeRenderer.setColor(Utils.cLightGreen);
		
		Global.shapeRenderer.circle(startX + cornerRadius, startY + cornerRadius, cornerRadius, 200);
		Global.shapeRenderer.circle(endX - cornerRadius, startY + cornerRadius, cornerRadius, 200);
		Global.shapeRenderer.circle(startX + cornerRadius, endY - cornerRadius, cornerRadius, 200);
		Global.shapeRenderer.circle(endX - cornerRadius, endY - cornerRadius, cornerRadius, 200);
		
		Global.shapeRenderer.rect(startX + cornerRadius, startY, 2 * radius - 2 * cornerRadius, 2 * radius);
		Global.shapeRenderer.rect(startX, startY + cornerRadius, 2 * radius, 2 * radius - 2 * cornerRadius);
		
		Global.shapeRenderer.setColor(Utils.cWhite);
		// Three stacked discs give a white ring 3.24 wide, then a dark green band 6.48 wide, then
		// a white centre of radius about 6.16.
		Global.shapeRenderer.circle(middleX, middleY, circleRadius, 200);

		Global.shapeRenderer.setColor(Utils.cDarkGreen);
		Global.shapeRenderer.circle(middleX, middleY, circleRadius - lineBorderWidth, 200);

		Global.shapeRenderer.setColor(Utils.cWhite);
		Global.shapeRenderer.circle(middleX, middleY, circleRadius - 3 * lineBorderWidth, 200);

		Global.shapeRenderer.end();
		
	}

	@Override
	public void dispose() {
		super.dispose();
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		// Must match the play button geometry in render; the hit area is the circle's bounding
		// square, not the circle itself.
		float middleX = gameWidth * 0.5f;
		float middleY = gameHeight * 0.75f;

		float outerCircleRadius = 10.5f;
		
		if (x < width * (backButtonX + Utils.buttonSize)/gameWidth && x > width * (backButtonX - Utils.buttonSize)/gameWidth && y < height * (backButtonY + Utils.buttonSize)/gameHeight && y > height * (backButtonY - Utils.buttonSize)/gameHeight) {
			Gdx.app.exit();
		} else if (x < width * (tutorialButtonX + Utils.buttonSize)/gameWidth && x > width * (tutorialButtonX - Utils.buttonSize)/gameWidth && y < height * (tutorialButtonY + Utils.buttonSize)/gameHeight && y > height * (tutorialButtonY - Utils.buttonSize)/gameHeight) {

			game.setScreen(new TutorialScreen(game, 0, 0, true));
			
		} else if (x < width * (middleX + outerCircleRadius)/gameWidth && x > width * (middleX - outerCircleRadius)/gameWidth && y < height * (middleY + outerCircleRadius)/gameHeight && y > height * (middleY - outerCircleRadius)/gameHeight) {

			// The play button opens world selection at the world stored in Global.worldID.
			game.setScreen(new WorldSelectScreen(game, Global.worldID, 0));
			
		} else if (x < width * (likeButtonX + Utils.buttonSize)/gameWidth && x > width * (likeButtonX - Utils.buttonSize)/gameWidth && y < height * (likeButtonY + Utils.buttonSize)/gameHeight && y > height * (likeButtonY - Utils.buttonSize)/gameHeight) {
			Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.pellaren.pipes");
		}
		// Always reports the tap as unhandled, unlike the share screen, which returns true.
		return false;
	}
	

}
