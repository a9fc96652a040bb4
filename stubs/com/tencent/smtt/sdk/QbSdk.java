package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Stand-in for Tencent's TBS (X5 web core) SDK. The served SDK downloads its X5 core from the
 * maker's servers at start, which this host can't reach; here no X5 core is ever loaded, so pages
 * use the system web view, and the init callback says so.
 */
public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean success);
    }

    private static TbsListener tbsListener;

    public static void initTbsSettings(HashMap<String, Object> settings) {
    }

    public static void setDownloadWithoutWifi(boolean allowed) {
    }

    public static void setTbsListener(TbsListener listener) {
        tbsListener = listener;
    }

    /**
     * Reports on the main thread that the core init finished and that no X5 view is available.
     */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }
}
