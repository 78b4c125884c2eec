package com.pellaren.pipes;

/**
 * A grid position. Tuples are equal when both coordinates are.
 */
public class Tuple {

    public int x;
    public int y;

    public Tuple(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Tuple)) {
            return false;
        }
        Tuple t = (Tuple) o;
        return x == t.x && y == t.y;
    }

    @Override
    public int hashCode() {
        return 31 * x + y;
    }
}
