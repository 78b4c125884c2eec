/*
 * Loads level lists from bundled binary files and keeps each parsed list in a static cache keyed
 * by file name. As a result, getLevel returns the same Level objects on every call, and the world
 * and ID it sets stay on them.
 */
package com.pellaren.pipes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IO {

    private static Map<String, List<Level>> CACHE = new HashMap<>();

    /**
     * Shifts a signed byte into 0..255; for example, -128 becomes 0 and -125 becomes 3.
     */
    public static int byteToInt(byte b) {
        return b + 128;
    }

    public static Level getLevel(int world, int ID) {
        List<Level> levels = readLevels("level" + world + ".bin");

        Level level;

        // An ID outside 0..size-1, which includes any ID when the file is missing, yields a blank
        // 3 by 3 level with no solutions and with world and ID left at 0.
        if(!(ID >= levels.size() || ID < 0)) {
            level = levels.get(ID);
            level.setWorld(world);
            level.setId(ID);
        } else {
            level = new Level(3, 3);
        }

        return level;
    }

    public static void loadLevels() {
        readLevels("level0.bin");
        readLevels("level1.bin");
    }

    /**
     * Only an existing file is cached. A missing file returns a new empty list each time and is
     * looked up again on the next call. A version byte other than 0 or 1 caches an empty list.
     */
    public static List<Level> readLevels(String path) {
        int pos = 0;

        List<Level> levels;
        if(CACHE.containsKey(path)) {
            levels = CACHE.get(path);
        } else {
            levels = new ArrayList<>();

            FileHandle file = Gdx.files.internal(path);
            if (file.exists()) {
                byte[] b = file.readBytes();

                // the first byte holds the file format version
                if (IO.byteToInt(b[0]) == 0) {
                    pos = 1;

                    // Each parser returns the position after the level it read, so levels are read
                    // one after another until the bytes run out.
                    while (pos < b.length) {
                        Level level = new Level();
                        pos = level.fromBytes(b, pos);
                        levels.add(level);
                    }
                } else if (IO.byteToInt(b[0]) == 1) {
                    pos = 1;

                    while (pos < b.length) {
                        Level level = new Level();
                        pos = level.fromBytesVer1(b, pos);
                        levels.add(level);
                    }
                }

                CACHE.put(path, levels);
            }
        }

        return levels;
    }
}
