/*
 * Shows the agent card and the statistics of one period, both loaded by AgentViewModel. The period
 * radio buttons in the statistics view report the chosen type back through the filter callback,
 * which asks the view model again; each statistics result then fills the profit summary, the game
 * list and the member list.
 */
package com.jalromex.module_mine.agent.newagent;

import android.os.Bundle;
import android.widget.RadioButton;

import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.agent.AgentViewModel;
import com.jalromex.module_mine.databinding.AcNewAgentBinding;
import com.jalromex.module_mine.widget.NewAgentStatisticsView;

/**
 * The new agent page (/module_mine/New_Agent): the agent card and the statistics of the chosen
 * period.
 */
public class NewAgentAc extends BaseMvvmAc<AcNewAgentBinding, AgentViewModel> {

    /**
     * Radio buttons in period order; the index is type - 1, so type 1 selects rb_yesterday and
     * type 5 rb_last_month, which means type must lie between 1 and 5.
     */
    private static final int[] PERIODS = {R.id.rb_yesterday, R.id.rb_this_week, R.id.rb_last_week, R.id.rb_this_month, R.id.rb_last_month};

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_new_agent;
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    public void initViews() {
        // The chosen period is shared by every statistics view, so the page opens on it.
        ((RadioButton) binding.statistics.findViewById(PERIODS[NewAgentStatisticsView.type - 1])).setChecked(true);
        // A period chosen by the user triggers a new request for that period's statistics.
        binding.statistics.setFilterCallback(viewModel::getAgentStatistics);
        viewModel.infoLiveData.observe(this, info ->
                binding.agentFun.setShareContent(info.getCode(), info.getShare_content(), info.getAgent_admin_url()));
        viewModel.statisticsLiveData.observe(this, data -> {
            // Profit summary, game list and top members all come from one response, so they always
            // show the same period.
            binding.statistics.set(data.getProfit_info());
            binding.statistics.setGameList(data.getGame_list());
            binding.statistics.setMemberList(data.getBet_max_list());
        });
    }

    @Override
    public void initData() {
        viewModel.getAgentInfo();
        // The first request uses the period already checked above, so the checked button and the
        // shown data agree.
        viewModel.getAgentStatistics(NewAgentStatisticsView.type);
    }
}
