/*
 * Robolectric tests of the register page and its bank-binding steps, run against the Backend
 * rule's server. The helpers share the page and view fields: open or bankStep must run first, and
 * view is reassigned whenever navigation shows a new fragment, so type, click and the expect
 * helpers act on whatever fragment view currently holds. The tests cover the form's validation
 * order, a successful register that stores the auth token, the phone row's area list and send-code
 * countdown, the agreement link's guard against repeated clicks, and the bank step through to
 * auto-login.
 */
package com.jalromex.module_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalromex.module_base.base_api.res_data.AuthRes;
import com.jalromex.module_base.base_api.res_data.ConfigRes;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_base.base_util.SPUtil;
import com.jalromex.module_base.database.MMkvHelper;
import com.jalromex.module_login.databinding.FgAccountRegisterBinding;
import com.jalromex.module_login.register.AccountRegisterViewModel;
import com.jalromex.module_login.register.BindBankAndRegisterFg;
import com.jalromex.module_login.register.BindBankRegisterSuccessFg;
import com.jalromex.module_login.register.RegisterAc;
import com.jalromex.module_network.api2.RetrofitCreateHelper;
import com.jalromex.module_web.WebAc;
import com.jalromex.testing.Backend;
import com.jalromex.testing.Screens;
import com.jalromex.testing.Users;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * The activity under test; expectToast and expectRedLabel resolve strings and colours through
     * it.
     */
    private RegisterAc page;
    /**
     * Root view of the fragment being driven; the helpers find their ids in it, so it must be
     * swapped after each navigation.
     */
    private View view;

    /** Opens the register page as RouterUtil.launchRegister does; verify: the config's switch. */
    private void open(boolean verify) {
        if (verify) {
            // With register_verify_switch on, the code field joins the rules, so the first test's
            // empty code turns tv_code red.
            MMkvHelper.getInstance().saveConfig(new Gson().fromJson("{\"register_verify_switch\":true}", ConfigRes.class));
        }
        RouterUtil.launchRegister();
        // Takes the RegisterAc that the router call above started, so the test drives the page
        // exactly as the app opens it.
        page = Screens.startNext(RegisterAc.class);
        view = shown().requireView();
    }

    private Fragment shown() {
        // Idling the main looper first lets pending fragment transactions and navigation run, so
        // the fragment returned is the one now shown and not the previous destination.
        shadowOf(Looper.getMainLooper()).idle();
        // The nav host's primary navigation fragment is its current destination; callers compare
        // it with instanceof and assertSame to follow the flow.
        return page.getSupportFragmentManager().findFragmentById(R.id.nav_host_register)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void type(int id, String text) {
        ((EditText) view.findViewById(id)).setText(text);
    }

    private void click(int id) {
        // Resetting first makes getTextOfLatestToast return null unless this click toasts, so an
        // older toast can't satisfy expectToast or the later waits for a toast.
        ShadowToast.reset();
        view.findViewById(id).performClick();
    }

    private void expectToast(int submit, int message) {
        click(submit);
        assertEquals(page.getString(message), ShadowToast.getTextOfLatestToast());
    }

    private void expectRedLabel(int label) {
        TextView text = view.findViewById(label);
        // Setting white first proves the click turned the label red; a label that was already red
        // could not pass by accident.
        text.setTextColor(Color.WHITE);
        click(R.id.btn_register);
        assertEquals(ContextCompat.getColor(page, R.color.red_e94951), text.getCurrentTextColor());
    }

    private void fill(String name, String password, String phone) {
        type(R.id.et_account, name);
        type(R.id.et_password, password);
        // The confirmation gets the same password so the two-password rule passes.
        type(R.id.et_again_password, password);
        type(R.id.et_phone, phone);
        ((CheckBox) view.findViewById(R.id.cb_agreement)).setChecked(true);
    }

    @Test
    public void eachRegisterRuleShowsItsMessage() {
        // Each step fixes the rule that failed and submits again; the first failing rule decides
        // the outcome, so the order below follows the page's checking order.
        open(true);
        expectRedLabel(R.id.tv_account);
        // Both a six-character name in Chinese script and the three-letter "abc" are refused with
        // a red label, while "player2" passes.
        type(R.id.et_account, "玩家一二三四");
        expectRedLabel(R.id.tv_account);
        type(R.id.et_account, "abc");
        expectRedLabel(R.id.tv_account);
        type(R.id.et_account, "player2");
        expectRedLabel(R.id.tv_password);
        type(R.id.et_password, "abc");
        // A three-letter password gives the hint toast; "abcd" passes and the empty confirmation
        // then reddens tv_password.
        expectToast(R.id.btn_register, R.string.login_pwd_hit);
        type(R.id.et_password, "abcd");
        expectRedLabel(R.id.tv_password);
        type(R.id.et_again_password, "abce");
        expectToast(R.id.btn_register, R.string.login_two_passwords_inconsistent);
        type(R.id.et_again_password, "abcd");
        expectToast(R.id.btn_register, R.string.login_input_phone);
        type(R.id.et_phone, "0812222222");
        expectRedLabel(R.id.tv_code);
        type(R.id.et_code, "123456");
        expectToast(R.id.btn_register, R.string.login_check_agreement);
        // Login answers 1001 here but 0 for the registered user in the next test, so none of the
        // submits above reached the registration.
        assertEquals(1001, Accounts.login("player2", "abcd"));
    }

    /** The banner loads; valid input registers, stores the auth, sets REGISTRATION and closes. */
    @Test
    public void validInputRegistersStoresTheAuthAndCloses() {
        // Without the verify switch no code is asked for, so fill's four fields and the agreement
        // are enough.
        open(false);
        Banner banner = view.findViewById(R.id.banner);
        // The banner gets its adapter only once its images arrive; the test expects five of them.
        Backend.await(() -> banner.getAdapter() != null);
        assertEquals(5, banner.getRealCount());

        fill("player3", "secret3", "0813333333");
        click(R.id.btn_register);
        // Registration is asynchronous; the page finishing marks success.
        Backend.await(page::isFinishing);
        AuthRes auth = MMkvHelper.getInstance().getAuthInfo();
        // The stored token must equal the one the network layer sends, so later calls are made as
        // the new user.
        assertEquals(auth.getToken(), RetrofitCreateHelper.TOKEN);
        assertEquals(true, SPUtil.get(page, "REGISTRATION", false));
        assertEquals(0, Accounts.login("player3", "secret3"));
    }

    /** The area list sets the code; send-code counts 60 s down only after the server sent one. */
    @Test
    public void phoneRowAreaListSetsTheCodeAndSendCodeCountsDown() {
        // Verify is on so the send-code control is part of the form.
        open(true);
        ((ViewGroup) view.findViewById(R.id.include_phone).getParent()).getChildAt(1).performClick();
        PopupWindow areas = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // tv_item2 in the popup sets "+86", and picking closes the popup.
        areas.getContentView().findViewById(R.id.tv_item2).performClick();
        assertEquals("+86", ((TextView) view.findViewById(R.id.tv_area_code)).getText().toString());
        assertFalse(areas.isShowing());

        TextView send = view.findViewById(R.id.tv_send);
        type(R.id.et_phone, "0814444444");
        click(R.id.tv_send);
        // Send turns unclickable only after the server accepted the request, which is why the test
        // waits instead of checking at once.
        Backend.await(() -> !send.isClickable());
        // Stripping a leading 60 or 59 leaves the string resource, which allows one tick to have
        // passed before the read.
        assertEquals(page.getString(R.string.login_send_after_s), send.getText().toString().replaceFirst("^(60|59)", ""));
        // Advancing the looper clock by 60 s runs every countdown tick; send must then be
        // clickable again with its first text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(send.isClickable());
        assertEquals(page.getString(R.string.login_send_code), send.getText().toString());

        // The server refuses a second code within its minute: no countdown.
        click(R.id.tv_send);
        // click reset the toasts, so this waits for the reply to the second request.
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to send-"));
        assertTrue(send.isClickable());
    }

    /** @SingleClick: the agreement link opens the policy page once for a quick second click. */
    @Test
    public void agreementLinkOpensThePolicyPageOnceForAQuickSecondClick() {
        // The page is opened without the verify switch; the link alone is under test.
        open(false);
        TextView agreement = view.findViewById(R.id.tv_agreement);
        ClickableSpan link = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0];
        link.onClick(agreement);
        // The second click comes at once and must be swallowed.
        link.onClick(agreement);
        // startNext takes the one started WebAc, so getNextStartedActivity then finds none: the
        // quick second click started nothing.
        assertTrue(Screens.startNext(WebAc.class).getIntent().getStringExtra("webUrl").contains("userPolicy"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // After one second of looper time the guard lets a click through again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        link.onClick(agreement);
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** From the form (no "back") to the bank step, filled, with the second bank of the loaded list. */
    private Fragment bankStep(String name) {
        // Built directly rather than through launchRegister, so the form goes on to the bank step
        // instead of registering.
        page = Robolectric.buildActivity(RegisterAc.class).setup().get();
        view = shown().requireView();
        fill(name, "secret4", "0815555555");
        click(R.id.btn_register);
        Fragment bank = shown();
        assertTrue(bank instanceof BindBankAndRegisterFg);
        view = bank.requireView();
        type(R.id.etLastName, "Doe");
        type(R.id.etFirstName, "Jo");
        type(R.id.etBankAccount, "1234567890");
        ((CheckBox) view.findViewById(R.id.cb_agreement)).setChecked(true);
        // With no bank chosen the submit is refused with the local-bank message, even though the
        // other fields are filled.
        expectToast(R.id.btn_login, R.string.login_input_local_bank_account);
        // A provider on the bank fragment yields that fragment's own view model, whose bank list
        // the picker shows.
        AccountRegisterViewModel vm = new ViewModelProvider(bank).get(AccountRegisterViewModel.class);
        // Opening the picker before the list arrives would show an empty popup.
        Backend.await(() -> vm.bankLiveData.getValue() != null);
        click(R.id.tvBank);
        RecyclerView banks = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's RecyclerView is never laid out on its own; measuring and laying it out at
        // 480 by 800 creates the row holders so position 1 can be found.
        banks.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        banks.layout(0, 0, 480, 800);
        // Position 1 is the second bank, which the caller expects to read "National Savings Bank".
        banks.findViewHolderForAdapterPosition(1).itemView.performClick();
        return bank;
    }

    /**
     * Close leaves the form. Opened inside the flow (no "back"), the form goes on to the bank step,
     * which needs a bank from the loaded list, registers, binds the bank with the holder's name and
     * shows the account; auto-login then signs in and closes. A taken name stays on the bank step.
     */
    @Test
    public void bankStepsRegisterBindTheBankAndAutoLoginSignsIn() throws Exception {
        page = Robolectric.buildActivity(RegisterAc.class).setup().get();
        ((FgAccountRegisterBinding) DataBindingUtil.getBinding(shown().requireView())).getEventHandlers().onCloseClick();
        assertTrue(page.isFinishing());

        bankStep("player4");
        assertEquals("National Savings Bank", ((TextView) view.findViewById(R.id.tvBank)).getText().toString());
        click(R.id.btn_login);
        Backend.await(() -> shown() instanceof BindBankRegisterSuccessFg);
        Fragment success = shown();
        view = success.requireView();
        assertEquals("player4", ((TextView) view.findViewById(R.id.tv_account)).getText().toString());
        assertEquals("secret4", ((TextView) view.findViewById(R.id.tv_pwd)).getText().toString());
        // Kept so the token from auto-login can be shown to be a new one.
        String registered = MMkvHelper.getInstance().getAuthInfo().getToken();
        // Binding runs on the server after registration; the bank account must carry the holder
        // name as last name then first name ("Doe Jo"), and the profile's real name must match.
        Backend.await(() -> {
            try {
                return Users.call("recharge/userBankAccount").toString().contains("\"name\":\"Doe Jo\",\"account\":\"1234567890\"")
                        && Users.call("user/getProfile").toString().contains("\"trueName\":\"Doe Jo\"");
            } catch (IOException e) {
                // The condition is a lambda and can't throw IOException, so it fails the test as
                // an AssertionError.
                throw new AssertionError(e);
            }
        });

        // On the success page this button is auto-login.
        click(R.id.btn_login);
        Backend.await(page::isFinishing);
        String token = MMkvHelper.getInstance().getAuthInfo().getToken();
        assertNotEquals(registered, token);
        assertEquals(token, RetrofitCreateHelper.TOKEN);

        // A fresh activity repeats the flow with the same name, which the server already holds.
        Fragment again = bankStep("player4");
        click(R.id.btn_login);
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("registration failed-This user name or phone is taken", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the same bank fragment shown with its input intact.
        assertSame(again, shown());
        assertEquals("1234567890", ((TextView) view.findViewById(R.id.etBankAccount)).getText().toString());
    }
}
