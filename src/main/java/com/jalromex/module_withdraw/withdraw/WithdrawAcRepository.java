/*
 * Gathers the withdraw screen's server calls. getProfile and getReBalance go to the user API;
 * withdrawOke, verticalWithdraw and userBankAccount go to the recharge API; both APIs come from
 * ApiUtil. The type parameter of each callback fixes how that response body is read.
 */
package com.jalromex.module_withdraw.withdraw;

import com.jalromex.module_base.base_ac.BaseModel;
import com.jalromex.module_base.base_api.res_data.ReBalanceRes;
import com.jalromex.module_base.base_api.res_data.UserBankInfoRes;
import com.jalromex.module_base.base_api.res_data.UserInfo;
import com.jalromex.module_base.base_api.res_data.WithdrawMoney;
import com.jalromex.module_base.base_api.util.ApiUtil;
import com.jalromex.module_network.factory.ApiCallback;

/**
 * The withdraw page's calls; each only enqueues, results arrive through the callback.
 */
public class WithdrawAcRepository extends BaseModel {

    public void getProfile(ApiCallback<UserInfo> callback) {
        ApiUtil.getUserApi().getProfile().enqueue(callback);
    }

    public void getReBalance(ApiCallback<ReBalanceRes> callback) {
        ApiUtil.getUserApi().getReBalance().enqueue(callback);
    }

    /**
     * money is in hundredths.
     */
    public void withdrawOke(long bankId, int money, ApiCallback<Object> callback) {
        // For example, an amount of 12.34 is passed as 1234.
        ApiUtil.getRechargeApi().withdrawOke(bankId, money).enqueue(callback);
    }

    public void verticalWithdraw(ApiCallback<WithdrawMoney> callback) {
        ApiUtil.getRechargeApi().verticalWithdraw().enqueue(callback);
    }

    public void userBankAccount(ApiCallback<UserBankInfoRes> callback) {
        ApiUtil.getRechargeApi().userBankAccount().enqueue(callback);
    }
}
