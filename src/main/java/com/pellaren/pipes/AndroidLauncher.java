/*
 * Starts the game on Android. The activity builds a default libGDX configuration and runs
 * PipesGame with an ActionResolverAndroid bound to this activity, which handles sharing.
 */
package com.pellaren.pipes;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/**
 * The Android start: runs the game with the FileProvider sharing.
 */
public class AndroidLauncher extends AndroidApplication {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        initialize(new PipesGame(new ActionResolverAndroid(this)), config);
    }
}
