/*
 * Runs checks over the level files shipped for worlds 0 and 1. Every level must end SOLVEDPERFECT
 * when its stored solutions are dragged cell by cell. The map must use each file level exactly
 * once. A version-0 file must read back, and an id past the file must give an empty 3 by 3 level.
 * The last test puts old level keys into the save and runs two frames of a new game. It checks
 * that the upgrade moves that progress onto world-0 levels.
 */
package com.pellaren.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.pellaren.pipes.IO;
import com.pellaren.pipes.Level;
import com.pellaren.pipes.LevelButton;
import com.pellaren.pipes.LevelPacks;
import com.pellaren.pipes.PipesGame;
import com.pellaren.pipes.Save;
import com.pellaren.pipes.TestGdx;
import com.pellaren.pipes.Tuple;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

public class LevelsTest {

    @Before
    public void setUp() {
        TestGdx.start();
        LevelPacks.initLevelPacks();
    }

    @Test
    public void everyShippedLevelIsSolvedPerfectlyByDraggingItsSolution() {
        // a save that is never written keeps the thousands of solves fast
        Preferences saved = Save.prefs;
        // flush does nothing, so the preferences stay in memory only.
        Save.prefs = new HeadlessPreferences("LevelsTest", ".prefs-pipes-test/") {
            @Override
            public void flush() {
            }
        };
        try {
            for (int world = 0; world < 2; world++) {
                // The number of levels in each file sets the range of ids to solve.
                int n = IO.readLevels("level" + world + ".bin").size();
                for (int id = 0; id < n; id++) {
                    Level level = IO.getLevel(world, id);
                    // A null game is enough here because only logic and the save are used.
                    GameScreen screen = new GameScreen(null, level);
                    // Game.setScreen sizes a new screen the same way
                    screen.resize(TestGdx.WIDTH, TestGdx.HEIGHT);
                    for (List<Tuple> solution : level.getSolutions()) {
                        for (Tuple t : solution) {
                            TestGdx.input.touched = true;
                            // Maps the cell centre to window pixels, with width and height scaled
                            // separately.
                            TestGdx.input.x = (int) ((screen.startX + (t.x + 0.5f) * screen.cellSize) * TestGdx.WIDTH / screen.gameWidth);
                            TestGdx.input.y = (int) ((screen.startY + (t.y + 0.5f) * screen.cellSize) * TestGdx.HEIGHT / screen.gameHeight);
                            screen.logic(0);
                        }
                        // Lifting after each solution ends that pipe before the next one starts.
                        TestGdx.input.touched = false;
                        screen.logic(0);
                    }
                    // Progress is looked up by file index, so the id doubles as the save key.
                    assertEquals("world " + world + " level " + id, LevelButton.TYPE.SOLVEDPERFECT, Save.getLevelInfo(world, id));
                }
            }
        } finally {
            // Restores the real preferences even when an assertion fails.
            Save.prefs = saved;
        }
    }

    @Test
    public void everyMapCellHasItsOwnLevelInTheFile() {
        for (int world = 0; world < 2; world++) {
            int n = IO.readLevels("level" + world + ".bin").size();
            // An id of n or more indexes past seen and throws. A repeated id fails assertFalse.
            // Unique ids, all below n, that fill n cells mean each file level appears on exactly
            // one cell.
            boolean[] seen = new boolean[n];
            int cells = 0;
            for (int[] column : LevelPacks.LEVELS_IDS[world]) {
                for (int id : column) {
                    // A value of -1 marks a map cell with no level.
                    if (id != -1) {
                        assertFalse(seen[id]);
                        seen[id] = true;
                        cells++;
                    }
                }
            }
            assertEquals(n, cells);
        }
    }

    @Test
    public void versionZeroFilesReadAndAnIdPastTheFileGivesAnEmptyLevel() {
        // version 0: one 2 x 1 level whose one solution runs from (0,0) to (1,0)
        int[] values = {0, 2, 1, 1, 2, 0, 0, 1, 0};
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < bytes.length; i++) {
            // Uses the same 128 shift as the shipped files.
            bytes[i] = (byte) (values[i] - 128);
        }
        // The file is written under target so the loader reads it from a local path.
        Gdx.files.local("target/level-v0.bin").writeBytes(bytes, false);
        List<Level> levels = IO.readLevels("target/level-v0.bin");
        assertEquals(1, levels.size());
        // The one solution covers two cells, so the path's length is 2.
        assertEquals(2, levels.get(0).getPaths().get(0).getLength());

        // The id 2000 lies past the file's levels.
        Level empty = IO.getLevel(0, 2000);
        assertEquals(3, empty.getGridWidth());
        assertEquals(3, empty.getGridHeight());
    }

    @Test
    public void upgradeMovesOldProgressToTheSameWorldZeroLevel() {
        PipesGame game = new PipesGame(null);
        game.create();
        // These old keys are written after create, so the two following renders make the upgrade
        // read them.
        Save.prefs.putInteger("level16", 2);
        Save.prefs.putInteger("level6", 3);
        game.render();
        game.render();
        // level16 is expected to become world-0 level 16 in state SOLVED, and world-0 level 531 is
        // expected to be open.
        assertEquals(LevelButton.TYPE.SOLVED, Save.getLevelInfo(0, 16));
        assertEquals(LevelButton.TYPE.OPEN, Save.getLevelInfo(0, 531));
    }
}
