/*
 * Wraps the three bank server calls used by BankViewModel. Each method takes a request from
 * ApiUtil's service objects and enqueues it with the caller's ApiCallback, so it returns at once
 * and the reply arrives later.
 */
package com.jalromex.module_mine.bank;

import com.jalromex.module_base.base_ac.BaseModel;
import com.jalromex.module_base.base_api.res_data.BankRes;
import com.jalromex.module_base.base_api.res_data.UserBankInfoRes;
import com.jalromex.module_base.base_api.util.ApiUtil;
import com.jalromex.module_network.factory.ApiCallback;

/**
 * The bank pages' calls; each only enqueues, results arrive through the callback.
 */
public class BankRepository extends BaseModel {

    public void userBankAccount(ApiCallback<UserBankInfoRes> callback) {
        ApiUtil.getRechargeApi().userBankAccount().enqueue(callback);
    }

    public void rechargeBank(ApiCallback<BankRes> callback) {
        // Unlike its two siblings, the list of banks one may add is fetched through the login
        // service rather than the recharge service.
        ApiUtil.getLoginApi().rechargeBank().enqueue(callback);
    }

    public void addBank(long bankId, String name, String account, ApiCallback<Object> callback) {
        ApiUtil.getRechargeApi().addBank(bankId, name, account).enqueue(callback);
    }
}
