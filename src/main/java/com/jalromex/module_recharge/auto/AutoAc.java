/*
 * Takes an amount for an automatic recharge channel and sends the order through GCashViewModel.
 * The order uses the first bank account that a separate RechargeViewModel loads. The pay info in
 * the reply decides the next step: an in-app page, an outside app, or a failure toast.
 */
package com.jalromex.module_recharge.auto;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.base_api.res_data.UserBankInfoRes;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_base.base_util.StringUtils;
import com.jalromex.module_recharge.BR;
import com.jalromex.module_recharge.R;
import com.jalromex.module_recharge.databinding.AcAutoBinding;
import com.jalromex.module_recharge.gcash.GCashViewModel;
import com.jalromex.module_recharge.recharge.RechargeViewModel;

import java.math.BigDecimal;

/**
 * Automatic recharge: the channel's name, the user's first bank account and an amount, sent as a
 * rechargeOnLines order with pay_id 0 (an automatic channel has no pay option) and its type.
 */
public class AutoAc extends BaseMvvmAc<AcAutoBinding, GCashViewModel> {

    private String type;

    private UserBankInfoRes bank;

    /**
     * initViews reads type and name back; name becomes both the page title and the channel label.
     */
    public static void launch(Context context, String type, String name) {
        Intent intent = new Intent(context, AutoAc.class);
        intent.putExtra("type", type);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        type = getIntent().getStringExtra("type");
        String name = getIntent().getStringExtra("name");
        viewModel.setTitleText(name);
        binding.tvName.setText(name);

        // A second view model scoped to this activity, used only to load the bank accounts.
        RechargeViewModel bankViewModel = new ViewModelProvider(this).get(RechargeViewModel.class);
        bankViewModel.userBankInfoLiveData.observe(this, res -> {
            // Only the first account is used; an empty or missing list leaves bank null and the
            // bank line blank.
            if (res != null && res.getList() != null && !res.getList().isEmpty()) {
                bank = res.getList().get(0);
                binding.tvBank.setText(bank.getBank_name() + "  " + bank.getName() + "  " + bank.getAccount());
            }
        });
        bankViewModel.userBankAccount();

        viewModel.payInfoLiveData.observe(this, payInfo -> {
            // Only a "jump" reply can be followed. An is_html of 1 opens the address inside the
            // app; any other value hands it to an outside app.
            if (!"jump".equals(payInfo.getShowType())) {
                MyToast.makeText(this, getString(R.string.recharge_pay_fail)).show();
            } else if (payInfo.getIs_html() == 1) {
                RouterUtil.launchPayWeb(payInfo.getUrl());
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(payInfo.getUrl())));
            }
        });
        binding.tvPay.setOnClickListener(v -> pay());
    }

    private void pay() {
        String money = binding.etMoney.getText().toString();
        // Text that is no amount, such as a lone ".", counts as empty.
        if (!StringUtils.isAmount(money)) {
            MyToast.makeText(this, getString(R.string.recharge_input_money)).show();
            return;
        }
        BigDecimal bigMon = new BigDecimal(money);
        // An amount that parses but is zero or negative is refused here.
        if (bigMon.signum() <= 0) {
            MyToast.makeText(this, getString(R.string.recharge_input_money_cant_be_zero)).show();
            return;
        }
        // Until the bank list arrives, or when it is empty, a tap sends nothing and shows no
        // message.
        if (bank != null) {
            // toPlainString sends the parsed amount without exponent form, so 50.5 is sent as
            // "50.5".
            viewModel.rechargeOnLines(0, bigMon.toPlainString(), String.valueOf(bank.getId()), bank.getBank_name(), type, bank.getName());
        }
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_auto;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }
}
