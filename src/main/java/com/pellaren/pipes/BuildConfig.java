package com.pellaren.pipes;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
