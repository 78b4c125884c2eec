package com.pellaren.pipes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared values, game helpers and drawing used by the screens.
 */
public class Utils {

    public static final int resolution = 100;
    public static final float buttonSize = 5;
    public static final float solvedBorder = 3;

    public static final Color cBackground = color(250, 250, 250);
    public static final Color cWhite = color(255, 255, 255);
    public static final Color cRed = color(230, 40, 40);
    public static final Color cDarkGreen = color(40, 140, 60);
    public static final Color cLightGreen = color(150, 215, 120);
    public static final Color cLightDarkGreen = color(90, 180, 90);
    public static final Color cLightBlue = color(153, 217, 234);
    public static final Color cDarkBlue = color(20, 40, 120);
    public static final Color cGrey100 = color(100, 100, 100);
    public static final Color cGrey200 = color(200, 200, 200);
    public static final Color cGrey220 = color(220, 220, 220);
    public static final Color cGrey230 = color(230, 230, 230);
    public static final Color cGridBack = color(190, 190, 190);
    public static final Color cGridUsed = color(215, 232, 245);
    public static final Color cGridUnused = color(245, 245, 245);
    public static final Color cBlocked = color(120, 120, 120);
    public static final Color cLinesBorder = color(60, 60, 60);
    public static final Color cLevelButtonBorder = color(150, 150, 150);
    public static final Color cButtonShadow = color(170, 170, 170);
    public static final Color cButtonOuter = color(30, 110, 50);
    public static final Color cButtonInner = color(60, 170, 80);
    public static final Color cButtonWhite = color(255, 255, 255);

    /** The level-id grid of world 0, drawn by the share picture. */
    public static final int[][] levelPack1 = LevelPacks.LEVELS_IDS[0];

    public static Color color(int r, int g, int b) {
        return new Color(r / 255f, g / 255f, b / 255f, 1f);
    }

    /**
     * The i-th pipe colour: hues a golden angle apart, so no two indices share one.
     */
    public static Color getColor(int i) {
        Color c = new Color().fromHsv((i * 137.508f) % 360f, 0.75f, 0.9f);
        c.a = 1f;
        return c;
    }

    /**
     * Swings from a to b and back as t grows.
     */
    public static Color mixColors(Color a, Color b, float t) {
        return a.cpy().lerp(b, (1 - MathUtils.cos(t)) * 0.5f);
    }

    public static List<Path> copyPaths(List<Path> paths) {
        List<Path> copies = new ArrayList<>();
        for (Path p : paths) {
            Path copy = new Path(p.getC(), p.getLength());
            for (Tuple t : p.getTuples()) {
                copy.addTuple(t.x, t.y);
            }
            for (Extension e : p.getExtensions()) {
                copy.addExtension(e);
            }
            for (Integer id : p.getExtensionIDs()) {
                copy.addExtensionID(id);
            }
            copies.add(copy);
        }
        return copies;
    }

    public static List<Extension> copyExtensions(List<Extension> extensions) {
        List<Extension> copies = new ArrayList<>();
        for (Extension e : extensions) {
            Extension copy = new Extension(e.getLength(), new Tuple(e.getTuple().x, e.getTuple().y));
            copy.setCurLength(e.getCurLength());
            copies.add(copy);
        }
        return copies;
    }

    /**
     * The cell next to current, one step toward target along the axis of the larger difference.
     */
    public static Tuple getNeighbour(Tuple current, Tuple target) {
        int dx = target.x - current.x;
        int dy = target.y - current.y;
        if (dx == 0 && dy == 0) {
            return target;
        }
        if (Math.abs(dx) >= Math.abs(dy)) {
            return new Tuple(current.x + Integer.signum(dx), current.y);
        }
        return new Tuple(current.x, current.y + Integer.signum(dy));
    }

    public static Tuple getLevelPos(int[][] ids, int id) {
        for (int x = 0; x < ids.length; x++) {
            for (int y = 0; y < ids[x].length; y++) {
                if (ids[x][y] == id) {
                    return new Tuple(x, y);
                }
            }
        }
        return null;
    }

    /**
     * Opens the four grid neighbours of a solved level.
     */
    public static void setLevelSolved(int world, int id) {
        int[][] ids = LevelPacks.LEVELS_IDS[world];
        Tuple pos = getLevelPos(ids, id);
        if (pos == null) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            int x = pos.x + Cell.getDirectionX(i);
            int y = pos.y + Cell.getDirectionY(i);
            if (Cell.isInBounds(x, y, ids.length, ids[0].length) && ids[x][y] != -1) {
                Save.setLevelInfo(world, ids[x][y], LevelButton.TYPE.OPEN);
            }
        }
    }

    public static Color getButtonColor(LevelButton.TYPE type) {
        if (type == LevelButton.TYPE.SOLVEDPERFECT) {
            return cDarkGreen;
        }
        if (type == LevelButton.TYPE.SOLVED) {
            return cLightGreen;
        }
        return cGridUnused;
    }

    /**
     * Writes that region of the frame buffer as a PNG to the shared screenshot file.
     */
    public static void saveScreenshot(int x, int y, int w, int h, boolean flipY) {
        byte[] pixels = ScreenUtils.getFrameBufferPixels(x, y, w, h, flipY);
        // the frame buffer's alpha is not meant to be seen
        for (int i = 3; i < pixels.length; i += 4) {
            pixels[i] = (byte) 255;
        }
        Pixmap pixmap = new Pixmap(w, h, Pixmap.Format.RGBA8888);
        BufferUtils.copy(pixels, 0, pixmap.getPixels(), pixels.length);
        PixmapIO.writePNG(Gdx.files.local(Global.screenshotPath), pixmap);
        pixmap.dispose();
    }

    /**
     * Arrow keys move the camera on the desktop, a step scaled by its zoom.
     */
    public static void moveCamera(OrthographicCamera camera) {
        float step = 2f * camera.zoom;
        if (Gdx.input.isKeyPressed(Keys.LEFT)) {
            camera.position.x -= step;
        }
        if (Gdx.input.isKeyPressed(Keys.RIGHT)) {
            camera.position.x += step;
        }
        if (Gdx.input.isKeyPressed(Keys.UP)) {
            camera.position.y -= step;
        }
        if (Gdx.input.isKeyPressed(Keys.DOWN)) {
            camera.position.y += step;
        }
    }

    // ---- drawing (TODO: filled in by the Utils drawing work) ----

    public static void drawBackButton(ShapeRenderer renderer, float x, float y, float size) {
    }

    public static void drawResetButton(ShapeRenderer renderer, float x, float y, float size) {
    }

    public static void drawQuestionMark(ShapeRenderer renderer, float x, float y, float size) {
    }

    public static void drawShareButton(ShapeRenderer renderer, float x, float y, float size) {
    }

    public static void drawRateButton(ShapeRenderer renderer, float x, float y, float size) {
    }

    public static void drawNumber(int digit, float x, float y, float w, float h, ShapeRenderer renderer) {
    }

    public static void drawOkay(ShapeRenderer renderer, float x, float y, float size, float thickness) {
    }

    public static void paintSolvedBorder(ShapeRenderer renderer, float middleX, float middleY, float width, float height,
            float border, LevelButton.TYPE type) {
    }

    public static void paintGame(ShapeRenderer renderer, Cell[][] grid, List<Path> paths, List<?> extensions,
            float middleX, float middleY, float size) {
    }
}
