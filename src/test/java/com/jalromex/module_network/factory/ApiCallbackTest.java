/*
 * Checks how repository calls report back through ApiCallback, using the stub server. A Recorder
 * subclass logs each callback in order, and the tests assert the sequence for four cases: a normal
 * call, a business error, a stopped server and a changed base URL. The repository calls are
 * asynchronous, so every test waits on the recorder before reading it.
 */
package com.jalromex.module_network.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jalromex.module_base.base_api.res_data.AuthRes;
import com.jalromex.module_base.base_api.res_data.ConfigRes;
import com.jalromex.module_login.register.AccountRegisterRepository;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.constrant.U;
import com.jalromex.sharelive.activity.MainRepository;
import com.jalromex.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ApiCallbackTest {
    @Rule
    public Backend backend = new Backend();

    /** Records what a repository call reports, in order. */
    static class Recorder<T> extends ApiCallback<T> {
        final List<String> events = new ArrayList<>();
        ApiResponse<T> response;
        Throwable error;

        @Override
        public void onStart() {
            events.add("start");
        }

        @Override
        public void onSuccess(ApiResponse<T> r) {
            events.add("success");
            response = r;
        }

        @Override
        public void onError(Throwable t) {
            events.add("error");
            error = t;
        }

        /**
         * Returns once an outcome has followed start, so one condition covers both success and
         * error.
         */
        Recorder<T> await() {
            Backend.await(() -> events.size() > 1);
            return this;
        }
    }

    private static Recorder<AuthRes> register(String name, String password) {
        Recorder<AuthRes> r = new Recorder<>();
        // The password is passed twice, as password and as confirmation; the other fields stay
        // empty.
        new AccountRegisterRepository().register("09171234567", "", name, "", "", password, password, "", r);
        return r.await();
    }

    private static Recorder<AuthRes> login(String name, String password) {
        Recorder<AuthRes> r = new Recorder<>();
        new AccountRegisterRepository().login(name, password, "", "", "", r);
        return r.await();
    }

    @Test
    public void repositoryCallReachesTheServerAndComesBackAsData() {
        Recorder<ConfigRes> r = new Recorder<>();
        new MainRepository().getConfig(r);
        r.await();
        assertEquals(List.of("start", "success"), r.events);
        assertEquals(0, r.response.getCode());
        assertNotNull(r.response.getData());
    }

    @Test
    public void wrongPasswordComesBackAsAnErrorCodeThroughOnSuccess() {
        // The test expects registration to report code 1 before it tries the login.
        assertEquals(1, register("alice1", "secret1").response.getCode());
        Recorder<AuthRes> r = login("alice1", "wrong1");
        // A wrong password is a reply, not a failure: it arrives through onSuccess with a non-zero
        // code and the server's message.
        assertEquals(List.of("start", "success"), r.events);
        assertTrue(r.response.getCode() != 0);
        assertEquals("Wrong account or password", r.response.getErrorMsg());
    }

    @Test
    public void deadServerGoesToOnError() {
        // With the server stopped, the request fails at the connection, and the callback reports
        // onError after start.
        backend.server.stop();
        Recorder<ConfigRes> r = new Recorder<>();
        new MainRepository().getConfig(r);
        r.await();
        assertEquals(List.of("start", "error"), r.events);
        assertNotNull(r.error);
    }

    @Test
    public void lineSwitchSendsTheNextCallToTheNewAddress() throws Exception {
        register("bob12", "secret1");
        // Port 0 lets the system choose a free port; this second server holds no accounts.
        BackendServer other = BackendServer.start(0);
        try {
            // The base URL changes between calls, so each call must read it anew: the login
            // against the empty server fails, and the one after switching back succeeds.
            U.BASE_URL = other.baseUrl();
            assertTrue(login("bob12", "secret1").response.getCode() != 0);
            U.BASE_URL = backend.server.baseUrl();
            assertEquals(0, login("bob12", "secret1").response.getCode());
        } finally {
            // The extra server is stopped even when an assertion fails.
            other.stop();
        }
    }
}
