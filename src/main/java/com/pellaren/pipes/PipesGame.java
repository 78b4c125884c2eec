/*
 * Boots the game and keeps a stack of screens. create sets up the shared objects, loads saved
 * data, shows the upgrade or main screen and then preloads the levels. Every setScreen call pushes
 * onto the stack, goToPreviousScreen pops and disposes the top, and replaceScreen swaps it.
 * dispose releases every screen still held, plus the shared rendering objects.
 */
package com.pellaren.pipes;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.pellaren.screens.MainScreen;
import com.pellaren.screens.UpgradeScreen;

import java.util.ArrayList;

public class PipesGame extends Game {

    ArrayList<Screen> screens;

    public PipesGame() {
        super();
    }

    /**
     * Injects the platform ActionResolver; the no-argument constructor leaves Global.resolver
     * untouched.
     */
    public PipesGame(ActionResolver resolver) {
        super();

        Global.resolver = resolver;
    }

    @Override
    public void create() {
        // Must exist before the first setScreen call, which adds to it.
        screens = new ArrayList<>();
        initHeavyObjects();
        Save.adaptUpdate();
        Save.load();

        if(UpgradeScreen.requiresUpdate()) {
            this.setScreen(new UpgradeScreen(this));
        } else {
            this.setScreen(new MainScreen(this));
        }

        IO.loadLevels();
    }

    public void initHeavyObjects() {
        Global.spriteBatch = new SpriteBatch();
        Global.shapeRenderer = new ShapeRenderer();
        Global.handTexture = new Texture("hand.png");
        Global.brainFreezerLogoTexture = new Texture("brainFreezer.png");

        LevelPacks.initLevelPacks();
    }

    @Override
    public void render() {
        super.render();
    }

    @Override
    public void dispose() {
        super.dispose();
        for(int i = 0; i < screens.size(); i++) {
            screens.get(i).dispose();
        }
        Global.handTexture.dispose();
        Global.brainFreezerLogoTexture.dispose();

        Global.spriteBatch.dispose();
        Global.shapeRenderer.dispose();
    }

    @Override
    public void setScreen(Screen screen) {
        super.setScreen(screen);
        screens.add(screen);
    }

    public void goToPreviousScreen() {
        if(screens.size() > 1) {
            // Calls the superclass directly, so the previous screen is not pushed a second time.
            // With one screen or fewer, nothing happens.
            super.setScreen(screens.get(screens.size() -2));
            screens.remove(screens.size() - 1).dispose();
        }
    }

    public void replaceScreen(Screen screen) {
        super.setScreen(screen);
        // Assumes at least one screen is on the stack, which create ensures.
        screens.remove(screens.size() - 1).dispose();
        screens.add(screen);
    }
}
