/*
 * Shows one page of a step-by-step pipe puzzle tutorial: an unfinished grid above a down arrow,
 * its solved copy below, round arrow buttons at the sides and an optional back button.
 * initTutorial builds the grids for every page up front into two parallel lists, and render draws
 * the pair for the current tutorialID. A tap or a horizontal drag sets outTransition and a
 * direction in transX. logic then slides the camera off screen and swaps in a new TutorialScreen
 * for the neighbouring page, which starts shifted by transX and glides back to center through
 * inTransition.
 */
package com.pellaren.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.pellaren.pipes.Cell;
import com.pellaren.pipes.Extension;
import com.pellaren.pipes.Global;
import com.pellaren.pipes.Path;
import com.pellaren.pipes.PipesGame;
import com.pellaren.pipes.Tuple;
import com.pellaren.pipes.Utils;

import java.util.ArrayList;
import java.util.List;

public class TutorialScreen extends MyScreen {

	/**
	 * Back button center in game units, placed by initCamera near the bottom edge (the camera is
	 * y-down).
	 */
	float backButtonX;
	float backButtonY;

	/**
	 * Resting x of the camera after setToOrtho, that is gameWidth / 2. Every easing step in logic
	 * pulls toward it.
	 */
	private float camX;

	OrthographicCamera camera;
	private boolean inTransition = false;
	private boolean outTransition = false;
	private boolean showBackButton = true;

	/**
	 * Copy of the projection taken before the zoom and the slide-in offset are applied, so the
	 * back button drawn with it stays fixed while the page moves.
	 */
	Matrix4 standardProj;

	/**
	 * Size in game units of the axis that initCamera fixes, gameWidth in portrait and gameHeight
	 * otherwise; the other axis is scaled by ratio.
	 */
	int resolution = 100;

	float gameWidth= resolution ;
	float gameHeight = resolution;

	int downArrowSize = 8;
	int counter = 0;

	/**
	 * Parallel to gridsList: entry 2 * tutorialID holds the starting paths of a page and entry 2 *
	 * tutorialID + 1 holds its solved paths.
	 */
	List<List<Path>> pathsList;
	List<Cell[][]> gridsList;

	/**
	 * Highest page index; pages run from 0 to 6, and moving forward from this one leaves the
	 * tutorial.
	 */
	int numIDs = 6;

	float zoom = 1.f;
	float leftTriangleX = 15f;
	float rightTriangleX = 85f;
	float leftInnerCircleRadius = 4.8f;
	float leftOuterCircleRadius = 6f;
	float leftTriangleSize = 4.4f;
	float rightInnerCircleRadius = 6.f;
	float rightOuterCircleRadius = 7.5f;
	float rightTriangleSize = 5.5f;


	final PipesGame game;

	int tutorialID;
	/**
	 * Slide direction: +1 moves to the next page, -1 to the previous one, 0 means no slide. A new
	 * screen receives it so it enters from the side the old page left toward.
	 */
	int transX;

	private boolean panning = false;

	/**
	 * Grids are built first, then the camera is fitted to the screen size and, if transX is
	 * nonzero, offset so the page slides in.
	 */
	public TutorialScreen(final PipesGame game, int tutorialID, int transX, boolean showBackButton){
		this.game = game;
		this.tutorialID = tutorialID;
		this.transX = transX;
		this.showBackButton = showBackButton;


		initTutorial();
		initCamera();
	}

	@Override
	public void initCamera(){
		// In portrait gameWidth is fixed at resolution; otherwise gameHeight is, and the other
		// axis is derived from ratio.
		if(width < height){
			gameWidth = resolution;
			gameHeight = resolution/ratio;
		}
		else{
			gameWidth = resolution*ratio;
			gameHeight = resolution;
		}
		camera = new OrthographicCamera(width, height);
		// setToOrtho with yDown true centers the camera at (gameWidth / 2, gameHeight / 2), so
		// grid rows and the bottom strip use y growing downward.
		camera.setToOrtho(true, gameWidth, gameHeight);


		camX = camera.position.x;
		standardProj = camera.combined.cpy();

		camera.zoom = zoom;

		backButtonX = gameWidth * 0.5f;
		backButtonY = gameHeight - (Utils.buttonSize / 5f) * 7f;

		// Starts the camera a whole page width away. With transX 1, gameWidth 100 and zoom 1, x
		// goes from 50 to -50, so the page sits off to the right and then moves in.
		if(transX != 0){
			inTransition = true;
			camera.position.x  -= transX * gameWidth * camera.zoom;
		}

		leftTriangleX= 15f;
		// The right button is kept 15 units from the right edge whatever the width.
		rightTriangleX = gameWidth-15f;
	}
	@Override
	public void render(float delta) {
		logic(delta);
		render();
	}

	@Override
	public void logic(float delta) {

		// The device back key leaves at once, even during a slide.
		if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
			game.goToPreviousScreen();
		}
		else {
			if(inTransition){

				// Eases 10% of the remaining distance toward camX, then adds a fixed push of 0.35
				// units per frame. From -50 toward 50, the first frame gives -50 + 10 + 0.35 =
				// -39.65.
				camera.position.x = camera.position.x - 0.1f * (camera.position.x - camX);
				camera.position.x += transX * 0.35f;

				// True once the camera reaches or passes the center in the direction of travel; it
				// then snaps exactly to the center, and the slide ends.
				if((camera.position.x - gameWidth*0.5f) * transX >= 0){
					camera.position.x = gameWidth * 0.5f;
					camera.position.y = gameHeight * 0.5f;
					inTransition = false;
					transX = 0;
				}
			}
			else if(outTransition){

				//out of screen

				if (camera.position.x - (camera.viewportWidth * 0.5f * camera.zoom)  > gameWidth || camera.position.x + (camera.viewportWidth * 0.5f * camera.zoom)  < 0) {

					// Going forward from the last page returns to the screen before the tutorial
					// instead of building a page 7, which has no grids.
					if(tutorialID == numIDs && transX > 0){
						game.goToPreviousScreen();
						return;
					}
						// The new screen gets the same transX, so its initCamera offset makes it
						// enter from the opposite side.
						game.replaceScreen(new TutorialScreen(game, tutorialID + transX, transX,showBackButton));

					return;
				}

				// Pushes away from camX by 10% of the current distance plus 5 units per frame, so
				// the exit speeds up. Forward from 50, x goes to 55 and then 60.5, before the pull
				// below.
				camera.position.x = camera.position.x + 0.1f * (camera.position.x - camX) * Math.abs(transX);
				camera.position.x += transX * 5;
			}

			// Runs on every frame that is not a drag, transitions included. After a drag that did
			// not go far enough, it eases the page back 5% of the way per frame.
			if(!panning){
				camera.position.x -= 0.05f * (camera.position.x - camX);
			}
		}

	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(Utils.cBackground.r, Utils.cBackground.g, Utils.cBackground.b, Utils.cBackground.a);
		// Clears the coverage buffer too when the surface uses coverage sampling.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT | (Gdx.graphics.getBufferFormat().coverageSampling?GL20.GL_COVERAGE_BUFFER_BIT_NV:0));

		//use the shape renderer from here on
		camera.update();
		Global.shapeRenderer.setProjectionMatrix(camera.combined);


		Global.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		float middleX = gameWidth * 0.5f;
		float middleY = gameHeight * 0.5f ;

		// The left button is drawn only where a previous page exists, matching the checks in tap
		// and panStop.
		if(tutorialID > 0){
			Global.shapeRenderer.setColor(Utils.cButtonShadow);
			// The shadow is offset down-right by 7% of the radius and drawn first, so the outer
			// and inner circles cover all but a crescent.
			Global.shapeRenderer.circle(leftTriangleX + leftOuterCircleRadius * 0.07f, middleY  + leftOuterCircleRadius * 0.07f, leftOuterCircleRadius, 50);
			Global.shapeRenderer.setColor(Utils.cButtonOuter);
			Global.shapeRenderer.circle(leftTriangleX, middleY, leftOuterCircleRadius, 100);
			Global.shapeRenderer.setColor(Utils.cButtonInner);
			Global.shapeRenderer.circle(leftTriangleX, middleY, leftInnerCircleRadius, 100);
			Global.shapeRenderer.setColor(Utils.cButtonWhite);
			Global.shapeRenderer.triangle(leftTriangleX - leftTriangleSize * 2f/3f, middleY, leftTriangleX + leftTriangleSize * 1f/3f, middleY - leftTriangleSize * 2f/3f, leftTriangleX + leftTriangleSize * 1f/3f, middleY + leftTriangleSize * 2f/3f);
		}

		Global.shapeRenderer.setColor(Utils.cButtonShadow);
		Global.shapeRenderer.circle(rightTriangleX + rightOuterCircleRadius * 0.07f, middleY  + rightOuterCircleRadius * 0.07f, rightOuterCircleRadius, 50);
		Global.shapeRenderer.setColor(Utils.cButtonOuter);
		Global.shapeRenderer.circle(rightTriangleX, middleY, rightOuterCircleRadius, 100);
		Global.shapeRenderer.setColor(Utils.cButtonInner);
		Global.shapeRenderer.circle(rightTriangleX, middleY, rightInnerCircleRadius, 100);
		Global.shapeRenderer.setColor(Utils.cButtonWhite);
		Global.shapeRenderer.triangle(rightTriangleX + rightTriangleSize * 2f/3f, middleY, rightTriangleX - rightTriangleSize * 1f/3f, middleY - rightTriangleSize * 2f/3f, rightTriangleX - rightTriangleSize * 1f/3f, middleY + rightTriangleSize * 2f/3f);

		float posX = middleX;
		// Places the arrow head just below the screen center. With y-down, the head built by
		// drawTriangle points downward.
		float posY = middleY + downArrowSize * 0.5f - 0.25f;
		float border = 2.5f;

		// The outline comes from drawing the dark shape full size and then the white one smaller
		// on top.
		Global.shapeRenderer.setColor(Utils.cDarkGreen);
		drawTriangle(Global.shapeRenderer, posX, posY, downArrowSize);
		Global.shapeRenderer.setColor(Utils.cWhite);
		drawTriangle(Global.shapeRenderer, posX, posY, downArrowSize - border);

		border = border * 0.4f;
		Global.shapeRenderer.setColor(Utils.cDarkGreen);
		Global.shapeRenderer.rect(middleX - downArrowSize * 0.3f, posY - downArrowSize * 1.5f, downArrowSize * 0.6f, downArrowSize * 1.2f);
		Global.shapeRenderer.setColor(Utils.cWhite);
		// The white shaft keeps the full height, so its bottom end overlaps the white head and no
		// dark seam shows between them.
		Global.shapeRenderer.rect(middleX - downArrowSize * 0.3f + border, posY - downArrowSize * 1.5f + border, downArrowSize * 0.6f - 2 * border, downArrowSize * 1.2f);

		Global.shapeRenderer.end();

		// The top grid is the starting state (even index) centered at 28% of the height, and the
		// bottom grid is the solution (odd index) at 72%. Each is sized to a third of the height
		// but capped at 55 units.
		Utils.paintGame(Global.shapeRenderer, gridsList.get(tutorialID * 2), pathsList.get(tutorialID * 2), new ArrayList<Extension>(), middleX, gameHeight*0.28f, Math.min(gameHeight * 0.33f, 55));
		Utils.paintGame(Global.shapeRenderer, gridsList.get(tutorialID * 2 + 1), pathsList.get(tutorialID * 2 + 1), new ArrayList<Extension>(), middleX, gameHeight*0.72f, Math.min(gameHeight * 0.33f, 55));

		if(showBackButton) {
			// Switching to standardProj keeps the back button still while the camera slides.
			Global.shapeRenderer.setProjectionMatrix(standardProj);
			Global.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
			Utils.drawBackButton(Global.shapeRenderer, backButtonX, backButtonY, Utils.buttonSize);
			Global.shapeRenderer.end();
		}
	}

	private void drawTriangle(ShapeRenderer shapeRenderer, float x, float y, float size){
		// The vertices put the triangle's centroid at (x, y): offsets of +2/3, -1/3 and -1/3 of
		// size on y sum to zero.
		shapeRenderer.triangle(x, y + size * 2f/3f, x + size * 2f/3f, y - size * 1f/3f, x-size*2f/3f, y - size*1f/3f);
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		Vector3 pos = new Vector3(x, y, 0);
		camera.unproject(pos);

		// The hit test uses raw pixel coordinates, turning game units into pixels as width * gameX
		// / gameWidth. The box reaches buttonSize game units on each side of the button center.
		if(showBackButton && x < width * (backButtonX + Utils.buttonSize)/gameWidth && x > width * (backButtonX - Utils.buttonSize)/gameWidth
				&& y < height * (backButtonY + Utils.buttonSize)/gameHeight && y > height * (backButtonY - Utils.buttonSize)/gameHeight) {
			game.goToPreviousScreen();
		}

		// Taps during a slide are ignored, so a page cannot start a second transition. With
		// gameWidth 100, any tap right of x = 77.5 is inside or beyond the right button.
		if(!inTransition && !outTransition) {
			// taps right of the left button (above the bottom strip) advance the tutorial
			if (pos.x > rightTriangleX - rightOuterCircleRadius
					|| (pos.x > leftTriangleX + leftOuterCircleRadius && pos.y < gameHeight - 15)) {

				outTransition = true;
				transX = 1;
			} else if (pos.x < leftTriangleX + leftOuterCircleRadius && tutorialID > 0) {
				outTransition = true;
				transX = -1;
			}
		}

		return false;
	}


	private void initTutorial(){

		List<List<Path>> solutionsList = new ArrayList<>();
		pathsList = new ArrayList<>();
		gridsList = new ArrayList<>();

		// Each page follows one pattern: solution paths, a copy with only the first cell of each
		// path as the starting state (even list entry), and a copy of the solution as the solved
		// state (odd list entry).
		List<Path> solutions = new ArrayList<>();
		Path solution = new Path(Utils.getColor(0), 5);
		solution.addTuple(0,1);solution.addTuple(1,1);solution.addTuple(2,1);solution.addTuple(3,1);solution.addTuple(4,1);
		solutions.add(solution);
		solutionsList.add(solutions);
		List<Path> paths = new ArrayList<>();
		Path path = new Path(Utils.getColor(0), 5);
		path.addTuple(0,1);
		paths.add(path);
		pathsList.add(paths);
		gridsList.add(initGrid(5, 3, solutions, paths));
		paths = Utils.copyPaths(solutions);
		pathsList.add(paths);
		gridsList.add(initGrid(5, 3, solutions, paths));

		List<Path> solutions1 = new ArrayList<>();
		Path solution1 = new Path(Utils.getColor(0), 3);
		solution1.addTuple(0,0);solution1.addTuple(1,0);solution1.addTuple(2,0);
		solutions1.add(solution1);
		Path solution2 = new Path(Utils.getColor(1), 4);
		solution2.addTuple(0,1);solution2.addTuple(1,1);solution2.addTuple(2,1);solution2.addTuple(3,1);
		solutions1.add(solution2);
		Path solution3 = new Path(Utils.getColor(2), 5);
		solution3.addTuple(0,2);solution3.addTuple(1,2);solution3.addTuple(2,2);solution3.addTuple(3,2);solution3.addTuple(4,2);
		solutions1.add(solution3);
		solutionsList.add(solutions1);
		List<Path> paths1 = new ArrayList<>();
		Path path1 = new Path(Utils.getColor(0), 3);
		path1.addTuple(0,0);
		paths1.add(path1);
		Path path2 = new Path(Utils.getColor(1), 4);
		path2.addTuple(0,1);
		paths1.add(path2);
		Path path3 = new Path(Utils.getColor(2), 5);
		path3.addTuple(0,2);
		paths1.add(path3);
		pathsList.add(paths1);
		gridsList.add(initGrid(5, 3, solutions1, paths1));
		paths1 = Utils.copyPaths(solutions1);
		pathsList.add(paths1);
		gridsList.add(initGrid(5, 3, solutions1, paths1));

		List<Path> solutions2 = new ArrayList<>();
		Path solution4 = new Path(Utils.getColor(0), 6);
		solution4.addTuple(0,1);solution4.addTuple(1,1);solution4.addTuple(1,0);
		solution4.addTuple(2,0);solution4.addTuple(3,0);solution4.addTuple(3,1);
		solutions2.add(solution4);
		solutionsList.add(solutions2);
		List<Path> paths2 = new ArrayList<>();
		Path path4 = new Path(Utils.getColor(0), 6);
		path4.addTuple(0,1);
		paths2.add(path4);
		pathsList.add(paths2);
		gridsList.add(initGrid(4, 2, solutions2, paths2));
		paths2 = Utils.copyPaths(solutions2);
		pathsList.add(paths2);
		gridsList.add(initGrid(4, 2, solutions2, paths2));

		List<Path> solutions3 = new ArrayList<>();
		Path solution5 = new Path(Utils.getColor(0), 7);
		solution5.addTuple(0,0);solution5.addTuple(0,1);solution5.addTuple(1,1);solution5.addTuple(1,0);solution5.addTuple(2,0);solution5.addTuple(2,1);solution5.addTuple(3,1);
		solutions3.add(solution5);
		solutionsList.add(solutions3);
		List<Path> paths3 = new ArrayList<>();
		Path path5 = new Path(Utils.getColor(0), 7);
		path5.addTuple(0,0);
		paths3.add(path5);
		pathsList.add(paths3);
		gridsList.add(initGrid(4, 2, solutions3, paths3));
		paths3 = Utils.copyPaths(solutions3);
		pathsList.add(paths3);
		gridsList.add(initGrid(4, 2, solutions3, paths3));

		List<Path> solutions4 = new ArrayList<>();
		Path solution6 = new Path(Utils.getColor(0), 4);
		solution6.addTuple(0,1);solution6.addTuple(1,1);solution6.addTuple(2,1);solution6.addTuple(3,1);
		solutions4.add(solution6);
		Path solution7 = new Path(Utils.getColor(1), 3);
		solution7.addTuple(2,0);solution7.addTuple(2,1);solution7.addTuple(2,2);
		solutions4.add(solution7);
		solutionsList.add(solutions4);
		List<Path> paths4 = new ArrayList<>();
		Path path6 = new Path(Utils.getColor(0), 4);
		path6.addTuple(0,1);
		paths4.add(path6);
		Path path7 = new Path(Utils.getColor(1), 3);
		// The second path of this page is given complete in the starting state, so only the first
		// one needs solving.
		path7.addTuple(2,0);path7.addTuple(2,1);path7.addTuple(2,2);
		paths4.add(path7);
		pathsList.add(paths4);
		gridsList.add(initGrid(4, 3, solutions4, paths4));
		paths4 = Utils.copyPaths(solutions4);
		pathsList.add(paths4);
		gridsList.add(initGrid(4, 3, solutions4, paths4));

		List<Path> solutions5 = new ArrayList<>();
		Path solution8 = new Path(Utils.getColor(0), 4);
		solution8.addTuple(0,1);solution8.addTuple(1,1);solution8.addTuple(2,1);solution8.addTuple(2,2);
		solutions5.add(solution8);
		Path solution9 = new Path(Utils.getColor(1), 3);
		solution9.addTuple(2,0);solution9.addTuple(2,1);solution9.addTuple(3,1);
		solutions5.add(solution9);
		solutionsList.add(solutions5);
		List<Path> paths5 = new ArrayList<>();
		Path path8 = new Path(Utils.getColor(0), 4);
		path8.addTuple(0,1);
		paths5.add(path8);
		Path path9 = new Path(Utils.getColor(1), 3);
		path9.addTuple(2,0);path9.addTuple(2,1);path9.addTuple(3,1);
		paths5.add(path9);
		pathsList.add(paths5);
		gridsList.add(initGrid(4, 3, solutions5, paths5));
		paths5 = Utils.copyPaths(solutions5);
		pathsList.add(paths5);
		gridsList.add(initGrid(4, 3, solutions5, paths5));

		List<Path> solutions6 = new ArrayList<>();
		Path solution10 = new Path(Utils.getColor(0), 10);
		solution10.addTuple(0,1);solution10.addTuple(1,1);solution10.addTuple(2,1);solution10.addTuple(2,2);
		// This solution crosses itself, visiting (1,1) and (2,1) twice.
		solution10.addTuple(1,2);solution10.addTuple(1,1);solution10.addTuple(1,0);solution10.addTuple(2,0);
		solution10.addTuple(2,1);solution10.addTuple(3,1);
		solutions6.add(solution10);
		List<Path> paths6 = new ArrayList<>();
		Path path10 = new Path(Utils.getColor(0), 10);
		path10.addTuple(0,1);
		paths6.add(path10);
		pathsList.add(paths6);
		gridsList.add(initGrid(4, 3, solutions6, paths6));
		paths6 = Utils.copyPaths(solutions6);
		pathsList.add(paths6);
		gridsList.add(initGrid(4, 3, solutions6, paths6));


	}

	private Cell[][] initGrid(int gridWidth, int gridHeight, List<Path> solutions, List<Path> paths){
		// Indexed [x][y], so tuple x must stay below gridWidth and y below gridHeight.
		Cell[][] grid = new Cell[gridWidth][gridHeight];

		for(int i = 0; i < gridWidth; i++){
			for(int j = 0; j < gridHeight; j++){
				grid[i][j] = new Cell(i, j);
				// Any cell not on a solution path stays blocked.
				grid[i][j].setField(Cell.TYPE.BLOCKED);
			}
		}

		for(int i = 0; i < solutions.size(); i++){
			List<Tuple> solution = solutions.get(i).getTuples();
			Tuple first = solution.get(0);
			// Solutions are marked in list order, so a cell shared by two solutions keeps the type
			// set by the later one. In the fourth page, (2,1) is a middle cell of both.
			grid[first.x][first.y].setField(Cell.TYPE.START);
			Tuple last = solution.get(solution.size()-1);
			grid[last.x][last.y].setField(Cell.TYPE.END);

			for(int j = 1; j < solution.size()-1; j++){
				// Only the inner cells are opened, which leaves the first and last cells as START
				// and END.
				grid[solution.get(j).x][solution.get(j).y].setField(Cell.TYPE.NOTHING);
			}
		}

		for(int i = 0; i < paths.size(); i++){
			List<Tuple> tuples = paths.get(i).getTuples();
			for(int j = 0; j< tuples.size(); j++) {
				Tuple t1 = tuples.get(j);
				// Marks every cell a path covers as used through its first direction slot, so a
				// starting state shows only the placed cells.
				grid[t1.x][t1.y].getDirections()[0] = Cell.TYPE.USED;
			}
		}


		return grid;
	}


	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {

		Vector3 pos = new Vector3(x, y, 0);
		camera.unproject(pos);

		if(!inTransition && !outTransition) {

			if(!panning) panning = true;

			// Only horizontal drags move the page. Pixels turn into game units as deltaX * zoom /
			// width * gameWidth: 54 px on a 1080 px wide screen with gameWidth 100 moves 5 units,
			// with the sign flipped so the page follows the finger.
			camera.position.add(-deltaX * camera.zoom / width * gameWidth, 0, 0);
		}

		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {

		if(panning){
			// Dragging the page more than 30 units left starts the move forward. Dragging more
			// than 30 units right goes back, but only past page 0. A shorter drag is pulled back
			// by the easing in logic.
			if(camera.position.x - camX > 30){
				outTransition = true;
				transX = 1;
			}
			else if(camera.position.x - camX < -30 && tutorialID > 0){
				outTransition = true;
				transX = -1;
			}
		}
		// Reset in every case, so the next tap does not count as a drag.
		panning = false;

		return false;
	}
}
