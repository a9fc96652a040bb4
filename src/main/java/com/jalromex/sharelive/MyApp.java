/*
 * Sets up the app process at startup. It runs the early module setup, registers the app on the
 * default EventBus, and replaces the built-in base URL with a stored one when there is one. It
 * then starts the X5 web kernel; the download, install and load callbacks of that kernel only
 * write log lines.
 */
package com.jalromex.sharelive;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.jalromex.module_base.BaseApplication;
import com.jalromex.module_base.base_util.BaseUrlManager;
import com.jalromex.module_base.config.ModuleLifecycleConfig;
import com.jalromex.module_network.constrant.U;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyApp extends BaseApplication {
    private static String LOG_TAG = "MyApp";

    @Override
    public void onCreate() {
        super.onCreate();
        ModuleLifecycleConfig.getInstance().initModuleAhead(this);
        // Registering is what lets onMessageEvent receive Integer events posted to the default
        // bus; EventBus accepts the registration because this class has a @Subscribe method.
        EventBus.getDefault().register(this);
        // The stored URL wins only when it is non-empty. A null or empty result keeps the URL
        // built into U.BASE_URL.
        String url = BaseUrlManager.getInstance().getAvailableUrl();
        if (!TextUtils.isEmpty(url)) {
            U.BASE_URL = url;
        }
        initX5();//初始化X5内核
    }


    /**
     * Runs on the main thread for each Integer posted to the default bus, and only prints its
     * value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Integer integer) {
        System.out.println("收到消息" + integer.toString());
    }

    private void initX5() {
        // These settings are handed to QbSdk before initX5Environment starts, so the kernel is
        // loaded with them.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.setDownloadWithoutWifi(true);//非wifi条件下允许下载X5内核

        Log.d(LOG_TAG, "开始加载内核");
        /* SDK内核初始化周期回调，包括 下载、安装、加载 */
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean success) {
                if (success) {
                    Log.d(LOG_TAG, "内核加载成功");
                } else {
                    Log.d(LOG_TAG, "内核加载失败");
                }
                //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败
            }

            @Override
            public void onCoreInitFinished() {

            }
        });

        // The int each callback receives is only logged.
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                Log.d(LOG_TAG, "下载完成 progress = " + i);
                //tbs内核下载完成回调
            }

            @Override
            public void onInstallFinish(int i) {
                Log.d(LOG_TAG, "正在安装内核 progress = " + i);
                //内核安装完成回调
            }

            @Override
            public void onDownloadProgress(int i) {
                Log.d(LOG_TAG, "已经下载 progress = " + i);
                //下载进度监听
            }

        });
    }
}
