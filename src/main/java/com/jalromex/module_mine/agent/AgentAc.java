/*
 * Shows the agent card: once the view model has loaded the agent info, the user's code, share
 * text, back office address and guide video are handed to the agentFun view.
 */
package com.jalromex.module_mine.agent;

import android.os.Bundle;

import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.databinding.AcAgentBinding;

/**
 * The agent page (/module_mine/Agent): the user's code, share link, video and back office.
 */
public class AgentAc extends BaseMvvmAc<AcAgentBinding, AgentViewModel> {

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_agent;
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    public void initViews() {
        // The view model posts only non-null data, so info is never null here.
        viewModel.infoLiveData.observe(this, info -> {
            binding.agentFun.setShareContent(info.getCode(), info.getShare_content(), info.getAgent_admin_url());
            binding.agentFun.setVideoUrl(info.getVideo_url());
        });
    }

    @Override
    public void initData() {
        // The request starts after initViews has registered the observer that fills the card.
        viewModel.getAgentInfo();
    }
}
