package com.pellaren.pipes;

import com.badlogic.gdx.graphics.Color;
import com.pellaren.screens.UpgradeScreen;

import java.util.Arrays;

/**
 * The world maps. LEVELS_X/Y[world][continent][country][cell] place each level cell; initLevelPacks
 * numbers the cells of each world from 0 in that order into LEVELS_IDS[world][x][y].
 */
public class LevelPacks {

    public static final int[] LEVELS_DIM_X = {104, 67};
    public static final int[] LEVELS_DIM_Y = {54, 40};

    // World 0: the earth map, one cell per old level, so new id i is old level i.
    // World 1: the space map, one continent of four planets.
    public static final int[][][][] LEVELS_X = {
            {{UpgradeScreen.oldLevelX}},
            {{blockX(33, 3, 14, 12), blockX(5, 5, 18, 14), blockX(10, 24, 20, 13), blockX(50, 4, 13, 12)}}
    };
    public static final int[][][][] LEVELS_Y = {
            {{UpgradeScreen.oldLevelY}},
            {{blockY(33, 3, 14, 12), blockY(5, 5, 18, 14), blockY(10, 24, 20, 13), blockY(50, 4, 13, 12)}}
    };

    // Filled in place by initLevelPacks, so references taken before it stay valid.
    public static final int[][][] LEVELS_IDS = {new int[104][54], new int[67][40]};
    public static final int[][][] LEVELS_STATUS = {new int[104][54], new int[67][40]};

    public static final Color[] WORLD_COLORS_0 = colors();
    public static final Color[] WORLD_COLORS_1 = colors();

    // World 1's decoration: a ring of stars and a small earth, off the level cells
    public static final int[] PLANETS_BACKGROUND_X = {1, 3, 31, 48, 64, 2, 36, 46, 65, 33, 62, 4};
    public static final int[] PLANETS_BACKGROUND_Y = {1, 22, 0, 1, 2, 38, 20, 18, 20, 38, 37, 31};
    public static final int[] EARTH_INNER_X = blockX(44, 26, 6, 6);
    public static final int[] EARTH_INNER_Y = blockY(44, 26, 6, 6);

    public static void initLevelPacks() {
        for (int world = 0; world < LEVELS_X.length; world++) {
            int[][] ids = LEVELS_IDS[world];
            int[][] status = LEVELS_STATUS[world];
            for (int x = 0; x < ids.length; x++) {
                Arrays.fill(ids[x], -1);
                Arrays.fill(status[x], -1);
            }

            int id = 0;
            for (int i = 0; i < LEVELS_X[world].length; i++) {
                for (int j = 0; j < LEVELS_X[world][i].length; j++) {
                    for (int k = 0; k < LEVELS_X[world][i][j].length; k++) {
                        int x = LEVELS_X[world][i][j][k];
                        int y = LEVELS_Y[world][i][j][k];
                        ids[x][y] = id++;
                        status[x][y] = 0;
                    }
                }
            }
        }
    }

    private static int[] blockX(int left, int top, int w, int h) {
        int[] xs = new int[w * h];
        for (int i = 0; i < xs.length; i++) {
            xs[i] = left + i % w;
        }
        return xs;
    }

    private static int[] blockY(int left, int top, int w, int h) {
        int[] ys = new int[w * h];
        for (int i = 0; i < ys.length; i++) {
            ys[i] = top + i / w;
        }
        return ys;
    }

    private static Color[] colors() {
        Color[] colors = new Color[10];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = new Color().fromHsv(i * 36, 0.6f, 0.85f);
            colors[i].a = 1f;
        }
        return colors;
    }
}
