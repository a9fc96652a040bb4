/*
 * Robolectric tests of the promotion share page, the agent page, the new agent page and its apply
 * and QR pages, run against the test backend. Each test signs up a user through Users, opens a
 * screen through RouterUtil, picks up the launched activity with Screens.startNext, and clicks
 * through it while Backend.await polls until server replies render. register creates extra users
 * and returns their tokens; as swaps RetrofitCreateHelper.TOKEN so calls run as those users, then
 * restores the app's token. Some tests use ScreenRule.field to reach into the backend's routes or
 * stored data, removing a route or redating stored bets.
 */
package com.jalromex.module_mine.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jalromex.module_base.base_util.ClipboardUtils;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_base.constant.RouterFragmentPath;
import com.jalromex.module_home.common.CommonPageAc;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.agent.newagent.ApplyAgentAc;
import com.jalromex.module_mine.agent.newagent.NewAgentAc;
import com.jalromex.module_mine.agent.newagent.ShareQRAc;
import com.jalromex.module_mine.promote.PromoteDetailAc;
import com.jalromex.module_mine.promote.PromoteDiscountsAc;
import com.jalromex.module_mine.widget.AgentFunView;
import com.jalromex.module_mine.widget.NewAgentFunView;
import com.jalromex.module_mine.widget.NewAgentFunView1;
import com.jalromex.module_mine.widget.NewAgentStatisticsView;
import com.jalromex.module_mine.widget.RebateItemView;
import com.jalromex.module_mine.widget.VipItemView;
import com.jalromex.module_network.api2.RetrofitCreateHelper;
import com.jalromex.module_web.WebAc;
import com.jalromex.testing.Backend;
import com.jalromex.testing.ScreenRule;
import com.jalromex.testing.Screens;
import com.jalromex.testing.Users;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class AgentTest {
    /**
     * JUnit creates this rule anew for each test, so the server's routes and stored users start
     * fresh every time.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Job 1: the share page shows the user's code, link, text and today's figures from the server;
     * another period asks again; copy, details, rules and the bind dialog of the banner work.
     */
    @Test
    public void sharePagePromotesAgainstTheServer() throws Exception {
        Users.signUp("agent01");
        // With a 20 percent rate, a friend's deposit of 100 yields the "20.00" amount, and the
        // description text quotes 20%.
        ScreenRule.seed(backend.server).getAsJsonObject("rules").addProperty("promote_rate_percent", 20);
        String code = code();
        // friend01 registers with the agent's code, so it counts as the agent's invitee.
        String friend = register("friend01", "0917000002", code);
        as(friend, AgentTest::deposit);
        // boss01 registers with no promo code; its code is the one the agent binds to later
        // through the banner dialog.
        String bossCode = as(register("boss01", "0917000003", ""), AgentTest::code);
        RouterUtil.launchCommonPage(RouterFragmentPath.Mine.PAGER_AGENT, "", false);
        Activity page = Screens.startNext(CommonPageAc.class);
        // Code, amount and promote text are read from server replies, so the test waits until all
        // three have arrived.
        Backend.await(() -> text(page, R.id.tv_code).equals(code) && text(page, R.id.tv_amount).equals("20.00")
                && text(page, R.id.tv_txt).contains(code));
        assertEquals("You earn 20% of every deposit your invited friends make.", text(page, R.id.tv_des));
        assertEquals(backend.server.baseUrl() + "page/register?ref=" + code, text(page, R.id.tv_link));
        // Only friend01 has deposited so far, so one top-up is counted.
        assertEquals("1", text(page, R.id.tv_topup_number));
        // directNotice marked the invitee as seen.
        assertEquals(0, Users.call("user/getDirectNotice").getAsJsonObject("data").get("num").getAsInt());

        // A second invitee also deposits 100. The period chosen next counts 2 registrations and
        // 40.00, which is 20% of 200.
        as(register("friend02", "0917000004", code), AgentTest::deposit);
        // The second radio button of the period group selects another period and makes the page
        // ask the server again.
        Screens.find(page.getWindow().getDecorView(), RadioGroup.class).getChildAt(1).performClick();
        Backend.await(() -> text(page, R.id.tv_register_number).equals("2") && text(page, R.id.tv_amount).equals("40.00"));

        page.findViewById(R.id.tv_code).performClick();
        assertEquals(code, clip());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        ViewGroup banner = page.findViewById(R.id.banner);
        // The banner fills in asynchronously, so the main looper is advanced 20 ms at a time, at
        // most 50 times (one second), until an image shows.
        for (int i = 0; i < 50 && Screens.find(banner, ImageView.class) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Every banner image is clicked; the latest dialog afterwards is taken as the bind dialog.
        clickAll(banner);
        Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.et_ref_code)).setText(bossCode);
        bind.findViewById(R.id.tv_confirm).performClick();
        Backend.await(() -> "Invite code bound".equals(ShadowToast.getTextOfLatestToast()));
        // A second bind attempt with the same code gets 409, which shows the dialog's bind was
        // stored.
        assertEquals(409, Users.call("game/directBind", "ref_code", bossCode).get("code").getAsInt());

        page.findViewById(R.id.tv_detail).performClick();
        // The detail page counts both invitees.
        assertEquals("Registered friends: 2", text(Screens.startNext(PromoteDetailAc.class), R.id.tv_register));
        page.findViewById(R.id.tv_rules).performClick();
        assertTrue(Screens.find(Screens.startNext(PromoteDiscountsAc.class).getWindow().getDecorView(), TextView.class)
                .getText().toString().startsWith("Promotion rules"));
    }

    /** The copy handlers skip an empty text: logged out, there is no code or link to copy. */
    @Test
    public void copyHandlersSkipEmptyText() {
        // An empty token makes the app act as logged out, so the server gives no code or link.
        RetrofitCreateHelper.TOKEN = "";
        RouterUtil.launchCommonPage(RouterFragmentPath.Mine.PAGER_AGENT, "", false);
        Activity share = Screens.startNext(CommonPageAc.class);
        TextView txt = share.findViewById(R.id.tv_txt);
        // The promote text still loads while logged out; once it is there the page has finished
        // loading.
        Backend.await(() -> txt.length() > 0);
        share.findViewById(R.id.tv_code).performClick();
        share.findViewById(R.id.tv_link).performClick();
        // Neither tap put anything on the clipboard or showed a toast.
        assertNull(ClipboardUtils.getText(RuntimeEnvironment.getApplication()));
        assertNull(ShadowToast.getLatestToast());
        // The promote text is not empty, so tapping it does copy.
        txt.performClick();
        assertEquals(txt.getText().toString(), clip());

        RouterUtil.launchAgent();
        AgentAc agent = Screens.startNext(AgentAc.class);
        // There is no value to wait for here, so the looper simply runs for a second to let the
        // agent page load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        agent.findViewById(R.id.tv_code).performClick();
        agent.findViewById(R.id.tv_big_copy).performClick();
        // The clipboard still holds the share page's text, and only one toast was ever shown. The
        // empty code and link taps on the agent page therefore did nothing.
        assertEquals(txt.getText().toString(), clip());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** A promote text that fails to load leaves the banner that loaded shown. */
    @Test
    public void aFailedPromoteTextLeavesTheBanner() throws Exception {
        ((Map<?, ?>) ScreenRule.field(backend.server, "routes")).remove("game/getPromoteText");
        // With getPromoteText removed from the server's routes, that call fails while the banner's
        // own call still succeeds.
        RouterUtil.launchCommonPage(RouterFragmentPath.Mine.PAGER_AGENT, "", false);
        Activity page = Screens.startNext(CommonPageAc.class);
        Banner<?, ?> banner = page.findViewById(R.id.banner);
        // The wait ends once the banner has an adapter and the ApiCallback log shows the
        // getPromoteText call was handled.
        Backend.await(() -> banner.getAdapter() != null
                && ShadowLog.getLogsForTag("ApiCallback").stream().anyMatch(l -> l.msg.contains("getPromoteText")));
        // Running the clock on for 300 ms gives any later hiding of the banner a chance to happen
        // before visibility is checked.
        ScreenRule.runFor(300);
        assertEquals(View.VISIBLE, page.findViewById(R.id.cv_banner).getVisibility());
    }

    /** The widgets laid out in pages (two-argument constructor) inflate their layout once. */
    @Test
    public void widgetsFromLayoutsInflateOnce() {
        Context app = RuntimeEnvironment.getApplication();
        // A null attribute set with the two-argument constructor matches how layout inflation
        // builds these views.
        for (View view : new View[]{new AgentFunView(app, null), new NewAgentFunView(app, null), new NewAgentFunView1(app, null),
                new NewAgentStatisticsView(app, null), new RebateItemView(app, null), new VipItemView(app, null)}) {
            // One child per widget shows its layout was inflated once; the class name in the
            // message points to any widget that fails.
            assertEquals(view.getClass().getSimpleName(), 1, ((ViewGroup) view).getChildCount());
        }
    }

    /** Job 2: the agent page copies the code and link, shares, opens the video, explanation and back office. */
    @Test
    public void agentPageSharesAndOpensItsPages() throws Exception {
        Users.signUp("agent02");
        String code = code();
        RouterUtil.launchAgent();
        AgentAc page = Screens.startNext(AgentAc.class);
        // The agent page fills the code in from the server, so the test waits for it before
        // tapping.
        Backend.await(() -> text(page, R.id.tv_code).equals(code));
        page.findViewById(R.id.tv_code).performClick();
        assertEquals(code, clip());
        page.findViewById(R.id.tv_big_copy).performClick();
        // The big copy button copies the register link built from the server base URL and the
        // code.
        assertEquals(backend.server.baseUrl() + "page/register?ref=" + code, clip());
        page.findViewById(R.id.tv_share).performClick();
        // The share dialog is recognised by its system-share view, which comes from module_base's
        // resources.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(com.jalromex.module_base.R.id.tv_share_system));

        page.findViewById(R.id.tv_watch_tv).performClick();
        WebView video = Screens.startNext(PlayAc.class).findViewById(R.id.web_view);
        // The video page's WebView is checked for the last URL it was asked to load.
        assertEquals(backend.server.baseUrl() + "page/agent-video", shadowOf(video).getLastLoadedUrl());
        page.findViewById(R.id.tv_explain).performClick();
        assertTrue(Screens.find(Screens.startNext(AgentExplainAc.class).getWindow().getDecorView(), TextView.class)
                .getText().toString().startsWith("Agent explanation"));
        page.findViewById(R.id.tv_back_manager).performClick();
        // The back office is opened as a web page, so the started intent is checked instead of a
        // new activity's views.
        assertBackOffice();
    }

    /** Job 3: the new agent page shows the card and empty statistics, copies the link, opens explanation and back office. */
    @Test
    public void newAgentPageShowsCardAndStatistics() throws Exception {
        Users.signUp("agent03");
        String code = code();
        String link = backend.server.baseUrl() + "page/register?ref=" + code;
        RouterUtil.launchNewAgent();
        NewAgentAc page = Screens.startNext(NewAgentAc.class);
        // A new agent has no statistics yet, so the page shows its no-data view once the code has
        // arrived.
        Backend.await(() -> text(page, R.id.tv_code).equals(code) && page.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertEquals("Referral link: " + link, text(page, R.id.tv_referral));
        assertEquals(View.GONE, page.findViewById(R.id.ll_game_content).getVisibility());
        page.findViewById(R.id.iv_referral_copy).performClick();
        assertEquals(link, clip());

        page.findViewById(R.id.tv_explain).performClick();
        Screens.startNext(AgentExplainAc.class);
        page.findViewById(R.id.tv_back_manager).performClick();
        assertBackOffice();
    }

    /** Job 4: from the new agent page, the application is sent (checked by the server) and the QR page encodes the link. */
    @Test
    public void applyAndQrPagesWork() throws Exception {
        Users.signUp("agent04");
        // The link is built the same way the page builds its referral text, so the two can be
        // compared exactly.
        String link = backend.server.baseUrl() + "page/register?ref=" + code();
        RouterUtil.launchNewAgent();
        NewAgentAc page = Screens.startNext(NewAgentAc.class);
        Backend.await(() -> text(page, R.id.tv_referral).endsWith(link));
        page.findViewById(R.id.apply_agent).performClick();
        ApplyAgentAc apply = Screens.startNext(ApplyAgentAc.class);
        ((EditText) apply.findViewById(R.id.et_name)).setText("Ann Lee");
        ((EditText) apply.findViewById(R.id.et_contact)).setText("12ab");
        // The contact 12ab is refused with a toast, and the page stays open until a valid number
        // is sent.
        apply.findViewById(R.id.tv_submit).performClick();
        Backend.await(() -> "The phone number is invalid".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) apply.findViewById(R.id.et_contact)).setText("0917000009");
        apply.findViewById(R.id.tv_submit).performClick();
        Backend.await(apply::isFinishing);
        assertEquals("Application sent, please wait for review", ShadowToast.getTextOfLatestToast());
        // A second application with the same data gets 409, which shows the first one was stored.
        assertEquals(409, Users.call("user/applyAgent", "name", "Ann Lee", "contact", "0917000009").get("code").getAsInt());

        page.findViewById(R.id.tv_big_copy).performClick();
        ShareQRAc qr = Screens.startNext(ShareQRAc.class);
        // The QR image's pixels are decoded with ZXing; the decoded text must be exactly the
        // referral link.
        Bitmap image = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qr)).getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        BinaryBitmap read = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)));
        assertEquals(link, new QRCodeReader().decode(read).getText());
        assertEquals(link, text(qr, R.id.tv_content));
    }

    /**
     * The statistics period choice: each period asks the server for that period's figures of the
     * invited members, bets by game included; total revenue shows only for last week and last month.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void statisticsFollowTheChosenPeriod() throws Exception {
        Users.signUp("agent05");
        // friend05 is invited by agent05, so its deposits and bets count in agent05's statistics.
        String friend = register("friend05", "0917000002", code());
        as(friend, () -> {
            deposit();
            // The friend opens and then quits each of the two games, which leaves two stored bets
            // that are redated below.
            for (String game : new String[] {"5001", "5004"}) {
                Users.call("game/getReadGameUrl", "game_type", game);
                Users.call("game/quitGame", "game_type", game);
            }
            return null;
        });
        // The two bets, dated on the first and the last day of last month. The page opens on the
        // period chosen last (last month at first); each choice's tiles differ from the one before.
        Object user = ((List<Object>) ScreenRule.field(ScreenRule.field(backend.server, "store"), "users")).get(1);
        // Index 1 is read as friend05, the second user stored after agent05, and its "bet" list
        // holds the two bets.
        List<JsonObject> bets = ((Map<String, List<JsonObject>>) ScreenRule.field(user, "lists")).get("bet");
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // For example, if today is in March, the bets are dated 1 February and the last day of
        // February, so both fall only in last month.
        bets.get(0).addProperty("created", first.minusMonths(1) + " 12:00:00");
        bets.get(1).addProperty("created", first.minusDays(1) + " 12:00:00");
        RouterUtil.launchNewAgent();
        NewAgentAc page = Screens.startNext(NewAgentAc.class);
        // The first reply is in once tile item5 shows "--"; the period choices start from there.
        Backend.await(() -> tile(page, R.id.item5).equals("--"));

        // This month holds today's deposit of 100, and total revenue shows "--" because it appears
        // only for last week and last month.
        choose(page, R.id.rb_this_month, "100.00", "--");
        assertEquals("1", tile(page, R.id.item8));
        assertEquals("1", tile(page, R.id.item13));
        assertEquals("100.00", tile(page, R.id.item12));
        assertEquals("0.00", tile(page, R.id.item3));
        assertEquals(View.GONE, page.findViewById(R.id.ll_game_content).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_no_data).getVisibility());
        // Last month holds the two redated bets but no deposit, so deposits read 0.00 and revenue
        // 0.00.
        choose(page, R.id.rb_last_month, "0.00", "0.00");
        RecyclerView games = page.findViewById(R.id.rv_game_list);
        // The game list fills with one row per game, and item3 sums both bets: 100 + 100 = 200.00.
        Backend.await(() -> games.getChildCount() == 2 && tile(page, R.id.item3).equals("200.00"));
        assertEquals("0", tile(page, R.id.item8));
        assertEquals("1", tile(page, R.id.item7));
        assertEquals("Fruit Party", text(games.getChildAt(0), R.id.tv_name));
        assertEquals("100.00", text(games.getChildAt(0), R.id.tv_bet));
        assertEquals("Wild Safari", text(games.getChildAt(1), R.id.tv_name));
        RecyclerView members = page.findViewById(R.id.rv_member);
        assertEquals("friend05", text(members.getChildAt(0), R.id.tv_name));
        assertEquals("200.00", text(members.getChildAt(0), R.id.tv_bet));
        // Yesterday has no deposit. This week holds today's deposit of 100. Last week shows
        // revenue again, at 0.00.
        choose(page, R.id.rb_yesterday, "0.00", "--");
        choose(page, R.id.rb_this_week, "100.00", "--");
        choose(page, R.id.rb_last_week, "0.00", "0.00");
    }

    /** Picks a period and waits for its deposits and total revenue tiles (unlike the last period's, so no reply is pending). */
    private static void choose(Activity page, int period, String deposits, String revenue) {
        page.findViewById(period).performClick();
        Backend.await(() -> tile(page, R.id.item11).equals(deposits) && tile(page, R.id.item2).equals(revenue));
    }

    /**
     * Each tile is a view group whose value sits in its tv_value child.
     */
    private static String tile(Activity page, int item) {
        return text(page.findViewById(item), R.id.tv_value);
    }

    private void assertBackOffice() {
        // getNextStartedActivity takes the intent off the queue, so each call checks the next
        // launch.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebAc.class.getName(), web.getComponent().getClassName());
        assertEquals(backend.server.baseUrl() + "page/agent-office", web.getStringExtra("webUrl"));
    }

    /** Clicks every image of the banner; only the bind card opens a dialog. */
    private static void clickAll(View view) {
        // Views are walked depth first; only ImageViews are clicked, and other leaves are skipped.
        if (view instanceof ImageView) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickAll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String clip() {
        // String.valueOf turns an empty clipboard into the text "null" instead of failing.
        return String.valueOf(ClipboardUtils.getText(RuntimeEnvironment.getApplication()));
    }

    private static Object deposit() throws Exception {
        Users.paidRecharge("100");
        return null;
    }

    private static String code() throws Exception {
        return Users.call("user/getMarkerLink").getAsJsonObject("data").get("code").getAsString();
    }

    /** Signs up another user (invited by promo, "" for none) and answers its token; the app's user stays. */
    private static String register(String name, String phone, String promo) throws Exception {
        // Password and confirmation match, so registration fails only if the server refuses the
        // name, phone or promo code.
        JsonObject reply = Users.call("login/register", "name", name, "phone", phone, "password", "pass1234",
                "confirm_password", "pass1234", "promo_code", promo);
        return reply.getAsJsonObject("data").getAsJsonObject("auth").get("token").getAsString();
    }

    /** Makes server calls as the user of the token. */
    private static <T> T as(String token, Callable<T> calls) throws Exception {
        // The app's token is kept so it can be put back.
        String own = RetrofitCreateHelper.TOKEN;
        RetrofitCreateHelper.TOKEN = token;
        try {
            return calls.call();
        } finally {
            RetrofitCreateHelper.TOKEN = own;
        }
    }
}
