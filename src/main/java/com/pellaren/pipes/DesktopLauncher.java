package com.pellaren.pipes;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * The desktop start: a phone-shaped window running the game with the desktop share stand-in.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Pipes");
        config.setWindowedMode(450, 800);
        config.setForegroundFPS(60);
        new Lwjgl3Application(new PipesGame(new DesktopActionResolver()), config);
    }
}
