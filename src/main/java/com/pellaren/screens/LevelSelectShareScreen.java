/*
 * Shows the level grid of one pack on a zoomed map, with a back button and share buttons, and
 * turns a share tap into a cropped screenshot that is handed to a platform resolver. initCamera
 * builds two projections. The zoomed camera positions the map, its frame and the logo below it.
 * The unzoomed copy, standardProj, places the fixed buttons. The on-screen button positions set in
 * initCamera are reused by both render and tap, so drawing and hit-testing stay in sync. Each
 * app-specific share button is drawn and tappable only while the resolver reports that app as
 * installed. show and resume refresh that flag.
 */
package com.pellaren.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.pellaren.pipes.Global;
import com.pellaren.pipes.LevelButton;
import com.pellaren.pipes.LevelButton.TYPE;
import com.pellaren.pipes.PipesGame;
import com.pellaren.pipes.Utils;

import java.util.ArrayList;
import java.util.List;

public class LevelSelectShareScreen extends MyScreen {

	int resolution = 100;
	float gameWidth = resolution;
	float gameHeight = resolution;
	Matrix4 standardProj;
	OrthographicCamera camera;

	float buttonBorderSize = 2;

	float fontScale = 1.3f;

	/**
	 * Outer index of levelPack1 is the column (x) and inner index the row (y), each cell 20 world
	 * units, so a pack 5 columns by 4 rows gives 100 by 80.
	 */
	int levelsWidth = Utils.levelPack1.length * 20;
	int levelsHeight = Utils.levelPack1[0].length * 20;

	int levelsStartX = 50;
	int levelsStartY = 50;
	int levelsEndY = 50;

	float backButtonX, backButtonY;
	float shareButtonX, shareButtonY;
	float whatsAppShareButtonX, whatsAppShareButtonY;
	float facebookShareButtonX, facebookShareButtonY;	

	final PipesGame game;

	List<LevelButton> buttons;

	public LevelSelectShareScreen(final PipesGame game) {
		this.game = game;
		buttons = new ArrayList<>();
		// Logo textures are stored in Global, but this screen creates them and disposes them in
		// dispose.
		Global.whatsAppLogoTexture = new Texture("whatsAppLogo.png");
		Global.facebookLogoTexture = new Texture("facebookLogo.png");
	}

	@Override
	public void initCamera() {
		gameWidth = resolution*ratio;
		gameHeight = resolution;
		camera = new OrthographicCamera(width, height);
		// The y-down ortho maps gameWidth by gameHeight game units onto the screen, and every
		// button hit-test in tap scales by these two sizes.
		camera.setToOrtho(true, gameWidth, gameHeight);
		// unzoomed projection used for the on-screen buttons
		standardProj = camera.combined.cpy();

		// A second camera with the same setup; only this one is zoomed, panned and used for the
		// map.
		camera = new OrthographicCamera(width, height);
		camera.setToOrtho(true, gameWidth, gameHeight);
		// A narrower ratio gives a larger zoom: ratio 0.5 gives 48, while any ratio of 0.85 or
		// more is capped to about 28.2, so wide screens stop shrinking the map further.
		camera.zoom = 24f / Math.min(0.85f, ratio);
		
		camera.position.x = 0;
		camera.position.y = 0;

		backButtonX = gameWidth * 0.5f;
		backButtonY = gameHeight - 8;
		shareButtonX = gameWidth * 0.5f;
		shareButtonY = gameHeight - Utils.buttonSize * 4.4f;
		whatsAppShareButtonX = gameWidth * 0.5f - Utils.buttonSize * 2.5f;
		whatsAppShareButtonY = gameHeight - Utils.buttonSize * 4.33f;
		facebookShareButtonX = gameWidth * 0.5f + Utils.buttonSize * 2.5f;
		facebookShareButtonY = gameHeight - Utils.buttonSize * 4.4f;

		
		// The camera sits at the origin, so half the width to the left centres the grid
		// horizontally.
		levelsStartX = -levelsWidth/2;
		// The visible world height is gameHeight*zoom centred on y=0. A centre at minus a quarter
		// of it puts the grid midway between the top edge and the screen centre, with y pointing
		// down.
		levelsStartY = (int)(-gameHeight * camera.zoom * 0.25 - levelsHeight/2);
		// levelsEndY is where the logo starts: the grid bottom plus the 10%-of-width frame margin.
		levelsEndY = levelsStartY + levelsHeight + (int)(levelsWidth * 0.1f);

		buttons = new ArrayList<>();
		int[][] levelIDs = Utils.levelPack1;

		for (int i = 0; i < levelIDs.length; i++) {
			for (int j = 0; j < levelIDs[i].length; j++) {
				// A -1 cell leaves a gap in the grid with no button.
				if (levelIDs[i][j] != -1) {
					LevelButton b = new LevelButton(levelsStartX + i * 20,
							levelsStartY + j * 20, 17, 17, 0, levelIDs[i][j]);
					buttons.add(b);
				}
			}
		}
	}

	@Override
	public void logic(float delta) {
		if (Gdx.input.isKeyJustPressed(Keys.BACK)) {
			game.goToPreviousScreen();
		} else {
			Utils.moveCamera(camera);	
		}
	}

	@Override
	public void render() {

		Gdx.gl.glClearColor(0.9765625f, 0.9765625f, 0.9765625f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT | (Gdx.graphics.getBufferFormat().coverageSampling?GL20.GL_COVERAGE_BUFFER_BIT_NV:0));

		camera.update();

		Texture texture = Global.brainFreezerLogoTexture;
		
		// First pass draws the map in zoomed world coordinates, second pass draws fixed buttons
		// with the unzoomed projection, so panning or zooming moves only the map.
		Global.shapeRenderer.setProjectionMatrix(camera.combined);
		Global.shapeRenderer.begin(ShapeType.Filled);
		
		float textHeight = texture.getHeight() * fontScale;

		paintWorldMap(Global.shapeRenderer, buttons);

		Global.shapeRenderer.end();

		
		Global.shapeRenderer.setProjectionMatrix(standardProj);
		Global.shapeRenderer.begin(ShapeType.Filled);


		Utils.drawBackButton(Global.shapeRenderer, backButtonX, backButtonY, Utils.buttonSize);
		Utils.drawShareButton(Global.shapeRenderer, shareButtonX, shareButtonY, Utils.buttonSize);

		Global.shapeRenderer.end();
		
		Global.spriteBatch.setProjectionMatrix(camera.combined);
		Global.spriteBatch.begin();
	    // The logo is centred under the grid in world units, so it scales and pans with the map
	    // and lands inside the screenshot region computed in tap.
	    Global.spriteBatch.draw(texture,  	
	    		levelsStartX + levelsWidth * 0.5f - (texture.getWidth() * fontScale * 0.5f), 
	    		levelsEndY, 
	    		texture.getWidth() * fontScale, 
	    		textHeight, 
	    		0, 
	    		0, 
	    		1,
	    		1);
	    Global.spriteBatch.end();
	    
		Global.spriteBatch.setProjectionMatrix(standardProj);
		Global.spriteBatch.begin();
		float wScale = 0.02f;
		texture = Global.whatsAppLogoTexture;
		// This check matches the one in tap, so a hidden icon is never tappable.
		if (Global.resolver.isWhatsAppInstalled()) {
		    Global.spriteBatch.draw(texture,  	
		    		whatsAppShareButtonX - 0.5f * texture.getWidth() * wScale, 
		    		whatsAppShareButtonY - 0.5f * texture.getHeight() * wScale, 
		    		texture.getWidth() * wScale, 
		    		texture.getHeight() * wScale, 
		    		0, 
		    		0, 
		    		1,
		    		1);
		}
		
		wScale = 0.015f;
		texture = Global.facebookLogoTexture;
		if (Global.resolver.isFacebookInstalled()) {
		    Global.spriteBatch.draw(texture,  	
		    		facebookShareButtonX - 0.5f * texture.getWidth() * wScale, 
		    		facebookShareButtonY - 0.5f * texture.getHeight() * wScale, 
		    		texture.getWidth() * wScale, 
		    		texture.getHeight() * wScale, 
		    		0, 
		    		0, 
		    		1,
		    		1);
		}
	    Global.spriteBatch.end();

	}

	@Override
	public void show() {
		super.show();
		// Install state can change while the app is away, so it is re-read whenever the screen
		// appears or resumes.
		Global.resolver.checkInstalls();
	}

	@Override
	public void resume() {
		super.resume();
		Global.resolver.checkInstalls();
	}

	@Override
	public void dispose() {
		super.dispose();

		Global.whatsAppLogoTexture.dispose();
		Global.facebookLogoTexture.dispose();
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		Vector3 pos = new Vector3(x, y, 0f);
		camera.unproject(pos);	        

		// screen region of the level map plus the logo, used for the screenshot
		float border = 40f;
        // The corners cover the frame drawn by paintWorldMap (5% of width margin) plus a 40-unit
        // border on the top and sides. The bottom corner stops at the frame edge, and the logo
        // below is added through textureHeight.
        Vector3 topLeft = new Vector3(levelsStartX - levelsWidth * 0.05f - border, levelsStartY - levelsWidth * 0.05f - border, 0);
        Vector3 bottomRight = new Vector3(levelsStartX + levelsWidth * 1.05f + border, levelsStartY + levelsHeight + levelsWidth * 0.1f, 0);

        // project returns window coordinates with origin at the bottom left, so topLeft.y is
        // larger than bottomRight.y and their difference is the map height in pixels.
        topLeft = camera.project(topLeft);
        bottomRight = camera.project(bottomRight);
        // Logo height plus 70 world units, divided by zoom to get game units and then scaled by
        // height/gameHeight to get pixels. For example, 210 world units at zoom 30 on gameHeight
        // 100 and height 1000 gives 70 pixels.
        float textureHeight = ((Global.brainFreezerLogoTexture.getHeight() * fontScale + 70f)/camera.zoom)/gameHeight * height;	  

		// Each button is a square of half-size buttonSize around its game position, converted to
		// pixels. For example, with width 1000, gameWidth 150, x 75 and size 5, taps are accepted
		// from about 467 to 533. Only the first matching branch runs.
		if (x < width * (backButtonX + Utils.buttonSize)/gameWidth && x > width * (backButtonX - Utils.buttonSize)/gameWidth && y < height * (backButtonY + Utils.buttonSize)/gameHeight && y > height * (backButtonY - Utils.buttonSize)/gameHeight) {
			game.goToPreviousScreen();
		} else if (x < width * (shareButtonX + Utils.buttonSize)/gameWidth && x > width * (shareButtonX - Utils.buttonSize)/gameWidth && y < height * (shareButtonY + Utils.buttonSize)/gameHeight && y > height * (shareButtonY - Utils.buttonSize)/gameHeight) {

	        // The capture must happen before the resolver shares it. The region starts
	        // textureHeight below the map bottom so it includes the logo.
	        Utils.saveScreenshot((int)topLeft.x, (int)(bottomRight.y - textureHeight), (int)Math.ceil(bottomRight.x-topLeft.x), (int)Math.ceil(topLeft.y-bottomRight.y + textureHeight), true);	 


			Global.resolver.shareScreenshot();
		} else if (Global.resolver.isWhatsAppInstalled() && 
				x < width * (whatsAppShareButtonX + Utils.buttonSize)/gameWidth && 
				x > width * (whatsAppShareButtonX - Utils.buttonSize)/gameWidth && 
				y < height * (whatsAppShareButtonY + Utils.buttonSize)/gameHeight && 
				y > height * (whatsAppShareButtonY - Utils.buttonSize)/gameHeight) 
		{

	        Utils.saveScreenshot((int)topLeft.x, (int)(bottomRight.y - textureHeight), (int)Math.ceil(bottomRight.x-topLeft.x), (int)Math.ceil(topLeft.y-bottomRight.y + textureHeight), true);	

			Global.resolver.shareScreenshotWhatsApp();
		} else if (Global.resolver.isFacebookInstalled() && 
				x < width * (facebookShareButtonX + Utils.buttonSize)/gameWidth && 
				x > width * (facebookShareButtonX - Utils.buttonSize)/gameWidth && 
				y < height * (facebookShareButtonY + Utils.buttonSize)/gameHeight && 
				y > height * (facebookShareButtonY - Utils.buttonSize)/gameHeight) 
		{

	        Utils.saveScreenshot((int)topLeft.x, (int)(bottomRight.y - textureHeight), (int)Math.ceil(bottomRight.x-topLeft.x), (int)Math.ceil(topLeft.y-bottomRight.y + textureHeight), true);	

			Global.resolver.shareScreenshotFacebook();
		}
		return true;
	}

	public void paintWorldMap(ShapeRenderer renderer, List<LevelButton> buttons) {
		renderer.setColor(Utils.cLightGreen);
		// Two nested frames, green with a 5% of width margin and blue with 4%, leave a thin green
		// outline.
		renderer.rect(levelsStartX - levelsWidth * 0.05f, levelsStartY - levelsWidth * 0.05f, levelsWidth + levelsWidth * 0.1f, levelsHeight + levelsWidth * 0.1f);
		renderer.setColor(Utils.cLightBlue);
		renderer.rect(levelsStartX - levelsWidth * 0.04f, levelsStartY - levelsWidth * 0.04f, levelsWidth + levelsWidth * 0.08f, levelsHeight + levelsWidth * 0.08f);
		for (int i = 0; i < buttons.size(); i++) {
			LevelButton b = buttons.get(i);
			renderer.setColor(Utils.cDarkBlue);
			// Dark border is the 17-unit button plus 2 on each side, and the fill is then inset by
			// the border size.
			renderer.rect(b.getX(), b.getY(), b.getWidth() + buttonBorderSize * 2, b.getHeight() + buttonBorderSize * 2);
			// Grey is the default fill; any type other than the three checked below keeps it.
			renderer.setColor(Utils.cGrey230);

			if (b.getType() == TYPE.OPEN) {
				renderer.setColor(Utils.cWhite);	
			}

			if (b.getType() == TYPE.SOLVED) {
				renderer.setColor(Utils.cLightGreen);	
			}

			if (b.getType() == TYPE.SOLVEDPERFECT) {
				renderer.setColor(Utils.cLightDarkGreen);	
			}

			renderer.rect(b.getX() + buttonBorderSize, b.getY() + buttonBorderSize, b.getWidth(), b.getHeight());
		}
	}

	

}
