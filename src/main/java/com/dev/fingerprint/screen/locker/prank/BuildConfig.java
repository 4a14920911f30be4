package com.dev.fingerprint.screen.locker.prank;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
