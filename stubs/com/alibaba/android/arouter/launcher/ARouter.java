/*
 * Stand-in for the ARouter library (com.alibaba:arouter-api), which cannot route on this JVM
 * host: it finds route tables and its interceptor service only by scanning dex files, and, built
 * against android.support, it sets no arguments on an androidx Fragment. This small router keeps
 * the routes the program registers through addRouteGroup (RouteMeta and RouteType come from the
 * served arouter-annotation jar) and navigates to them. Only the members the program calls.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Path router: activity routes are started from the top activity (or from the application in a
 * new task), fragment routes give a new fragment with the extras as its arguments.
 */
public final class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();

    private final Map<String, RouteMeta> routes = new HashMap<>();
    /** Live activities, oldest first; the last one is the top. */
    private final List<Activity> activities = new ArrayList<>();
    private Application application;

    private ARouter() {
    }

    /**
     * Keeps the application and follows its activities, so routes start from the top one. A
     * second call with the same application does nothing; a new application replaces the old.
     */
    public static void init(Application application) {
        synchronized (INSTANCE) {
            if (INSTANCE.application == application) {
                return;
            }
            INSTANCE.application = application;
            INSTANCE.activities.clear();
        }
        application.registerActivityLifecycleCallbacks(INSTANCE.new ActivityTracker());
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    /**
     * Registers every route of the group.
     */
    public synchronized void addRouteGroup(IRouteGroup group) {
        group.loadInto(routes);
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /**
     * Called by {@link Postcard#navigation()}.
     */
    public Object navigation(Postcard postcard) {
        RouteMeta meta;
        synchronized (this) {
            meta = routes.get(postcard.getPath());
        }
        if (meta == null || meta.getType() == null) {
            Log.w(TAG, "No route for path " + postcard.getPath());
            return null;
        }
        switch (meta.getType()) {
            case ACTIVITY:
                startActivity(meta.getDestination(), postcard);
                return null;
            case FRAGMENT:
                return newFragment(meta.getDestination(), postcard.getExtras());
            default:
                Log.w(TAG, "Route type " + meta.getType() + " is not supported: " + postcard.getPath());
                return null;
        }
    }

    private void startActivity(Class<?> destination, Postcard postcard) {
        Context context = topActivity();
        if (context == null) {
            if (application == null) {
                throw new IllegalStateException("ARouter.init(Application) was not called");
            }
            context = application;
        }
        Intent intent = new Intent(context, destination);
        intent.putExtras(postcard.getExtras());
        intent.addFlags(postcard.getFlags());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Object newFragment(Class<?> destination, Bundle extras) {
        try {
            Object fragment = destination.getConstructor().newInstance();
            if (fragment instanceof Fragment) {
                ((Fragment) fragment).setArguments(extras);
            }
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create fragment " + destination.getName(), e);
        }
    }

    private synchronized Activity topActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    private class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (ARouter.this) {
                activities.add(activity);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            synchronized (ARouter.this) {
                activities.remove(activity);
                activities.add(activity);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (ARouter.this) {
                activities.remove(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
