package com.jalromex.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.jalromex.module_base.constant.C;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;
import stubserver.BackendServer;

/**
 * Rule for screen tests: destroys the activities it started (the app-wide bus outlives a test),
 * clears C.PROMOTE and Rx scheduler overrides (Backend clears the token); with small look-ups.
 */
public class ScreenRule extends ExternalResource {
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Override
    protected void before() {
        C.PROMOTE = false;
    }

    @Override
    protected void after() {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
        RxJavaPlugins.reset();
    }

    public <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c;
    }

    /** The server's seed, to change (its Store has no API for it). */
    public static JsonObject seed(BackendServer server) throws Exception {
        return (JsonObject) field(field(server, "store"), "seed");
    }

    public static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The texts of the visible views, joined by "|". */
    public static String texts(View view) {
        String out = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String inner = texts(((ViewGroup) view).getChildAt(i));
            out = out.isEmpty() || inner.isEmpty() ? out + inner : out + "|" + inner;
        }
        return view.getVisibility() == View.VISIBLE ? out : "";
    }

    /** The showing dialog that holds the text, or null. */
    public static Dialog dialog(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) {
                return d;
            }
        }
        return null;
    }

    public static Fragment shown(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /** Waits for the next started activity. */
    public static Intent started() {
        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Checks that the app navigated to path: the page of its route opened (its intent is returned),
     * or, for a path that no issue has registered yet, the router was asked for it (null).
     */
    @SuppressWarnings("unchecked")
    public static Intent routed(String path) throws Exception {
        RouteMeta meta = ((Map<String, RouteMeta>) field(ARouter.getInstance(), "routes")).get(path);
        if (meta != null) {
            Intent next = started();
            assertEquals(meta.getDestination().getName(), next.getComponent().getClassName());
            return next;
        }
        assertTrue(path, ShadowLog.getLogsForTag("ARouter").stream().anyMatch(l -> l.msg.endsWith(" " + path)));
        ShadowLog.clear();
        return null;
    }

    /** Lets the main looper's clock run, for delayed posts and animations. */
    public static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper for ms of real time, for replies that may come. */
    public static void runFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        Backend.await(() -> System.currentTimeMillis() > end);
    }
}
