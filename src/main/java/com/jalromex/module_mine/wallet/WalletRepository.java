package com.jalromex.module_mine.wallet;

import com.jalromex.module_base.base_ac.BaseModel;
import com.jalromex.module_base.base_api.res_data.WalletBean;
import com.jalromex.module_base.base_api.util.ApiUtil;
import com.jalromex.module_network.factory.ApiCallback;

/**
 * The wallet page's server calls: the wallets and the recall of the game wallets.
 */
public class WalletRepository extends BaseModel {

    public void getAllWallet(int type, ApiCallback<WalletBean> callback) {
        ApiUtil.getGameApi().getAllWallet(type).enqueue(callback);
    }

    public void turnBack(ApiCallback<Object> callback) {
        ApiUtil.getGameApi().turnBack().enqueue(callback);
    }
}
