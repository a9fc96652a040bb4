/*
 * Drives the withdrawal screens under Robolectric against the local server that the Backend rule
 * starts for each test. Each test signs up a new user through Users and seeds balance, bank
 * accounts or records by calling server endpoints directly. It then opens a screen either through
 * RouterUtil and Screens.startNext or with Robolectric.buildActivity. Checks that depend on a
 * server reply wait in Backend.await, because replies are only handled when the main looper runs.
 * Checks made right after a click that is validated locally, such as the amount messages, are
 * asserted at once.
 */
package com.jalromex.module_withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_withdraw.record.WithdrawRecordAc;
import com.jalromex.module_withdraw.withdraw.WithdrawAc;
import com.jalromex.testing.Backend;
import com.jalromex.testing.Screens;
import com.jalromex.testing.Users;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    /**
     * JUnit needs a public rule field; before each test it clears the bus map and the token and
     * starts a new server on a free port.
     */
    @Rule
    public Backend backend = new Backend();

    /** Job 1: name, balance, turnover, first bank and its limit; another bank; the amount sent in cents. */
    @Test
    public void withdrawShowsTheFiguresAndSendsTheAmountInCentsToTheChosenBank() throws Exception {
        Users.signUp("wd01");
        // The balance shows as 500, but the later balance check reads 50000, so the server keeps
        // money in cents.
        Users.paidRecharge("500");
        // Both accounts use the same holder name; the bank names the screen shows ("City Bank",
        // "National Savings Bank") come from the server for bank_id 1 and 2.
        Users.call("recharge/addBank", "bank_id", "1", "name", "Wd One", "account", "11112222");
        Users.call("recharge/addBank", "bank_id", "2", "name", "Wd One", "account", "33334444");
        RouterUtil.launchWithdrawMain();
        WithdrawAc page = Screens.startNext(WithdrawAc.class);
        // The name, the balance and the preselected first bank come from separate data on the
        // screen, so the wait covers all three.
        Backend.await(() -> shows(page, "wd01") && shows(page, "500") && "City Bank".equals(text(page, R.id.tv_bank)));
        // A new user has no turnover yet; "100-50000" is the limit the first bank shows.
        assertTrue(shows(page, "Required turnover: 0") && shows(page, "Actual turnover: 0") && shows(page, "100-50000"));

        // Tapping the bank card opens the selection list, whose rows load from the server, hence
        // the wait for both.
        page.findViewById(R.id.cd_bank_info).performClick();
        RecyclerView banks = page.findViewById(R.id.rv_select_back);
        Backend.await(() -> banks.getChildCount() == 2);
        // Child 1 is the second account added; choosing it fills the bank and account fields and
        // hides the list again.
        banks.getChildAt(1).performClick();
        assertEquals("National Savings Bank", text(page, R.id.tv_bank));
        assertEquals("33334444", text(page, R.id.tv_account));
        assertEquals(View.GONE, banks.getVisibility());

        ((EditText) page.findViewById(R.id.et_money)).setText("120.5");
        // 120.5 is accepted with one decimal and is sent as 12050 cents.
        page.findViewById(R.id.tv_post).performClick();
        Backend.await(() -> "Withdrawal sent, please wait for review".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(page, R.id.et_money));
        // 500 recharged is 50000 cents; 120.5 withdrawn is 12050 cents, which leaves 37950.
        assertEquals(50000 - 12050, Users.call("user/getReBalance").getAsJsonObject("data").get("balance").getAsLong());
        // Only one withdrawal was made, so the first record is the one just sent.
        JsonObject sent = Users.call("recharge/listWithdrawRecord").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("National Savings Bank", sent.get("bank_name").getAsString());
    }

    /**
     * Empty, zero, no amount (".") and no bank each stop the withdrawal with their message; no bank
     * shows the add row, and a bank added meanwhile shows on return.
     */
    @Test
    public void amountChecksShowTheirMessages() throws Exception {
        Users.signUp("wd02");
        // Kept as a controller so that the screen can be paused and resumed later in the test.
        ActivityController<WithdrawAc> c = Robolectric.buildActivity(WithdrawAc.class).setup();
        Activity page = c.get();
        // With no bank account, the add row appears once the bank reply arrives, and the bank card
        // stays gone.
        Backend.await(() -> page.findViewById(R.id.ll_add).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.cd_bank_info).getVisibility());
        EditText money = page.findViewById(R.id.et_money);

        // An empty field gets the required message before any request is made.
        page.findViewById(R.id.tv_post).performClick();
        assertEquals(page.getString(R.string.withdraw_required), text(page, R.id.tv_msg));
        money.setText("0.0");
        page.findViewById(R.id.tv_post).performClick();
        assertEquals(page.getString(R.string.withdraw_cant_be_zero), text(page, R.id.tv_msg));
        // A lone "." counts as no amount, so it gets the required message rather than the zero
        // one.
        money.setText(".");
        page.findViewById(R.id.tv_post).performClick();
        assertEquals(page.getString(R.string.withdraw_required), text(page, R.id.tv_msg));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_hit).getVisibility());
        // None of the failed checks so far raised a toast; they only set tv_msg.
        assertNull(ShadowToast.getTextOfLatestToast());
        money.setText("150");
        // Typing a valid amount hides the hint row as INVISIBLE, so the row keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.ll_hit).getVisibility());
        page.findViewById(R.id.tv_post).performClick();
        // A valid amount with no bank stops at a toast; the empty record list below shows that
        // nothing reached the server.
        assertEquals(page.getString(R.string.withdraw_no_bank_info), ShadowToast.getTextOfLatestToast());
        assertTrue(Users.call("recharge/listWithdrawRecord").getAsJsonArray("data").isEmpty());

        // The bank is added on the server while the screen is open; pause then resume makes the
        // screen reload its banks, and the card replaces the add row.
        Users.call("recharge/addBank", "bank_id", "1", "name", "Wd Two", "account", "11112222");
        c.pause().resume();
        Backend.await(() -> page.findViewById(R.id.cd_bank_info).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.ll_add).getVisibility());
    }

    /** Job 2: the records button opens the user's withdrawals (not recharges), 10 to a page. */
    @Test
    public void recordsListTheWithdrawalsInPagesOfTen() throws Exception {
        Users.signUp("wd03");
        // 1100 is 110000 cents, enough for the eleven withdrawals of 10000 below.
        Users.paidRecharge("1100");
        Users.call("recharge/addBank", "bank_id", "1", "name", "Wd Three", "account", "11112222");
        // withdrawOke takes the account's server id, not the bank_id used to add it, so the id is
        // read back from userBankAccount.
        String bank = Users.call("recharge/userBankAccount").getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("id").getAsString();
        // Eleven records are one more than a page of 10, so the last one only appears after
        // loading more.
        for (int i = 0; i < 11; i++) {
            Users.call("recharge/withdrawOke", "bank_id", bank, "money", "10000");
        }
        Activity withdraw = Robolectric.buildActivity(WithdrawAc.class).setup().get();
        // The records button is found by its withdraw_record label.
        find(withdraw, withdraw.getString(R.string.withdraw_record)).performClick();
        WithdrawRecordAc page = Screens.startNext(WithdrawRecordAc.class);
        // The button passes type 1, which is the value the withdrawal listing is opened with.
        assertEquals(1, page.getIntent().getIntExtra("type", -1));
        Backend.await(() -> shows(page, page.getString(R.string.withdraw_record))
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm).performClick();
        RecyclerView rows = page.findViewById(R.id.rv_content);
        Backend.await(() -> rows.getAdapter().getItemCount() == 10);
        // Calls the load-more callback directly, as a pull-up would, to fetch the page holding the
        // eleventh record.
        page.onLoadMore(page.findViewById(R.id.smart_refresh_layout));
        Backend.await(() -> rows.getAdapter().getItemCount() == 11);
    }

    private static String text(Activity page, int id) {
        // The cast means the id must name a TextView or a subclass such as EditText.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The shown view whose text is exactly text, or null. */
    private static View find(Activity page, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches text that contains the search, ignoring case, so shows("500")
        // would also hit "100-50000" without the exact check below.
        page.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        // No exact match gives null, which shows turns into false.
        return null;
    }

    private static boolean shows(Activity page, String text) {
        return find(page, text) != null;
    }
}
