/*
 * Stand-in for the Sophix hot-fix library (com.taobao.sophix), which no registry serves. Like the
 * library's stub application, this one creates the real application that the subclass's
 * @SophixEntry names, attaches it to this application's base context and forwards onCreate and
 * the activity lifecycle to it, so the real application starts. Only the members the program
 * calls.
 */
package com.taobao.sophix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Bundle;

import java.lang.reflect.Method;

/**
 * Manifest application that starts the real application named by {@link SophixEntry}.
 */
public abstract class SophixApplication extends Application {
    private Application realApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        realApplication = createRealApplication();
        attach(realApplication, base);
        registerActivityLifecycleCallbacks(new LifecycleForwarder());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        realApplication.onCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        realApplication.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        realApplication.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        realApplication.onTrimMemory(level);
    }

    /**
     * Finds the nested class carrying {@link SophixEntry} and creates the class it names.
     */
    private Application createRealApplication() {
        for (Class<?> nested : getClass().getDeclaredClasses()) {
            SophixEntry entry = nested.getAnnotation(SophixEntry.class);
            if (entry != null) {
                try {
                    return (Application) entry.value().getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + entry.value().getName(), e);
                }
            }
        }
        throw new IllegalStateException(getClass().getName() + " has no nested class with @SophixEntry");
    }

    /**
     * Application.attach(Context) is hidden: it attaches the base context and the package
     * information. Where it cannot be reached, the base context alone is attached.
     */
    private static void attach(Application application, Context base) {
        try {
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(application, base);
        } catch (ReflectiveOperationException e) {
            try {
                Method attachBaseContext = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
                attachBaseContext.setAccessible(true);
                attachBaseContext.invoke(application, base);
            } catch (ReflectiveOperationException e2) {
                throw new IllegalStateException("Cannot attach the real application", e2);
            }
        }
    }

    /**
     * Activities report to this application only, so the callbacks that the real application
     * registers are run through its own (hidden) dispatch methods.
     */
    private class LifecycleForwarder implements ActivityLifecycleCallbacks {
        private void dispatch(String name, Class<?>[] types, Object... args) {
            try {
                Method method = Application.class.getDeclaredMethod(name, types);
                method.setAccessible(true);
                method.invoke(realApplication, args);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot forward " + name, e);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            dispatch("dispatchActivityCreated", new Class<?>[]{Activity.class, Bundle.class}, activity, savedInstanceState);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            dispatch("dispatchActivityStarted", new Class<?>[]{Activity.class}, activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            dispatch("dispatchActivityResumed", new Class<?>[]{Activity.class}, activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            dispatch("dispatchActivityPaused", new Class<?>[]{Activity.class}, activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            dispatch("dispatchActivityStopped", new Class<?>[]{Activity.class}, activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            dispatch("dispatchActivitySaveInstanceState", new Class<?>[]{Activity.class, Bundle.class}, activity, outState);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            dispatch("dispatchActivityDestroyed", new Class<?>[]{Activity.class}, activity);
        }
    }
}
