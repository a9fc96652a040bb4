/*
 * Robolectric tests of the login module: login with a wrong and then a right password, the links
 * from the login page, the forgotten-account page when its config is missing, and the login gate
 * on the main screen's tab 2. Users are created through Accounts without the screens, and login
 * state is checked in MMKV and in RetrofitCreateHelper.TOKEN.
 */
package com.jalromex.module_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalromex.module_base.base_api.res_data.AuthRes;
import com.jalromex.module_base.database.MMkvHelper;
import com.jalromex.module_login.forget_account.ForgetAccountAc;
import com.jalromex.module_login.forget_account.ForgetAccountViewModel;
import com.jalromex.module_login.login.LoginAc;
import com.jalromex.module_login.register.RegisterAc;
import com.jalromex.module_network.api2.RetrofitCreateHelper;
import com.jalromex.module_network.constrant.U;
import com.jalromex.module_recharge.recharge.RechargeFg;
import com.jalromex.module_web.WebAc;
import com.jalromex.sharelive.activity.MainActivity;
import com.jalromex.testing.Backend;
import com.jalromex.testing.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public Backend backend = new Backend();

    /** A wrong password shows the server's message; the right one stores the auth and closes. */
    @Test
    public void loginShowsTheServersMessageThenStoresTheAuthAndCloses() {
        // The user is created through the repository before the page opens; the auth it returns is
        // not saved here.
        Accounts.signUp("player1", "0811111111", "secret1");
        LoginAc login = Robolectric.buildActivity(LoginAc.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText("player1");
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong1");
        login.findViewById(R.id.btn_login).performClick();
        // The first toast marks the reply, and its text is the server's message.
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Wrong account or password", ShadowToast.getTextOfLatestToast());
        assertNull(MMkvHelper.getInstance().getAuthInfo());
        assertFalse(login.isFinishing());

        ((EditText) login.findViewById(R.id.et_password)).setText("secret1");
        login.findViewById(R.id.btn_login).performClick();
        // With the right password the page finishes, and the saved auth's token must equal the one
        // RetrofitCreateHelper now holds.
        Backend.await(login::isFinishing);
        AuthRes auth = MMkvHelper.getInstance().getAuthInfo();
        assertEquals(auth.getToken(), RetrofitCreateHelper.TOKEN);
        assertFalse(auth.getToken().isEmpty());
    }

    @Test
    public void loginLinksToForgottenAccountAndToRegister() {
        LoginAc login = Robolectric.buildActivity(LoginAc.class).setup().get();
        login.findViewById(R.id.tv_forget_account).performClick();
        // Each link starts its page; going to register also finishes the login page.
        Screens.startNext(ForgetAccountAc.class);
        login.findViewById(R.id.tv_register).performClick();
        Screens.startNext(RegisterAc.class);
        assertTrue(login.isFinishing());
    }

    /**
     * With no link (the server was down) the forgotten-account button says to retry and loads
     * the config again; once loaded it opens the config's link.
     */
    @Test
    public void forgottenAccountSaysToRetryWithoutALinkAndOpensItOnceLoaded() {
        // Port 1 on the loopback address refuses connections, so the config request fails; a log
        // under the ApiCallback tag marks that failure.
        U.BASE_URL = "http://127.0.0.1:1/";
        ForgetAccountAc page = Robolectric.buildActivity(ForgetAccountAc.class).setup().get();
        Backend.await(() -> !ShadowLog.getLogsForTag("ApiCallback").isEmpty());

        // The base URL is restored before the click, so the reload the click triggers can succeed.
        U.BASE_URL = backend.server.baseUrl();
        page.findViewById(R.id.btn_find_account).performClick();
        // Without a link, the first click only shows login_retry.
        assertEquals(page.getString(R.string.login_retry), ShadowToast.getTextOfLatestToast());
        // ViewModelProvider on the page returns the page's own ViewModel instance, so its
        // configLiveData is the one the reload fills.
        ForgetAccountViewModel vm = new ViewModelProvider(page).get(ForgetAccountViewModel.class);
        Backend.await(() -> vm.configLiveData.getValue() != null);

        // With the config loaded, the click opens WebAc on the config's forgot-account page.
        page.findViewById(R.id.btn_find_account).performClick();
        assertEquals(backend.server.baseUrl() + "page/forgot-account",
                Screens.startNext(WebAc.class).getIntent().getStringExtra("webUrl"));
    }

    /** @CheckLogin: tab 2 opens the login page for a guest, and the recharge tab once logged in. */
    @Test
    public void loginGateOpensTheLoginPageForAGuestAndRunsForAUser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(com.jalromex.sharelive.R.id.nvButton);
        Screens.forgetStarted();
        // As a guest, tab 2 opens the login page and the recharge page stays hidden.
        tabs.getChildAt(2).performClick();
        Screens.startNext(LoginAc.class);
        assertFalse(showsRecharge(main));

        // Both the stored auth and the TOKEN field are set: the same two values the login test
        // found equal after a real login.
        AuthRes auth = Accounts.signUp("player9", "0819999999", "secret9");
        MMkvHelper.getInstance().saveAuthInfo(auth);
        RetrofitCreateHelper.TOKEN = auth.getToken();
        tabs.getChildAt(2).performClick();
        Backend.await(() -> showsRecharge(main));
    }

    /**
     * True when any RechargeFg in the main screen's fragment manager is visible.
     */
    private static boolean showsRecharge(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RechargeFg && f.isVisible()) {
                return true;
            }
        }
        return false;
    }
}
