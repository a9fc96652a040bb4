/*
 * Runs the app's AccountRegisterRepository requests from tests and waits for their reply, for
 * set-up steps and checks that skip the screens.
 */
package com.jalromex.module_login;

import com.jalromex.module_base.base_api.res_data.AuthRes;
import com.jalromex.module_login.register.AccountRegisterRepository;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.factory.ApiCallback;
import com.jalromex.testing.Backend;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * Server calls through the program's repository, for a test's own set-up and checks.
 */
final class Accounts {

    /**
     * The callback stores the reply in an AtomicReference, which the waiting thread polls; onStart
     * does nothing, and an error becomes an AssertionError carrying the cause.
     */
    static <T> ApiResponse<T> call(Consumer<ApiCallback<T>> request) {
        AtomicReference<ApiResponse<T>> reply = new AtomicReference<>();
        request.accept(new ApiCallback<T>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<T> response) {
                reply.set(response);
            }

            @Override
            public void onError(Throwable throwable) {
                throw new AssertionError(throwable);
            }
        });
        Backend.await(() -> reply.get() != null);
        return reply.get();
    }

    /** Registers a user; the auth the server returned. */
    static AuthRes signUp(String name, String phone, String password) {
        // Unwraps the reply to the auth object inside its data.
        return Accounts.<AuthRes>call(cb -> new AccountRegisterRepository().register(phone, null, name, "", "", password, password, "", cb))
                .getData().getAuth();
    }

    /** The code the server answers a login with. */
    static int login(String name, String password) {
        // Only the reply's code is returned, not the auth.
        return Accounts.<AuthRes>call(cb -> new AccountRegisterRepository().login(name, password, null, null, null, cb)).getCode();
    }
}
