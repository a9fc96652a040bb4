/*
 * Issues the VIP info request and the salary claim request for VipViewModel.
 */
package com.jalromex.module_mine.vip;

import com.jalromex.module_base.base_ac.BaseModel;
import com.jalromex.module_base.base_api.res_data.VipInfoRes;
import com.jalromex.module_base.base_api.util.ApiUtil;
import com.jalromex.module_network.factory.ApiCallback;

public class VipRepository extends BaseModel {

    public void getVipInfo(ApiCallback<VipInfoRes> callback) {
        ApiUtil.getUserApi().getVipInfo().enqueue(callback);
    }

    public void receiveVipReward(int type, ApiCallback<Object> callback) {
        // type is the reward's own type from the VIP info, passed through unchanged.
        ApiUtil.getUserApi().receiveVipReward(type).enqueue(callback);
    }
}
