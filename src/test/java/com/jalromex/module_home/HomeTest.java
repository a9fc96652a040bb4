/*
 * Robolectric tests of the home module: the main screen's home page with its game grid, marquee,
 * banners, menu and account actions, plus the hot-game, turntable and sport pages. The Backend
 * rule's server replies from a seed JSON object that the tests edit in place before starting or
 * refreshing a screen, so the edits show in the next replies. Screens are started through the
 * ScreenRule, and its static helpers read what the screens show or route. The local helpers read
 * the grid's adapter data, click views and list items, take a routed intent's webUrl, and search
 * the LogInterceptor logs for a request path.
 */
package com.jalromex.module_home;

import static com.jalromex.testing.Backend.await;
import static com.jalromex.testing.ScreenRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalromex.module_base.base_api.res_data.BannerRes;
import com.jalromex.module_base.base_api.res_data.GameInfoRes;
import com.jalromex.module_base.base_util.LanguageUtil;
import com.jalromex.module_base.database.MMkvHelper;
import com.jalromex.module_home.home.HomeFg;
import com.jalromex.module_home.home.SportFg;
import com.jalromex.module_home.hot_game.HotGameAc;
import com.jalromex.module_home.turntable.TurntableAc;
import com.jalromex.module_network.util.LiveDataBus;
import com.jalromex.module_recharge.recharge.RechargeFg;
import com.jalromex.sharelive.activity.MainActivity;
import com.jalromex.testing.Backend;
import com.jalromex.testing.ScreenRule;
import com.jalromex.testing.Screens;
import com.jalromex.testing.Users;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public Backend backend = new Backend();
    @Rule
    public ScreenRule screens = new ScreenRule();

    /**
     * Starts the main screen through the screen rule with no intent and returns the activity.
     */
    private MainActivity main() {
        return screens.start(MainActivity.class, null).get();
    }

    /** The names of the games the page's grid shows. */
    @SuppressWarnings("unchecked")
    private static String games(Activity page) {
        // Reads the adapter's data rather than the attached rows, so every game the grid holds
        // counts, even games off screen; the names are comma-joined, for example
        // "Baccarat,Roulette".
        RecyclerView grid = page.findViewById(R.id.rv_game);
        return ((BaseQuickAdapter<GameInfoRes, ?>) grid.getAdapter()).getData().stream().map(GameInfoRes::getName).collect(Collectors.joining(","));
    }

    private static void tap(Activity page, int id) {
        page.findViewById(id).performClick();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers wait
     * for the row first, as the platform check in the empty-types test does.
     */
    private static void tapItem(Activity page, int list, int position) {
        ((RecyclerView) page.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String webUrl(String path) throws Exception {
        // Returns the webUrl extra of the intent that was routed to path.
        return routed(path).getStringExtra("webUrl");
    }

    private static boolean requested(String path) {
        // Logs build up over the course of a test, so once a path has been requested this stays
        // true.
        return ShadowLog.getLogsForTag("LogInterceptor").stream().anyMatch(l -> l.msg.contains(path));
    }

    /**
     * Rules, logged out: the HOT type takes the hot-game path, the grid shows at most 15 games, the
     * marquee joins popup type 3 notices (type 2 pops up), the withdraw check waits for a login.
     */
    @Test
    public void gridMarqueeAndWithdrawCheckRules() throws Exception {
        // The seed object feeds the server's replies, so the copies added below appear in the next
        // load.
        JsonObject seed = seed(backend.server);
        JsonArray games = seed.getAsJsonArray("games");
        JsonArray notices = seed.getAsJsonArray("notices");
        // The loop adds twenty-two copies: i from 0 to 19 are games named X0 to X19, i = 20 is a
        // notice with content X20, and i = 21 is a notice with empty content. Tracing i = 21: it
        // is past 20, so it goes to notices, and it is not below 21, so its content is empty.
        for (int i = 0; i < 22; i++) {
            JsonObject copy = (i < 20 ? games : notices).get(0).getAsJsonObject().deepCopy();
            copy.addProperty(i < 20 ? "name" : "content", i < 21 ? "X" + i : "");
            (i < 20 ? games : notices).add(copy);
        }
        // The TestScheduler stands in for the computation scheduler, so timed work runs only when
        // the clock is advanced, and io work runs at once on the calling thread; both are set
        // before the activity starts so that its subscriptions use them.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        MainActivity a = main();
        // The wait needs X12, the last game that fits in the grid, plus the register popup.
        await(() -> games(a).contains("X12") && dialog("Register now") != null);
        // Fifteen names show: Fruit Party, Dragon Gold and X0 to X12; X13 to X19 are cut off.
        assertEquals("Fruit Party,Dragon Gold,X0,X1,X2,X3,X4,X5,X6,X7,X8,X9,X10,X11,X12", games(a));
        // Seventeen spaces follow each notice in the marquee text; the empty-content notice adds
        // nothing, not even a gap.
        String gap = "                 ";
        assertEquals(notices.get(0).getAsJsonObject().get("content").getAsString() + gap + "X20" + gap,
                field(a.findViewById(R.id.marqueeTextView), "scrollText"));

        // The clock moves twenty virtual seconds while the user is logged out, then half a second
        // passes for any request; no request to user/withdrawHasNew is expected.
        clock.advanceTimeBy(20, TimeUnit.SECONDS);
        runFor(500);
        assertFalse(requested("user/withdrawHasNew"));
        // After sign-up, the same clock advance does make the request.
        Users.signUp("later");
        clock.advanceTimeBy(20, TimeUnit.SECONDS);
        await(() -> requested("user/withdrawHasNew"));
    }

    /**
     * Odd replies: no game types and no register-finish popup (the user's own popup shows); then,
     * with no HOT type, a platform of the first tab shows that platform's games.
     */
    @Test
    public void emptyTypesNoRegisterPopupAndNoHotType() throws Exception {
        // The user signs up before the screen starts; with register_finish and the user
        // promotion's img removed, the popup awaited is the "Invite friends" one.
        Users.signUp("oddity");
        JsonObject seed = seed(backend.server);
        // remove returns the types, so they can be put back later without the first one.
        JsonArray types = seed.remove("game_types").getAsJsonArray();
        seed.add("game_types", new JsonArray());
        seed.getAsJsonObject("promotion_notice").remove("register_finish");
        seed.getAsJsonObject("promotion_notice").getAsJsonObject("user_promotion").remove("img");
        MainActivity a = main();
        await(() -> dialog("Invite friends") != null);
        // After the first type is dropped and the page refreshed, the type list starts with
        // "Slots".
        types.remove(0);
        seed.add("game_types", types);
        ((SmartRefreshLayout) a.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        await(() -> texts(a.findViewById(R.id.rv_classify)).startsWith("Slots"));
        // runFor(1000) gives queued work a second to run before any list item is tapped.
        runFor(1000);
        tapItem(a, R.id.rv_classify, 1);
        await(() -> games(a).equals("Baccarat,Roulette"));
        tapItem(a, R.id.rv_classify, 0);
        RecyclerView platforms = a.findViewById(R.id.rv_platform);
        // Tab 0 shows its three games, and the wait also needs platform row 1 to be laid out
        // before tapItem uses it.
        await(() -> games(a).equals("Fruit Party,Dragon Gold,Star Gems") && platforms.findViewHolderForAdapterPosition(1) != null);
        tapItem(a, R.id.rv_platform, 1);
        // Platform 1 of that tab narrows the grid to its own two games.
        await(() -> games(a).equals("Wild Safari,Lucky Sevens"));
    }

    /** Job 7, games: pull to refresh, banner links 1-6, game cell, platform chip, "more games", type tab, search. */
    @Test
    @SuppressWarnings("unchecked")
    public void gameHandlers() throws Exception {
        Users.signUp("gamer");
        JsonObject seed = seed(backend.server);
        // A copy of the first banner with link_type 6 is appended to the seed's banners.
        JsonObject fc = seed.getAsJsonArray("banners").get(0).getAsJsonObject().deepCopy();
        fc.addProperty("link_type", 6);
        seed.getAsJsonArray("banners").add(fc);
        MainActivity a = main();
        Banner<?, ?> banner = a.findViewById(R.id.banner);
        await(() -> banner.getAdapter() != null && games(a).startsWith("Fruit Party"));
        // Renaming type 1 after the first load and then refreshing shows that a pull to refresh
        // fetches the types again.
        seed.getAsJsonArray("game_types").get(1).getAsJsonObject().addProperty("name", "Reels");
        ((SmartRefreshLayout) a.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        await(() -> texts(a.findViewById(R.id.rv_classify)).contains("Reels"));

        String base = backend.server.baseUrl();
        // One holder is bound to each banner position in turn with a count of 6, and clicking its
        // image runs that banner's link.
        BannerImageAdapter<BannerRes> ads = (BannerImageAdapter<BannerRes>) banner.getAdapter();
        BannerImageHolder h = ads.onCreateHolder(banner, 0);
        // Called before the loop, so the routed and started checks below start from the banner
        // clicks.
        Screens.forgetStarted();
        for (int i = 0; i < 6; i++) {
            ads.onBindView(h, ads.getData(i), i, 6);
            h.imageView.performClick();
            // In order, positions 0 to 5 open a web page, discount details for id 301, the
            // recharge tab, TbsWeb game 5001, the Vip route and TbsWeb game 3111.
            if (i == 0) assertEquals(base + "page/help", webUrl("/module_web/Web"));
            if (i == 1) assertEquals(301, routed("/module_discounts/DiscountsDetails").getLongExtra("id", 0));
            if (i == 2) await(() -> shown(a) instanceof RechargeFg);
            if (i == 3) assertEquals(base + "game/5001", webUrl("/module_web/TbsWeb"));
            if (i == 4) routed("/module_mine/Vip");
            if (i == 5) assertEquals(base + "game/3111", webUrl("/module_web/TbsWeb"));
        }
        // "0" is set on the changeTab channel before the grid taps, because banner 2 left
        // RechargeFg on screen.
        LiveDataBus.get().with("changeTab").setValue("0");

        // Grid cell 1 opens game 5002.
        tapItem(a, R.id.rv_game, 1);
        assertEquals(base + "game/5002", webUrl("/module_web/TbsWeb"));
        // Platform chip 1 narrows the grid to a single game.
        tapItem(a, R.id.rv_platform, 1);
        assertEquals("Wild Safari", games(a));
        ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rv_game)).getAdapter()).getFooterLayout().getChildAt(0).performClick();
        Intent more = started();
        assertEquals("0 1", more.getIntExtra("typePosition", -1) + " " + more.getIntExtra("platformPosition", -1));
        tapItem(a, R.id.rv_classify, 1);
        await(() -> games(a).equals("Fruit Party,Dragon Gold,Star Gems"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.mJackPot).getVisibility());

        EditText search = a.findViewById(R.id.et_search);
        // Surrounding spaces are trimmed, so " gold " is sent as "gold", and the search box is
        // emptied afterwards.
        search.setText(" gold ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("gold", started().getStringExtra("searchInfo"));
        assertEquals("", search.getText().toString());
    }

    /** Job 7, the rest: menu items 0-5 and 11 with the exchange code, balance, links, withdraw, login, register, logout, language (the restarted main screen shows it). */
    @Test
    public void menuAndAccountHandlers() throws Exception {
        Users.signUp("menuer");
        MainActivity a = main();
        TextView money = a.findViewById(R.id.tv_title_money);
        // The balance text and the "Forum" share entry mark the page's data as loaded.
        await(() -> money.getText().length() > 0 && texts(a.findViewById(R.id.rv_share)).contains("Forum"));
        pass(400);
        Screens.forgetStarted();

        tap(a, R.id.tv_code);
        pass(100);
        Dialog code = dialog(a.getString(R.string.home_code_title));
        ((EditText) code.findViewById(R.id.et_code)).setText("WELCOME10");
        code.findViewById(R.id.tv_verify).performClick();
        await(() -> !code.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Code redeemed"));
        // After the code is redeemed, the refresh button reloads the balance, which then starts
        // with "10".
        tap(a, R.id.tv_title_refresh);
        await(() -> money.getText().toString().startsWith("10"));

        // Vip and notice route directly, turntable starts TurntableAc, and promote and rakeback go
        // through /module_home/common with the page to show in the "page" extra.
        tap(a, R.id.tv_vip);
        routed("/module_mine/Vip");
        tap(a, R.id.tv_turntable);
        assertEquals(TurntableAc.class.getName(), started().getComponent().getClassName());
        tap(a, R.id.tv_notice);
        routed("/module_mine/Notice");
        tap(a, R.id.tv_promote);
        assertEquals("/module_web/CommonWeb", routed("/module_home/common").getStringExtra("page"));
        tap(a, R.id.tv_rakeback);
        assertEquals("/module_mine/REBATEFg", routed("/module_home/common").getStringExtra("page"));
        TextView toggle = a.findViewById(R.id.tv_toggle);
        // The toggle text flips to menu_home_show, and tapping iv_lotty sets it back to
        // menu_home_hide.
        toggle.performClick();
        pass(400);
        assertEquals(a.getString(R.string.menu_home_show), toggle.getText().toString());
        tap(a, R.id.iv_lotty);
        pass(400);
        assertEquals(a.getString(R.string.menu_home_hide), toggle.getText().toString());

        tap(a, R.id.tv_about_us);
        // lang=en is the language in use before the Thai switch at the end of this test.
        assertTrue(webUrl("/module_web/GameWeb").endsWith("/aboutUs?isapp=1&lang=en"));
        tapItem(a, R.id.rv_share, 0);
        assertEquals(backend.server.baseUrl() + "page/help", webUrl("/module_web/Web"));
        ((ViewGroup) a.findViewById(R.id.fl_withdraw)).getChildAt(0).performClick();
        routed("/module_withdraw/withdraw_record");
        tap(a, R.id.tv_login);
        routed("/module_login/Login");
        tap(a, R.id.tv_register);
        // Register is opened with back set to true.
        assertTrue(routed("/module_login/Register").getBooleanExtra("back", false));
        // Logout clears the stored auth and hides menuHome.
        tap(a, R.id.tv_login_out);
        assertNull(MMkvHelper.getInstance().getAuthInfo());
        assertEquals(View.GONE, a.findViewById(R.id.menuHome).getVisibility());

        tap(a, R.id.ll_language);
        // The language choice lives in a popup window; tv_th sets Thai, routes to the main screen
        // and finishes the current one.
        shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_th).performClick();
        assertEquals("th", LanguageUtil.getCurrentLanguage().getLanguage());
        Intent restart = routed("/module_main/Main");
        assertTrue(a.isFinishing());
        // The restart intent builds a new main screen, whose bottom bar labels come out in Thai.
        MainActivity thai = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertTrue(texts(thai.findViewById(R.id.nvButton)).contains("หน้าแรก"));
    }

    /** Job 8: the hot-game page by type and platform, by HOT group and by search, playing a game; the turntable page. */
    @Test
    public void hotGameAndTurntablePages() throws Exception {
        Users.signUp("spinner");
        // After a recharge of 200, the turntable's count reads turntable_count with 2.
        Users.paidRecharge("200");
        TurntableAc wheel = screens.start(TurntableAc.class, null).get();
        TextView count = wheel.findViewById(R.id.tv_count);
        await(() -> count.getText().toString().equals(wheel.getString(R.string.turntable_count, 2)));

        // launch only records an intent, and started() supplies it to build the page, here with
        // the arguments 1 and 1.
        HotGameAc.launch(wheel, 1, 1);
        HotGameAc slots = screens.start(HotGameAc.class, started()).get();
        await(() -> games(slots).equals("Wild Safari,Lucky Sevens"));
        tapItem(slots, R.id.rv_platform, 0);
        // Platform 0 shows three games, and the third of them opens game 5003.
        await(() -> games(slots).equals("Fruit Party,Dragon Gold,Star Gems"));
        tapItem(slots, R.id.rv_game, 2);
        assertEquals(backend.server.baseUrl() + "game/5003", webUrl("/module_web/TbsWeb"));
        // The arguments 0 and 1 give a single game.
        HotGameAc.launch(wheel, 0, 1);
        HotGameAc hot = screens.start(HotGameAc.class, started()).get();
        await(() -> games(hot).equals("Wild Safari"));
        // The search text "gold" finds "Dragon Gold".
        HotGameAc.launch(wheel, "gold");
        HotGameAc found = screens.start(HotGameAc.class, started()).get();
        await(() -> games(found).equals("Dragon Gold"));
    }

    /** Job 9: the sport page shows the sport game to a logged-in user; its logout bar leaves the game and logs out. */
    @Test
    public void sportPageForALoggedInUser() throws Exception {
        Users.signUp("sporty");
        MainActivity a = main();
        // -1 on changeTabWorld switches to the sport page; the wait also needs a WebView under
        // parent.
        LiveDataBus.get().with("changeTabWorld").setValue("-1");
        await(() -> shown(a) instanceof SportFg && Screens.find(a.findViewById(R.id.parent), WebView.class) != null);
        WebView web = Screens.find(a.findViewById(R.id.parent), WebView.class);
        // A logged-in user's sport page loads game 3111, the same target as banner position 5.
        assertEquals(backend.server.baseUrl() + "game/3111", shadowOf(web).getLastLoadedUrl());

        Screens.forgetStarted();
        // The logout bar routes to login, puts the home page back and clears the auth.
        tap(a, R.id.ll_login_view);
        routed("/module_login/Login");
        assertTrue(shown(a) instanceof HomeFg);
        assertNull(MMkvHelper.getInstance().getAuthInfo());
    }
}
