/*
 * Fills the per-game rows of the agent statistics, each showing the game's name and its valid bet
 * amount as returned by the server.
 */
package com.jalromex.module_mine.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalromex.module_base.base_api.res_data.AgentNewInfoRes;
import com.jalromex.module_mine.R;

import java.util.List;

/**
 * One row per game of the agent statistics: name and valid bets.
 */
public class RvAgentNewGameAdapter extends BaseQuickAdapter<AgentNewInfoRes.GameList, BaseViewHolder> {

    public RvAgentNewGameAdapter(List<AgentNewInfoRes.GameList> data) {
        // Uses the same item_agent_bet row as RvMemberMaxAdapter, so the game list and the member
        // list look alike.
        super(R.layout.item_agent_bet, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AgentNewInfoRes.GameList item) {
        // The name column holds the game name here, where the member list puts the user name.
        holder.setText(R.id.tv_name, item.getGame_name());
        holder.setText(R.id.tv_bet, item.getValid_bet());
    }
}
