/*
 * Drives the recharge screens against the stub server: the main screen's recharge tab and its
 * channel list, the online, bank and automatic payment pages, and the record list. Tests seed data
 * through Users calls. They open pages either from the tab or by building the activity with the
 * intent extras it reads. They then tap through and check the toasts, the started intents and the
 * orders the server recorded. next pops each started intent in turn, lastOrder reads the server's
 * order list, and gcash builds the online page from a channel's JSON, as the tab passes it.
 */
package com.jalromex.module_recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_network.constrant.U;
import com.jalromex.module_recharge.auto.AutoAc;
import com.jalromex.module_recharge.debit_card.DebitCardAc;
import com.jalromex.module_recharge.gcash.GCashAc;
import com.jalromex.module_recharge.recharge.RechargeFg;
import com.jalromex.module_recharge.record.RechargeRecordAc;
import com.jalromex.module_web.WebAc;
import com.jalromex.sharelive.activity.MainActivity;
import com.jalromex.testing.Backend;
import com.jalromex.testing.ScreenRule;
import com.jalromex.testing.Users;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

/**
 * The tall screen lets each RecyclerView lay out all its rows; the waits that compare child counts
 * with item counts depend on this.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class RechargeTest {
    @Rule
    public Backend backend = new Backend();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Job 1: a failed load shows the error state; retry shows name, balance and channels. */
    @Test
    public void rechargeTabShowsUserBalanceAndChannels() throws Exception {
        Users.signUp("rich01");
        Users.paidRecharge("150");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The base URL is a static shared by the whole app; the real one is kept so it can be
        // restored before the retry.
        String line = U.BASE_URL;
        // Pointing the base URL at port 1 of the local host makes the first load fail, which the
        // wait for the retry view requires.
        U.BASE_URL = "http://127.0.0.1:1/";
        View tab = openTab(main);
        Backend.await(() -> tab.findViewById(R.id.state_retry) != null);
        assertEquals(View.GONE, tab.findViewById(R.id.rv_channel).getVisibility());
        U.BASE_URL = line;
        tab.findViewById(R.id.state_retry).performClick();
        RecyclerView channels = tab.findViewById(R.id.rv_channel);
        // The balance is found as the root's third child, not by id, so it depends on the layout
        // order.
        TextView balance = (TextView) ((ViewGroup) tab).getChildAt(2);
        // Both the four channels and the 150 recharged above must show before the checks run.
        Backend.await(() -> channels.getChildCount() == 4 && "150".equals(balance.getText().toString()));
        assertEquals("rich01", text(tab, R.id.tv_name));
        assertEquals("USDT", text(channels.getChildAt(1), R.id.tv_name));
        // tv_right opens the record list; next reads the intent the main activity started.
        tab.findViewById(R.id.tv_right).performClick();
        assertEquals(RechargeRecordAc.class.getName(), next(main).getComponent().getClassName());
    }

    /** Manual channels open the local bank or the online page; an automatic one needs a bank. */
    @Test
    public void channelKindChoosesItsPage() throws Exception {
        Users.signUp("kind01");
        // Registers a route for the add-bank path that resolves to the plain Activity class, so
        // navigating there starts an intent the test can check by class name.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/module_mine/add_bank",
                RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/module_mine/add_bank", "module_mine", -1, Integer.MIN_VALUE)));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView channels = openTab(main).findViewById(R.id.rv_channel);
        Backend.await(() -> channels.getChildCount() == 4);
        // Channel positions follow the stub server's order: 2 is the local bank, 0 the online
        // wallet, 3 the automatic channel.
        channels.getChildAt(2).performClick();
        assertEquals(DebitCardAc.class.getName(), next(main).getComponent().getClassName());
        channels.getChildAt(0).performClick();
        Intent online = next(main);
        assertEquals(GCashAc.class.getName(), online.getComponent().getClassName());
        // The online page receives the whole channel as JSON in the json extra.
        assertTrue(online.getStringExtra("json").contains("\"name\":\"E-wallet A\""));
        // With no bank on file, the automatic channel sends the user to add one; after addBank,
        // the same tap opens the automatic page with type and name extras.
        channels.getChildAt(3).performClick();
        assertEquals(Activity.class.getName(), next(main).getComponent().getClassName());
        Users.call("recharge/addBank", "bank_id", "1", "name", "Kind One", "account", "12345678");
        channels.getChildAt(3).performClick();
        Intent auto = next(main);
        assertEquals(AutoAc.class.getName(), auto.getComponent().getClassName());
        assertEquals("auto", auto.getStringExtra("type"));
        assertEquals("Auto bank transfer", auto.getStringExtra("name"));
    }

    /** Job 2: options, quick values, USDT conversion, link type, help; pay sends each in its place and opens the page as the option says. */
    @Test
    public void onlinePayOrdersAndOpensThePayPage() throws Exception {
        Users.signUp("usdt01");
        // The server's second channel is passed to the page the way the tab passes it.
        Activity page = gcash(channel(1));
        View row = ((RecyclerView) page.findViewById(R.id.rv_list)).getChildAt(0);
        assertEquals("USDT transfer", text(row, R.id.tv_pay_name));
        assertEquals(app.getString(R.string.recharge_limit) + "500-100000", text(row, R.id.tv_limit));
        // Tapping the row expands it; its quick values and link types fill in afterwards, hence
        // the wait.
        row.findViewById(R.id.rl_item).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_usdt).getVisibility());
        RecyclerView fast = row.findViewById(R.id.rv_fast);
        RecyclerView links = row.findViewById(R.id.rv_link_type);
        Backend.await(() -> fast.getChildCount() == 3 && links.getChildCount() == 2);
        // Quick value 1000 fills the amount and a converted field; 56500 ÷ 1000 gives a rate of
        // 56.5.
        fast.getChildAt(1).performClick();
        assertEquals("1000", text(row, R.id.et_value));
        assertEquals("56500", text(row, R.id.et_php));
        // Bound again, as a recycled row is: the watchers of the first bind are gone.
        RecyclerView rows = page.findViewById(R.id.rv_list);
        // Binding the holder again and then idling the looper mimics a recycled row; the
        // conversions checked next must still work through the new watchers.
        rows.getAdapter().bindViewHolder(rows.getChildViewHolder(row), 0);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) row.findViewById(R.id.et_php)).setText("28250");
        // Typing 28250 into the converted field gives 28250 ÷ 56.5 = 500 in both the other field
        // and the amount.
        assertEquals("500", text(row, R.id.et_usdt));
        assertEquals("500", text(row, R.id.et_value));
        links.getChildAt(1).performClick();
        // The help icon on the page's title bar shows a dialog.
        page.findViewById(R.id.iv_top_right).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Paying records an order on the server and opens the pay URL (base URL, then pay/, then
        // the order number) in the in-app web page.
        row.findViewById(R.id.tv_pay_btn).performClick();
        Intent pay = next(page);
        assertEquals(WebAc.class.getName(), pay.getComponent().getClassName());
        JsonObject order = lastOrder();
        assertEquals(U.BASE_URL + "pay/" + order.get("order_no").getAsString(), pay.getStringExtra("webUrl"));
        assertEquals(121, order.get("pay_id").getAsLong());
        // An amount of 500 is stored as 50000; the converted 500 goes into account_name and the
        // second link type into type_id.
        assertEquals(50000, order.get("money").getAsLong());
        assertEquals("500", order.get("account_name").getAsString());
        assertEquals("ERC20", order.get("type_id").getAsString());

        // Setting is_html to 0 in the server's seed for this option makes the next pay open the
        // URL with an ACTION_VIEW intent instead; the page itself was loaded before this change.
        ScreenRule.seed(backend.server).getAsJsonArray("channels").get(1).getAsJsonObject().getAsJsonArray("channel").get(0).getAsJsonObject()
                .addProperty("is_html", 0);
        row.findViewById(R.id.tv_pay_btn).performClick();
        Intent open = next(page);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(U.BASE_URL + "pay/" + lastOrder().get("order_no").getAsString(), open.getDataString());
    }

    /** Empty, no amount (a lone "."), zero, below and above the option's limits; the server's own limit (886). */
    @Test
    public void amountChecks() throws Exception {
        Users.signUp("amount01");
        // With the first option's minimum at 0, the client lets 50 through, so the rejection comes
        // from the server's own limit of 100.00-50000.00.
        JsonObject wallet = channel(0);
        wallet.getAsJsonArray("channel").get(0).getAsJsonObject().addProperty("min_money", 0);
        RecyclerView rows = gcash(wallet).findViewById(R.id.rv_list);
        View free = rows.getChildAt(0);
        View bounded = rows.getChildAt(1);
        // The cases, in order: empty and a lone dot both ask for an amount, 0 is refused as zero,
        // 150 is below the second option's minimum of 200, and 10001 is above its maximum of
        // 10000.
        assertEquals(Arrays.asList(app.getString(R.string.recharge_input_money), app.getString(R.string.recharge_input_money), app.getString(R.string.recharge_input_money_cant_be_zero),
                        app.getString(R.string.min_depostion_amount) + 200, app.getString(R.string.max_depostion_amount) + 10000),
                Arrays.asList(pay(free, ""), pay(free, "."), pay(free, "0"), pay(bounded, "150"), pay(bounded, "10001")));
        pay(free, "50");
        // This toast comes from the server's reply, so it is awaited instead of read at once.
        Backend.await(() -> "The amount 50 is outside this channel's limits 100.00-50000.00".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Job 3: the local bank page lists its options; pay sends the chosen bank and opens the link. */
    @Test
    public void bankCardPayOrdersWithTheChosenBank() throws Exception {
        Users.signUp("bank01");
        Activity page = Robolectric.buildActivity(DebitCardAc.class).setup().get();
        RecyclerView rows = page.findViewById(R.id.rv_list);
        Backend.await(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("Online banking", text(row, R.id.tv_pay_name));
        row.findViewById(R.id.rl_item).performClick();
        row.findViewById(R.id.rl_selected_bank).performClick();
        // The bank picker is a popup window, and tapping its tv_item_2 entry makes that bank the
        // chosen one.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_item_2).performClick();
        assertEquals("BDO", text(row, R.id.tv_bank_txt));
        // 0.5 gets the same message as 0, and a lone dot gets the empty-amount message.
        assertEquals(app.getString(R.string.recharge_input_money_cant_be_zero), pay(row, "0.5"));
        assertEquals(app.getString(R.string.recharge_input_money), pay(row, "."));
        pay(row, "300");
        Intent open = next(page);
        JsonObject order = lastOrder();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(U.BASE_URL + "pay/" + order.get("order_no").getAsString(), open.getDataString());
        assertEquals(131, order.get("pay_id").getAsLong());
        // 300 is stored as 30000, and the chosen bank is sent as its code.
        assertEquals(30000, order.get("money").getAsLong());
        assertEquals("BDOA", order.get("bank_id").getAsString());
    }

    /** Job 4: the channel's name, the user's bank account, an amount, the order. */
    @Test
    public void autoRechargeOrdersFromTheUsersBank() throws Exception {
        Users.signUp("auto01");
        // A bank account must exist before the page opens, since the page shows it and the order
        // copies its bank and holder names.
        Users.call("recharge/addBank", "bank_id", "1", "name", "Auto One", "account", "12345678");
        Intent launch = new Intent(app, AutoAc.class).putExtra("type", "auto").putExtra("name", "Auto bank transfer");
        // The intent carries the extras that the automatic channel's tap sets.
        Activity page = Robolectric.buildActivity(AutoAc.class, launch).setup().get();
        View root = page.getWindow().getDecorView();
        assertEquals("Auto bank transfer", text(root, R.id.tv_name));
        Backend.await(() -> text(root, R.id.tv_bank).contains("12345678"));
        ((EditText) page.findViewById(R.id.et_money)).setText(".");
        // A lone dot is refused with the empty-amount toast before any order is made.
        page.findViewById(R.id.tv_pay).performClick();
        assertEquals(app.getString(R.string.recharge_input_money), ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_money)).setText("200");
        page.findViewById(R.id.tv_pay).performClick();
        Intent pay = next(page);
        JsonObject order = lastOrder();
        assertEquals(U.BASE_URL + "pay/" + order.get("order_no").getAsString(), pay.getStringExtra("webUrl"));
        // Automatic orders carry pay_id 0 and type auto; 200 is stored as 20000.
        assertEquals(0, order.get("pay_id").getAsLong());
        assertEquals("auto", order.get("type_id").getAsString());
        assertEquals("City Bank", order.get("bank_name").getAsString());
        assertEquals("Auto One", order.get("account_name").getAsString());
        assertEquals(20000, order.get("money").getAsLong());
    }

    /** Job 5 and the refresh slip: range, empty state, pages of 10, the end, refresh reloads page 1. */
    @Test
    public void recordsLoadInPagesAndRefreshReloadsPageOne() throws Exception {
        Users.signUp("rec01");
        // The router call only starts an intent; the activity is then built from that intent, so
        // it gets type 1.
        RouterUtil.launchRechargeRecord(1);
        Intent route = shadowOf(app).getNextStartedActivity();
        assertEquals(1, route.getIntExtra("type", -1));
        Activity page = Robolectric.buildActivity(RechargeRecordAc.class, route).setup().get();
        SmartRefreshLayout list = page.findViewById(R.id.smart_refresh_layout);
        ViewGroup frame = (ViewGroup) list.getParent();
        String empty = app.getString(R.string.base_empty_record);
        // The page opens the date popup by itself, and no list shows until it is confirmed.
        confirmDates(page);
        // With no orders, the frame's first child becomes the empty-record text and the list is
        // hidden.
        Backend.await(() -> frame.getChildAt(0) instanceof TextView && empty.equals(((TextView) frame.getChildAt(0)).getText().toString()));
        assertEquals(View.GONE, list.getVisibility());

        for (int i = 0; i < 12; i++) {
            // Twelve orders, with amounts 100 to 111, fill one page of ten and a second page of
            // two.
            Users.call("recharge/rechargeOnLines", "pay_id", "111", "money", String.valueOf(100 + i));
        }
        // Opening the date popup again and confirming it reloads the list with the new orders.
        page.findViewById(R.id.iv_top_right).performClick();
        confirmDates(page);
        assertTrue(text(page.getWindow().getDecorView(), R.id.tv_title_date).matches("\\d{4}-\\d\\d-\\d\\d~\\d{4}-\\d\\d-\\d\\d"));
        RecyclerView rows = page.findViewById(R.id.rv_content);
        Backend.await(() -> rows.getAdapter().getItemCount() == 10);
        settle();
        // settle lets each refresh animation end before the next call; autoLoadMore returns true
        // while more can be loaded.
        assertTrue(list.autoLoadMore());
        settle();
        Backend.await(() -> rows.getAdapter().getItemCount() == 12);
        settle();
        assertEquals(RefreshState.None, list.getState());
        // After the second page brings only two rows, the list reports no more, and a refresh goes
        // back to the first ten.
        assertFalse(list.autoLoadMore());
        list.autoRefresh();
        settle();
        Backend.await(() -> rows.getAdapter().getItemCount() == 10);
    }

    /** Confirms the date popup, which the page opens by itself at first. */
    private void confirmDates(Activity page) {
        // Waits for the popup to show and checks the mask behind it; confirming hides the mask as
        // INVISIBLE, not GONE.
        Backend.await(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        assertEquals(View.VISIBLE, page.findViewById(R.id.v_masked).getVisibility());
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm).performClick();
        assertEquals(View.INVISIBLE, page.findViewById(R.id.v_masked).getVisibility());
    }

    /** Tab 2 of the main screen; its view once shown. */
    private static View openTab(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.nvButton)).getChildAt(2).performClick();
        // Tab 2 is the recharge tab; the cast fails if another fragment sits at that index.
        RechargeFg tab = (RechargeFg) main.getFragment(2);
        Backend.await(() -> tab.getView() != null);
        return tab.getView();
    }

    private Activity gcash(JsonObject channel) {
        Activity page = Robolectric.buildActivity(GCashAc.class, new Intent(app, GCashAc.class).putExtra("json", channel.toString())).setup().get();
        RecyclerView rows = page.findViewById(R.id.rv_list);
        // Returns once every item has a laid-out row, so callers can reach rows by child position.
        Backend.await(() -> rows.getChildCount() == rows.getAdapter().getItemCount());
        return page;
    }

    /** Types the amount into the row and taps pay; the latest toast. */
    private static String pay(View row, String amount) {
        ((EditText) row.findViewById(R.id.et_value)).setText(amount);
        // Returns the latest toast, which is an older one if the tap shows none.
        row.findViewById(R.id.tv_pay_btn).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private static JsonObject channel(int index) throws IOException {
        // The data array keeps the server's channel order, which the tests' channel positions rely
        // on.
        return Users.call("recharge/getChannel").getAsJsonArray("data").get(index).getAsJsonObject();
    }

    private static JsonObject lastOrder() throws IOException {
        // Takes the first record, which the tests treat as the order just made.
        return Users.call("recharge/listRechargeRecord").getAsJsonArray("data").get(0).getAsJsonObject();
    }

    private static Intent next(Activity host) {
        // Waits for an intent and then removes it from the queue, so each call returns the next
        // one.
        Backend.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        return shadowOf(host).getNextStartedActivity();
    }

    /** Lets the refresh layout's animations run. */
    private static void settle() {
        // Two seconds of main-looper time, enough for the refresh layout's animations in these
        // tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
