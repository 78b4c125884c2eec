/*
 * Plays a small hand-built level through a real GameScreen by feeding touches frame by frame. It
 * then checks what solving writes to the save, how drags build or shorten a pipe, and what the
 * preview screen shows and shares. setUp loads the level bytes and gives the level the id of map
 * cell CX, CY, so progress lands on that cell. drag and play are the shared steps every test uses.
 */
package com.pellaren.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.pellaren.pipes.ActionResolver;
import com.pellaren.pipes.Global;
import com.pellaren.pipes.Level;
import com.pellaren.pipes.LevelButton.TYPE;
import com.pellaren.pipes.LevelPacks;
import com.pellaren.pipes.Path;
import com.pellaren.pipes.PipesGame;
import com.pellaren.pipes.Save;
import com.pellaren.pipes.TestGdx;
import com.pellaren.pipes.Tuple;
import com.pellaren.pipes.Utils;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class LevelPlayTest {

    // 3 x 2, one pipe of length 5 snaking (0,0) to (0,1), an extension of 1 on (1,1)
    static final int[] LEVEL = {3, 2, 1, 1, 0, 0, 6, 5, 0, 0, 1, 0, 2, 0, 2, 1, 1, 1, 0, 1, 1, 1, 1};
    /**
     * These are x, y pairs of the six cells the pipe runs through, in order, in the form drag
     * takes.
     */
    static final int[] SOLUTION = {0, 0, 1, 0, 2, 0, 2, 1, 1, 1, 0, 1};
    static final int CX = 9, CY = 10; // the level's cell on the world-0 map

    PipesGame game;
    Level level = new Level();
    /**
     * Counts share calls: 1 for a call made after the screenshot file exists, 100 for one made
     * before. A total of 1 therefore means exactly one share, made after the picture was written.
     */
    int shares;

    @Before
    public void setUp() {
        TestGdx.start();
        game = new PipesGame(new ActionResolver() {
            public void shareScreenshot() {
                shares += Gdx.files.local(Global.screenshotPath).exists() ? 1 : 100;
            }
            public boolean isWhatsAppInstalled() { return false; }
            public boolean isFacebookInstalled() { return false; }
            public void shareScreenshotWhatsApp() {}
            public void shareScreenshotFacebook() {}
            public void checkInstalls() {}
        });
        game.create();
        level.fromBytesVer1(bytes(LEVEL), 0);
        // Taking the id from the world-0 map makes Save's progress for this level show on cell CX,
        // CY.
        level.setId(LevelPacks.LEVELS_IDS[0][CX][CY]);
    }

    static byte[] bytes(int[] values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < b.length; i++) {
            // Each value is stored shifted down by 128 to fit a signed byte. For example, 3
            // becomes -125 and 0 becomes -128.
            b[i] = (byte) (values[i] - 128);
        }
        return b;
    }

    GameScreen play() {
        GameScreen s = new GameScreen(game, level);
        // setScreen gives the new screen its size, so its layout fields are ready for drag.
        game.setScreen(s);
        return s;
    }

    static void drag(GameScreen s, int... cells) {
        // One scale is used for both axes, based on window width over gameWidth.
        float scale = TestGdx.WIDTH / s.gameWidth;
        for (int i = 0; i < cells.length; i += 2) {
            TestGdx.input.touched = true;
            TestGdx.input.x = (int) ((s.startX + (cells[i] + 0.5f) * s.cellSize) * scale);
            TestGdx.input.y = (int) ((s.startY + (cells[i + 1] + 0.5f) * s.cellSize) * scale);
            // Each listed cell gets one 16 ms frame with the finger down on its centre.
            s.logic(0.016f);
        }
        // Lifting the finger and running one more frame ends the drag. That is when a finished
        // level is checked.
        TestGdx.input.touched = false;
        s.logic(0.016f);
    }

    @Test
    public void solvingOpensTheGridNeighboursOnly() {
        drag(play(), SOLUTION);
        int[][] ids = LevelPacks.LEVELS_IDS[0];
        assertEquals(TYPE.SOLVEDPERFECT, Save.getLevelInfo(0, level.getId()));
        // The four cells left, right, above and below the solved cell are expected to open.
        for (int[] n : new int[][] {{CX - 1, CY}, {CX + 1, CY}, {CX, CY - 1}, {CX, CY + 1}}) {
            assertEquals(TYPE.OPEN, Save.getLevelInfo(0, ids[n[0]][n[1]]));
        }
        // A diagonal neighbour is expected to stay closed.
        assertEquals(TYPE.CLOSED, Save.getLevelInfo(0, ids[CX + 1][CY + 1]));
    }

    @Test
    public void fastDiagonalDragStepsOneStraightCellAtATime() {
        GameScreen s = play();
        // The drag jumps from (0,0) to (2,1) and then holds there for extra frames. The path is
        // expected to fill the straight cells in between one per frame.
        drag(s, 0, 0, 2, 1, 2, 1, 2, 1);
        assertEquals(Arrays.asList(new Tuple(0, 0), new Tuple(1, 0), new Tuple(2, 0), new Tuple(2, 1)),
                s.paths.get(0).getTuples());
    }

    @Test
    public void reopenedLevelShowsItsSolutionAndTakingItBackFreesTheExtension() {
        drag(play(), SOLUTION);
        GameScreen again = play();
        // Reopening the solved level is expected to lay down the saved solution again. That is six
        // pipe cells plus the extension on (1,1), with the extension fully used.
        assertEquals(6, again.paths.get(0).getTuples().size());
        assertTrue(again.grid[1][0].isUsed());
        assertEquals(0, again.extensions.get(0).getCurLength());
        // Dragging from (0,1) back onto (1,1) removes the last step. The pipe shrinks to five
        // cells and the extension gets its one cell back.
        drag(again, 0, 1, 1, 1);
        assertEquals(5, again.paths.get(0).getTuples().size());
        assertEquals(1, again.extensions.get(0).getCurLength());
    }

    @Test
    public void firstStepFromStartStopsAtWallsAndOtherPipes() {
        // Two extra entries are added to the level data for a wall, and the entry count at index 5
        // is raised to match.
        int[] walled = Arrays.copyOf(LEVEL, LEVEL.length + 2);
        walled[5] = 1;
        walled[LEVEL.length + 1] = 1; // the upper side of (0,1), between the start and the end
        level.fromBytesVer1(bytes(walled), 0);
        GameScreen s = play();
        drag(s, 0, 0, 0, 1);
        // The wall blocks the step, so only the start cell remains.
        assertEquals(1, s.paths.get(0).getTuples().size());

        // 3 x 2: pipe (0,0) to (0,1), pipe (2,1) round through (1,0) to (1,1)
        level.fromBytesVer1(bytes(new int[] {3, 2, 2, 0, 0, 0, 2, 2, 0, 0, 0, 1, 4, 4, 2, 1, 2, 0, 1, 0, 1, 1}), 0);
        s = play();
        // The second pipe is laid first and fills (1,0). The first pipe's step into that cell must
        // then be refused.
        drag(s, 2, 1, 2, 0, 1, 0, 1, 1);
        drag(s, 0, 0, 1, 0);
        assertEquals(Arrays.asList(new Tuple(0, 0)), s.paths.get(0).getTuples());
    }

    @Test
    public void solvedLevelStaysInItsWorld() {
        drag(play(), SOLUTION);
        // The same level id under world 1 is expected to show no saved solution, so progress in
        // world 0 does not leak across.
        level.setWorld(1);
        assertEquals(1, play().paths.get(0).getTuples().size());

        Global.worldID = 1;
        // Finds where this id sits on the world-1 map, so the preview opens on the matching cell.
        Tuple cell = Utils.getLevelPos(LevelPacks.LEVELS_IDS[1], level.getId());
        LevelSwitchScreen preview = new LevelSwitchScreen(game, cell.x, cell.y, 0, 0, false);
        game.setScreen(preview);
        for (Path p : preview.paths) {
            assertEquals(1, p.getTuples().size());
        }
    }

    @Test
    public void previewShareWritesTheBoardPictureThenShares() {
        LevelSwitchScreen s = new LevelSwitchScreen(game, CX, CY, 0, 0, false);
        game.setScreen(s);
        float scale = TestGdx.WIDTH / s.gameWidth;
        // The button's position is in game units and is scaled to window pixels for tap.
        s.tap(s.shareButtonX * scale, s.shareButtonY * scale, 1, 0);
        assertEquals(1, shares);
        FileHandle png = Gdx.files.local(Global.screenshotPath);
        Pixmap picture = new Pixmap(png);
        // Deleting the file makes later tests' share checks start without an old picture.
        png.delete();
        // The expected picture is the board plus a margin of 4 + 4 * cellBorder on each side. The
        // width is capped at gameWidth and scaled to pixels, with a tolerance of 1 pixel.
        float margin = 4 + 4 * s.cellBorder;
        assertEquals(Math.min(s.gameWidth, s.cellSize * s.gridWidth + 2 * margin) * scale, picture.getWidth(), 1);
        assertEquals((s.cellSize * s.gridHeight + 2 * margin) * scale, picture.getHeight(), 1);
        picture.dispose();
    }
}
