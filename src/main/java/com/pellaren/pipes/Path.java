/*
 * Represents a player's pipe: a colour, a target length, the ordered cells it occupies, and its
 * extensions, together with a stack of extension IDs that is added to and removed from at the end.
 */
package com.pellaren.pipes;

import com.badlogic.gdx.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class Path {

    /**
     * Target cell count, which Level.checkIfFinishedPerfect compares with tuples.size().
     */
    private int length;
    private Color c;

    private List<Tuple> tuples;
    private List<Extension> extensions;
    private List<Integer> extensionIDs;

    public Path(Color c, int length) {
        this.length = length;
        this.c = c;

        this.tuples = new ArrayList<>();
        this.extensions = new ArrayList<>();
        this.extensionIDs = new ArrayList<>();
    }

    public int getLength() {
        return length;
    }

    public Color getC() {
        return c;
    }

    public List<Tuple> getTuples() {
        return tuples;
    }

    public void addTuple(int x, int y) {
        tuples.add(new Tuple(x, y));
    }

    public List<Extension> getExtensions() {
        return extensions;
    }

    public void addExtension(Extension extension) {
        extensions.add(extension);
    }

    public List<Integer> getExtensionIDs() {
        return extensionIDs;
    }

    public void addExtensionID(Integer id) {
        extensionIDs.add(id);
    }

    /**
     * Pops the most recently added ID; ArrayList.remove throws IndexOutOfBoundsException when the
     * list is empty.
     */
    public Integer removeExtensionID() {
        return extensionIDs.remove(extensionIDs.size() - 1);
    }
}
