/*
 * Exercises the VIP and rebate pages against the stub backend. It creates recharges and bets
 * through the server and moves their dates back by reflection into the server's store, so they
 * fall into earlier periods. It then opens each page through the router and checks the texts,
 * dialogs and claims shown. A separate test drives VipItemView directly through setData to check
 * how it shows its statuses and that only a claimable card calls back. The helpers read text by id
 * from either a view or a dialog.
 */
package com.jalromex.module_mine.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalromex.module_base.base_api.res_data.VIPDetailBean;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_home.common.CommonPageAc;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.widget.VipItemView;
import com.jalromex.testing.Backend;
import com.jalromex.testing.Screens;
import com.jalromex.testing.Users;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.List;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class VipTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Job 1: recharged 200 last week and 600 now, the user is VIP 1; the weekly salary is claimable
     * and claimed through the server, the monthly one opens later and turns claimable when its
     * countdown ends; the question marks show each period's rules.
     */
    @Test
    public void vipPageClaimsTheSalaryShowsRulesAndOpensLaterOnes() throws Exception {
        Users.signUp("vip01");
        Users.paidRecharge("200");
        // backdate moves every recharge made so far seven days back, so the 200 counts for last
        // week while the 600 made afterwards stays current; swapping these two lines changes which
        // recharge lands in which week.
        backdate("recharge", 7);
        Users.paidRecharge("600");
        RouterUtil.launchVip();
        VipAc page = Screens.startNext(VipAc.class);
        TextView level = page.findViewById(R.id.tv_level);
        // Waits until the level text has been filled from the server's reply.
        Backend.await(() -> level.getText().length() > 0);
        assertEquals("VIP 1", level.getText().toString());
        View week = page.findViewById(R.id.vip_week);
        View month = page.findViewById(R.id.vip_month);
        assertEquals("Claim", status(week));
        // The monthly card shows either days or an hh:mm:ss countdown, depending on how long
        // remains, so both forms are accepted; the failure message gives the actual text.
        assertTrue(status(month), status(month).matches("Opens in \\d+ days|\\d\\d:\\d\\d:\\d\\d until it opens"));

        // Each question mark opens a dialog, and getLatestDialog reads the one just shown.
        week.findViewById(R.id.iv_vip_question).performClick();
        assertEquals("Recharged 200: reached, this week's salary can be claimed.", text(ShadowDialog.getLatestDialog(), R.id.tv_sub1_content));
        month.findViewById(R.id.iv_vip_question).performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        assertEquals("Last month", text(rules, R.id.tv_sub_1));
        assertTrue(text(rules, R.id.tv_content).contains("more than 500 in a month"));

        // Tapping the card's root claims on the server, and the status changes only after the
        // reply.
        week.findViewById(R.id.fl_root).performClick();
        Backend.await(() -> status(week).equals("Claimed"));
        // The balance is read from the server, not from the screen; 80500 has to cover the 800
        // recharged plus the claimed salary, in the server's units.
        JsonObject balance = Users.call("game/getBalance", "type", "0");
        assertEquals(80500, balance.getAsJsonObject("data").get("sumBalance").getAsLong());

        // The monthly card counting down its last seconds turns claimable when it ends.
        ((VipItemView) month).setLater(0, System.currentTimeMillis() / 1000 + 3);
        // setLater gets an end three seconds ahead in epoch seconds; four seconds of main-looper
        // time run the countdown past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("Claim", status(month));
    }

    /** VipItemView's statuses: 1 cannot claim (locked when intercepted), 2 claims on tap (unlocked), 3 received. */
    @Test
    public void vipItemViewShowsItsThreeStatuses() {
        // Built outside any activity and without attributes, so only the card's own logic is under
        // test.
        VipItemView card = new VipItemView(RuntimeEnvironment.getApplication(), null);
        // A one-element array lets the anonymous callback count claims, since a local int cannot
        // be changed inside it.
        int[] claims = {0};
        card.setCallBack(new VipItemView.VipItemCallBack() {
            @Override
            public void receive() {
                claims[0]++;
            }

            @Override
            public void timeReceive() {
            }
        });
        VIPDetailBean bean = new VIPDetailBean();
        View tap = card.findViewById(R.id.fl_root);

        // Status 1 with the flag false: the card reads not claimable, shows no lock, and the tap
        // must not call receive.
        card.setData(bean, "Weekly salary", R.drawable.vip_ic_week, "5.00", 1, false, 2, bean);
        tap.performClick();
        assertEquals("Not claimable", status(card));
        assertEquals(View.GONE, card.findViewById(R.id.iv_lock).getVisibility());
        // With the flag true, the same status shows the lock instead of the status text.
        card.setData(bean, "Weekly salary", R.drawable.vip_ic_week, "5.00", 1, true, 2, bean);
        assertEquals(View.VISIBLE, card.findViewById(R.id.iv_lock).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.tv_status).getVisibility());

        // Status 2 makes the card claimable: status text shown, no lock, a red point, and the tap
        // below calls receive once.
        card.setData(bean, "Weekly salary", R.drawable.vip_ic_week, "5.00", 2, false, 2, bean);
        assertEquals("Claim", status(card));
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_status).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.iv_lock).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.iv_red_point).getVisibility());
        tap.performClick();

        // Status 3 shows the received mark and its tap adds no claim, so the count stays at the
        // single claim from status 2.
        card.setData(bean, "Weekly salary", R.drawable.vip_ic_week, "5.00", 3, false, 2, bean);
        tap.performClick();
        assertEquals("Claimed", status(card));
        assertEquals(View.VISIBLE, card.findViewById(R.id.iv_received).getVisibility());
        assertEquals(1, claims[0]);
    }

    /** Job 2: the rebate page in the common host shows each period's bets (one yesterday, one today) as its rebates. */
    @Test
    public void rebatePageShowsTheRebatesInItsTabs() throws Exception {
        Users.signUp("reb01");
        Users.paidRecharge("100");
        // Each round first moves the existing bets a day back and then places a new one, so after
        // two rounds the first bet is dated yesterday and the second today.
        for (int i = 0; i < 2; i++) {
            backdate("bet", 1);
            // A bet is made by entering and then leaving game 5001 through the server.
            Users.call("game/getReadGameUrl", "game_type", "5001");
            Users.call("game/quitGame", "game_type", "5001");
        }
        RouterUtil.launchRebate();
        CommonPageAc page = Screens.startNext(CommonPageAc.class);
        View daily = page.findViewById(R.id.tab1);
        View weekly = page.findViewById(R.id.tab2);
        // Waits for the rebate amount as the sign that the page has loaded.
        Backend.await(() -> text(daily, R.id.tv_amount).length() > 0);
        assertEquals("Daily", text(daily, R.id.tv_title));
        // The daily tab shows a turnover of 100.00 at 0.5%, which gives 0.50, issued tomorrow.
        assertEquals("100.00", text(daily, R.id.tv_dml));
        assertEquals("0.5%", text(daily, R.id.tv_rate));
        assertEquals("0.50", text(daily, R.id.tv_amount));
        assertEquals("Issued on " + LocalDate.now().plusDays(1), text(daily, R.id.tv_date));
        assertEquals(View.GONE, weekly.getVisibility());

        android.widget.RadioGroup tabs = page.findViewById(R.id.rg_tab);
        tabs.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, weekly.getVisibility());
        assertEquals(View.GONE, daily.getVisibility());
        // The weekly tab counts both bets, 1.60, unless today is Monday; then yesterday's bet
        // falls in last week and only 0.80 is left. The monthly tab works the same way on the
        // first day of the month: 1.00 instead of 2.00.
        assertEquals(LocalDate.now().getDayOfWeek() == DayOfWeek.MONDAY ? "0.80" : "1.60", text(weekly, R.id.tv_amount));
        assertEquals("Issued on " + LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)), text(weekly, R.id.tv_date));
        assertEquals(LocalDate.now().getDayOfMonth() == 1 ? "1.00" : "2.00", text(page.findViewById(R.id.tab3), R.id.tv_amount));
    }

    private static String status(View card) {
        return text(card, R.id.tv_status);
    }

    private static String text(Object parent, int id) {
        // A Dialog is not a View, so the lookup is split on the parent's type; any other non-View
        // parent throws ClassCastException.
        View view = parent instanceof Dialog ? ((Dialog) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** Dates the server's records of a kind the given days back, as if made then (the server keeps no history). */
    @SuppressWarnings("unchecked")
    private void backdate(String kind, int days) throws Exception {
        // Reads the server's private store, its users list and each user's list(kind) method by
        // reflection; renaming any of these makes this throw instead of backdating.
        Field field = BackendServer.class.getDeclaredField("store");
        field.setAccessible(true);
        Object store = field.get(backend.server);
        Field users = store.getClass().getDeclaredField("users");
        users.setAccessible(true);
        // The same timestamp, formatted yyyy-MM-dd HH:mm:ss, goes on every record of the kind,
        // including ones backdated before; only records that exist at the time of the call change.
        String created = LocalDateTime.now().minusDays(days).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        for (Object user : (List<Object>) users.get(store)) {
            Method list = user.getClass().getDeclaredMethod("list", String.class);
            list.setAccessible(true);
            for (JsonObject order : (List<JsonObject>) list.invoke(user, kind)) {
                order.addProperty("created", created);
            }
        }
    }
}
