/*
 * Each getter is one call to RetrofitCreateHelper.createApi with its interface's class, so the
 * four services share whatever setup createApi applies.
 */
package com.jalromex.module_base.base_api.util;

import com.jalromex.module_base.base_api.api.GameApi;
import com.jalromex.module_base.base_api.api.LoginApi;
import com.jalromex.module_base.base_api.api.RechargeApi;
import com.jalromex.module_base.base_api.api.UserApi;
import com.jalromex.module_network.api2.RetrofitCreateHelper;

/**
 * The server's services, built on the current base address at each call.
 */
public class ApiUtil {

    /**
     * Keeping a returned service in a field keeps the address it was built on; calling a getter
     * again picks up a new one.
     */
    public static GameApi getGameApi() {
        return RetrofitCreateHelper.createApi(GameApi.class);
    }

    public static RechargeApi getRechargeApi() {
        return RetrofitCreateHelper.createApi(RechargeApi.class);
    }

    public static UserApi getUserApi() {
        return RetrofitCreateHelper.createApi(UserApi.class);
    }

    public static LoginApi getLoginApi() {
        return RetrofitCreateHelper.createApi(LoginApi.class);
    }
}
