/*
 * Thin data layer for the recharge page: each method enqueues one request from ApiUtil's user,
 * recharge or game API and hands it the caller's ApiCallback. No state is kept, so results and
 * errors reach the view model only through that callback.
 */
package com.jalromex.module_recharge.recharge;

import com.jalromex.module_base.base_ac.BaseModel;
import com.jalromex.module_base.base_api.res_data.BalanceRes;
import com.jalromex.module_base.base_api.res_data.ChannelRes;
import com.jalromex.module_base.base_api.res_data.ReBalanceRes;
import com.jalromex.module_base.base_api.res_data.UserBankInfoRes;
import com.jalromex.module_base.base_api.res_data.UserInfo;
import com.jalromex.module_base.base_api.util.ApiUtil;
import com.jalromex.module_network.factory.ApiCallback;

import java.util.List;

public class RechargeRepository extends BaseModel {

    public void getProfile(ApiCallback<UserInfo> callback){
        ApiUtil.getUserApi().getProfile().enqueue(callback);
    }

    public void getReBalance(ApiCallback<ReBalanceRes> callback){
        ApiUtil.getUserApi().getReBalance().enqueue(callback);
    }

    public void userBankAccount(ApiCallback<UserBankInfoRes> callback){
        ApiUtil.getRechargeApi().userBankAccount().enqueue(callback);
    }

    public void getBalance(int type, ApiCallback<BalanceRes> callback){
        // type is passed to the game API unchanged; the recharge fragment always asks with 0.
        ApiUtil.getGameApi().getBalance(type).enqueue(callback);
    }

    public void getChannel(ApiCallback<List<ChannelRes>> callback){
        ApiUtil.getRechargeApi().getChannel().enqueue(callback);
    }
}
