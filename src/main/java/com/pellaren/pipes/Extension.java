/*
 * Holds an extension cell's position, its configured length and a separate remaining length,
 * curLength. curLength starts equal to length and must reach 0 for Level.checkIfFinishedPerfect to
 * accept the level.
 */
package com.pellaren.pipes;

public class Extension {

    private int length;
    private int curLength;
    private Tuple tuple;

    public Extension(int length, Tuple tuple) {
        this.length = length;
        this.curLength = length;
        this.tuple = tuple;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    public Tuple getTuple() {
        return tuple;
    }

    public int getCurLength() {
        return curLength;
    }

    public void setCurLength(int curLength) {
        this.curLength = curLength;
    }
}
