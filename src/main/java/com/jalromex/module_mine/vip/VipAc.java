/*
 * Shows the VIP level and draws each salary reward from VipViewModel into the weekly or monthly
 * card. The show method also installs the card's callbacks: a claim goes to receiveVipReward, and
 * a timed reward that opens is redrawn as claimable. A successful claim marks its card received
 * and posts "refreshAmount" on LiveDataBus.
 */
package com.jalromex.module_mine.vip;

import android.os.Bundle;

import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.base_api.res_data.VipInfoRes;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.databinding.AcVipBinding;
import com.jalromex.module_mine.widget.VipItemView;
import com.jalromex.module_network.util.LiveDataBus;

/**
 * The VIP page (/module_mine/Vip): the user's level and its weekly and monthly salaries, each a
 * VipItemView that claims through the server.
 */
public class VipAc extends BaseMvvmAc<AcVipBinding, VipViewModel> {

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_vip;
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    public void initViews() {
        // The top bar binds its (absent) title model once; the title is set after that pass.
        binding.executePendingBindings();
        setAcTitle(getString(R.string.vip_title));
        viewModel.vipLiveData.observe(this, info -> {
            binding.tvLevel.setText(getString(R.string.vip_level, info.getLevel()));
            for (VipInfoRes.Reward reward : info.getRewards()) {
                show(info, reward, reward.getStatus());
            }
        });
        viewModel.receivedLiveData.observe(this, type -> {
            card(type).received();
            // Screens observing "refreshAmount" learn that the balance changed; the bus delivers
            // only values set after they registered.
            LiveDataBus.get().with("refreshAmount").setValue("1");
        });
        viewModel.getVipInfo();
    }

    private VipItemView card(int type) {
        // Type 2 selects the weekly card; every other type falls to the monthly card.
        return type == 2 ? binding.vipWeek : binding.vipMonth;
    }

    private void show(VipInfoRes info, VipInfoRes.Reward reward, int status) {
        int type = reward.getType();
        VipItemView card = card(type);
        card.setData(info, getString(type == 2 ? R.string.vip_week_salary : R.string.vip_month_salary),
                type == 2 ? R.drawable.vip_ic_week : R.drawable.vip_ic_month, reward.getMoney(), status, reward.isIntercept(), type, info);
        // Status 1 also hands the card the reward's days and start time; timeReceive later redraws
        // the card with status 2.
        if (status == 1) {
            card.setLater(reward.getDays(), reward.getStart_time());
        }
        // Each call replaces the card's callback, so after timeReceive the new callback still
        // carries the same info and reward.
        card.setCallBack(new VipItemView.VipItemCallBack() {
            @Override
            public void receive() {
                viewModel.receiveVipReward(type);
            }

            @Override
            public void timeReceive() {
                // The salary has opened: the card becomes claimable.
                show(info, reward, 2);
            }
        });
    }
}
