/*
 * Shows one level of the current world as a zoomed-out preview, with arrows and tick boxes toward
 * its four grid neighbours, and moves the player either into the game or across to a neighbouring
 * level. The constructor reads the level and its neighbours' saved states, and `show` decides
 * whether to display the last solved paths or to start a slide-in. Each frame, `render(float)`
 * runs `logic` and then draws. `logic` advances whichever transition flag is set, and `tap`, `pan`
 * and `panStop` only set those flags and the direction. A finished slide-out replaces this screen
 * with a new instance for the neighbour, and a finished zoom-in opens a `GameScreen` for this
 * level.
 */
package com.pellaren.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.pellaren.pipes.Cell;
import com.pellaren.pipes.Extension;
import com.pellaren.pipes.Global;
import com.pellaren.pipes.IO;
import com.pellaren.pipes.Level;
import com.pellaren.pipes.LevelButton;
import com.pellaren.pipes.LevelPacks;
import com.pellaren.pipes.Path;
import com.pellaren.pipes.PipesGame;
import com.pellaren.pipes.Save;
import com.pellaren.pipes.Tuple;
import com.pellaren.pipes.Utils;

import java.util.List;

public class LevelSwitchScreen extends MyScreen {
  
  /**
   * Recreated by `initCamera`. Its y axis points down, so `startY` is the top edge of the field
   * and smaller y values lie above it.
   */
  OrthographicCamera camera;
  /**
   * Resting camera centre, captured at zoom 1 in `initCamera`. `logic` eases the camera back
   * toward it, and `panStop` measures swipe distance from it.
   */
  private float camX, camY;
  /**
   * Projection at zoom 1 centred on the game area. The back and share buttons and the screenshot
   * are drawn with it, so they ignore camera pan and zoom.
   */
  Matrix4 standardProj;
  
  /**
   * Only `logic` advances these transitions. `outTransition` slides toward a neighbour,
   * `inTransition` slides this level into view, `zoomInTransition` zooms toward the game, and
   * `zoomOutTransition` zooms back out afterwards.
   */
  boolean outTransition = false;
  boolean inTransition = false;
  boolean zoomOutTransition = false;
  boolean zoomInTransition = false;
  boolean takeScreenshot = false;
  
  float transitionZoom = 0;
  
  /**
   * World units along the shorter screen side. `initCamera` scales the longer side by `ratio`.
   */
  int resolution = 100;
  float gameWidth = resolution;
  float gameHeight = resolution;
  
  private boolean isFinished = false;
  private LevelButton.TYPE solvedType = LevelButton.TYPE.OPEN;
  
  int checkBoxDist = 29;
  float checkBoxSize = 14;
  
  int triangleDist = 7;
  int triangleWidth = 12;
  int triangleHeight = 12;
  
  float innerCircleRadius = 12;
  float outerCircleRadius = 15;
  int triangleSize = 11;
  
  /**
   * Horizontal and vertical space in world units that the grid leaves free, in total across both
   * sides of each axis.
   */
  int gameBorderHor = 14;
  int gameBorderVer = 40;
  float cellWidth;
  float cellHeight;
  float cellSize;
  float cellBorder;
  
  /**
   * Frame counter for the first-play pulse. It wraps below 20π, so it runs 0 to 62 and
   * `cos(counter*0.1)` covers about one full period.
   */
  int counter = 0;
  
  /**
   * Resting camera zoom. At 1.7, the view takes in the neighbour arrows and tick boxes around the
   * field.
   */
  float zoom = 1.7f;
  
  float backButtonX, backButtonY;
  float shareButtonX, shareButtonY;
  
  private boolean panning = false;
  private boolean panHor;
  
  float startX, startY, endX, endY;
  
  final PipesGame game;
  
  Level level;
  List<Path> paths;
  Cell[][] grid;
  List<Extension> extensions;
  List<List<Tuple>> solutions;
  int gridWidth;
  int gridHeight;
  
  /**
   * `x`, `y` locate this level in `LEVELS_IDS[worldID]`. `transX`, `transY` are -1, 0 or 1 and
   * give the direction of the current slide.
   */
  int x, y;
  int transX, transY;
  /**
   * When true, a finished slide-in starts the zoom into the game on its own.
   */
  boolean loadLevel;
  
  // Neighbour states: 0 = left, 1 = up, 2 = right, 3 = down
  LevelButton.TYPE[] neighbourLevelTypes;
  
  /**
   * `initCamera` runs last because its cell sizes divide by `gridWidth` and `gridHeight`, which
   * must already be set.
   */
  public LevelSwitchScreen(final PipesGame game, int x, int y, int transX, int transY, boolean loadLevel) {
    this.game = game;
    this.level = IO.getLevel(Global.worldID, LevelPacks.LEVELS_IDS[Global.worldID][x][y]);
    
    this.x = x;
    this.y = y;
    this.transX = transX;
    this.transY = transY;
    this.loadLevel = loadLevel;
    
    neighbourLevelTypes = new LevelButton.TYPE[4];
    
    int[][] levelIDs = LevelPacks.LEVELS_IDS[Global.worldID];
    
    setNeighbour(x-1, y, 0, levelIDs);
    setNeighbour(x, y-1, 1, levelIDs);
    setNeighbour(x+1, y, 2, levelIDs);
    setNeighbour(x, y+1, 3, levelIDs);
    
    
    solvedType = Save.getLevelInfo(Global.worldID, level.getId());
    
    // Opening these particular levels clears the matching first-play flags.
    if (level.getWorld() == 0 && level.getId() == 1) {
      Global.firstPlay0 = false;
    }
    
    if (level.getWorld() == 1 && level.getId() == 0) {
      Global.firstPlay1 = false;
    }
    
    paths = level.getPaths();
    grid = level.getGrid();
    extensions = level.getExtensions();
    solutions = level.getSolutions();
    gridWidth = level.getGridWidth();
    gridHeight = level.getGridHeight();
    
    initCamera();
  }
  
  /**
   * Neighbours that fall outside the world grid, or whose slot holds -1, become BLOCKED; any other
   * neighbour takes its saved state. The first index is x, so the bounds check uses the outer
   * array length as the width.
   */
  private void setNeighbour(int x, int y, int id, int[][] levelIDs) {
    if (Cell.isInBounds(x, y, levelIDs.length, levelIDs[0].length) && levelIDs[x][y] != -1) {
      neighbourLevelTypes[id] = Save.getLevelInfo(Global.worldID, levelIDs[x][y]);
    } else {
      neighbourLevelTypes[id] = LevelButton.TYPE.BLOCKED;
    }
  }
  
  /**
   * Also rebuilds the camera for a new screen size, keeping the old camera position if one
   * existed.
   */
  @Override
  public void initCamera() {
    
    // If `ratio` were 0.5 in portrait, the game area would be 100 by 200.
    if (width < height) {
      gameWidth = resolution;
      gameHeight = resolution/ratio;
    } else {
      gameWidth = resolution*ratio;
      gameHeight = resolution;
    }
    
    // Example: a 100 by 200 area with a 5 by 5 grid gives cellWidth (100-14)/5 = 17.2 and
    // cellHeight (200-40)/5 = 32, so cellSize = 17.2. Then startX = (100-86)/2 = 7, startY =
    // (200-86)/2 = 57, endX = 93 and endY = 143.
    cellWidth = (gameWidth-gameBorderHor)/gridWidth;
    cellHeight = (gameHeight-gameBorderVer)/gridHeight;
    
    cellSize = Math.min(cellWidth, cellHeight);
    cellBorder = cellSize*0.05f;
    startX = (gameWidth-cellSize*gridWidth)*0.5f;
    startY = (gameHeight-cellSize*gridHeight)*0.5f;
    
    endX = gameWidth-startX;
    endY = gameHeight-startY;
    
    
    boolean camExists = false;
    float x = 0, y = 0;
    if (camera != null) {
      x = camera.position.x;
      y = camera.position.y;
      camExists = true;
    }
    
    camera = new OrthographicCamera(width, height);
    // `setToOrtho` centres the camera on the game area, so `camX`, `camY` hold that centre.
    camera.setToOrtho(true, gameWidth, gameHeight);
    camX = camera.position.x;
    camY = camera.position.y;
    
    // Copied before the zoom is applied, so this matrix keeps zoom 1.
    standardProj = camera.combined.cpy();
    
    camera.zoom = zoom;
    
    if (camExists) {
      camera.position.x = x;
      camera.position.y = y;
    }
    
    // The back and share buttons sit 7 units to each side of the horizontal centre, near the
    // bottom edge.
    backButtonX = gameWidth*0.5f - 7;
    backButtonY = gameHeight - Utils.buttonSize/5f*7;
    
    shareButtonX = gameWidth*0.5f + 7;
    shareButtonY = gameHeight - Utils.buttonSize/5f*7;
  }
  
  @Override
  public void render(float delta) {
    logic(delta);
    render();
  }
  
  /**
   * The branches form a state machine in which at most one transition advances per frame. The
   * easing toward the rest position below runs in every branch, except when a screen change
   * returns early.
   */
  @Override
  public void logic(float delta) {
    if (Global.firstPlay0) {
      counter = (int) ((counter+1)%(20*Math.PI));
    }
    
    if (Gdx.input.isKeyJustPressed(com.badlogic.gdx.Input.Keys.BACK)) {
      Global.firstPlay0 = false;
      game.goToPreviousScreen();
    } else {
      
      // From zoom 1.7, shrinking by 2% per frame reaches 1 after about 27 frames.
      // `zoomOutTransition` is set before `GameScreen` opens, so coming back to this screen zooms
      // out again. The early return skips the easing below.
      if (zoomInTransition) {
        transitionZoom *= 0.98f;
        if (transitionZoom <= 1) {
          zoomInTransition = false;
          zoomOutTransition = true;
          transitionZoom = 1;
          camera.zoom = transitionZoom;
          
          game.setScreen(new GameScreen(game, level));
          
          return;
        }
        
        camera.zoom = transitionZoom;
      } else if (zoomOutTransition) {
        // Grows by 2% per frame until it passes `zoom`, then clamps to it.
        transitionZoom *= 1.02f;
        if (transitionZoom > zoom) {
          zoomOutTransition = false;
          transitionZoom = zoom;
        }
        
        camera.zoom = transitionZoom;
      } else if (inTransition) {
        // Each frame moves 10% of the offset from rest and adds a fixed 0.35 step in the travel
        // direction.
        camera.position.x -= (camera.position.x - camX) * 0.1f;
        camera.position.y -= (camera.position.y - camY) * 0.1f;
        
        camera.position.x += transX*0.35f;
        camera.position.y += transY*0.35f;
        
        
        
        // The slide ends once the camera has reached or passed the centre along the travel
        // direction. An axis with trans 0 contributes 0, so its test always holds.
        if ((camera.position.x - gameWidth*0.5f)*transX >= 0 && (camera.position.y - gameHeight*0.5f)*transY >= 0) {
          camera.position.x = gameWidth*0.5f;
          camera.position.y = gameHeight*0.5f;
          inTransition = false;
          transX = 0;
          transY = 0;
          if (loadLevel) {
            zoomInTransition = true;
            transitionZoom = zoom;
            loadLevel = false;
          }
        }
      } else if (outTransition) {
        // Fires when the zoomed viewport lies wholly past the field plus the tick-box margin on
        // any side, so the level has left the view.
        if (camera.position.x - camera.viewportWidth*0.5f*camera.zoom > endX + checkBoxDist + checkBoxSize*0.6f ||
            camera.position.x + camera.viewportWidth*0.5f*camera.zoom < startX - checkBoxDist - checkBoxSize*0.6f ||
            camera.position.y - camera.viewportHeight*0.5f*camera.zoom > endY + checkBoxDist + checkBoxSize*0.6f ||
            camera.position.y + camera.viewportHeight*0.5f*camera.zoom < startY - checkBoxDist - checkBoxSize*0.6f) {
          // The new position is stored and saved before the neighbour screen is built.
          Global.lastLevelX = x+transX;
          Global.lastLevelY = y+transY;
          Save.save();
          int levelID = LevelPacks.LEVELS_IDS[Global.worldID][x+transX][y+transY];
          
          
          // Slides that leave the level just solved, toward a neighbour saved as OPEN, make the
          // new screen zoom straight into its game. `lastSolvedLevelID` is reset in both branches,
          // so this happens only once.
          if (Global.lastSolvedLevelID == level.getId() && Global.lastSolvedWorldID == level.getWorld() && Save.getLevelInfo(level.getWorld(), levelID) == LevelButton.TYPE.OPEN) {
            Global.lastSolvedLevelID = -1;
            game.replaceScreen(new LevelSwitchScreen(game, x+transX, y+transY, transX, transY, true));
            return;
          } else {
            Global.lastSolvedLevelID = -1;
            game.replaceScreen(new LevelSwitchScreen(game, x+transX, y+transY, transX, transY, false));
            return;
          }
        } else {
          // This pushes the camera away from rest by 10% of its offset, on the travel axis alone
          // because `Math.abs` zeroes the other. A further 5 units per frame is added on top, so
          // the slide speeds up.
          camera.position.x += (camera.position.x - camX) * 0.1f*Math.abs(transX);
          camera.position.y += (camera.position.y - camY) * 0.1f*Math.abs(transY);
          camera.position.x += transX*5;
          camera.position.y += transY*5;
        }
      }
      
      // While a drag is under way, only the axis not being dragged is pulled back, 5% of the
      // offset per frame. When not dragging, both axes return, and this is how a short swipe snaps
      // back.
      if (panning) {
        if (panHor) {
          camera.position.y -= (camera.position.y - camY) * 0.05f;
        } else {
          camera.position.x -= (camera.position.x - camX) * 0.05f;
        }
      } else {
        camera.position.x -= (camera.position.x - camX) * 0.05f;
        camera.position.y -= (camera.position.y - camY) * 0.05f;
      }
      
      Utils.moveCamera(camera);
    }
  }
  
  @Override
  public void render() {
    Gdx.gl.glClearColor(Utils.cBackground.r, Utils.cBackground.g, Utils.cBackground.b, Utils.cBackground.a);
    Gdx.gl.glClear(
        (Gdx.graphics.getBufferFormat().coverageSampling
            ? GL20.GL_COVERAGE_BUFFER_BIT_NV
            : 0) | GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
    Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
    
    // `update` is needed here because `logic` changed the position and zoom without refreshing
    // `combined`.
    camera.update();
    
    Global.shapeRenderer.setProjectionMatrix(camera.combined);
    Global.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
    
    // Centre of the field in world units. The field and every neighbour marker are placed relative
    // to it.
    float middleX = (startX+endX)*0.5f;
    float middleY = (startY+endY)*0.5f;
    
    // Neighbour sides are drawn in the order left, right, up, down. Each one shows only when its
    // neighbour is neither CLOSED nor BLOCKED, as an outward triangle plus a framed tick box. The
    // colour from `getButtonColor` is set first so that a tick drawn for SOLVED or SOLVEDPERFECT
    // uses it.
    if (neighbourLevelTypes[0] != LevelButton.TYPE.CLOSED && neighbourLevelTypes[0] != LevelButton.TYPE.BLOCKED) {
      Global.shapeRenderer.setColor(Utils.cGrey200);
      Global.shapeRenderer.triangle(
          startX - triangleWidth - triangleDist, middleY,
          startX - triangleDist, middleY - triangleHeight,
          startX - triangleDist, triangleHeight + middleY);
      
      Global.shapeRenderer.setColor(Utils.cGrey220);
      Global.shapeRenderer.rect(
          startX - checkBoxSize * 0.5f - checkBoxDist, middleY - checkBoxSize * 0.5f,
          checkBoxSize, checkBoxSize);
      Global.shapeRenderer.setColor(Utils.cGridUnused);
      Global.shapeRenderer.rect(
          startX - checkBoxSize * 4 / 11f - checkBoxDist, middleY - checkBoxSize * 4 / 11f,
          checkBoxSize * 8 / 11f, checkBoxSize * 8 / 11f);
      
      Global.shapeRenderer.setColor(Utils.getButtonColor(neighbourLevelTypes[0]));
      if (neighbourLevelTypes[0] == LevelButton.TYPE.SOLVED || neighbourLevelTypes[0] == LevelButton.TYPE.SOLVEDPERFECT) {
        Utils.drawOkay(Global.shapeRenderer, startX - checkBoxDist, middleY, 7, 1.5f);
      }
    }
    if (neighbourLevelTypes[2] != LevelButton.TYPE.CLOSED && neighbourLevelTypes[2] != LevelButton.TYPE.BLOCKED) {
      Global.shapeRenderer.setColor(Utils.cGrey200);
      Global.shapeRenderer.triangle(
          endX + triangleWidth + triangleDist, middleY,
          endX + triangleDist, middleY - triangleHeight,
          endX + triangleDist, triangleHeight + middleY);
      
      Global.shapeRenderer.setColor(Utils.cGrey220);
      Global.shapeRenderer.rect(
          endX - checkBoxSize * 0.5f + checkBoxDist, middleY - checkBoxSize * 0.5f,
          checkBoxSize, checkBoxSize);
      Global.shapeRenderer.setColor(Utils.cGridUnused);
      Global.shapeRenderer.rect(
          endX - checkBoxSize * 4 / 11f + checkBoxDist, middleY - checkBoxSize * 4 / 11f,
          checkBoxSize * 8 / 11f, checkBoxSize * 8 / 11f);
      
      Global.shapeRenderer.setColor(Utils.getButtonColor(neighbourLevelTypes[2]));
      if (neighbourLevelTypes[2] == LevelButton.TYPE.SOLVED || neighbourLevelTypes[2] == LevelButton.TYPE.SOLVEDPERFECT) {
        Utils.drawOkay(Global.shapeRenderer, endX + checkBoxDist, middleY, 7, 1.5f);
      }
    }
    // The camera's y axis points down, so this side is drawn above the field, at positions less
    // than `startY`.
    if (neighbourLevelTypes[1] != LevelButton.TYPE.CLOSED && neighbourLevelTypes[1] != LevelButton.TYPE.BLOCKED) {
      Global.shapeRenderer.setColor(Utils.cGrey200);
      Global.shapeRenderer.triangle(
          middleX, startY - triangleWidth - triangleDist,
          middleX - triangleHeight, startY - triangleDist,
          middleX + triangleHeight, startY - triangleDist);
      
      Global.shapeRenderer.setColor(Utils.cGrey220);
      Global.shapeRenderer.rect(
          middleX - checkBoxSize * 0.5f, startY - checkBoxSize * 0.5f - checkBoxDist,
          checkBoxSize, checkBoxSize);
      Global.shapeRenderer.setColor(Utils.cGridUnused);
      Global.shapeRenderer.rect(
          middleX - checkBoxSize * 4 / 11f, startY - checkBoxSize * 4 / 11f - checkBoxDist,
          checkBoxSize * 8 / 11f, checkBoxSize * 8 / 11f);
      
      Global.shapeRenderer.setColor(Utils.getButtonColor(neighbourLevelTypes[1]));
      if (neighbourLevelTypes[1] == LevelButton.TYPE.SOLVED || neighbourLevelTypes[1] == LevelButton.TYPE.SOLVEDPERFECT) {
        Utils.drawOkay(Global.shapeRenderer, middleX, startY - checkBoxDist, 7, 1.5f);
      }
    }
    if (neighbourLevelTypes[3] != LevelButton.TYPE.CLOSED && neighbourLevelTypes[3] != LevelButton.TYPE.BLOCKED) {
      Global.shapeRenderer.setColor(Utils.cGrey200);
      Global.shapeRenderer.triangle(
          middleX, endY + triangleWidth + triangleDist,
          middleX - triangleHeight, endY + triangleDist,
          middleX + triangleHeight, endY + triangleDist);
      
      Global.shapeRenderer.setColor(Utils.cGrey220);
      Global.shapeRenderer.rect(
          middleX - checkBoxSize * 0.5f, endY - checkBoxSize * 0.5f + checkBoxDist,
          checkBoxSize, checkBoxSize);
      Global.shapeRenderer.setColor(Utils.cGridUnused);
      Global.shapeRenderer.rect(
          middleX - checkBoxSize * 4 / 11f, endY - checkBoxSize * 4 / 11f + checkBoxDist,
          checkBoxSize * 8 / 11f, checkBoxSize * 8 / 11f);
      
      Global.shapeRenderer.setColor(Utils.getButtonColor(neighbourLevelTypes[3]));
      if (neighbourLevelTypes[3] == LevelButton.TYPE.SOLVED || neighbourLevelTypes[3] == LevelButton.TYPE.SOLVEDPERFECT) {
        Utils.drawOkay(Global.shapeRenderer, middleX, endY + checkBoxDist, 7, 1.5f);
      }
    }
    
    if (solvedType == LevelButton.TYPE.SOLVED || solvedType == LevelButton.TYPE.SOLVEDPERFECT) {
      Utils.paintSolvedBorder(Global.shapeRenderer, middleX, middleY, cellSize * gridWidth + 2 * cellBorder, cellSize * gridHeight + 2 * cellBorder, Utils.solvedBorder * 0.5f, solvedType);
    }
    
    Global.shapeRenderer.end();
    
    // Called after `end()`, because the renderer must not still be inside the filled batch.
    Utils.paintGame(Global.shapeRenderer, grid, paths, extensions, middleX, middleY,
        cellSize * gridHeight + 2 * cellBorder);
    
    // In world 0, during the first play, a just-solved level shows a growing half-transparent
    // circle at the right arrow. Its radius runs from 5 up to 5 + 62*0.2 = 17.4 and then restarts
    // as `counter` wraps.
    if (level.getWorld() == 0) {
      if (!zoomOutTransition && isFinished) {
        if (level.getWorld() == 0 && Global.firstPlay0) {
          
          Gdx.gl.glEnable(GL20.GL_BLEND);
          
          Global.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
          
          Color c = Utils.cDarkGreen.cpy();
          c.a = 0.5f;
          Global.shapeRenderer.setColor(c);
          Global.shapeRenderer.circle(endX + triangleDist + triangleWidth * 0.3f, middleY, 5 + counter * 0.2f, 60);
          
          Global.shapeRenderer.end();
          
          Gdx.gl.glDisable(GL20.GL_BLEND);
        }
      }
    }
    
    if (solvedType == LevelButton.TYPE.SOLVED || solvedType == LevelButton.TYPE.SOLVEDPERFECT) {
      
      Gdx.gl.glEnable(GL20.GL_BLEND);
      
      Global.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
      // A just-solved level first gets a wider white tick (thickness 0.14 of the grid width) and
      // then the coloured tick (0.1) on top, which leaves a white outline. SOLVEDPERFECT uses dark
      // green at alpha 0.8 instead of light green at 0.9.
      if (solvedType == LevelButton.TYPE.SOLVED) {
        if (isFinished) {
          Color c = Utils.cWhite.cpy();
          c.a = 0.9f;
          Global.shapeRenderer.setColor(c);
          Utils.drawOkay(Global.shapeRenderer, middleX, middleY, cellSize * gridWidth * 0.7f, cellSize * gridWidth * 0.14f);
        }
        Color c = Utils.cLightGreen.cpy();
        c.a = 0.9f;
        Global.shapeRenderer.setColor(c);
        Utils.drawOkay(Global.shapeRenderer, middleX, middleY, cellSize * gridWidth * 0.7f, cellSize * gridWidth * 0.1f);
      }
      if (solvedType == LevelButton.TYPE.SOLVEDPERFECT) {
        if (isFinished) {
          Color c = Utils.cWhite.cpy();
          c.a = 0.8f;
          Global.shapeRenderer.setColor(c);
          Utils.drawOkay(Global.shapeRenderer, middleX, middleY, cellSize * gridWidth * 0.7f, cellSize * gridWidth * 0.14f);
        }
        Color c = Utils.cDarkGreen.cpy();
        c.a = 0.8f;
        Global.shapeRenderer.setColor(c);
        Utils.drawOkay(Global.shapeRenderer, middleX, middleY, cellSize * gridWidth * 0.7f, cellSize * gridWidth * 0.1f);
      }
      Global.shapeRenderer.end();
      
      Gdx.gl.glDisable(GL20.GL_BLEND);
    }
    
    // The play button appears only for a level that is neither solved nor just finished, and not
    // while zooming back out.
    if (!zoomOutTransition && !isFinished && solvedType != LevelButton.TYPE.SOLVED && solvedType != LevelButton.TYPE.SOLVEDPERFECT) {
      
      Gdx.gl.glEnable(GL20.GL_BLEND);
      
      Global.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
      
      if (level.getWorld() == 0 && Global.firstPlay0) {
        Color c = Utils.cButtonOuter.cpy();
        // Alpha swings between 0.2 and 0.6 as `counter` cycles.
        c.a = (float) (0.4f + Math.cos(counter * 0.1f) * 0.2f);
        Global.shapeRenderer.setColor(c);
        Global.shapeRenderer.circle(middleX, middleY, outerCircleRadius, 100);
        
        c = Utils.cButtonInner.cpy();
        c.a = (float) (0.4f + Math.cos(counter * 0.1f) * 0.2f);
        Global.shapeRenderer.setColor(c);
        Global.shapeRenderer.circle(middleX, middleY, innerCircleRadius, 100);
        
        Global.shapeRenderer.setColor(Utils.cButtonWhite);
        // The sizes use integer division: 11*2/3 = 7 and 11*1/3 = 3, so the triangle's tip is 7
        // units right of centre and its back edge is 3 units left.
        Global.shapeRenderer.triangle(
            triangleSize * 2 / 3 + middleX, middleY,
            middleX - triangleSize * 1 / 3, middleY - triangleSize * 2 / 3,
            middleX - triangleSize * 1 / 3, triangleSize * 2 / 3 + middleY);
      } else {
        
        Color c = Utils.cButtonOuter.cpy();
        c.a = 0.8f;
        Global.shapeRenderer.setColor(c);
        Global.shapeRenderer.circle(middleX, middleY, outerCircleRadius, 100);
        
        c = Utils.cButtonInner.cpy();
        c.a = 0.8f;
        Global.shapeRenderer.setColor(c);
        Global.shapeRenderer.circle(middleX, middleY, innerCircleRadius, 100);
        
        Global.shapeRenderer.setColor(Utils.cButtonWhite);
        Global.shapeRenderer.triangle(
            triangleSize * 2 / 3 + middleX, middleY,
            middleX - triangleSize * 1 / 3, middleY - triangleSize * 2 / 3,
            middleX - triangleSize * 1 / 3, triangleSize * 2 / 3 + middleY);
      }
      
      Global.shapeRenderer.end();
      
      
      Gdx.gl.glDisable(GL20.GL_BLEND);
    }
    
    // Switching to the fixed projection keeps the back and share buttons in place while the camera
    // pans or zooms.
    Global.shapeRenderer.setProjectionMatrix(standardProj);
    Global.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
    
    Utils.drawBackButton(Global.shapeRenderer, backButtonX, backButtonY, Utils.buttonSize);
    Utils.drawShareButton(Global.shapeRenderer, shareButtonX, shareButtonY, Utils.buttonSize);
    
    Global.shapeRenderer.end();
  }
  
  /**
   * Runs both on first display and when the player comes back from the game, so it re-reads the
   * neighbour states and `solvedType` from the save.
   */
  @Override
  public void show() {
    super.show();
    // Zero trans means the screen opened in place rather than by a slide. Only then can the paths
    // of the level just solved be shown.
    if (transX == 0 && transY == 0) {
      if (level.getId() == Global.lastSolvedLevelID && level.getWorld() == Global.lastSolvedWorldID) {
        paths = Global.lastSolvedPaths;
        extensions = Global.lastSolvedExtensions;
        isFinished = true;
        grid = level.getGrid();
        // Marks entry 2 of each path cell's directions as USED, so that the grid drawing reflects
        // the solved paths.
        for (int i = 0; i < paths.size(); i++) {
          Path p = paths.get(i);
          List<Tuple> tuples = p.getTuples();
          for (int j = 0; j < tuples.size(); j++) {
            Tuple t1 = tuples.get(j);
            grid[t1.x][t1.y].getDirections()[2] = Cell.TYPE.USED;
          }
        }
      } else {
        isFinished = false;
        paths = level.getPaths();
        grid = level.getGrid();
      }
    } else {
      // Shifts the camera back by one zoomed screen against the travel direction before the
      // slide-in begins. With transX 1, gameWidth 100 and zoom 1.7, it starts 170 units to the
      // left.
      inTransition = true;
      
      camera.position.x -= transX * gameWidth * camera.zoom;
      camera.position.y -= transY * gameHeight * camera.zoom;
    }
    
    int[][] levelIDs = LevelPacks.LEVELS_IDS[Global.worldID];
    
    setNeighbour(x-1, y, 0, levelIDs);
    setNeighbour(x, y-1, 1, levelIDs);
    setNeighbour(x+1, y, 2, levelIDs);
    setNeighbour(x, y+1, 3, levelIDs);
    
    
    solvedType = Save.getLevelInfo(level.getWorld(), level.getId());
  }
  
  @Override
  public boolean tap(float x, float y, int count, int button) {
    Vector3 pos = new Vector3(x, y, 0);
    camera.unproject(pos);
    
    // Hits within `buttonSize` of the back button's centre on each axis. This box is wider than
    // the drawn button.
    if (x < width*(backButtonX+Utils.buttonSize)/gameWidth &&
        x > width*(backButtonX-Utils.buttonSize)/gameWidth &&
        y < height*(backButtonY+Utils.buttonSize)/gameHeight &&
        y > height*(backButtonY-Utils.buttonSize)/gameHeight) {
      Global.firstPlay0 = false;
      game.goToPreviousScreen();
    } else if (x < width*(shareButtonX+Utils.buttonSize)/gameWidth &&
        x > width*(shareButtonX-Utils.buttonSize)/gameWidth &&
        y < height*(shareButtonY+Utils.buttonSize)/gameHeight &&
        y > height*(shareButtonY-Utils.buttonSize)/gameHeight) {
      takeGameScreenshot();
      
      Global.resolver.shareScreenshot();
      
    } else {
      boolean inField;
      // The field counts as tapped up to half a cell border beyond its edges.
      if (pos.x > startX-cellBorder*0.5f && pos.x < endX+cellBorder*0.5f && pos.y > startY-cellBorder*0.5f && pos.y < endY+cellBorder*0.5f) {
        inField = true;
      } else {
        inField = false;
      }
      
      // A field tap starts the zoom into the game only when no transition is running, and not just
      // after a perfect solve.
      if (inField && !inTransition && !outTransition && !zoomInTransition && !zoomOutTransition && !(isFinished && solvedType == LevelButton.TYPE.SOLVEDPERFECT)) {
        zoomInTransition = true;
        transitionZoom = zoom;
      } else if (!inTransition && !zoomInTransition && !zoomOutTransition && !outTransition) {
        // Outside the field, sides are checked in the order right, left, down, up. The first side
        // with a playable neighbour sets the slide direction.
        if (pos.x > endX+cellBorder && neighbourLevelTypes[2] != LevelButton.TYPE.BLOCKED && neighbourLevelTypes[2] != LevelButton.TYPE.CLOSED) {
          outTransition = true;
          transX = 1;
        } else if (pos.x < startX-cellBorder && neighbourLevelTypes[0] != LevelButton.TYPE.BLOCKED && neighbourLevelTypes[0] != LevelButton.TYPE.CLOSED) {
          outTransition = true;
          transX = -1;
        } else if (pos.y > endY+cellBorder && neighbourLevelTypes[3] != LevelButton.TYPE.BLOCKED && neighbourLevelTypes[3] != LevelButton.TYPE.CLOSED) {
          outTransition = true;
          transY = 1;
        } else if (pos.y < startY-cellBorder && neighbourLevelTypes[1] != LevelButton.TYPE.BLOCKED && neighbourLevelTypes[1] != LevelButton.TYPE.CLOSED) {
          outTransition = true;
          transY = -1;
        }
      }
    }
    
    return false;
  }
  
  @Override
  public boolean pan(float x, float y, float deltaX, float deltaY) {
    Vector3 pos = new Vector3(x, y, 0);
    camera.unproject(pos);
    
    if (!inTransition && !zoomInTransition && !zoomOutTransition && !outTransition) {
      
      if (!panning) {
        panHor = Math.abs(deltaX) > Math.abs(deltaY);
        panning = true;
      }
      
      if (panHor) {
        // Converts pixels to world units at the current zoom. With width 1000, gameWidth 100 and
        // zoom 1.7, a 100-pixel drag moves 17 units, opposite to the finger.
        camera.position.add(-deltaX * camera.zoom / width * gameWidth, 0, 0);
      } else {
        camera.position.add(0, -deltaY * camera.zoom / height * gameHeight, 0);
      }
    }
    
    return false;
  }
  
  /**
   * A drag of more than 30 world units from rest starts a slide toward the playable neighbour in
   * that direction. Because the camera's y axis points down, a negative y offset means up. A
   * shorter drag starts nothing, and `logic` pulls the camera back.
   */
  @Override
  public boolean panStop(float x, float y, int pointer, int button) {
    if (panning) {
      if (panHor) {
        if (camera.position.x - camX > 30 && neighbourLevelTypes[2] != LevelButton.TYPE.BLOCKED && neighbourLevelTypes[2] != LevelButton.TYPE.CLOSED) {
          outTransition = true;
          transX = 1;
        } else if (camera.position.x - camX < -30 && neighbourLevelTypes[0] != LevelButton.TYPE.BLOCKED && neighbourLevelTypes[0] != LevelButton.TYPE.CLOSED) {
          outTransition = true;
          transX = -1;
        }
      } else {
        if (camera.position.y - camY < -30 && neighbourLevelTypes[1] != LevelButton.TYPE.BLOCKED && neighbourLevelTypes[1] != LevelButton.TYPE.CLOSED) {
          outTransition = true;
          transY = -1;
        } else if (camera.position.y - camY > 30 && neighbourLevelTypes[3] != LevelButton.TYPE.BLOCKED && neighbourLevelTypes[3] != LevelButton.TYPE.CLOSED) {
          outTransition = true;
          transY = 1;
        }
      }
    }
    
    // The flags reset on every pan stop, so the next drag picks its axis again.
    panHor = false;
    panning = false;
    
    
    return false;
  }
  
  /**
   * Draws the field alone at zoom 1 in the centre and captures just the field's pixel rectangle.
   * It then puts the camera position and zoom back, and the next `render` refreshes the camera.
   */
  private void takeGameScreenshot() {
    Gdx.gl.glClearColor(Utils.cBackground.r, Utils.cBackground.g, Utils.cBackground.b, Utils.cBackground.a);
    Gdx.gl.glClear(
        (Gdx.graphics.getBufferFormat().coverageSampling
            ? GL20.GL_COVERAGE_BUFFER_BIT_NV
            : 0) | GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
    Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
    
    float x = camera.position.x;
    float y = camera.position.y;
    float z = camera.zoom;
    
    camera.position.x = gameWidth*0.5f;
    camera.position.y = gameHeight*0.5f;
    camera.zoom = 1;
    
    camera.update();
    
    Global.shapeRenderer.setProjectionMatrix(standardProj);
    Global.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
    
    float middleX = (startX+endX)*0.5f;
    float middleY = (startY+endY)*0.5f;
    
    if (solvedType == LevelButton.TYPE.SOLVED || solvedType == LevelButton.TYPE.SOLVEDPERFECT) {
      Utils.paintSolvedBorder(Global.shapeRenderer, middleX, middleY, cellSize * gridWidth + 2 * cellBorder, cellSize * gridHeight + 2 * cellBorder, Utils.solvedBorder * 0.5f, solvedType);
    }
    
    Global.shapeRenderer.end();
    
    Utils.paintGame(Global.shapeRenderer, grid, paths, extensions, middleX, middleY,
        cellSize * gridHeight + 2 * cellBorder);
    
    // The capture takes a margin of 4 + 4*cellBorder around the grid. Horizontally it is clamped
    // to the game area.
    float border = 4 + 4 * cellBorder;
    Vector3 topLeft = new Vector3(Math.max(0, middleX - cellSize * gridWidth * 0.5f - border), middleY - cellSize * gridHeight * 0.5f - border, 0);
    Vector3 bottomRight = new Vector3(Math.min(gameWidth, middleX + cellSize * gridWidth * 0.5f + border), middleY + cellSize * gridHeight * 0.5f + border, 0);
    // `project` gives window coordinates with y pointing up, so the field's top edge gets the
    // larger y. For that reason the height is `topLeft.y - bottomRight.y`, and the rectangle
    // starts at `bottomRight.y`.
    topLeft = camera.project(topLeft);
    bottomRight = camera.project(bottomRight);
    
    Utils.saveScreenshot((int) topLeft.x, (int) bottomRight.y, (int) Math.ceil(bottomRight.x - topLeft.x), (int) Math.ceil(topLeft.y - bottomRight.y), true);
    
    camera.position.x = x;
    camera.position.y = y;
    camera.zoom = z;
  }
}
