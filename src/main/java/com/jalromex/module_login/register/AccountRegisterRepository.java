/*
 * Holds no state and turns each request into an asynchronous call on one of the ApiUtil service
 * interfaces. Each call is queued with the caller's callback, so results arrive through the
 * callback rather than as return values. Register, code sending, login and the bank list go to the
 * login API, and banners go to the game API. bindBank sends two separate requests.
 */
package com.jalromex.module_login.register;

import com.jalromex.module_base.base_ac.BaseModel;
import com.jalromex.module_base.base_api.res_data.AuthRes;
import com.jalromex.module_base.base_api.res_data.BankRes;
import com.jalromex.module_base.base_api.res_data.BannerRes;
import com.jalromex.module_base.base_api.util.ApiUtil;
import com.jalromex.module_network.factory.ApiCallback;

import java.util.List;

public class AccountRegisterRepository extends BaseModel {

    /**
     * Arguments are forwarded in the same order. passwordA and passwordB receive the password and
     * its confirmation from the register form.
     */
    public void register(String phone, String code, String name, String promoCode, String email, String passwordA, String passwordB, String channel_id,
                         final ApiCallback<AuthRes> callback) {

        ApiUtil.getLoginApi().register(phone, code, name, promoCode, email, passwordA, passwordB, channel_id).enqueue(callback);
    }

    public void getBanner(final ApiCallback<List<BannerRes>> callback) {
        ApiUtil.getGameApi().getBanner().enqueue(callback);
    }

    public void sendRegisterCode(String phone, final ApiCallback<String> callback) {
        ApiUtil.getLoginApi().sendRegisterCode(phone).enqueue(callback);
    }

    public void login(String account, String password, String autoSign, String verification, String token, final ApiCallback<AuthRes> callback) {
        ApiUtil.getLoginApi().login(account, password, autoSign, verification, token).enqueue(callback);
    }

    public void rechargeBank(ApiCallback<BankRes> callback) {
        ApiUtil.getLoginApi().rechargeBank().enqueue(callback);
    }

    /**
     * Both requests are queued at once with no ordering between them, and the same callback object
     * receives the outcome of each.
     */
    public void bindBank(long bankId, String name, String account, ApiCallback<Object> callback) {
        ApiUtil.getRechargeApi().addBank(bankId, name, account).enqueue(callback);
        ApiUtil.getUserApi().updateInfo(name).enqueue(callback);
    }


}
