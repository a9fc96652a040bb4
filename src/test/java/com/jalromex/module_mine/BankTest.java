/*
 * Robolectric tests of the bank-account screens against the Backend rule's server. One adds an
 * account through the server API and checks the bank list row and its add button; the other
 * reaches the add page from the withdraw page, checks that save refuses empty fields in turn,
 * saves an account and expects the withdraw page, kept alive through its controller, to show it
 * after a pause and resume.
 */
package com.jalromex.module_mine;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_mine.bank.BankAddAc;
import com.jalromex.module_mine.bank.BankListAc;
import com.jalromex.module_withdraw.withdraw.WithdrawAc;
import com.jalromex.testing.Backend;
import com.jalromex.testing.Screens;
import com.jalromex.testing.Users;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BankTest {
    @Rule
    public Backend backend = new Backend();

    /** Job 3: the bank list shows the user's accounts; its button opens the add-bank page. */
    @Test
    public void bankListShowsTheAccountsAndOpensAddBank() throws Exception {
        Users.signUp("bk01");
        // The account is created through the server API, so the list shows server data and not
        // data kept by the page.
        Users.call("recharge/addBank", "bank_id", "3", "name", "Bk One", "account", "55556666");
        RouterUtil.launchBank();
        BankListAc page = Screens.startNext(BankListAc.class);
        RecyclerView rows = page.findViewById(R.id.rv_bank);
        // Rows arrive asynchronously; the user has exactly one account.
        Backend.await(() -> rows.getChildCount() == 1);
        // The row joins bank name, holder name and account number with two spaces; bank_id 3 is
        // expected to show as "Harbor Credit Union".
        assertEquals("Harbor Credit Union  Bk One  55556666", ((TextView) rows.getChildAt(0)).getText().toString());
        page.findViewById(R.id.tv_add).performClick();
        Screens.startNext(BankAddAc.class);
    }

    /**
     * Job 4, from the withdraw page's add row: empty fields show their messages; saved, the
     * account is stored and shows on the withdraw page once back.
     */
    @Test
    public void addedBankIsStoredAndShowsOnTheWithdrawPage() throws Exception {
        Users.signUp("bk02");
        // Kept as a controller so the test can pause and resume the same withdraw page later.
        ActivityController<WithdrawAc> withdraw = Robolectric.buildActivity(WithdrawAc.class).setup();
        View addRow = withdraw.get().findViewById(R.id.ll_add);
        // The add row appears only after the page has loaded the user's (empty) bank list.
        Backend.await(() -> addRow.getVisibility() == View.VISIBLE);
        addRow.performClick();
        Screens.startNext(BankListAc.class).findViewById(R.id.tv_add).performClick();
        BankAddAc page = Screens.startNext(BankAddAc.class);
        Spinner banks = page.findViewById(R.id.sp_bank);
        // Saving is tried only after the spinner holds its three banks.
        Backend.await(() -> banks.getCount() == 3);

        // The name is checked before the account number, so each save below fixes one field.
        page.findViewById(R.id.tv_save).performClick();
        assertEquals(page.getString(R.string.bank_input_name), ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_name)).setText("Bk Two");
        page.findViewById(R.id.tv_save).performClick();
        assertEquals(page.getString(R.string.login_input_bank_account), ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_account)).setText("77778888");
        // Position 1 is expected to show on the withdraw page as "National Savings Bank".
        banks.setSelection(1);
        page.findViewById(R.id.tv_save).performClick();
        Backend.await(page::isFinishing);
        assertEquals("Bank account added", ShadowToast.getTextOfLatestToast());

        // Resuming makes the withdraw page read the accounts again; the card appears and the add
        // row goes.
        withdraw.pause().resume();
        Backend.await(() -> withdraw.get().findViewById(R.id.cd_bank_info).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, addRow.getVisibility());
        assertEquals("National Savings Bank", ((TextView) withdraw.get().findViewById(R.id.tv_bank)).getText().toString());
        assertEquals("77778888", ((TextView) withdraw.get().findViewById(R.id.tv_account)).getText().toString());
    }
}
