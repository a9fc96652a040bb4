/*
 * Robolectric tests of the password-change screen. The first test clicks confirm after filling one
 * more field each time, so each form check shows its error in turn. The second signs up a user,
 * tries a wrong and then the right old password, and asks the login endpoint which password now
 * works. The helpers reach into each InputView: child 0 is the editable field and child 1 the
 * error text.
 */
package com.jalromex.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.jalromex.module_mine.info.InputView;
import com.jalromex.module_mine.info.UpdatePwdAc;
import com.jalromex.testing.Backend;
import com.jalromex.testing.Users;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdatePwdTest {
    /**
     * JUnit makes a new test instance, and so a new Backend rule, for each test method, so no
     * state carries over between the two tests.
     */
    @Rule
    public Backend backend = new Backend();

    /** The checks run in field order: each empty field, then differing new passwords, shows its message. */
    @Test
    public void eachCheckShowsItsMessage() {
        UpdatePwdAc page = Robolectric.buildActivity(UpdatePwdAc.class).setup().get();
        // Clicking with every field empty stops at the first check, the old password.
        page.findViewById(R.id.btn_confirm).performClick();
        assertEquals("Enter the old password", error(page, R.id.old_pet));
        // Only the field just reported is filled, so the next click passes it and reaches the next
        // check.
        type(page, R.id.old_pet, "pass1234");
        page.findViewById(R.id.btn_confirm).performClick();
        assertEquals("Enter the new password", error(page, R.id.new_pet));
        type(page, R.id.new_pet, "newpass1");
        page.findViewById(R.id.btn_confirm).performClick();
        assertEquals("Repeat the new password", error(page, R.id.new_pet2));
        // "newpass2" differs from "newpass1", so every field is now filled and only the mismatch
        // check can fail.
        type(page, R.id.new_pet2, "newpass2");
        page.findViewById(R.id.btn_confirm).performClick();
        assertEquals("The two new passwords differ", error(page, R.id.new_pet2));
    }

    /** Job 3: a wrong old password is refused; a valid change closes the page and only the new password logs in. */
    @Test
    public void changedPasswordReplacesTheOldOne() throws Exception {
        // The valid change below types pass1234 as the old password, so this sign-up must leave
        // the account with that password.
        Users.signUp("pwd01");
        UpdatePwdAc page = Robolectric.buildActivity(UpdatePwdAc.class).setup().get();
        type(page, R.id.old_pet, "wrong99");
        type(page, R.id.new_pet, "newpass1");
        type(page, R.id.new_pet2, "newpass1");
        // The wrong old password gets its own toast and must leave the page open, as the next line
        // checks.
        assertEquals("The old password is wrong", MineTab.toast(() -> page.findViewById(R.id.btn_confirm).performClick()));
        assertFalse(page.isFinishing());
        // Only the old password is retyped; both new fields still hold "newpass1".
        type(page, R.id.old_pet, "pass1234");
        assertEquals("Password changed", MineTab.toast(() -> page.findViewById(R.id.btn_confirm).performClick()));
        // The page closes only after the server answers, so the test polls instead of checking
        // right away.
        Backend.await(page::isFinishing);
        // The login reply code is nonzero for the old password and 0 for the new one, which shows
        // the change reached the server.
        assertEquals(1001, login("pwd01", "pass1234"));
        assertEquals(0, login("pwd01", "newpass1"));
    }

    private static void type(UpdatePwdAc page, int field, String text) {
        ((EditText) ((InputView) page.findViewById(field)).getChildAt(0)).setText(text);
    }

    /**
     * Asserting the error is shown first keeps a hidden, stale error text from passing the check.
     */
    private static String error(UpdatePwdAc page, int field) {
        TextView error = (TextView) ((InputView) page.findViewById(field)).getChildAt(1);
        assertTrue(error.isShown());
        return error.getText().toString();
    }

    private static int login(String name, String password) throws Exception {
        // Only the "code" field of the login reply is read; the rest of the reply is ignored.
        return Users.call("login/login", "account", name, "password", password).get("code").getAsInt();
    }
}
