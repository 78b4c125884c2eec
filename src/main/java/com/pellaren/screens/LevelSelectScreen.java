/*
 * Shows one world's levels as a pannable, zoomable grid of coloured squares and opens a level by
 * zooming into it. The constructor places one LevelButton per level id, and initCamera sets up a
 * world camera plus a fixed projection for the back and share buttons. Each frame, logic advances
 * the active transition, fling decay and border easing before render draws. Gesture callbacks only
 * change the camera or set fields such as zoomInTransition, zoomX, zoomY and transitionZoom, which
 * logic then consumes. A level opens when a zoom-in whose zoomStop is below 0.2 falls under 0.2,
 * which hands off to LevelSwitchScreen.
 */
package com.pellaren.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.TimeUtils;
import com.pellaren.pipes.Global;
import com.pellaren.pipes.LevelButton;
import com.pellaren.pipes.LevelButton.TYPE;
import com.pellaren.pipes.LevelPacks;
import com.pellaren.pipes.PipesGame;
import com.pellaren.pipes.Save;
import com.pellaren.pipes.Tuple;
import com.pellaren.pipes.Utils;

import java.util.ArrayList;
import java.util.List;

public class LevelSelectScreen extends MyScreen {

	final PipesGame game;
	List<LevelButton> buttons;

	float velX;
	float velY;

	/**
	 * Length of the shorter view side in game units; initCamera scales the longer side by the
	 * screen ratio.
	 */
	int resolution = 100;
	float gameWidth = resolution;
	float gameHeight = resolution;
	float buttonBorderSize = 2;

	float backButtonX;
	float backButtonY;
	float shareButtonX;
	float shareButtonY;

	OrthographicCamera camera;
	boolean flinging = false;
	boolean panning = false;
	float zoomX;
	float zoomY;
	/**
	 * Base for pinch zoom, captured in touchDown, and the floor at which the startZoom animation
	 * ends.
	 */
	float initialZoom = 24;
	boolean zoomOutTransition = false;
	boolean zoomInTransition = false;
	boolean startZoom = false;
	/**
	 * Zoom value animated by the transitions and copied into camera.zoom each frame.
	 */
	float transitionZoom = 32;
	/**
	 * Zoom at which a zoom-in ends without opening a level. A value of 0 lets the zoom run on
	 * until a level opens.
	 */
	float zoomStop = 0;
	/**
	 * Frame counter that drives the first-play pulse colour.
	 */
	int counter = 0;

	/**
	 * Projection at zoom 1 with the camera centred on the game area; used to draw the on-screen
	 * buttons.
	 */
	Matrix4 standardProj;

	int world = 0;

	boolean canPan = true;

	/**
	 * Each entry [i][j] of the world's id grid that is not -1 becomes an 11x11 button at (i*20,
	 * j*20), leaving 9 units between neighbours. The screen opens with a zoom-in that stops at 3.
	 */
	public LevelSelectScreen(PipesGame game, int world, int x, int y) {
		this.game = game;
		this.world = world;
		buttons = new ArrayList<>();
		Global.lastLevelX = x;
		Global.lastLevelY = y;

		LevelButton b;

		zoomInTransition = true;
		zoomStop = 3;

		// World 0 starts at zoom 27 (30*0.9); other worlds start at 24.
		initialZoom = world ==0 ? 30*0.9f : 24;
		transitionZoom = initialZoom;
		
		int[][] ids = LevelPacks.LEVELS_IDS[world];
		
		
		for(int i=0;i<ids.length;i++){
			for(int j=0;j<ids[i].length;j++){
				if(ids[i][j] == -1)continue;
				b = new LevelButton(i*20, j*20, 11, 11, world, ids[i][j]);
				buttons.add(b);
			}
		}
	}

	@Override
	public void initCamera() {
		if (width < height) {
			gameWidth = resolution;
			gameHeight = resolution / ratio;
		} else {
			gameWidth = resolution * ratio;
			gameHeight = resolution;
		}
		// Only on the first call: the camera is created and centred on the middle of the world
		// grid. The centre overwrites the position just set from lastLevelX and lastLevelY.
		if (camera == null) {
			camera = new OrthographicCamera(width, height);
			camera.setToOrtho(true, gameWidth, gameHeight);
			standardProj = camera.combined.cpy();
			camera.position.x = Global.lastLevelX * 20 + 55;
			camera.position.y = Global.lastLevelY * 20 + 55;
			camera.zoom = initialZoom;
			
			int wWidth = LevelPacks.LEVELS_DIM_X[world]; 
			int wHeight = LevelPacks.LEVELS_DIM_Y[world]; 
			int midX = wWidth/2;
			int midY = wHeight/2;
			
			camera.position.x = midX * 20;
			camera.position.y = midY * 20;
		}

		// Position and zoom are saved, reset to zoom 1 at the view centre to capture standardProj,
		// then restored. This runs on every call, so the HUD projection follows a size change.
		float x = camera.position.x;
		float y = camera.position.y;
		float zoom = camera.zoom;

		camera.setToOrtho(true, gameWidth, gameHeight);

		camera.position.x = gameWidth * 0.5f;
		camera.position.y = gameHeight * 0.5f;
		camera.zoom = 1;
		camera.update();
		standardProj = camera.combined.cpy();

		camera.position.x = x;
		camera.position.y = y;
		camera.zoom = zoom;

		// The back and share buttons sit 7 units either side of the centre, near the bottom edge.
		backButtonX = gameWidth * 0.5f - 7;
		backButtonY = gameHeight - Utils.buttonSize / 5f * 7;

		shareButtonX = gameWidth * 0.5f + 7;
		shareButtonY = gameHeight - Utils.buttonSize / 5f * 7;

		// The zoom target is the centre of the last level's 11-unit button.
		zoomX = Global.lastLevelX * 20 + 5.5f;
		zoomY = Global.lastLevelY * 20 + 5.5f;
		
		// On a first play the zoom-in targets a fixed point and stops at 1 instead of 3.
		if(world == 0 && Global.firstPlay0){
			camera.zoom = 30;
			zoomInTransition = true;
			zoomStop = 1;
			zoomX = 5.5f;
			zoomY = 205.5f;
			camera.zoom = initialZoom;
			
		}
		if(world == 1 && Global.firstPlay1){
			camera.zoom = 30;
			zoomInTransition = true;
			zoomStop = 1;
			zoomX = 665.5f;
			zoomY = 65.5f;
			camera.zoom = initialZoom;
		}
		
	}

	@Override
	public void logic(float delta) {

		// Zoom shrinks 5% per frame while the camera slides 10% of the remaining distance toward
		// zoomX and zoomY, until the zoom falls below initialZoom.
		if (startZoom) { 
			transitionZoom *= 0.95;
			camera.position.x -= (camera.position.x - zoomX) * 0.1f;
			camera.position.y -= (camera.position.y - zoomY) * 0.1f;
			if (transitionZoom < initialZoom) {
				startZoom = false;
				transitionZoom = initialZoom;
			}
			camera.zoom = transitionZoom;
		} else {
			if(Global.firstPlay0){
				// Cycles from 0 to 62 (just under 2π*10), so cos(counter*0.1) runs through about
				// one full period per cycle.
				counter = (int) ((counter+1)%(Math.PI*2*10));
			}
			if (zoomInTransition) {
				// Starting from 24 at 0.97 per frame, reaching a stop of 3 takes about 69 frames.
				transitionZoom *= 0.97f;
				camera.position.x -= (camera.position.x - zoomX) * 0.1f;
				camera.position.y -= (camera.position.y - zoomY) * 0.1f;
				// A zoomStop of at least 0.2 ends the zoom at that value. With zoomStop at 0, as
				// after a level tap, the first test never passes, and the second test saves the
				// level's grid position and opens it once the zoom drops below 0.2.
				if (transitionZoom < zoomStop) {
					zoomInTransition = false;
					
					zoomStop = 0;
					
					camera.zoom = Math.min(25, camera.zoom);
					camera.zoom = Math.max(0.3f, camera.zoom);
				}else if(transitionZoom < 0.2f){
					zoomInTransition = false;
					zoomOutTransition = true;
					
					//load next level;
					Tuple levelPos = Utils.getLevelPos(LevelPacks.LEVELS_IDS[world], Global.lastLevelID);
					Global.lastLevelX = levelPos.x;
					Global.lastLevelY = levelPos.y;
					Save.save();
					Global.lastSolvedLevelID = -1;
					game.setScreen(new LevelSwitchScreen(game, levelPos.x, levelPos.y, 0, 0,false));
				}
				
				camera.zoom = transitionZoom;
			}else if (zoomOutTransition) {
				// Zoom grows 3% per frame until it passes 1.2.
				transitionZoom *= 1.03f;
				if(transitionZoom > 1.2f){
					zoomOutTransition = false;
				}
				camera.zoom = transitionZoom;
			} else if (flinging) {
				// Fling speed decays 4% per frame and stops once both axes fall under 0.1.
				velX *= 0.96f;
				velY *= 0.96f;
				camera.position.add(-velX * delta, -velY * delta, 0);
				if (Math.abs(velX) < 0.1f && Math.abs(velY) < 0.1f) {
					flinging = false;
					velX = 0;
					velY = 0;
				}
			}
			
			
			if(Gdx.input.isKeyJustPressed(Keys.BACK) || Gdx.input.isKeyJustPressed(Keys.DEL)){
				game.goToPreviousScreen();
				return;
			}    
						

			// move camera back into borders
			float b = gameWidth - 10;
			// The allowed area extends gameWidth-10 units past the grid on every side.
			float camMaxX = LevelPacks.LEVELS_DIM_X[world] * 20 + b;
			float camMaxY = LevelPacks.LEVELS_DIM_Y[world] * 20 + b;
					
			
			
			// While the user is not panning and no zoom-in is running, each edge that passes its
			// limit eases back by 3% of the overshoot per frame.
			if (!panning && !zoomInTransition) {
				if ((camera.position.x + camera.viewportWidth * 0.5f * camera.zoom) > camMaxX) {
					camera.position.x += ((camMaxX - camera.viewportWidth * 0.5f
							* camera.zoom) - camera.position.x) * 0.03f;
				}
				if ((camera.position.y + camera.viewportHeight * 0.5f * camera.zoom) > camMaxY) {
					camera.position.y += ((camMaxY - camera.viewportHeight * 0.5f
							* camera.zoom) - camera.position.y) * 0.03f;
				}
				if ((camera.position.x - camera.viewportWidth * 0.5f * camera.zoom) < -b) {
					camera.position.x += ((-b + camera.viewportWidth * 0.5f
							* camera.zoom) - camera.position.x) * 0.03f;
				}
				if ((camera.position.y - camera.viewportHeight * 0.5f * camera.zoom) < -b) {
					camera.position.y += ((-b + camera.viewportHeight * 0.5f
							* camera.zoom) - camera.position.y) * 0.03f;
				}
			}
			Utils.moveCamera(camera);
		}
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0.9765625f, 0.9765625f, 0.9765625f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT
				| (Gdx.graphics.getBufferFormat().coverageSampling ? GL20.GL_COVERAGE_BUFFER_BIT_NV
						: 0));
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

		camera.update();
		Global.shapeRenderer.setProjectionMatrix(camera.combined);
		Global.shapeRenderer.begin(ShapeType.Filled);

		LevelButton b;
		Vector3 posLeftTop;
		Vector3 posRightBottom;

		for (int i = 0; i < buttons.size(); i++) {
			b = buttons.get(i);
			
			// The bounds include the border, so a partly visible button is still drawn. The
			// corners are projected to screen pixels for the culling test.
			posLeftTop = new Vector3(b.getX()-buttonBorderSize, b.getY()-buttonBorderSize, 0);
			posRightBottom = new Vector3(b.getX() + b.getWidth()+2*buttonBorderSize, b.getY()+b.getHeight()+2*buttonBorderSize, 0);
			camera.project(posLeftTop);
			camera.project(posRightBottom);
			
			// skip buttons outside the screen
			if ((posLeftTop.x > width) || (posRightBottom.x < 0)
					|| (posRightBottom.y > height) || (posLeftTop.y < 0)) {
				continue;
			}
			
			// This grey rect is offset 2 units right and down from the border rect, leaving a grey
			// strip along the right and bottom edges.
			Global.shapeRenderer.setColor(Utils.cGrey200);
			Global.shapeRenderer.rect(b.getX(), b.getY(), b.getWidth()+2*buttonBorderSize, b.getHeight()+2*buttonBorderSize);
			
			Global.shapeRenderer.setColor(Utils.cLevelButtonBorder);
			Global.shapeRenderer.rect(b.getX()-buttonBorderSize, b.getY()-buttonBorderSize, b.getWidth()+2*buttonBorderSize, b.getHeight()+2*buttonBorderSize);
			
			
			// Fill colour follows the level state; CLOSED keeps the blocked colour.
			Global.shapeRenderer.setColor(Utils.cBlocked);

			if (b.getType() == TYPE.OPEN){
				Global.shapeRenderer.setColor(Utils.cGridUnused);
				if(world ==0 && Global.firstPlay0){
					// pulsing highlight for the first play
					Global.shapeRenderer.setColor(Utils.color((int) (213 + 32 * Math.cos(counter*0.1f)), (int) (233 + 12 * Math.cos(counter*0.1f)), (int) (137 + 108 * Math.cos(counter*0.1f))));					
				}
			}
			if (b.getType() == TYPE.SOLVED)
				Global.shapeRenderer.setColor(Utils.cLightGreen);
			if (b.getType() == TYPE.SOLVEDPERFECT)
				Global.shapeRenderer.setColor(Utils.cDarkGreen);
			Global.shapeRenderer.rect(b.getX(), b.getY(), b.getWidth(),b.getHeight());
		}
		Global.shapeRenderer.end();

		// The HUD buttons are drawn in fixed game units, unaffected by the world zoom.
		Global.shapeRenderer.setProjectionMatrix(standardProj);
		
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Global.shapeRenderer.begin(ShapeType.Filled);

		
		Utils.drawBackButton(Global.shapeRenderer, backButtonX, backButtonY, Utils.buttonSize);
		Utils.drawShareButton(Global.shapeRenderer, shareButtonX, shareButtonY, Utils.buttonSize);

		Global.shapeRenderer.end();

	}

	@Override
	public void show() {
		super.show();
		
		// Button states are reloaded from saved progress each time the screen is shown, so a level
		// just solved shows its new colour.
		for(int i=0;i<buttons.size();i++){
			buttons.get(i).updateType();
		}

		// Returning from the share screen keeps the current view; in every other case the view
		// centres on the last level.
		if (camera != null && !goToShareScreen) {
			camera.position.x = Global.lastLevelX * 20 + 5.5f;
				
			camera.position.y = Global.lastLevelY * 20 + 5.5f;
		}

		goToShareScreen = false;

	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		// Any touch stops a fling and records the zoom that the following pinch scales from. Only
		// the first pointer may pan or fling.
		flinging = false;
		initialZoom = camera.zoom;
		canPan = pointer == 0;
		return false;
	}
	
	long lastTap = -1;
	boolean goToShareScreen =false;
	
	@Override
	public boolean tap(float x, float y, int count, int button) {
		Vector3 pos = new Vector3(x, y, 0);
		camera.unproject(pos);

		// double tap zooms in
		if(!zoomInTransition && !zoomOutTransition && TimeUtils.millis() - lastTap < 300 && camera.zoom > 0.31f){
			zoomInTransition = true;
			
			transitionZoom = camera.zoom;
			zoomX = pos.x;
			zoomY = pos.y;
			zoomStop = Math.max(0.3f, camera.zoom*0.5f);
			
			return true;
		}
		
		lastTap = TimeUtils.millis();
		
		// Button centres are in game units and are scaled to screen pixels by width/gameWidth and
		// height/gameHeight. The hit box spans one buttonSize on either side of the centre.
		if (x < (width * (backButtonX + Utils.buttonSize) / gameWidth)
				&& x > (width * (backButtonX - Utils.buttonSize) / gameWidth)
				&& (y < (height * (backButtonY + Utils.buttonSize) / gameHeight))
				&& (y > height * (backButtonY - Utils.buttonSize)
						/ gameHeight)) {

			game.goToPreviousScreen();
			return false;
		}

		if (x < (width * (shareButtonX + Utils.buttonSize) / gameWidth)
				&& x > (width * (shareButtonX - Utils.buttonSize) / gameWidth)
				&& (y < (height * (shareButtonY + Utils.buttonSize) / gameHeight))
				&& (y > height * (shareButtonY - Utils.buttonSize) / gameHeight)) {
			goToShareScreen = true;
			game.setScreen(new LevelSelectShareScreen(game));
			return false;
		}

		// Closed levels are skipped, and the opening zoom starts only when the zoom is below 4.
		// zoomStop is left unchanged, so the zoom reaches the opening step only if zoomStop is
		// below 0.2.
		for (int i = 0; i < buttons.size(); i++) {
			if (buttons.get(i).isInside(pos.x, pos.y,buttonBorderSize)) {
				if(buttons.get(i).getType() == TYPE.CLOSED)continue;
				if(!zoomInTransition && !zoomOutTransition && camera.zoom < 4){
					zoomInTransition = true;
					
					transitionZoom = camera.zoom;
					LevelButton b = buttons.get(i);
					Global.lastLevelID = b.getValue();
					zoomX = b.getX()+b.getWidth()*0.5f;
					zoomY = b.getY()+b.getWidth()*0.5f;
					
				}
				break;
			}
		}

		return true;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {

		if (canPan) {
			flinging = true;
			// Pixel velocity is converted to world units by the zoom and the game-to-screen ratio,
			// then boosted by 1.3.
			velX = camera.zoom * velocityX / width * gameWidth * 1.3f;
			velY = camera.zoom * velocityY / height * gameHeight * 1.3f;
		}
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		if (canPan) {
			panning = true;
			// Drag distance in pixels is converted to world units at the current zoom, so the grid
			// follows the finger.
			camera.position.add(-deltaX * camera.zoom / width * gameWidth,
					-deltaY * camera.zoom / height * gameHeight, 0);
		}
		return false;
	}
	
	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		panning = false;
		return false;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		// The ratio falls below 1 when the fingers spread. Doubling their distance gives 0.5 and
		// halves the zoom relative to initialZoom, and the result is clamped to 0.3..25.
		float ratio = initialDistance / distance;
		camera.zoom = initialZoom * ratio;
		camera.zoom = Math.min(25, camera.zoom);
		camera.zoom = Math.max(0.3f, camera.zoom);

		return false;

	}
	
    @Override
	public void dispose () {	
    	super.dispose();
	}
}
