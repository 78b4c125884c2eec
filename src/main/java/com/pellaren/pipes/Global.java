/*
 * Static state shared across the game: rendering objects, the ActionResolver, the screenshot file
 * name, and fields recording the last level, the last solved level and world, and its paths and
 * extensions. PipesGame sets resolver in its constructor, and it creates and disposes spriteBatch,
 * shapeRenderer, handTexture and brainFreezerLogoTexture.
 */
package com.pellaren.pipes;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;

import java.util.ArrayList;
import java.util.List;

public class Global {

    public static Texture handTexture;
    public static Texture brainFreezerLogoTexture;
    public static Texture facebookLogoTexture;
    public static Texture worldTexture;
    public static Texture whatsAppLogoTexture;
    public static SpriteBatch spriteBatch;
    public static ShapeRenderer shapeRenderer;
    public static Matrix4 standardProj;

    public static ActionResolver resolver;

    /**
     * Each ActionResolverAndroid share method resolves this name with Gdx.files.local.
     */
    public static String screenshotPath = "screenshot.png";

    public static int worldID = 0;

    public static int lastLevelID = -1;
    public static int lastSolvedLevelID = -1;
    public static int lastSolvedWorldID = -1;
    public static List<Path> lastSolvedPaths = new ArrayList<>();
    public static List<Extension> lastSolvedExtensions = new ArrayList<>();

    public static int lastLevelX = 0;
    public static int lastLevelY = 10;

    public static boolean firstPlay0 = false;
    public static boolean firstPlay1 = false;
}
