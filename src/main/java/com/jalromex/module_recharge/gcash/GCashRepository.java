/*
 * Wraps the recharge API for the GCash-style screen; each method enqueues one asynchronous call
 * and reports through the given ApiCallback.
 */
package com.jalromex.module_recharge.gcash;

import com.jalromex.module_base.base_ac.BaseModel;
import com.jalromex.module_base.base_api.res_data.ConfigRes;
import com.jalromex.module_base.base_api.res_data.GCashRes;
import com.jalromex.module_base.base_api.res_data.PayInfo;
import com.jalromex.module_base.base_api.util.ApiUtil;
import com.jalromex.module_network.factory.ApiCallback;

import java.util.List;

public class GCashRepository extends BaseModel{

    public void getConfig(ApiCallback<ConfigRes> callback){
        ApiUtil.getRechargeApi().getConfig().enqueue(callback);
    }

    public void getOnLinesPay(ApiCallback<List<GCashRes>> callback){
        ApiUtil.getRechargeApi().getOnLinesPay().enqueue(callback);
    }

    /**
     * account_name and type_id arrive in that order and are sent after a fixed "0", as the sixth
     * and seventh API arguments, so swapping them here changes what the server receives.
     */
    public void rechargeOnLines(long pay_id, String money, String bank_id, String bank_name, String account_name, String type_id, ApiCallback<PayInfo> callback){
        ApiUtil.getRechargeApi().rechargeOnLines(
                pay_id, money, bank_id, bank_name, "0", account_name, type_id
        ).enqueue(callback);
    }
}
