package com.pellaren.screens;

import static org.junit.Assert.assertEquals;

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
		Level level = IO.getLevel(0, 0);
		GameScreen screen = new GameScreen(new PipesGame(null), level);
		screen.resize(TestGdx.WIDTH, TestGdx.HEIGHT);

		Tuple start = level.getSolutions().get(0).get(0);
		TestGdx.input.touched = true;
		TestGdx.input.x = (int) ((screen.startX + (start.x + 0.5f) * screen.cellSize) * TestGdx.WIDTH / screen.gameWidth);
		TestGdx.input.y = (int) ((screen.startY + (start.y + 0.5f) * screen.cellSize) * TestGdx.HEIGHT / screen.gameHeight);
		screen.logic(0);

		assertEquals(start, screen.currentTuple);
	}
}
