/*
 * Shows the recharge page: the user's name, the balance and a list of payment channels loaded
 * through RechargeViewModel. A tapped channel is routed to the matching payment screen. initViews
 * starts the loading and registers the LiveData observers, which fill the channel list and react
 * to the bank-account lookup. Name and balance are refreshed again each time the fragment becomes
 * visible.
 */
package com.jalromex.module_recharge.recharge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.jalromex.module_base.base_api.res_data.ChannelRes;
import com.jalromex.module_base.base_api.res_data.UserInfo;
import com.jalromex.module_base.base_fg.BaseMvvmFg;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_base.database.MMkvHelper;
import com.jalromex.module_base.loadsir.ErrorCallback;
import com.jalromex.module_recharge.BR;
import com.jalromex.module_recharge.R;
import com.jalromex.module_recharge.adapters.ChannelAdapter;
import com.jalromex.module_recharge.auto.AutoAc;
import com.jalromex.module_recharge.databinding.FgSquareBinding;
import com.jalromex.module_recharge.debit_card.DebitCardAc;
import com.jalromex.module_recharge.gcash.GCashAc;
import com.jalromex.module_recharge.record.RechargeRecordAc;

import java.util.ArrayList;
import java.util.List;

public class RechargeFg extends BaseMvvmFg<FgSquareBinding, RechargeViewModel>{
    private ChannelAdapter channelAdapter;
    private List<ChannelRes> dataList = new ArrayList<>();
    /**
     * Type and name of the last tapped auto channel; they are kept here until the bank-account
     * response arrives and are then passed to AutoAc.
     */
    private String type, name;

    @Override
    protected void initViews() {
        initImmersionBar();
        initData();
        initObserve();
        channelAdapter = new ChannelAdapter(dataList);
        binding.rvChannel.setHasFixedSize(true);
        binding.rvChannel.setAdapter(channelAdapter);
        channelAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChannelRes channelRes = dataList.get(position);
            // Non-auto channels open directly: "localbank" goes to DebitCardAc, and any other type
            // goes to GCashAc with the whole channel passed as a JSON string. Auto channels first
            // need a bank-account check.
            if (!channelRes.is_auto()) {
                if ("localbank".equals(channelRes.getType())){
                    DebitCardAc.launch(getActivity());
                }else{
                    GCashAc.launch(getActivity(), new Gson().toJson(channelRes));
                }
            } else {
                type = channelRes.getType();
                name = channelRes.getName();
                viewModel.userBankAccount();
            }
        });
        binding.topBar.ivLeft.setVisibility(View.GONE);
        binding.topBar.tvRight.setText(getString(R.string.recharge_record));
        binding.topBar.tvRight.setTextColor(getResources().getColor(R.color.white));
        binding.topBar.tvRight.setOnClickListener(v->{
            RechargeRecordAc.launch(getActivity());
        });
    }

    private void initObserve() {
        viewModel.userInfoLiveData.observe(this, res -> {
            binding.tvName.setText(res.getUserName());
        });

        viewModel.channelLiveData.observe(this, res -> {
            showSuccess();
            dataList.addAll(res);
            channelAdapter.notifyDataSetChanged();
        });

        viewModel.userBankInfoLiveData.observe(this, res -> {
            // A null response, a null list or an empty list all mean no bank account is bound, so
            // the add-bank route opens instead of AutoAc.
            if (null == res || null == res.getList() || res.getList().size() <= 0) {
                RouterUtil.launchAddBank();
                return;
            }
            AutoAc.launch(getActivity(), type, name);
        });
    }
    @Override
    protected void requestFailed() {
        super.requestFailed();
        // A failed channel request replaces the page with the error state, and its retry comes
        // back through onRetryBtnClick.
        showEmpty(ErrorCallback.class);
    }

    @Override
    public void onRetryBtnClick() {
        initData();
    }

    private void initData(){
        showLoading(binding.rvChannel);
        refreshData();
        viewModel.getChannel();
    }

    private void refreshData(){
        // The cached user from MMkvHelper saves a profile request; only when it is missing does
        // getProfile run, and its result reaches tvName through userInfoLiveData. The balance is
        // requested every time, with type 0.
        UserInfo userInfo = MMkvHelper.getInstance().getUserInfo();
        if (userInfo != null){
            binding.tvName.setText(userInfo.getUserName());
        }else{
            viewModel.getProfile();
        }
        viewModel.getBalance(0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment is shown again, name and balance are refreshed but the channel list is
        // not reloaded.
        if (!hidden) {
            refreshData();
            initImmersionBar();
        }
    }

    @Override
    protected int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fg_square;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected boolean immersionBar() {
        return true;
    }

    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }
}
