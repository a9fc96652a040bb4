/*
 * Robolectric tests of the personal-info page against the Backend rule's server. One opens it from
 * the mine tab, whose visit stores the user the page shows, and checks that a refused real name is
 * kept neither locally nor on the server while an accepted one is kept on both and locks the
 * field. The other opens the page directly, with no user stored, and still expects an accepted
 * name to lock the field.
 */
package com.jalromex.module_mine;

import static com.jalromex.module_mine.MineTab.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.jalromex.module_base.database.MMkvHelper;
import com.jalromex.module_mine.info.InfoAc;
import com.jalromex.module_mine.info.UpdatePwdAc;
import com.jalromex.sharelive.activity.MainActivity;
import com.jalromex.testing.Backend;
import com.jalromex.testing.Screens;
import com.jalromex.testing.Users;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Job 2: the user the mine tab stored shows; a name the server refuses is kept nowhere, an
     * accepted one on both sides and locks the field; the password row opens its page.
     */
    @Test
    public void infoShowsTheUserAndKeepsOnlyAnAcceptedName() throws Exception {
        Users.signUp("info01");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = MineTab.open(main);
        // The mine tab stores the user asynchronously; the info page reads it.
        Backend.await(() -> MMkvHelper.getInstance().getUserInfo() != null);
        Screens.forgetStarted();
        MineTab.click(tab, "Personal info");
        InfoAc page = Screens.startNext(InfoAc.class);
        assertEquals("info01", text(page.getWindow().getDecorView(), R.id.et_account));
        // The phone shows with its area code.
        assertEquals("+66 0917000001", text(page.getWindow().getDecorView(), R.id.tv_phone));

        // The edit icon unlocks the name field.
        page.findViewById(R.id.iv_edit).performClick();
        EditText name = page.findViewById(R.id.et_name);
        name.setText("Ann #1");
        // "Ann #1" holds characters other than letters and spaces.
        assertEquals("The real name may hold letters and spaces only", MineTab.toast(() -> page.findViewById(R.id.btn_save).performClick()));
        // The refused name leaves the stored real name empty and the field editable.
        assertEquals("", MMkvHelper.getInstance().getUserInfo().getTrueName());
        assertTrue(name.isEnabled());
        name.setText("Ann Lee");
        // An accepted name is saved on the server, stored locally, locks the field and hides the
        // save button.
        assertEquals("Saved", MineTab.toast(() -> page.findViewById(R.id.btn_save).performClick()));
        assertEquals("Ann Lee", MMkvHelper.getInstance().getUserInfo().getTrueName());
        assertEquals("Ann Lee", Users.call("user/getProfile").getAsJsonObject("data").get("trueName").getAsString());
        assertFalse(name.isEnabled());
        assertEquals(View.GONE, page.findViewById(R.id.btn_save).getVisibility());

        page.findViewById(R.id.pwd_container).performClick();
        Screens.startNext(UpdatePwdAc.class);
    }

    /** With no user stored yet (the mine tab stores it), an accepted name still locks the field. */
    @Test
    public void anAcceptedNameLocksTheFieldBeforeTheUserIsStored() throws Exception {
        Users.signUp("info02");
        // Opened directly, without the mine tab, so no user is stored yet.
        InfoAc page = Robolectric.buildActivity(InfoAc.class).setup().get();
        page.findViewById(R.id.iv_edit).performClick();
        ((EditText) page.findViewById(R.id.et_name)).setText("Bo Lee");
        assertEquals("Saved", MineTab.toast(() -> page.findViewById(R.id.btn_save).performClick()));
        // The field locks after the server's reply, so the test waits for it.
        Backend.await(() -> !page.findViewById(R.id.et_name).isEnabled());
        assertEquals("Bo Lee", Users.call("user/getProfile").getAsJsonObject("data").get("trueName").getAsString());
    }
}
