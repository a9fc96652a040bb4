/*
 * Wraps the agent endpoints of the user API; each method starts an asynchronous request and leaves
 * the result to the caller's ApiCallback.
 */
package com.jalromex.module_mine.agent;

import com.jalromex.module_base.base_ac.BaseModel;
import com.jalromex.module_base.base_api.res_data.AgentInfoRes;
import com.jalromex.module_base.base_api.res_data.AgentNewInfoRes;
import com.jalromex.module_base.base_api.util.ApiUtil;
import com.jalromex.module_network.factory.ApiCallback;

/**
 * The agent pages' calls: the agent card, the statistics of a period and the agent application.
 */
public class AgentRepository extends BaseModel {

    /**
     * Fetches the agent card: code, share text, back office address and video.
     */
    public void getAgentInfo(ApiCallback<AgentInfoRes> callback) {
        ApiUtil.getUserApi().getAgentInfo().enqueue(callback);
    }

    public void getAgentStatistics(int type, ApiCallback<AgentNewInfoRes> callback) {
        // The period type is passed to the server unchanged.
        ApiUtil.getUserApi().getAgentStatistics(type).enqueue(callback);
    }

    public void applyAgent(String name, String contact, ApiCallback<Object> callback) {
        // Name and contact go to the server as typed; checking them is left to the server's
        // answer.
        ApiUtil.getUserApi().applyAgent(name, contact).enqueue(callback);
    }
}
