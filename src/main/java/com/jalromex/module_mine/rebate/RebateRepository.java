/*
 * Issues the rebate list request for RebateViewModel; the callback's onStart runs as soon as the
 * call is enqueued.
 */
package com.jalromex.module_mine.rebate;

import com.jalromex.module_base.base_ac.BaseModel;
import com.jalromex.module_base.base_api.res_data.RebateRes;
import com.jalromex.module_base.base_api.util.ApiUtil;
import com.jalromex.module_network.factory.ApiCallback;

import java.util.List;

public class RebateRepository extends BaseModel {

    public void listRebate(ApiCallback<List<RebateRes>> callback) {
        ApiUtil.getUserApi().listRebate().enqueue(callback);
    }
}
