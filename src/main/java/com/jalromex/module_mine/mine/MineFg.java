/*
 * Builds the mine tab from fg_mine and MineViewModel, binding MineEvent as the layout's click
 * handler. The profile and the balance load when the view is set up and again each time the tab
 * becomes visible. MineEvent turns clicks into routes or page launches and posts logout on the
 * "loginOut" bus key. It also hands the exchange code to the view model, which clears the field
 * only once the code is accepted.
 */
package com.jalromex.module_mine.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.jalromex.module_base.base_fg.BaseMvvmFg;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_base.constant.RouterFragmentPath;
import com.jalromex.module_base.event.EventHandlers;
import com.jalromex.module_mine.BR;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.databinding.FgMineBinding;
import com.jalromex.module_mine.feedback.FeedBackAc;
import com.jalromex.module_mine.helpercenter.HelperCenterAc;
import com.jalromex.module_mine.info.InfoAc;
import com.jalromex.module_mine.info.UpdatePwdAc;
import com.jalromex.module_mine.wallet.WalletAc;
import com.jalromex.module_network.util.LiveDataBus;

/**
 * The mine tab (/module_mine/Mine): the user's name and balance, the exchange code box, logout
 * and the rows that open the account pages.
 */
public class MineFg extends BaseMvvmFg<FgMineBinding, MineViewModel> {

    @Override
    protected int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fg_mine;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initViews() {
        binding.setEventHandlers(new MineEvent());
        loadData();
    }

    /**
     * Each time the tab is shown again, the name and balance reload.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadData();
        }
    }

    /**
     * Both requests are enqueued at once and fill separate fields, so their order does not matter.
     */
    private void loadData() {
        viewModel.getProfile();
        viewModel.getBalance();
    }

    public class MineEvent extends EventHandlers {

        public void onPromote() {
            RouterUtil.launchPromote();
        }

        /**
         * MainActivity goes back to the home tab and HomeFg forgets the login on "loginOut".
         */
        public void onLoginOut() {
            LiveDataBus.get().with("loginOut").setValue("onLoginOut");
        }

        /**
         * Reloads only the balance, not the name.
         */
        public void onRefreshAmount() {
            viewModel.getBalance();
        }

        public void verify() {
            // Spaces around the code are trimmed, so "  AB12 " is sent as "AB12" and a blank box
            // counts as empty.
            String code = binding.etCode.getText().toString().trim();
            if (code.isEmpty()) {
                MyToast.makeText(context, getString(R.string.mine_input_code)).show();
                return;
            }
            // The callback clears the box only when the view model reports the code accepted.
            viewModel.exchangeCode(code, () -> binding.etCode.setText(""));
        }

        public void onVipClick() {
            RouterUtil.launchVip();
        }

        public void onVipHideClick() {
            // Only this view loses the banner; it is back when the view is built again.
            binding.flVipView.setVisibility(View.GONE);
        }

        /**
         * 0-2 are the bar's buttons, 3-14 the rows of fg_mine.
         */
        public void onItemClick(int position) {
            // The numbers come from fg_mine's bindings, so changing a case needs the layout
            // changed too; positions outside 0 to 14 do nothing.
            switch (position) {
                case 0:
                    RouterUtil.launchWithdrawMain();
                    break;
                case 1:
                    RouterUtil.launchBank();
                    break;
                case 2:
                    // Pages with a companion object are reached through Companion; the others use
                    // a static launch.
                    WalletAc.Companion.launch(context);
                    break;
                case 3:
                    InfoAc.launch(context);
                    break;
                case 4:
                    RouterUtil.launchRechargeRecord(0);
                    break;
                case 5:
                    RouterUtil.launchWithdrawRecord();
                    break;
                case 6:
                    RouterUtil.launchNotice();
                    break;
                case 7:
                    RouterUtil.launchAgent();
                    break;
                case 8:
                    RouterUtil.launchVip();
                    break;
                case 9:
                    RouterUtil.launchNewAgent();
                    break;
                case 10:
                    UpdatePwdAc.launch(context);
                    break;
                case 11:
                    HelperCenterAc.Companion.launch(context);
                    break;
                case 12:
                    FeedBackAc.launch(context);
                    break;
                case 13:
                    RouterUtil.launchCommonPage(RouterFragmentPath.Mine.PAGER_AGENT, "", false);
                    break;
                case 14:
                    RouterUtil.launchRebate();
                    break;
            }
        }
    }
}
