/*
 * Shows the world map of one world pack (0 or 1) as a grid of level cells that opens
 * LevelSelectScreen for a tapped cell, and slides to the neighbouring world when the user drags or
 * taps past the grid. show() fills the shared LevelPacks.LEVELS_STATUS table with packed per-cell
 * values, which render() decodes for borders, colours and transparency. logic() and the gesture
 * callbacks share camX, panning, inTransition, outTransition and transX to drive the camera's
 * easing and the slide between worlds. When a slide-out leaves the view, the screen is replaced by
 * a new one for world+transX that slides in from the same side.
 */
package com.pellaren.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.pellaren.pipes.Global;
import com.pellaren.pipes.LevelButton;
import com.pellaren.pipes.LevelPacks;
import com.pellaren.pipes.PipesGame;
import com.pellaren.pipes.Save;
import com.pellaren.pipes.Utils;

public class WorldSelectScreen extends MyScreen {

	/**
	 * Resting camera x (grid centre). Easing, transitions and the panStop threshold are all
	 * measured against it.
	 */
	private float camX;
	private boolean inTransition = false;
	private boolean outTransition = false;
	private boolean panning = false;

	OrthographicCamera camera;
	TextureAtlas atlas;

	int resolution = 100;
	float gameWidth = resolution;
	float gameHeight = resolution;

	float backButtonX, backButtonY;

	float zoom = 1;
	int counter = 0;

	int world0Left = -4;
	int world1Left = -11;
	int world1Top = -9;
	final PipesGame game;
	int world;
	int transX;


	Matrix4 standardProj;

	int[][] levelsStatus;

	public WorldSelectScreen(final PipesGame game, int world, int transX) {
		this.game = game;

		this.world = world;
		this.transX = transX;

		Global.worldID = world;

		// Same array object as LEVELS_STATUS[world], so values written in show() are the ones
		// render() reads.
		levelsStatus = LevelPacks.LEVELS_STATUS[world];

		reset();
	}

	public void reset () {
		initCamera();
	}

	@Override
	public void initCamera () {

		// The shorter screen side always spans resolution (100) units. For example, a 1920x1080
		// landscape screen gives about 177.8 x 100.
		if (width < height) {
			gameWidth = resolution;
			gameHeight = resolution/ratio;
		} else {
			gameWidth = resolution*ratio;
			gameHeight = resolution;
		}

		camera = new OrthographicCamera(width, height);
		// The y-down ortho camera makes grid row j grow downward on screen.
		camera.setToOrtho(true, gameWidth, gameHeight);

		// Taken before the camera is moved or zoomed, so this projection maps plain 0..gameWidth
		// units and keeps the back button fixed while the map pans.
		standardProj = camera.combined.cpy();

		int wWidth = LevelPacks.LEVELS_DIM_X[world];
		int wHeight = LevelPacks.LEVELS_DIM_Y[world];

		int midX = wWidth/2;
		int midY = wHeight/2;

		camX = midX;
		camera.position.x = midX;
		camera.position.y = midY+0.5f;

		backButtonX = gameWidth*0.5f-7;
		backButtonY = gameHeight - Utils.buttonSize/5f*7;

		if (world == 0) {
			camera.zoom = 1.35f;
		} else if (world == 1) {
			camera.zoom = 1.2f;
		}

		// A new screen reached by a slide starts one zoomed view-width to the side. With transX=1
		// it starts left of camX and then moves right into place.
		if (transX != 0) {
			inTransition = true;
			camera.position.x -= transX*gameWidth*camera.zoom;
		}
	}

	@Override
	public void render (float delta) {

		logic(delta);
		render();
	}

	@Override
	public void logic(float delta) {
		// counter only runs during the first-play hint and drives its pulse and bob animation.
		if (Global.firstPlay0) {
			counter++;
		} else {
			counter = 0;
		}

		Utils.moveCamera(camera);

		if (inTransition) {
			// Eases 10% of the remaining gap per frame plus a steady 0.35 units in the slide
			// direction. It stops once (x - camX) has the sign of transX, so the camera never
			// overshoots.
			camera.position.x -= (camera.position.x - camX)*0.1f;

			camera.position.x += transX*0.35f;
			if ((camera.position.x - camX)*transX >= 0) {
				camera.position.x = camX;
				inTransition = false;
				transX = 0;
			}
		} else if (outTransition) {

			// The camera is past one full zoomed view-width beyond the 0..gameWidth span, so the
			// old map is off screen. transX is passed on so the next screen enters from the same
			// direction.
			if (camera.position.x - camera.viewportWidth*camera.zoom > gameWidth || camera.position.x + camera.viewportWidth*camera.zoom < 0) {
				game.replaceScreen(new WorldSelectScreen(game, world + transX, transX));
				return;
			}
			
			// Pushes the camera away by 10% of its offset plus 5 units a frame, so the slide
			// speeds up. This outweighs the 5% pull back toward camX below.
			camera.position.x += (camera.position.x - camX)*0.1f*Math.abs(transX);
			camera.position.x += transX*5;
		} else {
			if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
				game.goToPreviousScreen();
				return;
			}
		}

		// While not dragging, the camera drifts back to camX at 5% of the gap per frame. This
		// snaps back drags that were too short to switch worlds.
		if (!panning) {
			camera.position.x -= (camera.position.x - camX)*0.05f;
		}
	}

	@Override
	public void render () {
		Gdx.gl.glClearColor(Utils.cBackground.r, Utils.cBackground.g, Utils.cBackground.b, Utils.cBackground.a);
		Gdx.gl.glClear(Gdx.graphics.getBufferFormat().coverageSampling ? (GL20.GL_COVERAGE_BUFFER_BIT_NV | GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT) : (GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT));
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

		camera.update();
		
		Global.shapeRenderer.setProjectionMatrix(camera.combined);
		Global.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

		int[][] map = LevelPacks.LEVELS_STATUS[world];
		
		if (world == 0) {
			float m1 = -0.1f;
			float m2 = 0.1f;
			int mapWidth = map.length;
			int mapHeight = map[0].length;
			
			Global.shapeRenderer.setColor(Utils.cDarkGreen);
			Global.shapeRenderer.rect(world0Left, world0Left, mapWidth + 8, mapHeight + 8);

			Global.shapeRenderer.setColor(Utils.cLightBlue);
			Global.shapeRenderer.rect(world0Left + 1, world0Left + 1, mapWidth + 6, mapHeight + 6);

			Global.shapeRenderer.setColor(Utils.cWhite);
			for (int i = 0; i < map.length; i++) {
				for (int j = 0; j < map[i].length; j++) {
					if (map[i][j] == -1) continue;
					
					Global.shapeRenderer.rect(i,j,1,1);
				}
			}
			
			Global.shapeRenderer.setColor(Utils.cGrey100);
			for (int i = 0; i < map.length; i++) {
				for (int j = 0; j < map[i].length; j++) {
					if (map[i][j] == -1) continue;
					
					// value % 10000 strips the level state and leaves country*100+continent, so
					// borders follow region boundaries. A -1 neighbour gives -1, which never
					// matches, so an edge cell always gets a border.
					int current = map[i][j]%10000;

					// A side gets a 0.2-wide grey bar centred on the cell edge when the neighbour
					// is outside the grid or belongs to another region.
					if (!(i + 1 < mapWidth && map[i + 1][j]%10000 == current))
						Global.shapeRenderer.rect(i + 1 - m2, j - m2, 2*m2, 1 + 2*m2);

					if (!(i - 1 >= 0 && map[i - 1][j]%10000 == current))
						Global.shapeRenderer.rect(i - m2, j - m2, 2*m2, 1 + 2*m2);

					if (!(j + 1 < mapHeight && map[i][j + 1]%10000 == current))
						Global.shapeRenderer.rect(i - m2, j + 1 - m2, 1 + 2*m2, 2*m2);

					if (!(j - 1 >= 0 && map[i][j - 1]%10000 == current))
						Global.shapeRenderer.rect(i - m2, j - m2, 1 + 2*m2, 2*m2);
			
				}
			}

			for (int i = 0; i < map.length; i++) {
				for (int j = 0; j < map[i].length; j++) {
					if (map[i][j] == -1) continue;
					
					// Colour comes from the continent's ones digit (value % 10). Alpha comes from
					// the stored level state (value / 10000, 0 to 3). For example, 20501 uses
					// colour 1 at alpha 0.6.
					Color col = LevelPacks.WORLD_COLORS_0[LevelPacks.LEVELS_STATUS[world][i][j]%10];
					col.a = 1f;

					if (LevelPacks.LEVELS_STATUS[world][i][j]/10000 == 0) {
						col.a = 0.2f;
					} else if (LevelPacks.LEVELS_STATUS[world][i][j]/10000 == 1) {
						col.a = 0.4f;
					} else if (LevelPacks.LEVELS_STATUS[world][i][j]/10000 == 2) {
						col.a = 0.6f;
					} else if (LevelPacks.LEVELS_STATUS[world][i][j]/10000 == 3) {
						col.a = 1f;
					}
					
					Global.shapeRenderer.setColor(col);
					// m1 = -0.1 insets the square by 0.1 on each side, giving a 0.8 tile that
					// leaves the white gap and borders visible.
					Global.shapeRenderer.rect(i - m1, j - m1, 1 + 2*m1, 1 + 2*m1);
				}
			}
		}
		else if (world == 1) {
			int wWidth = LevelPacks.LEVELS_DIM_X[1];
			int wHeight = LevelPacks.LEVELS_DIM_Y[1];
			
			Global.shapeRenderer.setColor(Utils.cDarkGreen);
			// world1Left and world1Top are negative, so the frame reaches 11 units left and 9
			// units above the grid, matching the +22 and +18 in its size.
			Global.shapeRenderer.rect(world1Left, world1Top, wWidth + 22, wHeight + 18);
			
			Global.shapeRenderer.setColor(Utils.color(6, 10, 90));
			Global.shapeRenderer.rect(world1Left + 1, world1Top + 1, wWidth + 20, wHeight + 16);
			
			
			int offset = 0;
			
			float m1 = -0.1f;
			Global.shapeRenderer.setColor(Utils.cWhite);
			for (int i = 0; i < LevelPacks.PLANETS_BACKGROUND_X.length; i++) {
				Global.shapeRenderer.rect(LevelPacks.PLANETS_BACKGROUND_X[i] - m1 + offset, LevelPacks.PLANETS_BACKGROUND_Y[i] - m1 + offset, 1 + 2*m1, 1 + 2*m1);
			}
			Global.shapeRenderer.setColor(Utils.cDarkGreen);
			for (int i = 0; i < LevelPacks.EARTH_INNER_X.length; i++) {
				Global.shapeRenderer.rect(LevelPacks.EARTH_INNER_X[i] - m1 + offset, LevelPacks.EARTH_INNER_Y[i] - m1 + offset, 1 + 2*m1, 1 + 2*m1);
			}
			
			
			for (int i = 0; i < map.length; i++) {
				for (int j = 0; j < map[i].length; j++) {
					if (map[i][j] == -1) continue;
					
					// value % 1000 / 100 takes the ones digit of the country counter, so world 1
					// colours cells by country rather than continent.
					Color col = LevelPacks.WORLD_COLORS_1[LevelPacks.LEVELS_STATUS[world][i][j]%1000/100];
					col.a = 1f;

					if (LevelPacks.LEVELS_STATUS[world][i][j]/10000 == 0) {
						col.a = 0.4f;
					} else if (LevelPacks.LEVELS_STATUS[world][i][j]/10000 == 1) {
						col.a = 0.6f;
					} else if (LevelPacks.LEVELS_STATUS[world][i][j]/10000 == 2) {
						col.a = 0.7f;
					} else if (LevelPacks.LEVELS_STATUS[world][i][j]/10000 == 3) {
						col.a = 1f;
					}
					
					Global.shapeRenderer.setColor(col);
					Global.shapeRenderer.rect(i - m1 + offset, j - m1 + offset, 1 + 2*m1, 1 + 2*m1);
				}
			}
		
		}

		// Integer division happens before the float conversion, so an odd height such as 21 gives
		// 10.0.
		float middleY = LevelPacks.LEVELS_DIM_Y[world]/2;
		float leftTriangleX = -18;
		float rightTriangleX = 113.5f;
		float innerCircleRadius = 3.6f;
		float outerCircleRadius = 4.5f;
		float triangleSize = 3.3f;
		
		// The left arrow is drawn only when a lower world exists and the right arrow only when
		// world 1 does. These are the same world bounds that tap() and panStop() use.
		if (world > 0) {
			Global.shapeRenderer.setColor(Utils.cButtonShadow);
			Global.shapeRenderer.circle(leftTriangleX + 0.07f*outerCircleRadius, middleY + 0.07f*outerCircleRadius, outerCircleRadius, 50);
			Global.shapeRenderer.setColor(Utils.cButtonOuter);
			Global.shapeRenderer.circle(leftTriangleX, middleY, outerCircleRadius, 100);
			Global.shapeRenderer.setColor(Utils.cButtonInner);
			Global.shapeRenderer.circle(leftTriangleX, middleY, innerCircleRadius, 100);
			Global.shapeRenderer.setColor(Utils.cButtonWhite);
			Global.shapeRenderer.triangle(
				leftTriangleX - 2*triangleSize/3, middleY,
				leftTriangleX + 1*triangleSize/3, middleY - 2*triangleSize/3,
				leftTriangleX + 1*triangleSize/3, middleY + 2*triangleSize/3);
		}

		if (world < 1) {
			Global.shapeRenderer.setColor(Utils.cButtonShadow);
			Global.shapeRenderer.circle(rightTriangleX + 0.07f*outerCircleRadius, middleY + 0.07f*outerCircleRadius, outerCircleRadius, 50);
			Global.shapeRenderer.setColor(Utils.cButtonOuter);
			Global.shapeRenderer.circle(rightTriangleX, middleY, outerCircleRadius, 100);
			Global.shapeRenderer.setColor(Utils.cButtonInner);
			Global.shapeRenderer.circle(rightTriangleX, middleY, innerCircleRadius, 100);
			Global.shapeRenderer.setColor(Utils.cButtonWhite);
			Global.shapeRenderer.triangle(
				rightTriangleX + 2*triangleSize/3, middleY,
				rightTriangleX - 1*triangleSize/3, middleY - 2*triangleSize/3,
				rightTriangleX - 1*triangleSize/3, middleY + 2*triangleSize/3);
		}


		Global.shapeRenderer.end();

		if (world == 0 && Global.firstPlay0) {
			Global.shapeRenderer.setProjectionMatrix(camera.combined);
			Gdx.gl.glEnable(GL20.GL_BLEND);
			Global.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
			Color c = Utils.cDarkGreen.cpy();
			c.a = 0.5f;
			Global.shapeRenderer.setColor(c);
			// Radius grows from 3 to 7 over 50 frames (0.08 per frame) and then wraps, giving a
			// repeating pulse.
			Global.shapeRenderer.circle(14, 14, 3 + ((counter*0.08f)%4), 60);
			Global.shapeRenderer.end();
			Gdx.gl.glDisable(GL20.GL_BLEND);

			Global.spriteBatch.setProjectionMatrix(camera.combined);
			Global.spriteBatch.begin();

			float scale = 0.03f;
			Texture texture = Global.handTexture;

			Global.spriteBatch.draw(
					texture,
					15.4f - texture.getWidth()*scale*0.5f,
					20 - texture.getHeight()*scale*0.5f + (float) Math.sin(counter * 0.1f),
					texture.getWidth() * scale,
					texture.getHeight() * scale,
					0, 0,
					1, 1
			);
			Global.spriteBatch.end();
		}

		// Switches to the fixed projection so the back button ignores pan and zoom. Blend is
		// re-enabled because the hint branch turns it off.
		Global.shapeRenderer.setProjectionMatrix(standardProj);
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Global.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		Utils.drawBackButton(Global.shapeRenderer, backButtonX, backButtonY, Utils.buttonSize);
		Global.shapeRenderer.end();
	}

	@Override
	public void show () {
		super.show();

		// Indexed as continent, then country, then cell coordinates within that country.
		int[][][] worldX = LevelPacks.LEVELS_X[world];
		int[][][] worldY = LevelPacks.LEVELS_Y[world];

		int countryCounter = 0;
		int continentCounter = 0;

		// Each cell packs level state, country index and continent index into one value
		for (int i = 0; i < worldX.length; i++) {
			for (int j = 0; j < worldX[i].length; j++) {
				for (int k = 0; k < worldX[i][j].length; k++) {
					int x = worldX[i][j][k];
					int y = worldY[i][j][k];
					int levelID = LevelPacks.LEVELS_IDS[world][x][y];
					// Packed as state*10000 + country*100 + continent. For example, state 2 in
					// country 5 of continent 1 gives 20501. The decoders in render() only stay
					// apart while both counters are below 100. countryCounter keeps counting
					// across continents.
					levelsStatus[x][y] = Save.getLevelInfoInt(world, levelID)*10000 + countryCounter*100 + continentCounter;
				}
				countryCounter++;
			}
			continentCounter++;
		}

	}

	@Override
	public boolean tap (float x, float y, int count, int button) {

		Vector3 pos = new Vector3(x, y, 0);

		camera.unproject(pos);

		int wWidth = LevelPacks.LEVELS_DIM_X[world];
		int wHeight = LevelPacks.LEVELS_DIM_Y[world];

		int l, t;

		if (world == 0) {
			// Both branches resolve to 0, so the hit box for both worlds is the grid itself from
			// (0,0) to (wWidth,wHeight).
			l = world0Left + 4;
		} else {
			l = world1Left + 11;
		}

		if (world == 0) {
			t = world0Left + 4;
		} else {
			t = world1Top + 9;
		}

		if (pos.x >= l && pos.x <= l+wWidth
			&& pos.y >= t && pos.y <= t+wHeight) {
			// Cell i covers [i, i+1). The bounds are inclusive, so a tap on the far edge gives
			// wWidth. The clamp keeps it inside the grid.
			int xPos = Math.min(wWidth-1, Math.max(0, (int) Math.floor(pos.x)));
			int yPos = Math.min(wHeight-1, Math.max(0, (int) Math.floor(pos.y)));

			// The first-play hint ends once level 0 of world 0 is solved perfectly.
			if (Global.firstPlay0 && Save.getLevelInfo(0, 0) == LevelButton.TYPE.SOLVEDPERFECT) {
				Global.firstPlay0 = false;
			}

			game.setScreen(new LevelSelectScreen(game, world, xPos, yPos));
		}

		if (!inTransition && !outTransition) {
			// A tap past the grid edge toward an existing neighbour world starts the slide-out.
			if (pos.x > l+wWidth && world < 1) {
				outTransition = true;
				transX = 1;
			} else if (pos.x < l && world > 0) {
				outTransition = true;
				transX = -1;
			}

			// Compares raw screen pixels, so the back button's game-unit position is scaled by
			// width/gameWidth and height/gameHeight. The hit box extends one buttonSize on each
			// side of the button's position.
			if (x < width*(backButtonX + Utils.buttonSize)/gameWidth
				&& x > width*(backButtonX - Utils.buttonSize)/gameWidth
				&& y < height*(backButtonY + Utils.buttonSize)/gameHeight
				&& y > height*(backButtonY - Utils.buttonSize)/gameHeight) {
				game.goToPreviousScreen();
			}
		}

		return false;
	}

	@Override
	public boolean pan (float x, float y, float deltaX, float deltaY) {

		Vector3 pos = new Vector3(x, y, 0);

		camera.unproject(pos);

		if (!inTransition && !outTransition) {
			if (!panning) {
				panning = true;
			}
			// Converts the pixel drag to game units, scaled by zoom. The sign is negated so the
			// map follows the finger. Only x moves.
			camera.position.add(-deltaX*camera.zoom/width*gameWidth, 0, 0);

		}

		return false;
	}

	@Override
	public boolean panStop (float x, float y, int pointer, int button) {
		
		if (panning) {
			// Releasing a drag more than 30 units from camX switches world when one exists in that
			// direction. A shorter drag is eased back by logic().
			if (camera.position.x - camX > 30 && world < 1) {
				outTransition = true;
				transX = 1;
			} else if (camera.position.x - camX < -30 && world > 0) {
				outTransition = true;
				transX = -1;
			}
		}

		panning = false;

		return false;
	}
}
