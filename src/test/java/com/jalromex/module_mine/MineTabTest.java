/*
 * Robolectric test of the mine tab on the main screen against the Backend rule's server, walking
 * one signed-up user through balance display, code redemption, balance refresh, hiding the VIP
 * panel, each row's page and logout. Server-side recharges change the balance only when the tab
 * reads it again, so each step waits for the expected figure.
 */
package com.jalromex.module_mine;

import static com.jalromex.module_mine.MineTab.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalromex.module_base.database.MMkvHelper;
import com.jalromex.module_mine.feedback.FeedBackAc;
import com.jalromex.module_mine.helpercenter.HelperCenterAc;
import com.jalromex.module_mine.info.InfoAc;
import com.jalromex.module_mine.info.UpdatePwdAc;
import com.jalromex.module_mine.wallet.WalletAc;
import com.jalromex.module_recharge.record.RechargeRecordAc;
import com.jalromex.sharelive.activity.MainActivity;
import com.jalromex.testing.Backend;
import com.jalromex.testing.Screens;
import com.jalromex.testing.Users;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Job 1: the user's name and balance; a code adds to the balance; the refresh reads it again;
     * the VIP panel hides; the rows open their pages; logout returns to a logged-out home tab.
     */
    @Test
    public void mineTabShowsTheUserOpensItsPagesAndLogsOut() throws Exception {
        Users.signUp("mine01");
        // The paid recharge goes straight to the server before the main screen exists.
        Users.paidRecharge("150");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = MineTab.open(main);
        TextView balance = tab.findViewById(R.id.tv_sum_balance);
        // The balance shows 150 once the tab has read it.
        Backend.await(() -> "150".equals(balance.getText().toString()));
        assertEquals("mine01", text(tab, R.id.tv_user_name));

        ((EditText) tab.findViewById(R.id.et_code)).setText("WELCOME10");
        // WELCOME10 adds 10.00, so the balance goes from 150 to 160 and the code field clears.
        assertEquals("Code redeemed: 10.00 added to your balance", MineTab.toast(() -> tab.findViewById(R.id.tv_confirm).performClick()));
        Backend.await(() -> "160".equals(balance.getText().toString()));
        assertEquals("", text(tab, R.id.et_code));
        // This recharge is on the server only; the tab shows it after the refresh icon reads the
        // balance again, 160 + 100 = 260.
        Users.paidRecharge("100");
        tab.findViewById(R.id.iv_refresh_amount).performClick();
        Backend.await(() -> "260".equals(balance.getText().toString()));

        tab.findViewById(R.id.ll_vip_hide).performClick();
        assertEquals(View.GONE, tab.findViewById(R.id.fl_vip_view).getVisibility());
        Screens.forgetStarted();
        Object[][] rows = {{"Personal info", InfoAc.class}, {"Deposit records", RechargeRecordAc.class},
                {"Change password", UpdatePwdAc.class}, {"Feedback", FeedBackAc.class},
                {"Help centre", HelperCenterAc.class}, {"My wallets", WalletAc.class}};
        // Each label is tapped and the next started activity must be that row's page;
        // getNextStartedActivity consumes each intent, so the rows can't mix.
        for (Object[] row : rows) {
            MineTab.click(tab, (String) row[0]);
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }

        // Logout clears the stored auth at once, while the switch to the home tab comes later.
        tab.findViewById(R.id.tv_logout).performClick();
        assertNull(MMkvHelper.getInstance().getAuthInfo());
        Backend.await(() -> main.getFragment(4).isHidden());
        assertFalse(main.getFragment(0).isHidden());
        // The home tab shows its logged-out title.
        assertEquals(View.VISIBLE, main.getFragment(0).getView().findViewById(R.id.ll_title_logged_out).getVisibility());
    }
}
