/*
 * Stand-in for the Sophix hot-fix library (com.taobao.sophix), which no registry serves: a
 * device service that loads patches from its maker's servers. Only the members the program calls.
 */
package com.taobao.sophix.listener;

/**
 * Told how a patch load ended: mode, status code, a message and the patch version handled.
 */
public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
