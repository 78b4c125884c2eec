/*
 * Drives a world-0 level map by moving its camera and tapping the window centre. The first test
 * checks that only an open level starts the zoom-in and records its id. The second follows the
 * share button to the map picture screen, shares from there, and goes back. It then checks that
 * the same map instance returns with its camera unchanged.
 */
package com.pellaren.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.pellaren.pipes.ActionResolver;
import com.pellaren.pipes.Global;
import com.pellaren.pipes.LevelPacks;
import com.pellaren.pipes.PipesGame;
import com.pellaren.pipes.TestGdx;
import com.pellaren.pipes.Utils;

import org.junit.Before;
import org.junit.Test;

public class LevelSelectScreenTest {

	PipesGame game;
	LevelSelectScreen screen;
	boolean shared;

	@Before
	public void setUp() {
		TestGdx.start();
		game = new PipesGame(null);
		game.create();
		screen = new LevelSelectScreen(game, 0, 0, 10);
		game.setScreen(screen);
		// Clearing the flag set on entry means any true value later comes from the test's tap.
		screen.zoomInTransition = false;
	}

	/** Puts the camera on cell (x, y) at zoom 1 and taps the middle of the window. */
	private void tapCell(int x, int y) {
		// The test takes map cells to be 20 units apart. This puts the camera 5.5 units into cell
		// x, y, so a centre tap lands there.
		screen.camera.position.set(x * 20 + 5.5f, y * 20 + 5.5f, 0);
		screen.camera.zoom = 1;
		screen.camera.update();
		// Clears the stored last tap before each tap, so every tap starts from the same state.
		screen.lastTap = -1;
		screen.tap(TestGdx.WIDTH / 2f, TestGdx.HEIGHT / 2f, 1, 0);
	}

	@Test
	public void tapOnOpenLevelZoomsInAndClosedLevelIsIgnored() {
		// In an empty save, cell (1,10) is closed, so the tap must not start a zoom.
		tapCell(1, 10);
		assertFalse(screen.zoomInTransition);

		// Cell (0,10) is open in an empty save, so this tap zooms in and records the cell's level
		// id as the last level.
		tapCell(0, 10);
		assertTrue(screen.zoomInTransition);
		assertEquals(LevelPacks.LEVELS_IDS[0][0][10], Global.lastLevelID);
	}

	@Test
	public void shareButtonOpensMapPictureThatSharesAndBackKeepsTheCamera() {
		Global.resolver = new ActionResolver() {
			public void shareScreenshot() {
				shared = Gdx.files.local(Global.screenshotPath).exists();
			}
			public boolean isWhatsAppInstalled() { return false; }
			public boolean isFacebookInstalled() { return false; }
			public void shareScreenshotWhatsApp() {}
			public void shareScreenshotFacebook() {}
			public void checkInstalls() {}
		};
		// The camera is moved away from its start so the later check proves the position was kept.
		screen.camera.position.set(300, 120, 0);
		float pixelsPerUnit = TestGdx.WIDTH / screen.gameWidth;
		screen.tap(screen.shareButtonX * pixelsPerUnit, screen.shareButtonY * pixelsPerUnit, 1, 0);
		LevelSelectShareScreen share = (LevelSelectShareScreen) game.getScreen();
		// One frame runs before the share tap so the share screen is ready.
		game.render();
		pixelsPerUnit = TestGdx.WIDTH / share.gameWidth;
		share.tap(share.shareButtonX * pixelsPerUnit, share.shareButtonY * pixelsPerUnit, 1, 0);
		assertTrue(shared);
		Gdx.files.local(Global.screenshotPath).delete();

		// Going back must return the same map object, not a rebuilt one, which is why the camera
		// still sits at 300, 120.
		game.goToPreviousScreen();
		assertSame(screen, game.getScreen());
		assertEquals(300, screen.camera.position.x, 0.001f);
		assertEquals(120, screen.camera.position.y, 0.001f);
		Global.resolver = null;
	}
}
