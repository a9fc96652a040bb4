/*
 * Exercises MainActivity under Robolectric against the local server: the home data, tab switching
 * by taps and bus messages, the update download, unread badges, the HotFix_Hint dialog, a
 * clipboard invite code and switching to another server line. The Backend rule starts a server and
 * clears the bus for each test, and ScreenRule starts the activity. The static helpers seed,
 * runFor, pass, routed, shown, texts and dialog come from ScreenRule. Changes driven by the server
 * are waited for with await. Checks meant to prove that nothing happened first let time pass with
 * runFor.
 */
package com.jalromex.sharelive;

import static com.jalromex.testing.Backend.await;
import static com.jalromex.testing.ScreenRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalromex.module_base.constant.C;
import com.jalromex.module_base.database.MMkvHelper;
import com.jalromex.module_discounts.discounts.DiscountsFg;
import com.jalromex.module_home.home.HomeFg;
import com.jalromex.module_home.home.SportFg;
import com.jalromex.module_network.util.LiveDataBus;
import com.jalromex.module_recharge.recharge.RechargeFg;
import com.jalromex.sharelive.activity.MainActivity;
import com.jalromex.testing.Backend;
import com.jalromex.testing.ScreenRule;
import com.jalromex.testing.Screens;
import com.jalromex.testing.Users;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.util.Arrays;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public Backend backend = new Backend();
    @Rule
    public ScreenRule screens = new ScreenRule();

    /**
     * Starts MainActivity with no intent and returns it, for tests that need no controller.
     */
    private MainActivity start() {
        return screens.start(MainActivity.class, null).get();
    }

    /** Job 1: the home tab shows the server's game types, the hot games and the banners. */
    @Test
    public void homeTabShowsTheServersData() {
        MainActivity a = start();
        Banner<?, ?> banner = a.findViewById(R.id.banner);
        // The game names and the banner adapter may arrive in either order, so the wait covers
        // both.
        await(() -> texts(a.getWindow().getDecorView()).contains("Dragon Gold") && banner.getAdapter() != null);
        // The run of names separated by "|" pins both which game types and hot games show and
        // their order.
        assertTrue(texts(a.getWindow().getDecorView()).contains("Hot|Slots|Live casino|Fishing|Sports|Fruit Party|Dragon Gold|More games"));
        // The server lists five banners.
        assertEquals(5, banner.getRealCount());
    }

    /** Job 2: tabs 0-1 switch at once, 2-4 and the sport page need a login; the bus messages switch tabs. */
    @Test
    public void bottomNavigationAndBusMessagesSwitchTabs() throws Exception {
        MainActivity a = start();
        ViewGroup nav = a.findViewById(R.id.nvButton);
        nav.getChildAt(1).performClick();
        await(() -> shown(a) instanceof DiscountsFg);
        // Clears the record of started screens so that the login routes checked next come only
        // from these taps.
        Screens.forgetStarted();
        for (int tab = 2; tab <= 4; tab++) {
            nav.getChildAt(tab).performClick();
            routed("/module_login/Login");
        }
        // "changeTabWorld" with "-1" asks for the sport page, which also needs a login.
        LiveDataBus.get().with("changeTabWorld").setValue("-1");
        routed("/module_login/Login");
        // "changeTab" with "0" goes home without a login.
        LiveDataBus.get().with("changeTab").setValue("0");
        await(() -> shown(a) instanceof HomeFg);

        Users.signUp("navuser");
        // Once signed up, the same tap and message open the pages directly.
        nav.getChildAt(2).performClick();
        await(() -> shown(a) instanceof RechargeFg);
        LiveDataBus.get().with("changeTabWorld").setValue("-1");
        await(() -> shown(a) instanceof SportFg);
        // A second visit builds the sport page anew and drops the first.
        Object first = shown(a);
        nav.getChildAt(0).performClick();
        LiveDataBus.get().with("changeTabWorld").setValue("-1");
        await(() -> shown(a) instanceof SportFg && shown(a) != first);
        // Exactly one SportFg is left in the fragment manager, so the first one was removed, not
        // just hidden.
        assertEquals(1, a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SportFg).count());
        // "loginOut" returns to home and clears the stored auth info.
        LiveDataBus.get().with("loginOut").setValue("onLoginOut");
        await(() -> shown(a) instanceof HomeFg);
        assertNull(MMkvHelper.getInstance().getAuthInfo());
    }

    /**
     * Job 3: this build's version asks nothing; a newer one asks for storage once, neither a refusal
     * nor a resume asks again; the next version asks, consent downloads it once.
     */
    @Test
    public void aNewerVersionIsDownloadedOnceStorageIsAllowed() throws Exception {
        // Kept as a controller because the version check runs on resume, which the test triggers
        // with pause then resume.
        ActivityController<MainActivity> c = screens.start(MainActivity.class, null);
        MainActivity a = c.get();
        // Two seconds pass so that any request would already have been made; the null then shows
        // that the current version asks nothing.
        runFor(2000);
        assertNull(shadowOf(a).getLastRequestedPermission());

        // seed gives the server's live reply data, so changing it changes what the next version
        // reply carries.
        JsonObject version = seed(backend.server).getAsJsonObject("app_version");
        version.addProperty("version_code", BuildConfig.VERSION_CODE + 1);
        c.pause().resume();
        await(() -> shadowOf(a).getLastRequestedPermission() != null);
        PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // -1 is PERMISSION_DENIED, given here for both requested permissions.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1});
        c.pause().resume();
        runFor(2000);
        // The same request object is still the last one, so the resume after the refusal asked
        // nothing new.
        assertEquals(asked, shadowOf(a).getLastRequestedPermission());
        DownloadManager downloads = a.getSystemService(DownloadManager.class);
        assertEquals(0, shadowOf(downloads).getRequestCount());

        // Changing only the url makes the app ask again, even though the version code is
        // unchanged.
        version.addProperty("url", version.get("url").getAsString() + "?v2");
        c.pause().resume();
        await(() -> shadowOf(a).getLastRequestedPermission() != asked);
        PermissionsRequest again = shadowOf(a).getLastRequestedPermission();
        // The permission is granted in the shadow application and reported as 0
        // (PERMISSION_GRANTED), so the permission check and the callback agree.
        shadowOf(a.getApplication()).grantPermissions(again.requestedPermissions);
        a.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, new int[]{0, 0});
        c.pause().resume();
        runFor(2000);
        // Exactly one download is queued even after a further resume.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals(version.get("url").getAsString(), shadowOf(request).getUri().toString());
        assertEquals(a.getString(R.string.app_name), shadowOf(request).getTitle());
    }

    /** Job 4: the unread count badges the notices tab and the home menu; C.REFRESH_COUNT renews it. */
    @Test
    public void unreadCountsShowAndRefresh() throws Exception {
        Users.signUp("unread");
        MainActivity a = start();
        // Child 3 of the bottom bar is the notices tab, and its child 1 holds the badge text.
        TextView badge = (TextView) ((ViewGroup) ((ViewGroup) a.findViewById(R.id.nvButton)).getChildAt(3)).getChildAt(1);
        TextView menuCount = a.findViewById(R.id.tv_notice_count);
        await(() -> badge.getText().length() > 0 && menuCount.getText().length() > 0);
        // Joining both texts checks both counts in one assertion: 5 unread in each.
        assertEquals("5 5", badge.getText() + " " + menuCount.getText());

        // Page 1 with limit 1 returns a single message, whose id is then marked read.
        JsonObject first = Users.call("user/listDiscountMsg", "page", "1", "limit", "1").getAsJsonArray("data").get(0).getAsJsonObject();
        Users.call("user/readDiscountMsg", "id", first.get("id").getAsString());
        LiveDataBus.get().with(C.REFRESH_COUNT).setValue("refresh");
        // One message read out of 5 leaves 4 in both places after the refresh message.
        await(() -> "4 4".equals(badge.getText() + " " + menuCount.getText()));
    }

    /** Job 5: with the hot-fix marker stored, resume shows the hint; confirming removes the marker. */
    @Test
    public void hotFixHintShowsUntilConfirmed() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("LxLib", Context.MODE_PRIVATE);
        // The marker is written into the "LxLib" preferences before the activity starts, so the
        // dialog shows on the first resume.
        prefs.edit().putString("SophixManager", "rest").commit();
        MainActivity a = start();
        Dialog hint = dialog(a.getString(R.string.HotFix_Hint));
        hint.findViewById(R.id.tv_confirm).performClick();
        assertFalse(hint.isShowing());
        // Confirming both closes the dialog and removes the key, so it does not show again.
        assertFalse(prefs.contains("SophixManager"));
    }

    /** Job 6: a promote code on the clipboard sets C.PROMOTE; the config and the server's lines are stored. */
    @Test
    public void promoteCodeConfigAndLines() throws Exception {
        String base = backend.server.baseUrl();
        // The clipboard holds a register link on the server's own address with a code parameter;
        // the activity reads it as it starts.
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("invite", base + "page/register?code=123456"));
        start();
        // A second passes before C.PROMOTE is checked.
        pass(1000);
        assertTrue(C.PROMOTE);
        // The config and the URL list come from the server, so they are awaited; the list must
        // include the server's own address.
        await(() -> MMkvHelper.getInstance().getConfig() != null && MMkvHelper.getInstance().getURLs(String.class).contains(base));
        assertEquals("support-desk", MMkvHelper.getInstance().getConfig().getKefu_code());
    }

    /**
     * Job 7: a line that can't be reached is switched, once per outage, for the next one the
     * server listed, and the app restarts on it; with no other line it stays.
     */
    @Test
    public void anUnreachableLineIsSwitched() throws Exception {
        // Two more servers on free ports give the app three lines in the order first, second,
        // third.
        BackendServer second = BackendServer.start(0);
        BackendServer third = BackendServer.start(0);
        try {
            // Appended to the urls the first server returns, so the stored list holds all three.
            seed(backend.server).getAsJsonArray("urls").add(second.baseUrl());
            seed(backend.server).getAsJsonArray("urls").add(third.baseUrl());
            // Only the second server renames a game type, so "Reels" on screen shows that the
            // restarted app talks to it.
            seed(second).getAsJsonArray("game_types").get(1).getAsJsonObject().addProperty("name", "Reels");
            MainActivity a = start();
            await(() -> MMkvHelper.getInstance().getURLs(String.class).contains(third.baseUrl()));
            // With the first and third stopped, the second is the only line still reachable.
            backend.server.stop();
            third.stop();
            Screens.forgetStarted();
            ((SmartRefreshLayout) a.findViewById(R.id.smartRefreshLayout)).autoRefresh();
            // The refresh on the dead line ends with the activity finishing as the app switches
            // lines.
            await(a::isFinishing);
            // Time passes so that any second switch in the same outage would show in the stored
            // line.
            runFor(1000);
            assertEquals(second.baseUrl(), MMkvHelper.getInstance().getAvailableUrl());
            // The unreachable third line stays in the stored list.
            assertTrue(MMkvHelper.getInstance().getURLs(String.class).contains(third.baseUrl()));
            Intent restart = routed("/module_main/Main");
            int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            // Masking with both flags ignores any other bits and requires NEW_TASK and CLEAR_TASK
            // together.
            assertEquals(flags, restart.getFlags() & flags);
            // Starting from the routed intent acts as the restart.
            MainActivity b = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
            await(() -> texts(b.getWindow().getDecorView()).contains("Reels"));

            second.stop();
            ((SmartRefreshLayout) b.findViewById(R.id.smartRefreshLayout)).autoRefresh();
            // With the second line down too, no listed line answers, so after two seconds the
            // activity is still open and the line is unchanged.
            runFor(2000);
            assertFalse(b.isFinishing());
            assertEquals(second.baseUrl(), MMkvHelper.getInstance().getAvailableUrl());
        } finally {
            // Stops both servers even when an assertion fails; the second has already been stopped
            // once on the normal path.
            second.stop();
            third.stop();
        }
    }
}
