/*
 * Fills the rows of the top-betting members in the agent statistics, each with the member's user
 * name and valid bet amount.
 */
package com.jalromex.module_mine.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalromex.module_base.base_api.res_data.AgentNewInfoRes;
import com.jalromex.module_mine.R;

import java.util.List;

/**
 * One row per top member of the agent statistics: name and valid bets.
 */
public class RvMemberMaxAdapter extends BaseQuickAdapter<AgentNewInfoRes.BetMaxList, BaseViewHolder> {

    public RvMemberMaxAdapter(List<AgentNewInfoRes.BetMaxList> data) {
        // Shares item_agent_bet with RvAgentNewGameAdapter, so the two statistics lists look
        // alike.
        super(R.layout.item_agent_bet, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AgentNewInfoRes.BetMaxList item) {
        // The name column holds the member's user name here.
        holder.setText(R.id.tv_name, item.getUser_name());
        holder.setText(R.id.tv_bet, item.getValid_bet());
    }
}
