package com.jalromex.module_login.forget_account;

import com.jalromex.module_base.base_ac.BaseModel;
import com.jalromex.module_base.base_api.res_data.ConfigRes;
import com.jalromex.module_base.base_api.util.ApiUtil;
import com.jalromex.module_network.factory.ApiCallback;

/**
 * Loads the app config, whose code field is the forgotten-account page.
 */
public class ForgetAccountRepository extends BaseModel {

    public void getConfig(final ApiCallback<ConfigRes> callback) {
        ApiUtil.getRechargeApi().getConfig().enqueue(callback);
    }
}
