/*
 * Wraps three server calls for the mine tab; each enqueues its request and leaves the reply to the
 * caller's ApiCallback.
 */
package com.jalromex.module_mine.mine;

import com.jalromex.module_base.base_ac.BaseModel;
import com.jalromex.module_base.base_api.res_data.BalanceRes;
import com.jalromex.module_base.base_api.res_data.UserInfo;
import com.jalromex.module_base.base_api.util.ApiUtil;
import com.jalromex.module_network.factory.ApiCallback;

/**
 * The mine tab's server calls: the user, the main balance and the exchange code.
 */
public class MineRepository extends BaseModel {

    public void getProfile(ApiCallback<UserInfo> callback) {
        ApiUtil.getUserApi().getProfile().enqueue(callback);
    }

    public void getBalance(ApiCallback<BalanceRes> callback) {
        // The balance request passes the same fixed argument of 1 on every call.
        ApiUtil.getGameApi().getBalance(1).enqueue(callback);
    }

    /**
     * The code goes to the server as given; MineFg trims it first.
     */
    public void exchangeCode(String code, ApiCallback<Object> callback) {
        ApiUtil.getUserApi().exchangeCode(code).enqueue(callback);
    }
}
