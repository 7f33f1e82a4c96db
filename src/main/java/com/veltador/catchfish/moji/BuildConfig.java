package com.veltador.catchfish.moji;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
