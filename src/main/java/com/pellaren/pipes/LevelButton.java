package com.pellaren.pipes;

/**
 * A level's button on a level map. The type is read from the save when the button is made and
 * again on updateType.
 */
public class LevelButton {

    public enum TYPE {
        CLOSED,
        OPEN,
        SOLVED,
        SOLVEDPERFECT,
        BLOCKED
    }

    private float x;
    private float y;
    private float width;
    private float height;
    private int world;
    private int value;
    private TYPE type;

    public LevelButton(float x, float y, float width, float height, int world, int value) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.world = world;
        this.value = value;
        updateType();
    }

    public void updateType() {
        type = Save.getLevelInfo(world, value);
    }

    /**
     * True inside the button grown by border on every side.
     */
    public boolean isInside(float x, float y, float border) {
        return x >= this.x - border && x <= this.x + width + border
                && y >= this.y - border && y <= this.y + height + border;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public int getValue() {
        return value;
    }

    public TYPE getType() {
        return type;
    }
}
