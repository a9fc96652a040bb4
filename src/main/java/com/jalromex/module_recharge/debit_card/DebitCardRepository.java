/*
 * Wraps the recharge API for the debit-card screen: each method enqueues one asynchronous call and
 * hands its result to the caller's ApiCallback, with no state kept here.
 */
package com.jalromex.module_recharge.debit_card;

import com.jalromex.module_base.base_ac.BaseModel;
import com.jalromex.module_base.base_api.res_data.ConfigRes;
import com.jalromex.module_base.base_api.res_data.GCashRes;
import com.jalromex.module_base.base_api.res_data.PayInfo;
import com.jalromex.module_base.base_api.util.ApiUtil;
import com.jalromex.module_network.factory.ApiCallback;

import java.util.List;

public class DebitCardRepository extends BaseModel {

    public void getConfig(ApiCallback<ConfigRes> callback){
        ApiUtil.getRechargeApi().getConfig().enqueue(callback);
    }

    public void getOnLinesPay(ApiCallback<List<GCashRes>> callback){
        ApiUtil.getRechargeApi().getOnLinesPay().enqueue(callback);
    }

    /**
     * bankCode is the chosen bank's code, sent as bank_id; the fixed "0" bank_account is the same as
     * in the GCash order.
     */
    public void rechargeOnLines(long pay_id, String money, String bankCode, ApiCallback<PayInfo> callback){
        // Apart from the bank code, the bank-name, account-name and type slots are sent empty, so
        // only pay_id, money and bankCode vary between debit-card orders.
        ApiUtil.getRechargeApi().rechargeOnLines(pay_id, money, bankCode, "", "0", "", "").enqueue(callback);
    }
}
