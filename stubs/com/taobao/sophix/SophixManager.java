/*
 * Stand-in for the Sophix hot-fix library (com.taobao.sophix), which no registry serves: a
 * device service that loads patches from its maker's servers. This one keeps the settings the
 * program makes and reports that no patch was loaded. Only the members the program calls.
 */
package com.taobao.sophix;

import android.app.Application;
import android.util.Log;

import com.taobao.sophix.listener.PatchLoadStatusListener;

/**
 * Hot-fix settings and start. No patch service is reachable, so initialize() always reports
 * {@link #CODE_NO_PATCH}.
 */
public final class SophixManager {
    private static final String TAG = "SophixManager";
    /** Load mode reported by initialize(): the start-up load. */
    public static final int MODE_LOAD = 0;
    /** Status code: no patch was loaded (neither 1, loaded, nor 12, loaded after a restart). */
    public static final int CODE_NO_PATCH = 6;
    private static final SophixManager INSTANCE = new SophixManager();

    private Application context;
    private String appVersion;
    private boolean debug;
    private PatchLoadStatusListener listener;

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application context) {
        this.context = context;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /**
     * The app key, secret and RSA key of the hot-fix account. The stand-in reaches no server, so
     * they are not kept.
     */
    public SophixManager setSecretMetaData(String appKey, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Starts the hot fix: reports to the listener that no patch was loaded for this version.
     */
    public void initialize() {
        if (context == null) {
            throw new IllegalStateException("setContext was not called");
        }
        String info = "no patch loaded for app version " + appVersion + ": no hot-fix service on this host";
        if (debug) {
            Log.d(TAG, info);
        }
        if (listener != null) {
            listener.onLoad(MODE_LOAD, CODE_NO_PATCH, info, 0);
        }
    }
}
