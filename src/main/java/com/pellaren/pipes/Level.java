/*
 * Parses one level from bytes, then hands out fresh game state: getGrid builds the cell grid,
 * getPaths builds one path per solution seeded with its start, and getExtensions returns copies of
 * the extensions. The static check methods then judge that state during play. checkIfFinished
 * requires every non-blocked cell to be occupied and every path to end on an END cell.
 * checkIfFinishedPerfect requires every path to reach its target length and every extension to be
 * used up.
 */
package com.pellaren.pipes;

import java.util.ArrayList;
import java.util.List;

public class Level {

    private int id;
    private int world;
    /**
     * Solution i is an ordered list of coordinates from its start cell to its end cell;
     * lenSolutions holds at index i the target length given to path i.
     */
    private List<List<Tuple>> solutions = new ArrayList<>();
    private List<Integer> lenSolutions = new ArrayList<>();
    private List<Extension> extensions = new ArrayList<>();
    private List<Tuple> blockedHor = new ArrayList<>();
    private List<Tuple> blockedVer = new ArrayList<>();

    private int gridWidth;
    private int gridHeight;

    public Level() {
    }

    public Level(int width, int height) {
        this.gridWidth = width;
        this.gridHeight = height;
    }

    /**
     * Version 0 layout: width, height and solution count, then for each solution its length
     * followed by that many x,y pairs, each value one byte shifted by byteToInt. The lists are
     * appended to, not reset, so this method expects a fresh Level.
     */
    public int fromBytes(byte[] b, int pos) {
        this.gridWidth = IO.byteToInt(b[pos++]);
        this.gridHeight = IO.byteToInt(b[pos++]);

        int numSolutions = IO.byteToInt(b[pos++]);
        for (int i = 0; i < numSolutions; i++) {
            int lenSolution = IO.byteToInt(b[pos++]);

            List<Tuple> solution = new ArrayList<>();
            for (int j = 0; j < lenSolution; j++) {
                int x = IO.byteToInt(b[pos++]);
                int y = IO.byteToInt(b[pos++]);
                Tuple t = new Tuple(x, y);
                solution.add(t);
            }

            solutions.add(solution);
            // In version 0, the target length is the number of cells in the solution.
            lenSolutions.add(lenSolution);
        }

        // Returns the position of the first byte after this level, so the caller can read the next
        // one.
        return pos;
    }

    // header: width, height, solution count, extension count, horizontal and vertical blocked count;
    // followed by the solutions, extensions and blocked ways, one byte per value
    public int fromBytesVer1(byte[] b, int pos) {
        // New lists mean that parsing into a used Level keeps none of its old entries.
        this.solutions = new ArrayList<>();
        this.lenSolutions = new ArrayList<>();
        this.extensions = new ArrayList<>();
        this.blockedHor = new ArrayList<>();
        this.blockedVer = new ArrayList<>();

        this.gridWidth = IO.byteToInt(b[pos++]);
        this.gridHeight = IO.byteToInt(b[pos++]);

        int numSolutions = IO.byteToInt(b[pos++]);
        int numExtensions = IO.byteToInt(b[pos++]);
        int numBlockedWaysHor = IO.byteToInt(b[pos++]);
        int numBlockedWaysVer = IO.byteToInt(b[pos++]);

        for (int i = 0; i < numSolutions; i++) {
            int lenSolution = IO.byteToInt(b[pos++]);
            // The target length is stored separately from the cell count, and it is this value
            // that getPaths hands to each Path.
            int displayedSolution = IO.byteToInt(b[pos++]);

            List<Tuple> solution = new ArrayList<>();
            for (int j = 0; j < lenSolution; j++) {
                int x = IO.byteToInt(b[pos++]);
                int y = IO.byteToInt(b[pos++]);
                Tuple t = new Tuple(x, y);
                solution.add(t);
            }

            solutions.add(solution);
            lenSolutions.add(displayedSolution);
        }

        for (int i = 0; i < numExtensions; i++) {
            int lenExtension = IO.byteToInt(b[pos++]);
            int x = IO.byteToInt(b[pos++]);
            int y = IO.byteToInt(b[pos++]);
            Tuple t = new Tuple(x, y);
            extensions.add(new Extension(lenExtension, t));
        }

        for (int i = 0; i < numBlockedWaysHor; i++) {
            int x = IO.byteToInt(b[pos++]);
            int y = IO.byteToInt(b[pos++]);
            Tuple t = new Tuple(x, y);
            blockedHor.add(t);
        }

        for (int i = 0; i < numBlockedWaysVer; i++) {
            int x = IO.byteToInt(b[pos++]);
            int y = IO.byteToInt(b[pos++]);
            Tuple t = new Tuple(x, y);
            blockedVer.add(t);
        }

        // For example, one solution of 2 cells and nothing else takes 6 header bytes plus 2 + 4
        // bytes, so pos advances by 12.
        return pos;
    }

    /**
     * The grid is indexed [x][y]. Every cell starts BLOCKED and only solution cells are opened, so
     * cells that lie on no solution stay walls.
     */
    public Cell[][] getGrid() {
        Cell[][] grid = new Cell[gridWidth][gridHeight];

        for (int i = 0; i < gridWidth; i++) {
            for (int j = 0; j < gridHeight; j++) {
                grid[i][j] = new Cell(i, j);
                grid[i][j].setField(Cell.TYPE.BLOCKED);
            }
        }

        for (int i = 0; i < solutions.size(); i++) {
            List<Tuple> path = solutions.get(i);
            Tuple first = path.get(0);
            // When a solution has a single cell, the END write below overwrites START on that same
            // cell.
            grid[first.x][first.y].setField(Cell.TYPE.START);
            Tuple last = path.get(path.size() - 1);
            grid[last.x][last.y].setField(Cell.TYPE.END);
            for (int j = 1; j < path.size() - 1; j++) {
                // NOTHING marks an open cell that a path may pass through.
                grid[path.get(j).x][path.get(j).y].setField(Cell.TYPE.NOTHING);
            }
        }

        // Runs after the solutions, so an extension placed on a solution cell ends up as
        // EXTENSION.
        for (int i = 0; i < extensions.size(); i++) {
            Extension t = extensions.get(i);
            grid[t.getTuple().x][t.getTuple().y].setField(Cell.TYPE.EXTENSION);
        }

        for(int i = 0; i < blockedHor.size(); i++) {
            Tuple t = blockedHor.get(i);
            // Direction 0 is the x-1 side, so this blocks the edge toward (x-1,y), but only in
            // this cell's array; the neighbour's direction 2 stays FREE.
            grid[t.x][t.y].getDirections()[0] = Cell.TYPE.BLOCKED;
        }

        for(int i = 0; i < blockedVer.size(); i++) {
            Tuple t = blockedVer.get(i);
            // Direction 1 is the y-1 side, so this blocks the edge toward (x,y-1) in this cell's
            // array.
            grid[t.x][t.y].getDirections()[1] = Cell.TYPE.BLOCKED;
        }

        return grid;
    }

    /**
     * Each call builds new Path objects that hold only the solution's first cell, coloured by
     * index through Utils.getColor.
     */
    public List<Path> getPaths() {
        List<Path> paths = new ArrayList<>();
        for (int i = 0; i < solutions.size(); i++) {
            Tuple first = solutions.get(i).get(0);
            Path p = new Path(Utils.getColor(i), lenSolutions.get(i));
            p.addTuple(first.x, first.y);
            paths.add(p);
        }

        return paths;
    }

    public List<Extension> getExtensions() {
        List<Extension> extensionList = new ArrayList<>();
        for(int i = 0; i < extensions.size(); i++) {
            Extension original = extensions.get(i);

            // The copy is built through the constructor, so its curLength is reset to the stored
            // length and play never changes the stored Extension.
            Extension duplicate = new Extension(original.getLength(), new Tuple(original.getTuple().x, original.getTuple().y));
            extensionList.add(duplicate);
        }

        return extensionList;
    }

    /**
     * START, END and EXTENSION cells count too: each of them must carry a USED direction.
     */
    public static boolean checkIfFinished(Cell[][] grid, List<Path> paths) {
        for (int i = 0; i < grid.length; i++) {
            for (int j = 0; j < grid[0].length; j++) {
                if ((grid[i][j].getField() != Cell.TYPE.BLOCKED) && !grid[i][j].isUsed()) {
                    return false;
                }
            }
        }

        // Reached only when every non-blocked cell is used.
        return checkIfAllPathsUsed(grid, paths);
    }

    /**
     * Works like the scan in checkIfFinished, but START, END and EXTENSION cells may stay unused.
     */
    public static boolean checkIfAllFieldsUsed(Cell[][] grid, List<Path> paths) {
        for (int i = 0; i < grid.length; i++) {
            for (int j = 0; j < grid[0].length; j++) {
                if ((grid[i][j].getField() != Cell.TYPE.BLOCKED)
                        && (grid[i][j].getField() != Cell.TYPE.END)
                        && (grid[i][j].getField() != Cell.TYPE.START)
                        && (grid[i][j].getField() != Cell.TYPE.EXTENSION)
                        && !grid[i][j].isUsed()) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Each path's last cell must be an END cell, and a path with no cells throws. An empty path
     * list gives true.
     */
    public static boolean checkIfAllPathsUsed(Cell[][] grid, List<Path> paths) {
        for (int i = 0; i < paths.size(); i++) {
            Path p = paths.get(i);
            Tuple last = p.getTuples().get(p.getTuples().size() - 1);

            if (grid[last.x][last.y].getField() != Cell.TYPE.END) {
                return false;
            }
        }

        return true;
    }

    public static boolean checkIfFinishedPerfect(List<Path> paths, List<Extension> extensions) {
        for (int i = 0; i < paths.size(); i++) {
            Path p = paths.get(i);
            // For example, a path with target length 5 passes with 5 or more cells and fails with
            // 4.
            if (p.getLength() <= p.getTuples().size()) {
                continue; //pipe is correctly filled
            } else {
                return false;
            }
        }

        for (int i = 0; i < extensions.size(); i++) {
            Extension e = extensions.get(i);
            // Any remaining length other than exactly 0 fails the perfect check.
            if (e.getCurLength() == 0) {
                continue; //extension is used up
            } else {
                return false;
            }
        }

        return true;
    }

    public int getGridWidth() {
        return gridWidth;
    }

    public int getGridHeight() {
        return gridHeight;
    }

    public List<List<Tuple>> getSolutions() {
        return solutions;
    }

    public void setSolutions(List<List<Tuple>> solutions) {
        this.solutions = solutions;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWorld() {
        return world;
    }

    public void setWorld(int world) {
        this.world = world;
    }
}
