/*
 * Stand-in for the ARouter library (com.alibaba:arouter-api), which cannot route on this JVM
 * host: it finds route tables only by scanning dex files, and it sets no arguments on an androidx
 * Fragment. Only the members the program calls. See ARouter in this folder.
 */
package com.alibaba.android.arouter.facade;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * A navigation request: the path, the extras for the target and the intent flags.
 */
public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();
    private int flags;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public int getFlags() {
        return flags;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withLong(String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard addFlags(int flag) {
        flags |= flag;
        return this;
    }

    /**
     * Starts an activity route (returning null) or returns a new fragment for a fragment route;
     * null for a path that no group registered.
     */
    public Object navigation() {
        return ARouter.getInstance().navigation(this);
    }
}
