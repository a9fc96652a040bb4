/*
 * Shows agent statistics for a chosen period: five radio buttons pick the period, a grid of twelve
 * labelled figures shows totals, and two RecyclerViews list games and members. A period tap stores
 * its code in the static type field and reports it through FilterCallback. Data arrives through
 * set, setGameList and setMemberList, and set reads type to decide whether total revenue is shown.
 * Because type is static, every instance shares the selected period, and the value outlives any
 * single view.
 */
package com.jalromex.module_mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.jalromex.library_aop.singleclick.SingleClick;
import com.jalromex.module_base.base_api.res_data.AgentNewInfoRes;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.adapters.RvAgentNewGameAdapter;
import com.jalromex.module_mine.adapters.RvMemberMaxAdapter;
import com.jalromex.module_mine.databinding.LayoutNewAgentStatisticsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 代理统计-》分红详情
 */
public class NewAgentStatisticsView extends FrameLayout implements View.OnClickListener {
    LayoutNewAgentStatisticsBinding binding;

    private RvAgentNewGameAdapter rvAgentGameAdapter;
    /**
     * Owned lists handed to the adapters once. The setters refill them in place, so the adapters
     * keep seeing the same instances.
     */
    private List<AgentNewInfoRes.GameList> gameList = new ArrayList<>();
    private List<AgentNewInfoRes.BetMaxList> maxList = new ArrayList<>();
    private RvMemberMaxAdapter rvMemberMaxAdapter;

    /**
     * Period codes sent to FilterCallback and compared in set. They are public static but not
     * final.
     */
    public static int YESTERDAY = 1;
    public static int THIS_WEEK = 2;
    public static int LAST_WEEK = 3;
    public static int THIS_MONTH = 4;
    public static int LAST_MONTH = 5;
    /**
     * Current period, starting at LAST_MONTH (5). It is static, so one value is shared by all
     * instances of this view.
     */
    public static int type = 5;

    private Context mContext;

    // Repeated clicks are filtered by SingleClickAspect
    @SingleClick
    @Override
    public void onClick(View view) {
        // Maps the tapped radio button to its period code. An unmatched id leaves type unchanged,
        // yet the callback below still fires with it.
        if (view.getId() == R.id.rb_yesterday) type = YESTERDAY;
        else if (view.getId() == R.id.rb_this_week) type = THIS_WEEK;
        else if (view.getId() == R.id.rb_last_week) type = LAST_WEEK;
        else if (view.getId() == R.id.rb_this_month) type = THIS_MONTH;
        else if (view.getId() == R.id.rb_last_month) type = LAST_MONTH;
        // Reports the period even when it equals the previous one. Nothing is sent while no
        // callback is set.
        if (filterCallback != null) filterCallback.filter(type);
    }

    /**
     * Receives the selected period code, one of the constants above.
     */
    public interface FilterCallback {
        void filter(int type);
    }

    private FilterCallback filterCallback;

    public void setFilterCallback(FilterCallback filterCallback) {
        this.filterCallback = filterCallback;
    }

    public NewAgentStatisticsView(Context context) {
        super(context);
        initView(context);
    }

    public NewAgentStatisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public NewAgentStatisticsView(Context context, AttributeSet attrs) {
        // Delegates with a defStyleAttr of -1 to the three-argument constructor, which runs
        // initView.
        this(context, attrs, -1);
    }

    private void initView(Context context) {
        this.mContext = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_new_agent_statistics, this, true);
        // All five radio buttons share this view as their listener, so onClick tells them apart by
        // view id.
        binding.rbYesterday.setOnClickListener(this);
        binding.rbThisWeek.setOnClickListener(this);
        binding.rbLastMonth.setOnClickListener(this);
        binding.rbLastWeek.setOnClickListener(this);
        binding.rbThisMonth.setOnClickListener(this);

        // Adapters are bound to the owned lists, which are empty at start.
        rvAgentGameAdapter = new RvAgentNewGameAdapter(gameList);
        binding.rvGameList.setHasFixedSize(true);
        binding.rvGameList.setAdapter(rvAgentGameAdapter);

        rvMemberMaxAdapter = new RvMemberMaxAdapter(maxList);
        binding.rvMember.setHasFixedSize(true);
        binding.rvMember.setAdapter(rvMemberMaxAdapter);


        // Placeholder values shown until set receives data. Total revenue starts as "--" and
        // commission as "-".
        binding.item2.set(R.mipmap.agent_itme2, mContext.getString(R.string.total_revenue), "--");
        binding.item3.set(R.mipmap.agent_itme3, mContext.getString(R.string.valid_bet), "0");
        binding.item4.set(R.mipmap.agent_itme4, mContext.getString(R.string.Member_wins_loses), "0");
        binding.item5.set(R.mipmap.agent_itme5, mContext.getString(R.string.commission), "-");
        binding.item7.set(R.mipmap.agent_itme7, mContext.getString(R.string.bet_users), "0");
        binding.item8.set(R.mipmap.agent_itme8, mContext.getString(R.string.new_users), "0");
        binding.item9.set(R.mipmap.agent_itme9, mContext.getString(R.string.active_user), "0");

        binding.item10.set(R.mipmap.agent_itme10, mContext.getString(R.string.withdrawal_amount), "0");
        binding.item11.set(R.mipmap.agent_itme11, mContext.getString(R.string.deposit_amount), "0");
        binding.item12.set(R.mipmap.agent_itme12, mContext.getString(R.string.first_deposit_amount), "0");
        binding.item13.set(R.mipmap.agent_itme13, mContext.getString(R.string.first_deposit_users), "0");
        binding.item14.set(R.mipmap.agent_itme14, mContext.getString(R.string.second_deposit_users), "0");
    }

    /**
     * Refills every figure from profitInfo. A null argument leaves the current values untouched.
     */
    public void set(AgentNewInfoRes.ProfitInfo profitInfo) {
        if (profitInfo != null) {
            // Total revenue shows "--" for YESTERDAY, THIS_WEEK and THIS_MONTH. For example, with
            // type 3 (LAST_WEEK) or 5 (LAST_MONTH) the earn amount is shown instead.
            if (type == THIS_WEEK || type == THIS_MONTH || type == YESTERDAY)
                binding.item2.set(R.mipmap.agent_itme2, mContext.getString(R.string.total_revenue), "--");
            else
                binding.item2.set(R.mipmap.agent_itme2, mContext.getString(R.string.total_revenue), profitInfo.getEarn_amount());
            binding.item3.set(R.mipmap.agent_itme3, mContext.getString(R.string.valid_bet), profitInfo.getValid_bet());
            binding.item4.set(R.mipmap.agent_itme4, mContext.getString(R.string.Member_wins_loses), profitInfo.getProfit_amount());
            // Commission shows "--" after every set call, whatever profitInfo holds.
            binding.item5.set(R.mipmap.agent_itme5, mContext.getString(R.string.commission), "--");
            binding.item7.set(R.mipmap.agent_itme7, mContext.getString(R.string.bet_users), profitInfo.getBet_user());
            binding.item8.set(R.mipmap.agent_itme8, mContext.getString(R.string.new_users), profitInfo.getNew_user());
            binding.item9.set(R.mipmap.agent_itme9, mContext.getString(R.string.active_user), profitInfo.getValid_user());

            binding.item10.set(R.mipmap.agent_itme10, mContext.getString(R.string.withdrawal_amount), profitInfo.getWithdraw_amount());
            binding.item11.set(R.mipmap.agent_itme11, mContext.getString(R.string.deposit_amount), profitInfo.getRecharge_amount());
            binding.item12.set(R.mipmap.agent_itme12, mContext.getString(R.string.first_deposit_amount), profitInfo.getFirst_reg_amount());
            binding.item13.set(R.mipmap.agent_itme13, mContext.getString(R.string.first_deposit_users), profitInfo.getFirst_reg_user());
            binding.item14.set(R.mipmap.agent_itme14, mContext.getString(R.string.second_deposit_users), profitInfo.getSecond_reg_user());
        }
    }

    /**
     * Non-empty input replaces the list contents and shows the game title and content rows. Null
     * or empty input hides both rows but leaves the previous items in the adapter's list.
     */
    public void setGameList(List<AgentNewInfoRes.GameList> gameList1) {
        if (gameList1 != null && gameList1.size() > 0) {
            gameList.clear();
            gameList.addAll(gameList1);
            rvAgentGameAdapter.notifyDataSetChanged();
            binding.llGameTitleView.setVisibility(VISIBLE);
            binding.llGameContent.setVisibility(VISIBLE);
        } else {
            binding.llGameTitleView.setVisibility(GONE);
            binding.llGameContent.setVisibility(GONE);
        }
    }

    /**
     * Non-empty input replaces the member list and swaps the empty-state text for the list. Null
     * or empty input shows the text and makes the list INVISIBLE, which keeps its layout space,
     * while the old items stay in the list.
     */
    public void setMemberList(List<AgentNewInfoRes.BetMaxList> maxLists) {
        if (maxLists != null && maxLists.size() > 0) {
            maxList.clear();
            maxList.addAll(maxLists);
            rvMemberMaxAdapter.notifyDataSetChanged();
            binding.rvMember.setVisibility(VISIBLE);
            binding.tvNoData.setVisibility(GONE);
        } else {
            binding.rvMember.setVisibility(INVISIBLE);
            binding.tvNoData.setVisibility(VISIBLE);
        }
    }
}
