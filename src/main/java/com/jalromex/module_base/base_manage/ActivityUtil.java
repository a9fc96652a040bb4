package com.jalromex.module_base.base_manage;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's live activities, fed by BaseApplication's lifecycle callbacks. The last one created
 * or resumed is the current one.
 */
public class ActivityUtil {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static void onCreated(Activity activity) {
        ACTIVITIES.add(activity);
    }

    public static void onResumed(Activity activity) {
        ACTIVITIES.remove(activity);
        ACTIVITIES.add(activity);
    }

    public static void onDestroyed(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    /**
     * @return the activity on top, or null when none lives
     */
    public static Activity currentActivity() {
        return ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1);
    }

    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            activity.finish();
        }
        ACTIVITIES.clear();
    }
}
