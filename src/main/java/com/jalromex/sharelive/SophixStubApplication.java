/*
 * Entry application that the platform starts. In attachBaseContext it installs MultiDex and starts
 * Sophix hot patching, before the real application named by the SophixEntry stub, MyApp, is
 * created. When Sophix reports that a new patch needs a restart, a flag is written to the "LxLib"
 * preferences. MainActivity checks a key with the same name and shows a hint.
 */
package com.jalromex.sharelive;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;

/**
 * 初始化Sophix热修复，真正的Application由RealApplicationStub指定
 */
public class SophixStubApplication extends SophixApplication {
    private final String TAG = "SophixStubApplication";

    // 此处SophixEntry应指定真正的Application
    @SophixEntry(MyApp.class)
    static class RealApplicationStub {}

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed before initSophix, so Sophix starts with every dex file of the app
        // already loadable.
        MultiDex.install(this);
        initSophix();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    private void initSophix() {
        // If the package lookup throws, the version passed to Sophix stays "0.0.0".
        String appVersion = "0.0.0";
        try {
            appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        final SophixManager instance = SophixManager.getInstance();
        instance.setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData("YOUR_SOPHIX_APP_KEY", "YOUR_SOPHIX_APP_SECRET", "YOUR_SOPHIX_RSA_SECRET")
                .setEnableDebug(false)
                .setEnableFullLog()
                .setPatchLoadStatusStub((mode, code, info, handlePatchVersion) -> {
                    // 1: 补丁加载成功, 12: 新补丁需重启生效
                    if (code == 1) {
                        Log.i(TAG, "Sophix补丁加载成功");
                    } else if (code == 12) {
                        Log.i(TAG, "Sophix新补丁生效需要重启. 开发者可提示用户或者强制重启");
                        // Only code 12 leaves a mark that outlives the process. Success and other
                        // codes are only logged.
                        saveStatus();
                    } else {
                        Log.i(TAG, "Sophix状态码 code:" + code);
                    }
                }).initialize();
    }

    /**
     * commit writes the flag synchronously, so it is on disk before the callback returns. Only the
     * key's presence matters to the reader, not the value "rest".
     */
    private void saveStatus() {
        SharedPreferences sp = getSharedPreferences("LxLib", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("SophixManager", "rest");
        editor.commit();
    }
}
