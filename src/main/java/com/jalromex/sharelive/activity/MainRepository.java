/*
 * Passes the main screen's network calls through to the API interfaces. Each method starts its
 * request with enqueue and hands the result to the callback it was given, so it returns before any
 * response arrives. The class keeps no state between calls.
 */
package com.jalromex.sharelive.activity;

import com.jalromex.module_base.base_ac.BaseModel;
import com.jalromex.module_base.base_api.res_data.AppVersion;
import com.jalromex.module_base.base_api.res_data.ConfigRes;
import com.jalromex.module_base.base_api.util.ApiUtil;
import com.jalromex.module_network.factory.ApiCallback;

import java.util.List;
import java.util.Map;

public class MainRepository extends BaseModel {

    public MainRepository() {
    }

    public void checkVersion(String userId, ApiCallback<AppVersion> callback) {
        ApiUtil.getGameApi().checkVersion(1, userId).enqueue(callback);
    }

    public void getUrls(ApiCallback<List<String>> callback) {
        ApiUtil.getGameApi().getUrls().enqueue(callback);
    }

    public void getConfig(ApiCallback<ConfigRes> callback) {
        ApiUtil.getRechargeApi().getConfig().enqueue(callback);
    }

    public void getUnread(ApiCallback<Map<String, Integer>> callback) {
        ApiUtil.getUserApi().getUnread().enqueue(callback);
    }
}
