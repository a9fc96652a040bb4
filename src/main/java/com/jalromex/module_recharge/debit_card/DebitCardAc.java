/*
 * Shows a list of online debit-card payment channels and opens the payment page for the one the
 * user orders from. initData asks the view model for the recharge config, and a usable config then
 * triggers the channel-list request, whose result arrives through payLiveData and is appended to
 * gCashResList. pay sends an order, and the resulting PayInfo either opens its URL in an external
 * viewer or ends in a failure toast. A question icon in the top bar opens a help dialog.
 */
package com.jalromex.module_recharge.debit_card;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.base_api.res_data.GCashRes;
import com.jalromex.module_base.base_api.res_data.RechargeMoneyValue;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_recharge.BR;
import com.jalromex.module_recharge.R;
import com.jalromex.module_recharge.adapters.DebitCardAdapter;
import com.jalromex.module_recharge.databinding.AcDebitCardBinding;
import com.jalromex.module_recharge.dialog.RechargeHelperDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DebitCardAc extends BaseMvvmAc<AcDebitCardBinding, DebitCardViewModel>{

    private DebitCardAdapter adapter;

    private List<RechargeMoneyValue> rechargeMoneyValue = new ArrayList<>();
    private List<GCashRes> gCashResList = new ArrayList<>();

    private RechargeHelperDialog dialog;

    public static void launch(Context context) {
        context.startActivity(new Intent(context,DebitCardAc.class));
    }

    @Override
    public void initViews() {
        tvTitle.setTextColor(getResources().getColor(R.color.black_30333a));
        setRightImg(R.mipmap.ic_qestion);
        initObserve();
        initListView();

        // Built once here and reused, so every tap on the question icon shows the same dialog
        // instance.
        dialog = new RechargeHelperDialog(this);
        setOnRightImgClickListener(view -> dialog.show());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only on creation, so the title text is set again whenever the
        // activity comes back into view.
        viewModel.setTitleText(getString(R.string.recharge_debit_card));
    }

    private void initListView() {
        // The list starts empty; the payLiveData observer later adds rows to gCashResList and
        // calls notifyDataSetChanged without handing the adapter a new list.
        adapter = new DebitCardAdapter(gCashResList);
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setAdapter(adapter);
    }


    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_debit_card;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    /**
     * money is sent through toPlainString, so a BigDecimal such as 1E+2 goes out as "100" rather
     * than in exponent form; the channel is identified by its pay_id.
     */
    public void pay(BigDecimal money, GCashRes gCashRes, String bankCode){
        viewModel.rechargeOnLines(gCashRes.getPay_id(), money.toPlainString(), bankCode);
    }

    private void initObserve() {
        viewModel.payLiveData.observe(this, list -> {
            // Each delivered list is appended, not swapped in, so rows from earlier deliveries
            // stay in place.
            gCashResList.addAll(list);
            adapter.notifyDataSetChanged();
        });

        viewModel.configLiveData.observe(this, list -> {
            for (Integer i : list) {

            }
        });

        viewModel.payInfoLiveData.observe(this, payInfo -> {
            // Only a show type of exactly "jump" opens the URL; any other or null show type is
            // treated as a failed payment.
            if ("jump".equals(payInfo.getShowType())){
                Uri uri = Uri.parse(payInfo.getUrl());
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }else{
                MyToast.makeText(this, getString(R.string.recharge_pay_fail)).show();
            }
        });
    }

    @Override
    public void initData() {
        // Starts the load chain: the channel list is only requested after this config call
        // succeeds.
        viewModel.getConfig();
    }

    @Override
    protected boolean statusBarDarkFont() {
        return true;
    }
}
