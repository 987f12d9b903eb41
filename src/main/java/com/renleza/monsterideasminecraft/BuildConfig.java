package com.renleza.monsterideasminecraft;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
