/*
 * Keeps a process-wide reference to the running Application and installs one activity lifecycle
 * listener when the app starts. getInstance() returns null until onCreate has run. The listener
 * hooks only creation, resumption and destruction; the started, paused, stopped and save-state
 * callbacks are left empty.
 */
package com.jalromex.module_base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalromex.module_base.base_manage.ActivityUtil;
import com.jalromex.module_base.base_util.LanguageUtil;

/**
 * Base of the app's Application: keeps the instance for getInstance(), applies the chosen
 * language to every activity and reports its lifecycle to ActivityUtil.
 */
public class BaseApplication extends Application {

    /**
     * Set once in onCreate; any code that reads it before the Application is created sees null.
     */
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored only after super.onCreate(), before the callbacks are registered, so activities
        // created later can already reach getInstance().
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // This callback is dispatched from the activity's own super.onCreate call, so in
                // BaseMvvmAc the language is applied before setContentView inflates the layout.
                LanguageUtil.apply(activity);
                ActivityUtil.onCreated(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Reported on each resume, so ActivityUtil can follow which activity came to the
                // front most recently.
                ActivityUtil.onResumed(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Balances onCreated, so ActivityUtil can drop its record of the destroyed
                // activity.
                ActivityUtil.onDestroyed(activity);
            }
        });
    }
}
