/*
 * Robolectric test of the wallet screen against the test backend. The server is put into a known
 * state first: a signed-up user, a paid recharge, and a game URL request that leaves 100 in a game
 * wallet. The test then reads the wallet grid, confirms the recall dialog, and presses refresh
 * after a second recharge, polling with Backend.await each time a server reply must arrive.
 */
package com.jalromex.module_mine;

import static com.jalromex.module_mine.MineTab.text;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.jalromex.module_mine.wallet.WalletAc;
import com.jalromex.testing.Backend;
import com.jalromex.testing.Users;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Rule
    public Backend backend = new Backend();

    /** Job 4: the wallets from the server; recall moves the game wallet back; refresh reads them again. */
    @Test
    public void walletShowsTheWalletsAndRecallsTheGameBalance() throws Exception {
        Users.signUp("wal01");
        // The recharge of 100 and then opening game 5001 leave the main wallet at 0 and the game
        // wallet at 100, as the first row checks show.
        Users.paidRecharge("100");
        Users.call("game/getReadGameUrl", "game_type", "5001");
        WalletAc page = Robolectric.buildActivity(WalletAc.class).setup().get();
        RecyclerView grid = page.findViewById(R.id.rv_wallet);
        // Rows appear only after the server replies, so the test waits until there is more than
        // the main wallet row.
        Backend.await(() -> grid.getChildCount() > 1);
        assertEquals("Main wallet", text(grid.getChildAt(0), R.id.tv_name));
        assertEquals("0", text(grid.getChildAt(0), R.id.tv_balance));
        assertEquals("Lucky Reels", text(grid.getChildAt(1), R.id.tv_name));
        assertEquals("100", text(grid.getChildAt(1), R.id.tv_balance));

        // Turn back only opens a dialog; the recall runs when its confirm button is clicked.
        page.findViewById(R.id.tv_turn_back).performClick();
        assertEquals("All game wallets moved back to the main wallet",
                MineTab.toast(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick()));
        // After the recall the main wallet holds the game wallet's 100: 0 + 100.
        Backend.await(() -> "100".equals(text(page.<RecyclerView>findViewById(R.id.rv_wallet).getChildAt(0), R.id.tv_balance)));
        assertEquals("0", text(grid.getChildAt(1), R.id.tv_balance));

        // A second 100 on top of the recalled 100 gives 200, but the grid shows it only after
        // refresh reads the wallets again.
        Users.paidRecharge("100");
        page.findViewById(R.id.tv_refresh).performClick();
        Backend.await(() -> "200".equals(text(grid.getChildAt(0), R.id.tv_balance)));
    }
}
