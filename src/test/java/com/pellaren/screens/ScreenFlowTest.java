/*
 * Drives the screen changes with taps at fixed window points and with frame loops. Title taps open
 * the world map and the tutorial. Tutorial pages advance and then return to the title. World-map
 * taps pick a region or switch world. Preview taps slide to an open neighbour or start the level.
 * setUp replaces the start screen with a fresh title, so the title is what lies under any screen a
 * test opens.
 */
package com.pellaren.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Screen;
import com.pellaren.pipes.Global;
import com.pellaren.pipes.LevelButton;
import com.pellaren.pipes.PipesGame;
import com.pellaren.pipes.Save;
import com.pellaren.pipes.TestGdx;

import org.junit.Before;
import org.junit.Test;

/** The way between the screens: title, tutorial, world map and level preview. */
public class ScreenFlowTest {

	PipesGame game;
	MainScreen title;

	@Before
	public void setUp() {
		TestGdx.start();
		game = new PipesGame(null);
		game.create();
		title = new MainScreen(game);
		// replaceScreen swaps out the start screen rather than pushing over it, so leaving the
		// last tutorial page ends on this title.
		game.replaceScreen(title);
	}

	/** Renders frames until the screen on top is no longer the given one. */
	private Screen renderUntilLeft(Screen screen) {
		// The 200-frame cap ends the loop if the screen never changes, so the following assertion
		// fails instead of the test hanging.
		for (int i = 0; i < 200 && game.getScreen() == screen; i++) {
			game.render();
		}
		return game.getScreen();
	}

	@Test
	public void titleOpensWorldMapAndTutorial() {
		// A tap three quarters of the way down the window opens the world map.
		title.tap(TestGdx.WIDTH * 0.5f, TestGdx.HEIGHT * 0.75f, 1, 0);
		assertTrue(game.getScreen() instanceof WorldSelectScreen);
		// Returns to the title before the next tap.
		game.goToPreviousScreen();

		// A tap 7/120 of the window height above the bottom edge opens the tutorial.
		title.tap(TestGdx.WIDTH * 0.5f, TestGdx.HEIGHT * (120 - 7) / 120f, 1, 0);
		assertTrue(game.getScreen() instanceof TutorialScreen);
	}

	@Test
	public void tutorialPagesMoveOnAndLeaveAfterTheLast() {
		TutorialScreen first = new TutorialScreen(game, 0, 0, true);
		game.setScreen(first);
		// A tap near the right edge moves to the next page. The new screen is expected to be page
		// 1.
		first.tap(TestGdx.WIDTH - 5, TestGdx.HEIGHT / 2f, 1, 0);
		assertEquals(1, ((TutorialScreen) renderUntilLeft(first)).tutorialID);

		// Page 6 is the last one. Replacing the first page keeps the title underneath, so leaving
		// is expected to land on it.
		TutorialScreen last = new TutorialScreen(game, 6, 0, true);
		game.replaceScreen(last);
		last.tap(TestGdx.WIDTH - 5, TestGdx.HEIGHT / 2f, 1, 0);
		assertSame(title, renderUntilLeft(last));
	}

	@Test
	public void worldMapOpensRegionAndSwitchesWorld() {
		WorldSelectScreen map = new WorldSelectScreen(game, 0, 0);
		game.setScreen(map);
		map.camera.position.set(10.7f, 20.7f, 0); // the lower right of cell (10, 20)
		map.camera.update();
		// A centre tap picks the region under the camera, cell (10, 20). It also stores that cell
		// as the last map position.
		map.tap(TestGdx.WIDTH / 2f, TestGdx.HEIGHT / 2f, 1, 0);
		assertTrue(game.getScreen() instanceof LevelSelectScreen);
		assertEquals(10, Global.lastLevelX);
		assertEquals(20, Global.lastLevelY);
		game.goToPreviousScreen();

		// Camera x = 110 puts the centre tap on the switch to world 1.
		map.camera.position.set(110, 20, 0);
		map.camera.update();
		map.tap(TestGdx.WIDTH / 2f, TestGdx.HEIGHT / 2f, 1, 0);
		assertEquals(1, ((WorldSelectScreen) renderUntilLeft(map)).world);
		assertEquals(1, Global.worldID);
	}

	@Test
	public void previewSlidesToOpenNeighbourAndTapOnBoardPlays() {
		// Opening level 1 lets the preview slide right from cell (0,10) to (1,10).
		Save.setLevelInfo(0, 1, LevelButton.TYPE.OPEN);
		LevelSwitchScreen preview = new LevelSwitchScreen(game, 0, 10, 0, 0, false);
		game.setScreen(preview);
		// A tap at the right edge asks for the right-hand neighbour.
		preview.tap(TestGdx.WIDTH - 1, TestGdx.HEIGHT / 2f, 1, 0);
		LevelSwitchScreen next = (LevelSwitchScreen) renderUntilLeft(preview);
		assertEquals(1, next.x);
		assertEquals(1, Global.lastLevelX);

		// One hundred frames let the slide settle before the board tap.
		for (int i = 0; i < 100; i++) {
			game.render();
		}
		next.tap(TestGdx.WIDTH / 2f, TestGdx.HEIGHT / 2f, 1, 0);
		// A centre tap on the board is expected to open the level for play.
		assertTrue(renderUntilLeft(next) instanceof GameScreen);
	}
}
