/*
 * Holds the colour palette and the helpers the screens share: copying board state, stepping
 * between grid cells, opening the neighbours of a solved level on the world map, saving a frame
 * buffer region as a PNG, moving the camera by keyboard, and drawing with a ShapeRenderer.
 * setLevelSolved reads the id grid in LevelPacks.LEVELS_IDS, so LevelPacks.initLevelPacks must
 * have filled it first, and it writes its results through Save. The button and digit helpers draw
 * into a Filled batch the caller has already begun. paintGame begins and ends its own batch, so it
 * must be called outside any open one. Each button helper lays the round base first, and that base
 * leaves the renderer's colour on cButtonWhite for the glyph.
 */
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

    /**
     * Every screen shares these Color objects, so a caller that needs a changed colour should
     * change a copy, as mixColors does with cpy; otherwise the change shows everywhere the
     * constant is used.
     */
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

    /**
     * Turns 0 to 255 channels into libGDX's 0 to 1 floats with full alpha; cBackground's 250
     * becomes 250 / 255, about 0.98.
     */
    public static Color color(int r, int g, int b) {
        return new Color(r / 255f, g / 255f, b / 255f, 1f);
    }

    /**
     * The i-th pipe colour: hues a golden angle apart, so no two indices share one.
     */
    public static Color getColor(int i) {
        // Each step turns the hue by about 137.5 degrees and wraps at 360: index 1 gives 137.508,
        // index 2 gives 275.016, and index 3 gives 412.524 - 360 = 52.524, so neighbouring indices
        // land far apart on the colour wheel.
        Color c = new Color().fromHsv((i * 137.508f) % 360f, 0.75f, 0.9f);
        // new Color() starts fully transparent and fromHsv sets only red, green and blue, so alpha
        // is set here or the colour would not show.
        c.a = 1f;
        return c;
    }

    /**
     * Swings from a to b and back as t grows.
     */
    public static Color mixColors(Color a, Color b, float t) {
        // The blend weight (1 - cos t) / 2 is 0 at t = 0, 1 at t = pi and 0 again at 2 pi, so a
        // steadily growing t gives a smooth back-and-forth. a is copied first because lerp changes
        // the colour it is called on.
        return a.cpy().lerp(b, (1 - MathUtils.cos(t)) * 0.5f);
    }

    /**
     * Builds each copy from a new Path with the same colour and length, then replays the
     * original's tuples, extensions and extension ids in order through the Path add methods, so
     * the copy keeps the original's cell order.
     */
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

    /**
     * Each copy gets its own Tuple and is built with the full length, then given the original's
     * current length, so the length left, which paintGame draws, carries over.
     */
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
        // Steps along the axis with the larger distance, and along x on a tie: from (0, 0) toward
        // (3, -3) the result is (1, 0), and toward (1, -4) it is (0, -1).
        int dx = target.x - current.x;
        int dy = target.y - current.y;
        // When current already equals target, target itself is returned rather than a new Tuple.
        if (dx == 0 && dy == 0) {
            return target;
        }
        if (Math.abs(dx) >= Math.abs(dy)) {
            return new Tuple(current.x + Integer.signum(dx), current.y);
        }
        return new Tuple(current.x, current.y + Integer.signum(dy));
    }

    /**
     * Scans the grid column by column and returns the first cell holding id, or null when no cell
     * holds it.
     */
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
        // The ids grid is indexed [x][y] and holds -1 on cells that are not levels, as
        // initLevelPacks leaves them.
        int[][] ids = LevelPacks.LEVELS_IDS[world];
        Tuple pos = getLevelPos(ids, id);
        if (pos == null) {
            return;
        }
        // Tries the four directions Cell gives for indices 0 to 3. A neighbour is skipped when it
        // lies off the grid or holds -1, so only level cells are written. ids[0].length serves as
        // the height, which holds because each world's grid is created with columns of equal
        // length.
        for (int i = 0; i < 4; i++) {
            int x = pos.x + Cell.getDirectionX(i);
            int y = pos.y + Cell.getDirectionY(i);
            if (Cell.isInBounds(x, y, ids.length, ids[0].length) && ids[x][y] != -1) {
                Save.setLevelInfo(world, ids[x][y], LevelButton.TYPE.OPEN);
            }
        }
    }

    /**
     * Perfect solves take the dark green and plain solves the light one; every other type,
     * including OPEN, CLOSED and BLOCKED, falls back to the unused-cell grey.
     */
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
        // Reads w * h pixels as RGBA, four bytes each, from the region whose bottom-left pixel is
        // x, y in the frame buffer; flipY reverses the rows so the top of the screen comes first
        // in the image.
        byte[] pixels = ScreenUtils.getFrameBufferPixels(x, y, w, h, flipY);
        // the frame buffer's alpha is not meant to be seen
        for (int i = 3; i < pixels.length; i += 4) {
            // Index 3 and every fourth byte after it is one pixel's alpha; a 2 by 2 region gives
            // 16 bytes, with alphas at 3, 7, 11 and 15.
            pixels[i] = (byte) 255;
        }
        // RGBA8888 matches the byte order read above, so the bytes copy straight in; pixels.length
        // is w * h * 4, the Pixmap's buffer size.
        Pixmap pixmap = new Pixmap(w, h, Pixmap.Format.RGBA8888);
        BufferUtils.copy(pixels, 0, pixmap.getPixels(), pixels.length);
        // Writes to the local file at Global.screenshotPath, replacing any earlier screenshot
        // there.
        PixmapIO.writePNG(Gdx.files.local(Global.screenshotPath), pixmap);
        // The Pixmap holds native memory, so it is freed as soon as it has been written.
        pixmap.dispose();
    }

    /**
     * Arrow keys move the camera on the desktop, a step scaled by its zoom.
     */
    public static void moveCamera(OrthographicCamera camera) {
        // The step is 2 world units at zoom 1 and 4 at zoom 2, so the view moves across the screen
        // at about the same speed at any zoom. The four keys are checked separately, so two keys
        // together move diagonally and opposite keys cancel. UP lowers y because these screens
        // draw with y pointing down.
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

    // ---- drawing, into a Filled batch the caller has begun (paintGame begins its own) ----

    /**
     * The round base of a button: shadow, outer and inner circle, centred at x, y with radius size,
     * so it fills the hit box of plus or minus size. The glyph is drawn after it in cButtonWhite.
     */
    private static void drawButtonBase(ShapeRenderer renderer, float x, float y, float size) {
        // The shadow is the same disc shifted right and down by 7 percent of size, so only a
        // crescent of it shows past the outer disc.
        renderer.setColor(cButtonShadow);
        renderer.circle(x + 0.07f * size, y + 0.07f * size, size, 50);
        renderer.setColor(cButtonOuter);
        renderer.circle(x, y, size, 50);
        renderer.setColor(cButtonInner);
        // The inner disc at 80 percent of size leaves a rim 0.2 * size wide in cButtonOuter.
        renderer.circle(x, y, 0.8f * size, 50);
        // Leaves the colour on white so the caller's glyph needs no setColor of its own; drawRing
        // relies on this too.
        renderer.setColor(cButtonWhite);
    }

    /** A ring of the given radii from angle start over degrees (y points down, so clockwise). */
    private static void drawRing(ShapeRenderer renderer, float x, float y, float outer, float inner, float start,
            float degrees) {
        // Draws a filled wedge in the current colour, then covers its middle with a cButtonInner
        // disc, which leaves a ring. This only matches a button base, whose inner disc has that
        // colour. The disc also hides anything drawn earlier inside the inner radius. It ends on
        // white again for the rest of the glyph.
        renderer.arc(x, y, outer, start, degrees, 30);
        renderer.setColor(cButtonInner);
        renderer.circle(x, y, inner, 30);
        renderer.setColor(cButtonWhite);
    }

    public static void drawBackButton(ShapeRenderer renderer, float x, float y, float size) {
        drawButtonBase(renderer, x, y, size);
        // A triangle pointing left, with its tip at half the radius, and a bar 0.55 * size long
        // form the back arrow. The bar starts 0.05 * size inside the triangle's base so the two
        // meet without a gap.
        renderer.triangle(x - 0.5f * size, y, x - 0.05f * size, y - 0.4f * size, x - 0.05f * size, y + 0.4f * size);
        renderer.rect(x - 0.1f * size, y - 0.13f * size, 0.55f * size, 0.26f * size);
    }

    public static void drawResetButton(ShapeRenderer renderer, float x, float y, float size) {
        drawButtonBase(renderer, x, y, size);
        // The ring starts at 300 degrees and runs 270, so it ends at 570 - 360 = 210 degrees,
        // where the arrow head below is placed; its band lies between 0.3 and 0.48 of size.
        drawRing(renderer, x, y, 0.48f * size, 0.3f * size, 300, 270);
        // the arrow head at the ring's end, pointing on along the ring
        float a = 210 * MathUtils.degreesToRadians;
        // 0.39 is halfway between the ring's radii 0.3 and 0.48, so the head sits on the middle of
        // the band.
        float cx = x + 0.39f * size * MathUtils.cos(a);
        float cy = y + 0.39f * size * MathUtils.sin(a);
        float nx = 0.25f * size * MathUtils.cos(a);
        float ny = 0.25f * size * MathUtils.sin(a);
        // nx, ny point outward along the radius, so the first two corners lie 0.25 * size to each
        // side of the band's middle. The third lies 1.2 times that distance along the
        // perpendicular (-ny, nx) and forms the tip.
        renderer.triangle(cx + nx, cy + ny, cx - nx, cy - ny, cx - 1.2f * ny, cy + 1.2f * nx);
    }

    public static void drawQuestionMark(ShapeRenderer renderer, float x, float y, float size) {
        drawButtonBase(renderer, x, y, size);
        // The hook is a ring centred 0.2 * size above the middle (y points down). It runs from 180
        // degrees over 270, so it ends at 90 degrees, pointing down toward the stem.
        drawRing(renderer, x, y - 0.2f * size, 0.3f * size, 0.15f * size, 180, 270);
        // The stem runs 0.22 * size down from the middle, and the dot below it is centred 0.42 *
        // size down.
        renderer.rect(x - 0.075f * size, y, 0.15f * size, 0.22f * size);
        renderer.circle(x, y + 0.42f * size, 0.1f * size, 20);
    }

    public static void drawShareButton(ShapeRenderer renderer, float x, float y, float size) {
        drawButtonBase(renderer, x, y, size);
        float lx = x - 0.3f * size;
        float rx = x + 0.25f * size;
        // Two bars run from one node on the left to two nodes on the right, 0.3 * size above and
        // below, with a disc of radius 0.14 * size on each of the three nodes.
        renderer.rectLine(lx, y, rx, y - 0.3f * size, 0.08f * size);
        renderer.rectLine(lx, y, rx, y + 0.3f * size, 0.08f * size);
        renderer.circle(lx, y, 0.14f * size, 20);
        renderer.circle(rx, y - 0.3f * size, 0.14f * size, 20);
        renderer.circle(rx, y + 0.3f * size, 0.14f * size, 20);
    }

    public static void drawRateButton(ShapeRenderer renderer, float x, float y, float size) {
        drawButtonBase(renderer, x, y, size);
        // five points, the first straight up (y points down), with inner corners between them
        float cy = y + 0.05f * size;
        // i takes 0, 2, 4, 6 and 8, so the outer points sit at -90, -18, 54, 126 and 198 degrees,
        // 72 apart at radius 0.55 * size. The inner corners lie halfway between, at radius 0.23 *
        // size. The centre cy is 0.05 * size below y.
        for (int i = 0; i < 10; i += 2) {
            float a = (-90 + 36 * i) * MathUtils.degreesToRadians;
            float b = a + 36 * MathUtils.degreesToRadians;
            float c = b + 36 * MathUtils.degreesToRadians;
            float px = x + 0.55f * size * MathUtils.cos(a), py = cy + 0.55f * size * MathUtils.sin(a);
            float ix = x + 0.23f * size * MathUtils.cos(b), iy = cy + 0.23f * size * MathUtils.sin(b);
            float qx = x + 0.55f * size * MathUtils.cos(c), qy = cy + 0.55f * size * MathUtils.sin(c);
            // The two triangles around each inner corner cover the span from one point to the
            // next, so the five pairs tile the whole star.
            renderer.triangle(x, cy, px, py, ix, iy);
            renderer.triangle(x, cy, ix, iy, qx, qy);
        }
    }

    /** A 3 x 5 block font, one bit per block, row by row from the top left (bit 14). */
    private static final int[] DIGITS = {
            0b111_101_101_101_111, 0b010_010_010_010_010, 0b111_001_111_100_111, 0b111_001_111_001_111,
            0b101_101_111_001_001, 0b111_100_111_001_111, 0b111_100_111_101_111, 0b111_001_001_001_001,
            0b111_101_111_101_111, 0b111_101_111_001_111
    };

    public static void drawNumber(int digit, float x, float y, float w, float h, ShapeRenderer renderer) {
        // Reads the 15 bits from bit 14 down. Block i goes to column i % 3 and row i / 3, each
        // block w / 3 wide and h / 5 high, with row 0 at y. For 1, stored as 010 in every row,
        // only i = 1, 4, 7, 10 and 13 are set, which gives the middle column. digit must be 0 to
        // 9, the indices of DIGITS; any other value throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 15; i++) {
            if ((DIGITS[digit] >> (14 - i) & 1) != 0) {
                renderer.rect(x + i % 3 * w / 3, y + i / 3 * h / 5, w / 3, h / 5);
            }
        }
    }

    public static void drawOkay(ShapeRenderer renderer, float x, float y, float size, float thickness) {
        // strokes at right angles: the short one runs half a thickness past the corner and the long
        // one starts half a thickness after it, so they join without a notch and without overlap
        // (which would show darker in a translucent colour)
        float cornerX = x - 0.2f * size;
        float cornerY = y + 0.35f * size;
        // 0.3536 is half of cos 45 degrees (0.7071 / 2). Both strokes run at 45 degrees: the short
        // one goes 0.3 * size across and down to the corner, the long one 0.7 * size across and
        // up. Shifting a point by h on each axis therefore moves it h * sqrt 2 = 0.5 * thickness
        // along the stroke.
        float h = 0.3536f * thickness;
        renderer.rectLine(x - 0.5f * size, y + 0.05f * size, cornerX + h, cornerY + h, thickness);
        renderer.rectLine(cornerX + h, cornerY - h, x + 0.5f * size, y - 0.35f * size, thickness);
    }

    public static void paintSolvedBorder(ShapeRenderer renderer, float middleX, float middleY, float width, float height,
            float border, LevelButton.TYPE type) {
        // Uses the same two greens as getButtonColor; every type other than SOLVEDPERFECT gets the
        // light one.
        renderer.setColor(type == LevelButton.TYPE.SOLVEDPERFECT ? cDarkGreen : cLightGreen);
        float left = middleX - width / 2 - border;
        float top = middleY - height / 2 - border;
        // The top and bottom strips span the full width plus both borders, and the side strips
        // only the height between them, so each corner is painted once. With width 10, height 6
        // and border 1 around middle (0, 0), left is -6 and top is -4; the top strip is 12 by 1
        // and the side strips are 1 by 6.
        renderer.rect(left, top, width + 2 * border, border);
        renderer.rect(left, top + height + border, width + 2 * border, border);
        renderer.rect(left, top + border, border, height);
        renderer.rect(left + width + border, top + border, border, height);
    }

    /**
     * Draws a board like GameScreen does, without its animations and hints. size is the board's
     * height with its border: cellSize * gridHeight + 2 * cellBorder.
     */
    public static void paintGame(ShapeRenderer renderer, Cell[][] grid, List<Path> paths, List<Extension> exts,
            float middleX, float middleY, float size) {
        // grid is indexed [x][y], so grid.length is the board's width in cells and grid[0].length
        // its height.
        int gridWidth = grid.length;
        int gridHeight = grid[0].length;
        // Solves size = cellSize * gridHeight + 2 * cellBorder, with cellBorder = 0.05 * cellSize,
        // which gives cellSize * (gridHeight + 0.1). For a board 5 cells high and size 102,
        // cellSize is 20 and cellBorder 1. Only the height sets the scale; the drawn width then
        // follows from cellSize.
        float cellSize = size / (gridHeight + 0.1f);
        float cellBorder = cellSize * 0.05f;
        float startX = middleX - cellSize * gridWidth * 0.5f;
        float startY = middleY - cellSize * gridHeight * 0.5f;
        float border1 = cellSize * 0.24f;
        float border2 = cellSize * 0.14f;
        float lineBorderWidth = cellSize * 0.10f;
        float circleRadius = cellSize * 0.49f;

        // Opens its own Filled batch and closes it at the end, so the caller must not have one
        // running.
        renderer.begin(ShapeRenderer.ShapeType.Filled);
        renderer.setColor(cGridBack);
        renderer.rect(startX - cellBorder, startY - cellBorder, cellSize * gridWidth + 2 * cellBorder,
                cellSize * gridHeight + 2 * cellBorder);
        for (int i = 0; i < gridWidth; i++) {
            for (int j = 0; j < gridHeight; j++) {
                Cell cell = grid[i][j];
                // Only blocked and empty cells get a square. Each is inset by cellBorder, which
                // leaves gaps where the grey back shows as grid lines. Empty cells are tinted when
                // a pipe uses them; cells of other fields get no square here.
                if (cell.getField() == Cell.TYPE.BLOCKED || cell.getField() == Cell.TYPE.NOTHING) {
                    renderer.setColor(cell.getField() == Cell.TYPE.BLOCKED ? cBlocked
                            : cell.isUsed() ? cGridUsed : cGridUnused);
                    renderer.rect(startX + i * cellSize + cellBorder, startY + j * cellSize + cellBorder,
                            cellSize - 2 * cellBorder, cellSize - 2 * cellBorder);
                }
                renderer.setColor(cGrey100);
                // directions[0] BLOCKED draws a wall along the cell's left edge and directions[1]
                // BLOCKED one along its top edge. Each wall is 2 * cellBorder thick, centred on
                // the line, and reaches a cellBorder past both ends so walls meet at the corners.
                if (cell.getDirections()[0] == Cell.TYPE.BLOCKED) {
                    renderer.rect(startX + i * cellSize - cellBorder, startY + j * cellSize - cellBorder,
                            2 * cellBorder, cellSize + 2 * cellBorder);
                }
                if (cell.getDirections()[1] == Cell.TYPE.BLOCKED) {
                    renderer.rect(startX + i * cellSize - cellBorder, startY + j * cellSize - cellBorder,
                            cellSize + 2 * cellBorder, 2 * cellBorder);
                }
            }
        }

        // pipes: the dark border toward the next tuple, then the colour toward the previous one
        for (int i = paths.size() - 1; i >= 0; i--) {
            // Paths are drawn from last to first, so where pipes overlap, the one earlier in the
            // list ends on top.
            List<Tuple> path = paths.get(i).getTuples();
            for (int j = 0; j < path.size(); j++) {
                // first and third are clamped at the ends. At j = 0 the colour rect is a lone
                // square of side 2 * border2 on the start cell, and at the last j the border rect
                // is a square of side 2 * border1.
                Tuple first = path.get(Math.max(0, j - 1));
                Tuple second = path.get(j);
                Tuple third = path.get(Math.min(path.size() - 1, j + 1));
                renderer.setColor(cLinesBorder);
                // Within one step, the border toward the next cell is drawn before the colour
                // arriving from the previous cell; the colour of that next segment comes in the
                // following step, over its border. border1 is 0.24 and border2 0.14 of a cell on
                // each side, so a pipe shows a colour band 0.28 cells wide with 0.1 cell of dark
                // edge on either side.
                pipeRect(renderer, startX, startY, cellSize, second.x, second.y, third.x, third.y, border1);
                renderer.setColor(paths.get(i).getC());
                pipeRect(renderer, startX, startY, cellSize, first.x, first.y, second.x, second.y, border2);
            }
        }

        // end circles, then the grey extension circles
        for (int i = 0; i < gridWidth; i++) {
            for (int j = 0; j < gridHeight; j++) {
                // End cells get a dark disc of radius 0.49 cells. While no pipe uses an end, a
                // grey disc of 0.39 and a white disc of 0.19 cells are drawn over it, so it shows
                // hollow.
                if (grid[i][j].getField() == Cell.TYPE.END) {
                    float cx = startX + (i + 0.5f) * cellSize;
                    float cy = startY + (j + 0.5f) * cellSize;
                    renderer.setColor(cLinesBorder);
                    renderer.circle(cx, cy, circleRadius, 50);
                    if (!grid[i][j].isUsed()) {
                        renderer.setColor(cGrey220);
                        renderer.circle(cx, cy, circleRadius - lineBorderWidth, 50);
                        renderer.setColor(cWhite);
                        renderer.circle(cx, cy, circleRadius - 3 * lineBorderWidth, 50);
                    }
                }
            }
        }
        // Every extension in exts gets a grey disc here; those listed in a path's extensions are
        // painted over in that path's colour in the next pass.
        for (Extension e : exts) {
            float cx = startX + (e.getTuple().x + 0.5f) * cellSize;
            float cy = startY + (e.getTuple().y + 0.5f) * cellSize;
            renderer.setColor(cLinesBorder);
            renderer.circle(cx, cy, circleRadius, 50);
            renderer.setColor(cGrey220);
            renderer.circle(cx, cy, circleRadius - lineBorderWidth, 50);
        }

        // start circles, the extensions a pipe has taken in its colour with the pipe's stubs into
        // them, the stub leaving the start and the last piece into a reached end circle
        for (int i = paths.size() - 1; i >= 0; i--) {
            Path p = paths.get(i);
            List<Tuple> path = p.getTuples();
            Tuple start = path.get(0);
            renderer.setColor(cLinesBorder);
            // Start circles are drawn after the pipes and cover the pipe ends under them, so the
            // stubs drawn afterwards reconnect pipe and circle.
            renderer.circle(startX + (start.x + 0.5f) * cellSize, startY + (start.y + 0.5f) * cellSize, circleRadius, 50);
            renderer.setColor(p.getC());
            renderer.circle(startX + (start.x + 0.5f) * cellSize, startY + (start.y + 0.5f) * cellSize,
                    circleRadius - lineBorderWidth, 50);
            for (Extension e : p.getExtensions()) {
                Tuple t = e.getTuple();
                renderer.circle(startX + (t.x + 0.5f) * cellSize, startY + (t.y + 0.5f) * cellSize,
                        circleRadius - lineBorderWidth, 50);
                // For each segment touching the extension cell, a coloured stub runs 35 percent of
                // the way from the extension toward the neighbouring cell. Widened by border2, it
                // reaches 0.35 + 0.14 = 0.49 cells from the centre, exactly the disc's outer
                // radius, so it bridges the dark edge.
                for (int k = 0; k < path.size() - 1; k++) {
                    Tuple t1 = path.get(k);
                    Tuple t2 = path.get(k + 1);
                    if (t.equals(t1)) {
                        pipeRect(renderer, startX, startY, cellSize, t1.x, t1.y, t1.x * 0.65f + t2.x * 0.35f,
                                t1.y * 0.65f + t2.y * 0.35f, border2);
                    }
                    if (t.equals(t2)) {
                        pipeRect(renderer, startX, startY, cellSize, t1.x * 0.35f + t2.x * 0.65f,
                                t1.y * 0.35f + t2.y * 0.65f, t2.x, t2.y, border2);
                    }
                }
            }
        }
        for (int i = paths.size() - 1; i >= 0; i--) {
            List<Tuple> path = paths.get(i).getTuples();
            int n = path.size();
            renderer.setColor(paths.get(i).getC());
            // A path of one tuple has no segment, so only paths with two or more tuples get the
            // start stub, built the same 35 percent way as the extension stubs.
            if (n > 1) {
                Tuple first = path.get(0);
                Tuple second = path.get(1);
                pipeRect(renderer, startX, startY, cellSize, first.x, first.y, first.x * 0.65f + second.x * 0.35f,
                        first.y * 0.65f + second.y * 0.35f, border2);
            }
            Tuple last = path.get(n - 1);
            // The last piece and a coloured disc with a white centre are drawn only when the
            // path's last cell is an END cell, which shows that end as reached.
            if (n > 1 && grid[last.x][last.y].getField() == Cell.TYPE.END) {
                Tuple before = path.get(n - 2);
                pipeRect(renderer, startX, startY, cellSize, before.x * 0.35f + last.x * 0.65f,
                        before.y * 0.35f + last.y * 0.65f, last.x, last.y, border2);
                float cx = startX + (last.x + 0.5f) * cellSize;
                float cy = startY + (last.y + 0.5f) * cellSize;
                renderer.circle(cx, cy, circleRadius - lineBorderWidth, 50);
                renderer.setColor(cWhite);
                renderer.circle(cx, cy, circleRadius - 3 * lineBorderWidth, 50);
            }
        }

        // the length each pipe still needs and each extension's length left
        renderer.setColor(cWhite);
        for (Path p : paths) {
            Tuple t = p.getTuples().get(0);
            // The number on a start circle is the length the path still needs, its length minus
            // its tuples so far, floored at 0: length 7 with 4 tuples shows 3.
            drawValue(renderer, Math.max(0, p.getLength() - p.getTuples().size()), startX + (t.x + 0.5f) * cellSize,
                    startY + (t.y + 0.5f) * cellSize, cellSize);
        }
        for (Extension e : exts) {
            drawValue(renderer, e.getCurLength(), startX + (e.getTuple().x + 0.5f) * cellSize,
                    startY + (e.getTuple().y + 0.5f) * cellSize, cellSize);
        }
        // Closing the batch here flushes every shape drawn above.
        renderer.end();
    }

    /** The rect of a pipe from cell position (x1, y1) to (x2, y2), widened by border on every side. */
    private static void pipeRect(ShapeRenderer renderer, float startX, float startY, float cellSize, float x1, float y1,
            float x2, float y2, float border) {
        // Cell positions become pixel centres by adding 0.5 and scaling by cellSize, and
        // fractional positions such as 2.35 are allowed for the stubs. From (2, 3) to (2, 5), the
        // rect is 2 * border wide and 2 * cellSize + 2 * border high, starting one border left of
        // and above the centre of (2, 3).
        float minX = startX + (Math.min(x1, x2) + 0.5f) * cellSize;
        float minY = startY + (Math.min(y1, y2) + 0.5f) * cellSize;
        renderer.rect(minX - border, minY - border, Math.abs(x2 - x1) * cellSize + 2 * border,
                Math.abs(y2 - y1) * cellSize + 2 * border);
    }

    /** A value up to 99 centred at cx, cy, placed as GameScreen places its numbers. */
    private static void drawValue(ShapeRenderer renderer, int value, float cx, float cy, float cellSize) {
        // A single digit is 0.34 cells wide and 5 / 3 of that high. It starts half its width left
        // of the centre and half its height (w * 5 / 6) above it, so it sits centred.
        if (value < 10) {
            float w = cellSize * 0.34f;
            drawNumber(value, cx - w / 2, cy - w * 5 / 6, w, w * 5 / 3, renderer);
            return;
        }
        // Values above 99 are shown as 99.
        value = Math.min(99, value);
        float w = cellSize * 0.3f;
        // a leading 1 is one column wide, so the second digit moves closer to it
        float second = value == 10 || (value >= 12 && value <= 19) ? -0.2333f : 0.1f;
        // The tens digit covers cx - 1.1w to cx - 0.1w, and the ones digit normally starts at cx +
        // 0.1w, a 0.2w gap. A 1 lights only the middle third and ends at cx - 1.1w + 2w / 3, about
        // cx - 0.4333w. So for 10 and 12 to 19 the ones digit starts at cx - 0.2333w, keeping the
        // same 0.2w gap; 11 keeps the normal place.
        drawNumber(value / 10, cx - 1.1f * w, cy - w * 5 / 6, w, w * 5 / 3, renderer);
        drawNumber(value % 10, cx + second * w, cy - w * 5 / 6, w, w * 5 / 3, renderer);
    }
}
