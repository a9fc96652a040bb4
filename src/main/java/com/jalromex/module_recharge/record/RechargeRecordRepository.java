/*
 * Builds paged requests for recharge and withdrawal records, 10 rows per page, counting pages in
 * one field that both methods share.
 */
package com.jalromex.module_recharge.record;

import com.jalromex.module_base.base_ac.BaseModel;
import com.jalromex.module_base.base_api.res_data.RhRecordRes;
import com.jalromex.module_base.base_api.util.ApiUtil;
import com.jalromex.module_network.factory.ApiCallback;

import java.util.List;

public class RechargeRecordRepository extends BaseModel {
    /**
     * Current page, starting at 1. A refresh resets it to 1 and each load-more adds one, so a
     * refresh followed by two load-mores requests pages 1, 2 and 3.
     */
    private int page = 1;

    public void listRechargeRecord(boolean refresh, String start, String end, ApiCallback<List<RhRecordRes>> callback) {
        if (refresh) page = 1;
        else page++;
        ApiUtil.getRechargeApi().listRechargeRecord(start, end, page, 10).enqueue(callback);
    }

    public void listWithdrawRecord(boolean refresh, String start, String end, ApiCallback<List<RhRecordRes>> callback) {
        if (refresh) page = 1;
        else page++;
        ApiUtil.getRechargeApi().listWithdrawRecord(start, end, page, 10).enqueue(callback);
    }
}
