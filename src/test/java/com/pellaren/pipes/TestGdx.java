/*
 * Brings up the libGDX headless backend once per JVM. Each call then replaces the graphics, input
 * and GL globals and wipes the save and the game's globals. Every test calls start in its setup,
 * so each one begins from the same size, an empty save and a touch it controls itself. The proxy
 * GL answers every GL20 method without native code.
 */
package com.pellaren.pipes;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics.BufferFormat;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/**
 * Test support: the headless backend with a 450 x 800 window, a touch the test sets, and a GL
 * that compiles every shader and draws nothing.
 */
public class TestGdx {

    public static final int WIDTH = 450;
    public static final int HEIGHT = 800;

    /**
     * Input reads touches and keys from public fields that the tests set directly, in place of
     * real device events.
     */
    public static class Input extends MockInput {
        public boolean touched;
        public int x;
        public int y;
        /**
         * isKeyJustPressed reports true only for the key code equal to this field. Each new Input
         * starts at -1.
         */
        public int justPressed = -1;

        @Override
        public boolean isTouched() {
            return touched;
        }

        @Override
        public int getX() {
            return x;
        }

        @Override
        public int getY() {
            return y;
        }

        @Override
        public boolean isKeyJustPressed(int key) {
            return key == justPressed;
        }
    }

    /**
     * Holds the Input installed as Gdx.input, so tests can write touches without casting.
     */
    public static Input input;

    /** Starts the backend once, then gives each test a fresh input and an empty save. */
    public static synchronized void start() {
        // Gdx.app outlives each test, so the backend is built only on the first call and reused
        // after that.
        if (Gdx.app == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            // A negative rate keeps the headless loop from calling render on its own, so frames
            // run only when a test calls render or logic.
            config.updatesPerSecond = -1;
            // Save's preferences are stored under this folder, apart from any real player data.
            config.preferencesDirectory = ".prefs-pipes-test/";
            new HeadlessApplication(new ApplicationAdapter() {}, config);
        }
        // Graphics is replaced on every call, so window and back-buffer size are always 450 by 800
        // whatever a test did before.
        Gdx.graphics = new MockGraphics() {
            @Override
            public int getWidth() {
                return WIDTH;
            }

            @Override
            public int getHeight() {
                return HEIGHT;
            }

            @Override
            public int getBackBufferWidth() {
                return WIDTH;
            }

            @Override
            public int getBackBufferHeight() {
                return HEIGHT;
            }

            @Override
            public BufferFormat getBufferFormat() {
                // The format is 8 bits for each colour channel, a 16-bit depth buffer, no stencil,
                // no multisampling and no coverage sampling.
                return new BufferFormat(8, 8, 8, 8, 16, 0, 0, false);
            }
        };
        // A fresh Input each time means no touch or key carries over from the previous test.
        Gdx.input = input = new Input();
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    // For compile and link status queries, the proxy writes 1 into the result
                    // buffer, so shader setup reads success.
                    if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                        int pname = (Integer) args[1];
                        if (pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS) {
                            ((IntBuffer) args[2]).put(0, 1);
                        }
                        return null;
                    }
                    // Returns handle 1 because a handle of 0 is the GL value for no object.
                    if (name.equals("glCreateShader") || name.equals("glCreateProgram")) {
                        return 1;
                    }
                    // Every other method returns a default: 0 for int, false for boolean, an empty
                    // string for String, and null otherwise, which void methods ignore.
                    Class<?> type = method.getReturnType();
                    if (type == int.class) {
                        return 0;
                    }
                    if (type == boolean.class) {
                        return false;
                    }
                    if (type == String.class) {
                        return "";
                    }
                    return null;
                });
        // Clears the save and resets the globals to their start values, so no test sees another's
        // progress.
        Save.clear();
        Global.lastLevelID = -1;
        Global.lastSolvedLevelID = -1;
        Global.lastSolvedPaths.clear();
        Global.worldID = 0;
        Global.lastLevelX = 0;
        Global.lastLevelY = 10;
        Global.firstPlay0 = false;
        Global.firstPlay1 = false;
    }
}
