/*
 * Asynchronous gateway for the promotion screen: each method enqueues one request and hands the
 * result to the caller's ApiCallback. The repository holds no state of its own. The marker link
 * comes from the user API, and the other five calls go to the game API.
 */
package com.jalromex.module_mine.agent.tab1;

import com.google.gson.JsonObject;
import com.jalromex.module_base.base_ac.BaseModel;
import com.jalromex.module_base.base_api.res_data.BannerRes;
import com.jalromex.module_base.base_api.res_data.MarkerLink;
import com.jalromex.module_base.base_api.res_data.ReportPromote;
import com.jalromex.module_base.base_api.util.ApiUtil;
import com.jalromex.module_network.factory.ApiCallback;

import java.util.List;

public class PromoteRepository extends BaseModel {

    public void getBanner(ApiCallback<List<BannerRes>> callback) {
        ApiUtil.getGameApi().getAllBanner().enqueue(callback);
    }

    public void directNotice(ApiCallback<Object> callback) {
        ApiUtil.getGameApi().directNotice().enqueue(callback);
    }

    public void getPromoteText(ApiCallback<JsonObject> callback) {
        ApiUtil.getGameApi().getPromoteText().enqueue(callback);
    }

    /**
     * type is forwarded unchanged as the report's period selector.
     */
    public void getReportPromote(int type, ApiCallback<ReportPromote> callback) {
        ApiUtil.getGameApi().getReportPromote(type).enqueue(callback);
    }

    public void directBind(String refCode, ApiCallback<Object> callback) {
        ApiUtil.getGameApi().directBind(refCode).enqueue(callback);
    }

    public void getMarkerLink(ApiCallback<MarkerLink> callback) {
        ApiUtil.getUserApi().getMarkerLink().enqueue(callback);
    }

}
