/*
 * Checks which screen a fresh start lands on. With an empty save, create opens the upgrade screen,
 * and two render calls move on to the title. A second game created on the same save goes straight
 * to the title, because the first run has already brought the save up to date.
 */
package com.pellaren.pipes;

import static org.junit.Assert.assertTrue;

import com.pellaren.screens.MainScreen;
import com.pellaren.screens.UpgradeScreen;

import org.junit.Before;
import org.junit.Test;

public class PipesGameTest {

    @Before
    public void setUp() {
        TestGdx.start();
    }

    @Test
    public void startShowsUpgradeForEmptySaveAndTitleOnceCurrent() {
        PipesGame game = new PipesGame(null);
        game.create();
        assertTrue(game.getScreen() instanceof UpgradeScreen);
        game.render();
        game.render();
        assertTrue(game.getScreen() instanceof MainScreen);

        PipesGame again = new PipesGame(null);
        again.create();
        assertTrue(again.getScreen() instanceof MainScreen);
        again.render();
    }
}
