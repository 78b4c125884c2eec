/*
 * Models one grid square as a field type plus four edge states indexed 0 to 3: 0 is the x-1 side,
 * 1 the y-1 side, 2 the x+1 side and 3 the y+1 side. The static helpers convert between these
 * indices and unit offsets, so getDirectionX(i) and getDirectionY(i) are undone by
 * getDirection(dx, dy) for i in 0..3.
 */
package com.pellaren.pipes;

public class Cell {

    private int x = 0;
    private int y = 0;

    private TYPE field = TYPE.NOTHING;
    /**
     * Each entry starts FREE. A USED entry marks the cell as occupied by a path, and Level.getGrid
     * sets BLOCKED entries.
     */
    private TYPE[] directions = new TYPE[4];

    public enum TYPE {
        NOTHING,
        BLOCKED,
        FREE,
        USED,
        START,
        EXTENSION,
        END
    }

    public Cell() {
        resetDirections();
    }

    public Cell(int x, int y) {
        this.x = x;
        this.y = y;
        resetDirections();
    }

    public void resetDirections() {
        for(int i = 0; i < directions.length; i++) {
            directions[i] = TYPE.FREE;
        }
    }

    public boolean isUsed() {
        for(int i = 0; i < directions.length; i++) {
            if(directions[i] == TYPE.USED) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for 0 <= x < width and 0 <= y < height.
     */
    public static boolean isInBounds(int x, int y, int width, int height) {
        return !(x < 0 || x >= width || y >= height || y < 0);
    }

    /**
     * Takes i modulo 4, so an index of 4 behaves like 0.
     */
    public static int getDirectionX(int i) {
        return i % 4 == 0 ? -1 : (i % 4 == 2 ? 1 : 0);
    }

    public static int getDirectionY(int i) {
        return i % 4 == 1 ? -1 : (i % 4 == 3 ? 1: 0);
    }

    /**
     * Returns the index of t1 as seen from t2. For example, t1 (2,5) and t2 (3,5) give a
     * difference of (-1,0), hence 0, and getDirectionX(0) = -1 leads from t2 back to t1.
     */
    public static int getDirection(Tuple t1, Tuple t2) {
        int diffX = t1.x - t2.x;
        int diffY = t1.y - t2.y;

        return getDirection(diffX, diffY);
    }

    public static int getDirection(int x, int y) {
        if(x == -1 && y == 0) {
            return 0;
        } else if(x == 1 && y == 0) {
            return 2;
        } else if(x == 0 && y == -1) {
            return 1;
        } else if(x == 0 && y == 1) {
            return 3;
        }
        // Cells that are not orthogonal neighbours, including two equal cells, yield -1.
        return -1;
    }

    public TYPE getField() {
        return field;
    }

    public void setField(TYPE field) {
        this.field = field;
    }

    public TYPE[] getDirections() {
        return directions;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
