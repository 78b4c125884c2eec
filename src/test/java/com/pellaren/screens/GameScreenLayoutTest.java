/*
 * Checks that after resize the game-to-window mapping sends a touch at a cell's centre to that
 * same cell. It uses the last solution's first cell of level 1 in world 0.
 */
package com.pellaren.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.pellaren.pipes.IO;
import com.pellaren.pipes.Level;
import com.pellaren.pipes.PipesGame;
import com.pellaren.pipes.TestGdx;
import com.pellaren.pipes.Tuple;

import org.junit.Test;

public class GameScreenLayoutTest {

	@Test
	public void touchHitsTheRightCellAfterResize() {
		TestGdx.start();
		Level level = IO.getLevel(0, 1);
		GameScreen screen = new GameScreen(new PipesGame(null), level);
		// Gives the screen its layout, which sets startX, startY, cellSize, gameWidth and
		// gameHeight.
		screen.resize(TestGdx.WIDTH, TestGdx.HEIGHT);

		// a start away from (0, 0), where a layout left without a size would also land
		Tuple start = level.getSolutions().get(level.getSolutions().size() - 1).get(0);
		assertNotEquals(new Tuple(0, 0), start);
		TestGdx.input.touched = true;
		// Turns the cell centre from game units into window pixels. For example, with cell x = 2
		// the point is startX + 2.5 * cellSize, scaled by 450 / gameWidth. The y axis is scaled by
		// 800 / gameHeight.
		TestGdx.input.x = (int) ((screen.startX + (start.x + 0.5f) * screen.cellSize) * TestGdx.WIDTH / screen.gameWidth);
		TestGdx.input.y = (int) ((screen.startY + (start.y + 0.5f) * screen.cellSize) * TestGdx.HEIGHT / screen.gameHeight);
		// One logic frame reads the touch and sets currentTuple to the cell under it.
		screen.logic(0);

		assertEquals(start, screen.currentTuple);
	}
}
