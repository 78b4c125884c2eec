package com.pellaren.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector3;
import com.pellaren.pipes.Cell;
import com.pellaren.pipes.Extension;
import com.pellaren.pipes.Global;
import com.pellaren.pipes.Level;
import com.pellaren.pipes.LevelButton;
import com.pellaren.pipes.Path;
import com.pellaren.pipes.PipesGame;
import com.pellaren.pipes.Save;
import com.pellaren.pipes.Tuple;
import com.pellaren.pipes.Utils;

import java.util.List;

public class GameScreen extends MyScreen {
	final PipesGame game;
	
	Level level;
	
	int resolution = Utils.resolution;
	float gameWidth = resolution;
	float gameHeight = resolution;
	OrthographicCamera camera;
	
	List<Path> paths;
	Cell[][] grid;
	List<Extension> extensions;
	List<List<Tuple>> solutions;
	int gridWidth;
	int gridHeight;
	float cellWidth;
	float cellHeight;
	float cellSize;
	float cellBorder;
	float startX, endX, startY, endY; // Game coordinates of the grid
	
	float resetButtonX;
	float resetButtonY;
	float backButtonX;
	float backButtonY;
	float hintButtonX;
	float hintButtonY;
	
	private boolean isFinished = false;
	private boolean isFinishedPerfect = false;
	private boolean levelSolved = false;
	private boolean finishAnimationOver = false;
	
	boolean allPathsUsed = false;
	boolean allFieldsUsed = false;
	/**
	 * Progress per frame. The solved screen closes once counter * 0.03 > 1, which happens after 34
	 * frames.
	 */
	float animationSpeed = 0.03f;
	int counter = 0;
	
	int gameBorderHor = 14;
	int gameBorderVer = 40;
	
	boolean showHint = false;
	
	/*
	 * Recording state of the current game
	 * The current tuple is the one you cannot slide through.
	 */
	Tuple currentTuple = null;
	
	/**
	 * If this level is the one solved last, the recorded paths are shown and their grid
	 * connections are marked USED again. isFinished then stops a worse re-solve from being
	 * recorded.
	 */
	public GameScreen (final PipesGame game, Level level) {
		this.game = game;
		this.level = level;
		
		reset();
		
		if (level.getId() == Global.lastSolvedLevelID && level.getWorld() == Global.lastSolvedWorldID && !Global.lastSolvedPaths.isEmpty()) {
			// Copies, so edits leave the record as it was solved. Each copied path points at the
			// copied extensions.
			paths = Utils.copyPaths(Global.lastSolvedPaths);
			extensions = Utils.copyExtensions(Global.lastSolvedExtensions);
			for (int i = 0; i < paths.size(); i++) {
				Path p = paths.get(i);
				for (int j = 0; j < p.getExtensions().size(); j++)
					p.getExtensions().set(j, extensions.get(Global.lastSolvedExtensions.indexOf(p.getExtensions().get(j))));
				List<Tuple> tuples = p.getTuples();
				for (int j = 0; j < tuples.size() - 1; j++) {
					Tuple t1 = tuples.get(j);
					Tuple t2 = tuples.get(j + 1);
					// The neighbour's matching side is always (dir + 2) % 4, so 0 pairs with 2 and
					// 1 pairs with 3.
					int dir = Cell.getDirection(t2, t1);
					grid[t1.x][t1.y].getDirections()[dir] = Cell.TYPE.USED;
					grid[t2.x][t2.y].getDirections()[(dir + 2) % 4] = Cell.TYPE.USED;
				}
			}
			isFinished = true;
		}
	}

	
	/**
	 * This leaves levelSolved, isFinished and isFinishedPerfect untouched; the reset button clears
	 * isFinished itself.
	 */
	public void reset() {
		initCamera();
		
		paths = level.getPaths();
		grid = level.getGrid();
		extensions = level.getExtensions();
		solutions = level.getSolutions();
		gridWidth = level.getGridWidth();
		gridHeight = level.getGridHeight();
		
		currentTuple = null;
		showHint = false;
	}
		
	@Override
	public void initCamera() {
		// In portrait the width is fixed at resolution game units, otherwise the height is; the
		// other axis is scaled by ratio.
		if (width < height) {
			gameWidth = resolution;
			gameHeight = resolution / ratio;
		}
		else {
			gameWidth = resolution * ratio;
			gameHeight = resolution;
		}
		
		// For example, with gameWidth 100, gameHeight 160 and a 5x6 grid, the cell width is (100 -
		// 14) / 5 = 17.2 and the cell height is (160 - 40) / 6 = 20. cellSize is 17.2 and
		// cellBorder is 0.86.
		cellWidth = (gameWidth - gameBorderHor) / gridWidth;
		cellHeight = (gameHeight - gameBorderVer) / gridHeight;
		cellSize = Math.min(cellWidth, cellHeight);
		cellBorder = cellSize * 0.05f;
		
		// Continuing that example, startX = (100 - 86) * 0.5 = 7 and startY = (160 - 103.2) * 0.5
		// = 28.4, so the grid is centred on both axes.
		startX = (gameWidth - (cellSize * gridWidth)) * 0.5f;
		startY = (gameHeight - (cellSize * gridHeight)) * 0.5f;
		endX = gameWidth - startX;
		endY = gameHeight - startY;

		resetButtonX = gameWidth * 0.5f + 7.f;
		resetButtonY = gameHeight - (Utils.buttonSize / 5.f) * 7; // 7 seems to be a good offset by default
		backButtonX = gameWidth * 0.5f - 7.f;
		backButtonY = gameHeight - (Utils.buttonSize / 5.f) * 7;
		hintButtonX = gameWidth * 0.5f + 21.f;
		hintButtonY = gameHeight - (Utils.buttonSize / 5.f) * 7;
		// This level range must match the range in render and tap. With the hint button, the three
		// buttons sit 14 units apart around the centre.
		if ((level.getWorld() == 0 && level.getId() < 47) || (level.getWorld() == 1 && level.getId() < 46)) { // In the given levels, it's the case that a hint is always existing
			resetButtonX = gameWidth * 0.5f;
			resetButtonY = gameHeight - (Utils.buttonSize / 5.f) * 7; // 7 seems to be a good offset by default
			backButtonX = gameWidth * 0.5f - 14.f;
			backButtonY = gameHeight - (Utils.buttonSize / 5.f) * 7;
			hintButtonX = gameWidth * 0.5f + 14.f;
			hintButtonY = gameHeight - (Utils.buttonSize / 5.f) * 7;
		}
				
		camera = new OrthographicCamera(width, height);
		// Y-down makes unprojected touch y grow with the row index j used for the grid.
		camera.setToOrtho(true, gameWidth, gameHeight); // True is y-down mode
	}

	
	@Override
	public void logic(float delta) {	
		// Animation counter runs only while something is animated
		if (allPathsUsed || allFieldsUsed || Global.firstPlay0 || levelSolved)
			counter++;
		else
			counter = 0;
		
		// 33 * 0.03 = 0.99 and 34 * 0.03 = 1.02, so the screen closes on frame 34 of the solved
		// animation.
		if (levelSolved && counter * animationSpeed > 1) {
			// Go back at the end of the game
			game.goToPreviousScreen();
			return;
		}
		else if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
			game.goToPreviousScreen();
			return;
		}
		// Dragging inside the game
		else if (!levelSolved && Gdx.input.isTouched()) {
			Vector3 touchPos = new Vector3();
			touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
			camera.unproject(touchPos);
			Tuple gridPos = getGridPosition(touchPos.x, touchPos.y);
			
			// currentTuple stays as it is, so the drag resumes when the finger comes back onto the
			// grid.
			if (!Cell.isInBounds(gridPos.x, gridPos.y, gridWidth, gridHeight))
				return;
			
			if (currentTuple == null) {
				/*
				 * Check if there is an existing path.
				 * Do not allow to have more than one path with one (first) tuple.
				 * This case of two or more same paths is impossible since all paths span the whole grid
				 */
				for (int i = 0; i < paths.size(); i++) {
					Path p = paths.get(i);
					List <Tuple> path = p.getTuples();
					
					boolean found = false;	
					// We start searching at the end to have simpler game logic (motion ends)
					for (int j = path.size() - 1; j >= 0; j--) {
						Tuple t = path.get(j);
						
						if (t.x == gridPos.x && t.y == gridPos.y) {							
							// Setting extension levels back to initial values
							if (path.size() > j + 1) { // false if the last tuple is selected
								int k = path.size();
								int max = Math.max(paths.get(i).getLength(), j + 1);
								for (; k > max; k--) {
									Extension e = p.getExtensions().get(p.removeExtensionID());
									e.setCurLength(e.getCurLength() + 1);
								}
			
								// The view starts at the touched tuple, so the first connection
								// freed is j to j + 1.
								List<Tuple> sub = path.subList(j, path.size());
								// Free the connections of the cut-off part of the path
								for (k = 0; k < sub.size() - 1; k++) {
									Tuple t1 = sub.get(k);
									Tuple t2 = sub.get(k + 1);
									int dir = Cell.getDirection(t2, t1);
									
									grid[t1.x][t1.y].getDirections()[dir] = Cell.TYPE.FREE;
									grid[t2.x][t2.y].getDirections()[(dir + 2) % 4] = Cell.TYPE.FREE;
									
									// Each cut-off tuple on an extension field drops the last
									// collected extension, so extensions must be collected in path
									// order.
									if (grid[t2.x][t2.y].getField() == Cell.TYPE.EXTENSION)
										paths.get(i).getExtensions().remove(paths.get(i).getExtensions().size() - 1);
								}
								// Clearing the subList view removes the tuples from the path
								// itself, while the touched tuple j stays as the new end.
								path.subList(j + 1, path.size()).clear();
							}
							
							// Recorded state: Current tuple is now the touched (last) one of the path
							currentTuple = gridPos;
							
							// With this, one can set the path order by dragging lines
							paths.add(0, paths.remove(i));
							found = true;
							break;
						}
					}
					if (found) 
						break;
				}
			}
			else {
				// Dragging to next or already used tuple
				Path p = paths.get(0);
				List<Tuple> path = p.getTuples(); // Cache reference to the tuples of the path
				Tuple current = path.get(path.size() - 1); // Get last selected tuple
				
				// Disable diagonal line drawing
				gridPos = Utils.getNeighbour(current, gridPos);
				
				// Check if the last selected tuple equals the currentTuple (attention: do not cache currentTuple)
				// Also prevents deleting and drawing on exactly the same tuple
				if (!currentTuple.equals(gridPos) && Cell.getDirection(current, gridPos) != -1) {
					// New tuple is new
					if (path.size() > 1) {
						Tuple previous = path.get(path.size() - 2);
						if (previous.x != gridPos.x || previous.y != gridPos.y) {
							int dir = Cell.getDirection(gridPos, current);
							
							// Go only into the drawing section if a side condition is met. (helper variable)
							boolean remainingLen = false;
							
							// Extensions collected by the current path
							List <Extension> e = p.getExtensions();
							for (int j = 0; j < e.size(); j++) {
								if (e.get(j).getCurLength() > 0)
									remainingLen = true;
							}
							
							// If the next field is empty (no line) or THE END and movement is valid (free between direction)
							if (grid[current.x][current.y].getField() != Cell.TYPE.END && (grid[gridPos.x][gridPos.y].getField() == Cell.TYPE.END || grid[gridPos.x][gridPos.y].getField() == Cell.TYPE.NOTHING || grid[gridPos.x][gridPos.y].getField() == Cell.TYPE.EXTENSION) && !grid[gridPos.x][gridPos.y].isUsed() && grid[current.x][current.y].getDirections()[dir] == Cell.TYPE.FREE && grid[gridPos.x][gridPos.y].getDirections()[(dir + 2) % 4] == Cell.TYPE.FREE) {
								
								// Check if the motion does not exceed the length of the current selected path
								// OR we have lengths left to set
								if (p.getLength() > p.getTuples().size() || remainingLen) {
									grid[current.x][current.y].getDirections()[dir] = Cell.TYPE.USED;
									grid[gridPos.x][gridPos.y].getDirections()[(dir+2)%4] = Cell.TYPE.USED;
									p.addTuple(gridPos.x, gridPos.y);
									currentTuple = gridPos;
									// The extension is matched by its tuple and joins the path's
									// list, so it can pay for later steps.
									if (grid[gridPos.x][gridPos.y].getField() == Cell.TYPE.EXTENSION) {
										for (int k = 0; k < extensions.size(); k++) {
											Extension extension = extensions.get(k);
											if (gridPos.x == extension.getTuple().x && gridPos.y == extension.getTuple().y) {
												p.addExtension(extension);
											}
										}
									}
								
									// Set the needed length to the next extension field
									// This needs a push-down automation
									if (p.getLength() < p.getTuples().size()) {
										for (int i = 0; i < e.size(); i++) {
											if (e.get(i).getCurLength() > 0) {
												/* 
												 * Update input line length
												 */
												e.get(i).setCurLength(e.get(i).getCurLength() - 1);
												
												/*
												 *  Add this ID
												 */
												p.addExtensionID(i);
												break; // Break out of for
											}
										}
									}
								}
							}
						}	
						
						// Selected the second last
						else {
							/*
							 * Handle motion back to the previous (here second last selected tuple)
							 */
							int dir = Cell.getDirection(current, previous);
							grid[previous.x][previous.y].getDirections()[dir] = Cell.TYPE.FREE;
							grid[current.x][current.y].getDirections()[(dir+2)%4] = Cell.TYPE.FREE;
							path.remove(path.size() - 1);
							if (grid[current.x][current.y].getField() == Cell.TYPE.EXTENSION) {
								p.getExtensions().remove(p.getExtensions().size() - 1);
							}
							
							// This mirrors the charge rule: a step was charged when the new size
							// exceeded the length, so a refund is due when the size after removal
							// is still at least the length. For example, with length 3, going from
							// 4 tuples back to 3 refunds one unit.
							if (p.getLength() <= p.getTuples().size()) {
								/*
								 * Increase the current extension that is captured by the line
								 * With the correct ID known all time by the path i.e. the last extension field in list, we can handle this
								 */
								// Removing the last ID
								Integer extensionID = p.removeExtensionID();
								// Increasing the length
								Extension e = p.getExtensions().get(extensionID);
								e.setCurLength(e.getCurLength() + 1);
							}
														
							currentTuple = gridPos; // Update current tuple for recording state
						}
					}
					else {
						// Line from start cell to any unused cell except the blocked or start field, through free sides
						int dir = Cell.getDirection(gridPos, current);
						if (grid[gridPos.x][gridPos.y].getField() != Cell.TYPE.BLOCKED && grid[gridPos.x][gridPos.y].getField() != Cell.TYPE.START && !grid[gridPos.x][gridPos.y].isUsed() && grid[current.x][current.y].getDirections()[dir] == Cell.TYPE.FREE && grid[gridPos.x][gridPos.y].getDirections()[(dir + 2) % 4] == Cell.TYPE.FREE) { 
							p.addTuple(gridPos.x, gridPos.y);
							
							// Update the directions going out from the first selected tuple
							grid[current.x][current.y].getDirections()[dir] = Cell.TYPE.USED;
							grid[gridPos.x][gridPos.y].getDirections()[(dir+2)%4] = Cell.TYPE.USED;
							
							// Update current tuple for state recording
							currentTuple = gridPos;
							if (grid[gridPos.x][gridPos.y].getField() == Cell.TYPE.EXTENSION) {
								for (int k = 0; k < extensions.size(); k++) {
									Extension extension = extensions.get(k);
									if (gridPos.x == extension.getTuple().x && gridPos.y == extension.getTuple().y) {
										p.addExtension(extension);
									}
								}
							}
						}
					}
				}
			}
		}
		else { /* Touch */
			currentTuple = null;
			
			/*
			 * Check for game end condition
			 */
			if (Level.checkIfFinished(grid, paths)) {
				boolean isPerfect = Level.checkIfFinishedPerfect(paths, extensions);
				
				// Return at this point if the level is finished (not perfectly, but solved, and the current solution is not perfect)
				if (isFinished && !isPerfect) {
					return;
				}
				else if (!levelSolved) { // First time solved function
					levelSolved = true;
					
					/*
					 * Open new levels when necessary
					 */
					if (level.getWorld() == 0 && level.getId() == 6)
						Save.openLevels();
					if (level.getWorld() == 1 && level.getId() == 2)
						Save.openLevels2();
									
					// Set new user level info (solved)
					if (isPerfect) {
						isFinishedPerfect = true;
						Save.setLevelInfo(level.getWorld(), level.getId(), LevelButton.TYPE.SOLVEDPERFECT);
					}
					else
						Save.setLevelInfo(level.getWorld(), level.getId(), LevelButton.TYPE.SOLVED);
					
					counter = 0;
					finishAnimationOver = false;
					
					// RECORD LAST GAME AND COPY IT FOR DISABLING CHANGES IN THOSE
					Global.lastSolvedLevelID = level.getId();
					Global.lastSolvedWorldID = level.getWorld();
					Global.lastSolvedPaths = Utils.copyPaths(paths);
					Global.lastSolvedExtensions = extensions;
					extensions = Utils.copyExtensions(Global.lastSolvedExtensions);
					
					/* 
					 * Mark current level as solved.
					 */
					Utils.setLevelSolved(level.getWorld(), level.getId());					
				}
			}
		}
		allPathsUsed = Level.checkIfAllPathsUsed(grid, paths);
		// allFieldsUsed stays false while touching, so the red flashing starts only after release.
		allFieldsUsed = Level.checkIfAllFieldsUsed(grid, paths) && !Gdx.input.isTouched();
	}
	
	
	/**
	 * floor keeps points left of or above the grid negative. For example, with startX 7 and
	 * cellSize 17.2, x = 5 gives -1, which the bounds check rejects; an int cast alone would give
	 * 0. x = 30 gives column 1.
	 */
	private Tuple getGridPosition(float x, float y) {
		// The distance from the left (top) grid border divided by the cellSize gives the column (row)
		int resX = (int) Math.floor((x - startX) / cellSize);
		int resY = (int) Math.floor((y - startY) / cellSize);
		return new Tuple(resX, resY);
	}

	
	@Override
	public void render() {
		Gdx.gl.glClearColor(Utils.cBackground.r, Utils.cBackground.g, Utils.cBackground.b, Utils.cBackground.a);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT | (Gdx.graphics.getBufferFormat().coverageSampling ? GL20.GL_COVERAGE_BUFFER_BIT_NV : 0));
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA); // Enable default alpha blend function
		// Pulse the unused grid color when all paths are used
		Color cUnused;
		// cos(counter * 0.1) repeats about every 63 frames. Red swings over 245–251, green over
		// 95–245 and blue over 43–245.
		if (allPathsUsed)
			cUnused = Utils.color(
				(int) (248.0 - 3.0 * Math.cos(counter * 0.1f)),
				(int) (170.0 + 75.0 * Math.cos(counter * 0.1f)),
				(int) (144.0 + 101.0 * Math.cos(counter * 0.1f)));
		else
			cUnused = Utils.cGridUnused;
		
		camera.update();
		Global.shapeRenderer.setProjectionMatrix(camera.combined);
		Global.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		
		// Draw background for end screen (updating background color and logic here also prevents the need of creating an animator...)
		if (levelSolved) {
			float progress;
			float progress2;
			// progress reaches 1 at counter 17 (17 * 0.06 = 1.02). progress2 stays at -1 until
			// counter 17 and crosses 0 near counter 33.
			progress = Math.min(1.f, counter * animationSpeed * 2);
			progress2 = Math.max(-1.f, -2.f + (counter * animationSpeed) * 2);
			if (finishAnimationOver) {
				progress = 1.f;
				progress2 = 1.f;
			}
			
			Global.shapeRenderer.setColor(Utils.cLightGreen);
			Global.shapeRenderer.rect(startX - cellBorder - Utils.solvedBorder, startY - cellBorder - Utils.solvedBorder,
					((cellSize * gridWidth) + 2.f * cellBorder + 2.f * Utils.solvedBorder) * progress, 
					((cellSize * gridHeight) + 2.f * cellBorder + 2.f * Utils.solvedBorder) * progress);
			if (isFinishedPerfect) {
				Global.shapeRenderer.setColor(Utils.cDarkGreen);
			}
			else {
				Global.shapeRenderer.setColor(Utils.cBackground); // For maximum contrast we choose background color
			}
			Global.shapeRenderer.rect(startX - cellBorder - Utils.solvedBorder * 0.5f, startY - cellBorder - Utils.solvedBorder * 0.5f,
					((cellSize * gridWidth) + 2.f * cellBorder + 2.f * (Utils.solvedBorder * 0.5f)) * progress, 
					((cellSize * gridHeight) + 2.f * cellBorder + 2.f * (Utils.solvedBorder * 0.5f))  * progress);
			Global.shapeRenderer.setColor(Utils.cBackground);
			Global.shapeRenderer.rect(endX + cellBorder + Utils.solvedBorder * 1.5f, endY + cellBorder + Utils.solvedBorder * 1.5f,
					((cellSize * gridWidth) + 2.f * cellBorder + 1.5f * Utils.solvedBorder) * progress2,
					((cellSize * gridHeight) + 2.f * cellBorder + 1.5f * Utils.solvedBorder) * progress2);
		}
		
		/*
		 *  Grid background holds the color when the grid field is not blocked.
		 *  Game fields cover the background
		 */
		Global.shapeRenderer.setColor(Utils.cGridBack);
		Global.shapeRenderer.rect(startX - cellBorder, startY - cellBorder,
				(cellSize * gridWidth) + 2 * cellBorder, 
				(cellSize * gridHeight) + 2 * cellBorder);

		/*
		 *  Draw grid cells
		 */
		for (int i = 0; i < grid.length; i++) {
			for (int j = 0; j < grid[i].length; j++) {
				if (grid[i][j].getField() == Cell.TYPE.BLOCKED) {
					Global.shapeRenderer.setColor(Utils.cBlocked);
					Global.shapeRenderer.rect(startX + i * cellSize + cellBorder, startY + j * cellSize + cellBorder,
							cellSize - 2.f * cellBorder, cellSize - 2.f * cellBorder);
				}
				else if (grid[i][j].getField() == Cell.TYPE.NOTHING) {
					// Draw square if we have a path connection
					if (grid[i][j].isUsed())
						Global.shapeRenderer.setColor(Utils.cGridUsed);
					else
						Global.shapeRenderer.setColor(cUnused);
					Global.shapeRenderer.rect(startX + i * cellSize + cellBorder, startY + j * cellSize + cellBorder,
							cellSize - 2.f * cellBorder, cellSize - 2.f * cellBorder);
				}

				// Draw blocked wall borders
				Cell.TYPE[] directions = grid[i][j].getDirections();
				if (directions[0] == Cell.TYPE.BLOCKED) {
					Global.shapeRenderer.setColor(Utils.cGrey100);
					Global.shapeRenderer.rect(startX + i * cellSize - cellBorder, startY + j * cellSize - cellBorder,
							2.f * cellBorder, cellSize + 2.f * cellBorder);
				}
				if (directions[1] == Cell.TYPE.BLOCKED) {
					Global.shapeRenderer.setColor(Utils.cGrey100);
					Global.shapeRenderer.rect(startX + i * cellSize - cellBorder, startY + j * cellSize - cellBorder,
							cellSize + 2.f * cellBorder, 2.f * cellBorder);
				}
			}
		}
		
		float border1 = cellSize * 0.24f;
		float border2 = cellSize * 0.14f;
		// Hints are always shown for these tutorial levels, and for other levels after the hint
		// button is tapped.
		if ((level.getWorld() == 0 && level.getId() < 7 && level.getId() != 2) || (level.getWorld() == 1 && level.getId() == 1) || showHint) {
			Gdx.gl.glEnable(GL20.GL_BLEND);
			Color c1 = Utils.cLinesBorder.cpy();
			c1.a = 0.8f;
			for (int i = solutions.size() - 1; i >= 0; i--) {
				List<Tuple> path = solutions.get(i);	
				for (int j = 0; j < path.size(); j++) {
					Tuple second = path.get(j);				
					// For the last tuple, third equals second, so the segment has zero length and
					// signum gives offsets of 0.
					Tuple third = path.get(Math.min(path.size() - 1, j + 1));					
					
					float x1 = startX + (second.x + 0.5f) * cellSize;
					float y1 = startY + (second.y + 0.5f) * cellSize;
					float x2 = startX + (third.x + 0.5f) * cellSize;
					float y2 = startY + (third.y + 0.5f) * cellSize;
					
					float diffX1 = -1.f;
					float diffX2 = 1.f;
					float diffY1 = -1.f;
					float diffY2 = 1.f;
					// Horizontal case
					if (Math.abs(x1 - x2) > Math.abs(y1 - y2)) {
						diffX1 = -Math.signum(x1 - x2);
						diffX2 = diffX1;
					}
					// Vertical case
					else {
						diffY1 = -Math.signum(y1 - y2);
						diffY2 = diffY1;
					}
					
					Color c2 = Utils.getColor(i).cpy();
					// We need that transparent to verify that there is a hint
					c2.a = 0.5f;
					
					if (Math.abs(x1 - x2) > Math.abs(y1 - y2)) {
						Global.shapeRenderer.setColor(c1);
						Global.shapeRenderer.rectLine(x1 + diffX1 * border1, y1, x2 + diffX2 * border1, y2, border1 * 2);
						Global.shapeRenderer.setColor(c2);
						Global.shapeRenderer.rectLine(x1 + diffX1 * border2, y1, x2 + diffX2 * border2, y2, border2 * 2);
					}
					else {
						Global.shapeRenderer.setColor(c1);
						Global.shapeRenderer.rectLine(x1, y1 + diffY1 * border1, x2, y2 + diffY2 * border1, border1 * 2);
						Global.shapeRenderer.setColor(c2);
						Global.shapeRenderer.rectLine(x1, y1 + diffY1 * border2, x2, y2 + diffY2 * border2, border2 * 2);
					}
				}
			}
		}
		
		// Draw the border of one path (fat stuff)
		for (int i = paths.size() - 1; i >= 0; i--) {
			List<Tuple> path = paths.get(i).getTuples();
			for (int j = 0; j < path.size(); j++) {
				Tuple first = path.get(Math.max(0, j -1));
				Tuple second = path.get(j);
				Tuple third = path.get(Math.min(path.size() - 1, j + 1));
				
				float minX = (float) (startX + (Math.min(third.x, second.x) + 0.5) * cellSize);
				float minY = (float) (startY + (Math.min(third.y, second.y) + 0.5) * cellSize);
				float maxX = (float) (startX + (Math.max(third.x, second.x) + 0.5) * cellSize);
				float maxY = (float) (startY + (Math.max(third.y, second.y) + 0.5) * cellSize);
				Global.shapeRenderer.setColor(Utils.cLinesBorder);
				Global.shapeRenderer.rect(minX - border1, minY - border1, 
						maxX - minX + 2 * border1, maxY - minY + 2 * border1);
				
				minX = (float) (startX + (Math.min(first.x, second.x) + 0.5) * cellSize);
				minY = (float) (startY + (Math.min(first.y, second.y) + 0.5) * cellSize);
				maxX = (float) (startX + (Math.max(first.x, second.x) + 0.5) * cellSize);
				maxY = (float) (startY + (Math.max(first.y, second.y) + 0.5) * cellSize);
				Global.shapeRenderer.setColor(paths.get(i).getC());
				Global.shapeRenderer.rect(minX - border2, minY - border2, 
						maxX - minX + 2 * border2, maxY - minY + 2 * border2);
			}
			
			// End square case for one path
			// For this, check if the path does not end on an end square
			if (allFieldsUsed)
				if (grid[path.get(path.size() - 1).x][path.get(path.size() - 1).y].getField() != Cell.TYPE.END && path.size() > 1) {
					Tuple second = path.get(path.size() - 2);
					Tuple third = path.get(path.size() - 1);
					
					float x1 = startX + (second.x + 0.5f) * cellSize;
					float y1 = startY + (second.y + 0.5f) * cellSize;
					float x2 = startX + (third.x + 0.5f) * cellSize;
					float y2 = startY + (third.y + 0.5f) * cellSize;
					
					float diffX1 = -1.f;
					float diffX2 = 1.f;
					float diffY1 = -1.f;
					float diffY2 = 1.f;
					// Horizontal case
					if (Math.abs(x1 - x2) > Math.abs(y1 - y2)) {
						diffX1 = -Math.signum(x1 - x2);
						diffX2 = diffX1;
					}
					// Vertical case
					else {
						diffY1 = -Math.signum(y1 - y2);
						diffY2 = diffY1;
					}
					
					/*
					 * Draw red and flashing square
					 */
					Color r = Utils.mixColors(Utils.cLinesBorder, Color.RED, counter * 0.1f);
					Global.shapeRenderer.triangle(x1 + diffX1 * border1, y1 + diffY1 * border1, 
							x1 + diffX2 * border1, y1 + diffY2 * border1,
							x2 + diffX1 * border1, y2 + diffY1 * border1, 
							Utils.cLinesBorder, Utils.cLinesBorder, r);
					Global.shapeRenderer.triangle(x2 + diffX2 * border1, y2 + diffY2 * border1,
							x1 + diffX2 * border1, y1 + diffY2 * border1,
							x2 + diffX1 * border1, y2 + diffY1 * border1,
							r, Utils.cLinesBorder, r);
					// Draw the line in the path color
					Global.shapeRenderer.setColor(paths.get(i).getC());
					if (Math.abs(x1 - x2) > Math.abs(y1 - y2)) {
						Global.shapeRenderer.rectLine(x1 + diffX1 * border2, y1, x2 + diffX2 * border2, y2, border2 * 2);
					}
					else {
						Global.shapeRenderer.rectLine(x1, y1 + diffY1 * border2, x2, y2 + diffY2 * border2, border2 * 2);
					}
				}
		}	
		
		float lineBorderWidth = cellSize * 0.10f;
		float circleRadius = cellSize * 0.49f;
		
		// Paint the circles of the end squares
		for (int i = 0; i < grid.length; i++) {
			for (int j = 0; j < grid[i].length; j++) {
				if (grid[i][j].getField() == Cell.TYPE.END) {
					if (grid[i][j].isUsed()) {
						Global.shapeRenderer.setColor(Utils.cLinesBorder);
						Global.shapeRenderer.circle(startX + (i + 0.5f) * cellSize,  
								startY + (j + 0.5f) * cellSize, 
								circleRadius, 100);
					}
					else {
						Global.shapeRenderer.setColor(Utils.cLinesBorder);
						Global.shapeRenderer.circle(startX + (i + 0.5f) * cellSize,  
								startY + (j + 0.5f) * cellSize, 
								circleRadius, 100);
						
						if (allPathsUsed) {
							Global.shapeRenderer.setColor(Utils.mixColors(Utils.cGrey220, Utils.cRed, counter * 0.1f));
							Global.shapeRenderer.circle(startX + (i + 0.5f) * cellSize,  
									startY + (j + 0.5f) * cellSize, 
									circleRadius - lineBorderWidth, 100);
						}
						else {
							Global.shapeRenderer.setColor(Utils.cGrey220);
							Global.shapeRenderer.circle(startX + (i + 0.5f) * cellSize,  
									startY + (j + 0.5f) * cellSize, 
									circleRadius - lineBorderWidth, 100);
						}
						
						Global.shapeRenderer.setColor(Utils.cWhite);
						Global.shapeRenderer.circle(startX + (i + 0.5f) * cellSize,  
								startY + (j + 0.5f) * cellSize, 
								circleRadius - 3 * lineBorderWidth, 100);
					}
				}
			}
		}
		
		// Draw the grey extension circles
		for (int i = 0; i < extensions.size(); i++) {
			Extension extension = extensions.get(i);
			Tuple first = extension.getTuple();
			Global.shapeRenderer.setColor(Utils.cLinesBorder);
			Global.shapeRenderer.circle(startX + (first.x + 0.5f) * cellSize, startY + (first.y + 0.5f) * cellSize, circleRadius, 100);
			Global.shapeRenderer.setColor(Utils.cGrey220);
			Global.shapeRenderer.circle(startX + (first.x + 0.5f) * cellSize, startY + (first.y + 0.5f) * cellSize, circleRadius - lineBorderWidth, 100);
		}
		
		if (allFieldsUsed) {
			for (int i = 0; i < extensions.size(); i++) {
				Extension extension = extensions.get(i);
				Tuple first = extension.getTuple();
				
				boolean used = false;
				/*
				 * An extension is used if any path passes through its field
				 */
				for (int j = 0; j < paths.size(); j++) {
					List<Tuple> path = paths.get(j).getTuples();
					for (int k = 0; k < path.size(); k++) {
						Tuple t = path.get(k);
						if (first.equals(t))
							used = true;
					}
				}
				
				if (!used) {
					Global.shapeRenderer.setColor(Utils.mixColors(Utils.cGrey220, Utils.cRed, counter * 0.1f));
					Global.shapeRenderer.circle(startX + (first.x + 0.5f) * cellSize, startY + (first.y + 0.5f) * cellSize, circleRadius - lineBorderWidth, 100);
				}
			}
		}
		
		// The first selected square
		for (int i = paths.size() - 1; i >= 0; i--) { // Reversed painting logic: First-to-last list element
			List<Tuple> path = paths.get(i).getTuples();
			
			// Attention: First tuple is the initial first tuple
			Tuple start = path.get(0);
			/*
			 * Draw the start circle unless it is painted as flashing red later
			 */
			if (!allFieldsUsed || grid[path.get(path.size() - 1).x][path.get(path.size() - 1).y].getField() == Cell.TYPE.END) {
				Global.shapeRenderer.setColor(Utils.cLinesBorder);
				Global.shapeRenderer.circle(startX + (start.x + 0.5f) * cellSize, startY + (start.y + 0.5f) * cellSize, 
						circleRadius, 100);
				Global.shapeRenderer.setColor(paths.get(i).getC());
				Global.shapeRenderer.circle(startX + (start.x + 0.5f) * cellSize, startY + (start.y + 0.5f) * cellSize, 
						circleRadius - lineBorderWidth, 100);
			}
			
			// Paint extension quads (relating one path only)
			Path p = paths.get(i);
			
			// Check if the path has extensions
			if (!p.getExtensions().isEmpty()) {
				List<Extension> e = p.getExtensions();
				for (int j = 0; j < e.size(); j++) {
					Extension extension = e.get(j);
					
					Tuple t = extension.getTuple();
					Global.shapeRenderer.setColor(paths.get(i).getC());
					Global.shapeRenderer.circle(startX + (t.x + 0.5f) * cellSize, startY + (t.y + 0.5f) * cellSize, 
							circleRadius - lineBorderWidth, 100);
					
					for (int k = 0; k < path.size() - 1; k++) {
						Tuple t1 = path.get(k);
						Tuple t2 = path.get(k + 1);
						if (t.equals(t1)) {
							Tuple first = path.get(k);
							Tuple second = path.get(k + 1);
							// A stub reaches 35% of the way toward the neighbour so the line
							// visibly enters the path-coloured extension circle. For example, from
							// (2,3) to (3,3) it ends at x = 2.35.
							float x2 = first.x * 0.65f + second.x * 0.35f;
							float y2 = first.y * 0.65f + second.y * 0.35f;
							float minX = (float) (startX + (Math.min(first.x, x2) + 0.5) * cellSize);
							float minY = (float) (startY + (Math.min(first.y, y2) + 0.5) * cellSize);
							float maxX = (float) (startX + (Math.max(first.x, x2) + 0.5) * cellSize);
							float maxY = (float) (startY + (Math.max(first.y, y2) + 0.5) * cellSize);
							Global.shapeRenderer.setColor(paths.get(i).getC());
							Global.shapeRenderer.rect(minX - border2, minY - border2, 
									maxX - minX + 2 * border2, maxY - minY + 2 * border2);
						}
						if (t.equals(t2)) {
							Tuple first = path.get(k);
							Tuple second = path.get(k + 1);
							float x1 = first.x * 0.35f + second.x * 0.65f;
							float y1 = first.y * 0.35f + second.y * 0.65f;
							float minX = (float) (startX + (Math.min(x1, second.x) + 0.5) * cellSize);
							float minY = (float) (startY + (Math.min(y1, second.y) + 0.5) * cellSize);
							float maxX = (float) (startX + (Math.max(x1, second.x) + 0.5) * cellSize);
							float maxY = (float) (startY + (Math.max(y1, second.y) + 0.5) * cellSize);
							Global.shapeRenderer.setColor(paths.get(i).getC());
							Global.shapeRenderer.rect(minX - border2, minY - border2, 
									maxX - minX + 2 * border2, maxY - minY + 2 * border2);
						}
					}
				}
			}
		}
		
		// The line piece leaving the first tuple
		for (int i = paths.size() - 1; i >= 0; i--) {
			List<Tuple> path = paths.get(i).getTuples();
			int size = path.size();
			
			// The start circle covers the line, so a stub toward the second tuple is painted again
			// on top of it.
			if (size > 1) {
				Tuple first = path.get(0);
				Tuple second = path.get(1);
				
				float x2 = first.x * 0.65f + second.x * 0.35f;
				float y2 = first.y * 0.65f + second.y * 0.35f;
				float minX = (float) (startX + (Math.min(first.x, x2) + 0.5) * cellSize);
				float minY = (float) (startY + (Math.min(first.y, y2) + 0.5) * cellSize);
				float maxX = (float) (startX + (Math.max(first.x, x2) + 0.5) * cellSize);
				float maxY = (float) (startY + (Math.max(first.y, y2) + 0.5) * cellSize);
				Global.shapeRenderer.setColor(paths.get(i).getC());
				Global.shapeRenderer.rect(minX - border2, minY - border2, 
						maxX - minX + 2 * border2, maxY - minY + 2 * border2);
			}
			
			// Draw the last line piece for the path that reaches the end square
			if (grid[path.get(size - 1).x][path.get(size - 1).y].getField() == Cell.TYPE.END) {
				Tuple first = path.get(size - 2);
				Tuple second = path.get(size - 1);
				
				float x1 = first.x * 0.35f + second.x * 0.65f;
				float y1 = first.y * 0.35f + second.y * 0.65f;
				float minX = (float) (startX + (Math.min(x1, second.x) + 0.5) * cellSize);
				float minY = (float) (startY + (Math.min(y1, second.y) + 0.5) * cellSize);
				float maxX = (float) (startX + (Math.max(x1, second.x) + 0.5) * cellSize);
				float maxY = (float) (startY + (Math.max(y1, second.y) + 0.5) * cellSize);
				Global.shapeRenderer.setColor(paths.get(i).getC());
				Global.shapeRenderer.rect(minX - border2, minY - border2, 
						maxX - minX + 2 * border2, maxY - minY + 2 * border2);
				
				/*
				 * Fill the reached end circle in the path color
				 */
				Global.shapeRenderer.setColor(paths.get(i).getC());
				Global.shapeRenderer.circle(startX + (second.x + 0.5f) * cellSize, startY + (second.y + 0.5f) * cellSize, 
						circleRadius - lineBorderWidth, 100);
				Global.shapeRenderer.setColor(Utils.cWhite);
				Global.shapeRenderer.circle(startX + (second.x + 0.5f) * cellSize, startY + (second.y + 0.5f) * cellSize, 
						circleRadius - 3 * lineBorderWidth, 100);
			}
		}
		
		// The first selected square
		for (int i = paths.size() - 1; i >= 0; i--) { // Reversed painting logic: First-to-last list element
			List<Tuple> path = paths.get(i).getTuples();
			Tuple first = path.get(0);

			/*
			 * Paint the red flashing first square
			 */
			// THIS IS PAINTED LAST TO PROVIDE THE RED INVALIDITY
			if (allFieldsUsed && grid[path.get(path.size() - 1).x][path.get(path.size() - 1).y].getField() != Cell.TYPE.END) {
				Global.shapeRenderer.setColor(Utils.mixColors(Utils.cLinesBorder, Utils.cRed, counter * 0.1f));
				Global.shapeRenderer.circle(startX + (first.x + 0.5f) * cellSize, startY + (first.y + 0.5f) * cellSize, 
						circleRadius, 100);
			}
		}
		
		Global.shapeRenderer.setColor(Utils.cWhite);
		// Draw quad length
		for (int i = 0; i < paths.size(); i++) {
			Path p = paths.get(i);
			Tuple firstTuple = p.getTuples().get(0);

			// ATTENTION: This is the needed length
			int value = Math.max(0, p.getLength() - p.getTuples().size());
			
			// One digit
			if (value < 10) {
				float textWidth = cellSize * 0.34f;
				float textHeight =  cellSize * 0.34f * 5.f / 3.f;
				Utils.drawNumber(value, startX + (firstTuple.x + 0.5f) * cellSize - textWidth / 2.f, 
						startY + (firstTuple.y + 0.5f) * cellSize - textHeight / 2.f, 
						textWidth, textHeight, Global.shapeRenderer); 
			}
			// Various variants of 2 digit scenes
			else if (value == 10 || (value >= 12 && value <= 19)) {
				float textWidth = cellSize * 0.3f;
				float textHeight =  cellSize * 0.3f * 5.f / 3.f;
				Utils.drawNumber(value / 10, startX + (firstTuple.x + 0.5f) * cellSize - 1.1f * textWidth, 
						startY + (firstTuple.y + 0.5f) * cellSize - textHeight / 2.f, 
						textWidth, textHeight, Global.shapeRenderer);
				Utils.drawNumber(value % 10, startX + (firstTuple.x + 0.5f) * cellSize - 0.2333f * textWidth, 
						startY + (firstTuple.y + 0.5f) * cellSize - textHeight / 2.f, 
						textWidth, textHeight, Global.shapeRenderer);
			}
			else {
				value = Math.min(99, value);
				float textWidth = cellSize * 0.3f;
				float textHeight =  cellSize * 0.3f * 5.f / 3.f;
				Utils.drawNumber(value / 10, startX + (firstTuple.x + 0.5f) * cellSize - 1.1f * textWidth, 
						startY + (firstTuple.y + 0.5f) * cellSize - textHeight / 2.f, 
						textWidth, textHeight, Global.shapeRenderer);
				Utils.drawNumber(value % 10, startX + (firstTuple.x + 0.5f) * cellSize + 0.1f * textWidth, 
						startY + (firstTuple.y + 0.5f) * cellSize - textHeight / 2.f, 
						textWidth, textHeight, Global.shapeRenderer);
			}
		}
		
		// Draw extension length values
		for (int i = 0; i < extensions.size(); i++) {
			Extension extension = extensions.get(i);
			Tuple firstTuple = extension.getTuple();

			int value = extension.getCurLength();
			
			// One digit
			if (value < 10) {
				float textWidth = cellSize * 0.34f;
				float textHeight =  cellSize * 0.34f * 5.f / 3.f;
				Utils.drawNumber(value, startX + (firstTuple.x + 0.5f) * cellSize - textWidth / 2.f, 
						startY + (firstTuple.y + 0.5f) * cellSize - textHeight / 2.f, 
						textWidth, textHeight, Global.shapeRenderer); 
			}
			// Various variants of 2 digit scenes
			else if (value == 10 || (value >= 12 && value <= 19)) {
				float textWidth = cellSize * 0.3f;
				float textHeight =  cellSize * 0.3f * 5.f / 3.f;
				Utils.drawNumber(value / 10, startX + (firstTuple.x + 0.5f) * cellSize - 1.1f * textWidth, 
						startY + (firstTuple.y + 0.5f) * cellSize - textHeight / 2.f, 
						textWidth, textHeight, Global.shapeRenderer);
				Utils.drawNumber(value % 10, startX + (firstTuple.x + 0.5f) * cellSize - 0.2333f * textWidth, 
						startY + (firstTuple.y + 0.5f) * cellSize - textHeight / 2.f, 
						textWidth, textHeight, Global.shapeRenderer);
			}
			else {
				value = Math.min(99, value);
				float textWidth = cellSize * 0.3f;
				float textHeight =  cellSize * 0.3f * 5.f / 3.f;
				Utils.drawNumber(value / 10, startX + (firstTuple.x + 0.5f) * cellSize - 1.1f * textWidth, 
						startY + (firstTuple.y + 0.5f) * cellSize - textHeight / 2.f, 
						textWidth, textHeight, Global.shapeRenderer);
				Utils.drawNumber(value % 10, startX + (firstTuple.x + 0.5f) * cellSize + 0.1f * textWidth, 
						startY + (firstTuple.y + 0.5f) * cellSize - textHeight / 2.f, 
						textWidth, textHeight, Global.shapeRenderer);
			}
		}
		

		// Draw action button icons
			Utils.drawBackButton(Global.shapeRenderer, backButtonX, backButtonY, Utils.buttonSize);
			Utils.drawResetButton(Global.shapeRenderer, resetButtonX, resetButtonY, Utils.buttonSize);
			// This range must match the one in initCamera and tap.
			if ((level.getWorld() == 0 && level.getId() < 47) || level.getWorld() == 1 && level.getId() < 46)
				Utils.drawQuestionMark(Global.shapeRenderer, hintButtonX, hintButtonY, Utils.buttonSize);
			
		Global.shapeRenderer.end();
		
		
		// Hints handling
		if (((level.getWorld() == 0 && Global.firstPlay0) || (level.getWorld() == 1 && level.getId() == 1 && Global.firstPlay1)) && !levelSolved) {
			Global.spriteBatch.setProjectionMatrix(camera.combined);
			Global.spriteBatch.begin();

			// Draw hand icon
			float scale = 0.03f;
			Texture texture = Global.handTexture;
			// The hand moves 0.5 units per frame and wraps after (gridWidth - 1) cells. For
			// example, a 5-wide grid with cellSize 17.2 gives (int) 68.8 = 68, so it wraps every
			// 136 frames.
			Global.spriteBatch.draw(
					texture, 
					counter * 0.5f % (int)(endX - startX - cellSize) + startX + cellSize * 0.5f - texture.getWidth() * scale * 0.30f,
					gameHeight * 0.5f - texture.getHeight() * scale * 0.10f,
					texture.getWidth() * scale,
					texture.getHeight() * scale,
					0, 0, 1, 1);
			
			Global.spriteBatch.end();
		}
	}
	
	
	// Handle taps on the action buttons
	@Override
	public boolean tap(float x, float y, int count, int button) {
		Vector3 pos = new Vector3(x, y, 0);
		camera.unproject(pos);

		if (!levelSolved) {
			if (x < width * (backButtonX + Utils.buttonSize) / gameWidth && x > width * (backButtonX - Utils.buttonSize) / gameWidth && 
					y < height * (backButtonY + Utils.buttonSize) / gameHeight && y > height * (backButtonY - Utils.buttonSize) / gameHeight) {
				// Go to the previous screen
				game.goToPreviousScreen();				
			}
			else if (pos.x > resetButtonX - 5.f && pos.x < resetButtonX + 5.f && pos.y > resetButtonY - 5.f && pos.y < resetButtonY + 5.f) {
				/*
				 * Reset everything after pressing the reset button
				 */
				isFinished = false;
				
				// Reset the previous solved level to disable drawing it
				Global.lastSolvedLevelID = -1;
				// Emptying the record makes the restore condition in the constructor fail for this
				// level next time.
				Global.lastSolvedPaths.clear();
				
				reset();
			}
			else if (((level.getWorld() == 0 && level.getId() < 47) || (level.getWorld() == 1 && level.getId() < 46)) && x < width * (hintButtonX + Utils.buttonSize) / gameWidth && x > width * (hintButtonX - Utils.buttonSize) / gameWidth && 
					y < height * (hintButtonY + Utils.buttonSize) / gameHeight && y > height * (hintButtonY - Utils.buttonSize) / gameHeight) {				
				showHint = true;
			}
		}
		return false;
	}
	
	
	@Override
	public void dispose() {
		super.dispose();
	}
}
