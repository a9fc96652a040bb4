/*
 * Screen for withdrawing money to one of the user's saved bank accounts. initViews sets the
 * data-binding handlers, the amount watcher, the LiveData observers and the bank list. initData
 * fills the user name from cache or fetches it, and loads the balance. Every onResume reloads the
 * bank accounts; a non-empty result selects the first one and updates the limit text. Posting
 * checks the amount and the chosen account, then sends the amount in hundredths through the
 * ViewModel, and a success clears the input.
 */
package com.jalromex.module_withdraw.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.base_api.res_data.UserBankInfoRes;
import com.jalromex.module_base.base_api.res_data.UserInfo;
import com.jalromex.module_base.base_util.AnimatorUtil;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_base.base_util.StringUtils;
import com.jalromex.module_base.database.MMkvHelper;
import com.jalromex.module_base.event.EventHandlers;
import com.jalromex.module_withdraw.BR;
import com.jalromex.module_withdraw.R;
import com.jalromex.module_withdraw.adapters.SelectBankAdapter;
import com.jalromex.module_withdraw.databinding.AcWithdrawBinding;
import com.jalromex.module_withdraw.record.WithdrawRecordAc;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 取款
 */
public class WithdrawAc extends BaseMvvmAc<AcWithdrawBinding, WithdrawAcViewModel> {

    /**
     * Built in initRv over userBankInfoList; the bank observer calls notifyDataSetChanged on it,
     * so initRv must have run before the first bank result is delivered.
     */
    private SelectBankAdapter bankAdapter;
    /**
     * Accounts from the latest non-empty bank result, cleared and refilled each time, with exactly
     * one entry flagged as selected.
     */
    private List<UserBankInfoRes> userBankInfoList = new ArrayList<>();
    /**
     * Account the withdrawal goes to; null until a non-empty bank result arrives, and withdraw()
     * will not post while it is null.
     */
    private UserBankInfoRes currentBank;
    /**
     * True while the bank list is expanded. Each toggleBankList call flips it.
     */
    private boolean bankListShown = false;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, WithdrawAc.class));
    }

    @Override
    public void initViews() {
        binding.setEventHandlers(new WithdrawEvent());

        initEvent();
        initObserve();
        initRv();
    }

    private void initObserve() {
        // Only fires when initData found no cached user and asked for the profile.
        viewModel.userInfoLiveData.observe(this, info -> binding.tvName.setText(info.getUserName()));

        // A null result or an empty list shows the add-bank prompt instead of the account card;
        // otherwise entry 0 becomes current, so each reload on resume resets the choice to the
        // first account.
        viewModel.userBankInfoLiveData.observe(this, res -> {
            if (res != null) {
                if (res.getList() != null && res.getList().size() > 0) {
                    userBankInfoList.clear();
                    userBankInfoList.addAll(res.getList());
                    userBankInfoList.get(0).setSelect(true);
                    binding.tvBank.setText(userBankInfoList.get(0).getBank_name());
                    binding.tvAccountName.setText(userBankInfoList.get(0).getName());
                    binding.tvAccount.setText(userBankInfoList.get(0).getAccount());
                    currentBank = userBankInfoList.get(0);
                    binding.cdBankInfo.setVisibility(View.VISIBLE);
                    binding.llAdd.setVisibility(View.GONE);

                    setLimit();
                    bankAdapter.notifyDataSetChanged();
                } else {
                    needAddBank();
                }
            } else {
                needAddBank();
            }
        });

        // The posted value is null and ignored; clearing etMoney fires the text watcher, which
        // brings the required-amount tip back.
        viewModel.withdrawLiveData.observe(this, o -> {
            binding.etMoney.setText("");
            binding.tvRealMoney.setText("0");
        });

        // Starts in the error state, with the post button dimmed until a nonzero amount is typed;
        // post() still validates on its own.
        setErrorTips(getString(R.string.withdraw_required));
    }

    private void initRv() {
        bankAdapter = new SelectBankAdapter(userBankInfoList);
        binding.rvSelectBack.setHasFixedSize(true);
        binding.rvSelectBack.setAdapter(bankAdapter);

        // An entry can only be tapped while the list is shown, so toggleBankList here collapses
        // it.
        bankAdapter.setOnItemClickListener((adapter, view, position) -> {

            UserBankInfoRes bankRes = userBankInfoList.get(position);
            binding.tvBank.setText(bankRes.getBank_name());
            binding.tvAccountName.setText(bankRes.getName());
            binding.tvAccount.setText(bankRes.getAccount());
            currentBank = bankRes;

            setLimit();

            toggleBankList();

            // Clears every flag before marking the tapped one, so only one entry shows as
            // selected.
            for (UserBankInfoRes res : userBankInfoList) {
                res.setSelect(false);
            }
            userBankInfoList.get(position).setSelect(true);
            bankAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Swaps the account card for the add-bank prompt; addBank opens the bank screen, and onResume
     * reloads the list on return.
     */
    private void needAddBank() {
        binding.cdBankInfo.setVisibility(View.GONE);
        binding.llAdd.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // A cached user fills the name at once; the profile request runs only when nothing is
        // cached.
        UserInfo userInfo = MMkvHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            binding.tvName.setText(userInfo.getUserName());
        } else {
            viewModel.getProfile();
        }
        viewModel.getReBalance();
    }

    private void setLimit() {
        // Both bounds are divided by 100 to match the hundredths sent by withdraw(); e.g. min
        // 10000 and max 5000000 give "100-50000".
        if (currentBank != null)
            viewModel.limit.set(currentBank.getWithdraw_min() / 100 + "-" + currentBank.getWithdraw_max() / 100);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a bank added on another screen appears on return.
        viewModel.userBankAccount();
    }

    private void toggleBankList() {
        // Reads the old flag before flipping it: a hidden list becomes visible with the arrow
        // expanded, and a shown one hides.
        binding.rvSelectBack.setVisibility(bankListShown ? View.GONE : View.VISIBLE);
        AnimatorUtil.isExpand(binding.ivPoint, !bankListShown);
        bankListShown = !bankListShown;
    }

    private void initEvent() {

        binding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = binding.etMoney.getText().toString();
                // Empty text or a lone "0" counts as missing; other zero forms such as "0.0" are
                // only rejected by the <= 0 check in withdraw().
                if (input.isEmpty() || "0".equals(input)) {
                    binding.tvRealMoney.setText("");
                    setErrorTips(getString(R.string.withdraw_required));
                } else {
                    // The received amount mirrors the typed input as is.
                    binding.tvRealMoney.setText(input.isEmpty() ? "0" : input);
                    binding.etMoney.setBackgroundResource(R.drawable.shape_solid_e8e9f0_5r);
                    binding.llHit.setVisibility(View.INVISIBLE);
                    binding.tvPost.setAlpha(1F);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_withdraw;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    private void withdraw() {
        String money = binding.etMoney.getText().toString();
        // Text that is no amount, such as a lone ".", counts as empty.
        if (!StringUtils.isAmount(money)) {
            setErrorTips(getString(R.string.withdraw_required));
            return;
        }

        // Catches zero forms such as "0.00" that pass the amount check.
        if (Double.parseDouble(money) <= 0) {
            setErrorTips(getString(R.string.withdraw_cant_be_zero));
            return;
        }

        // Checked after the amount, so amount errors are reported first.
        if (currentBank == null) {
            MyToast.makeText(this, getString(R.string.withdraw_no_bank_info)).show();
            return;
        }

        // Sends the amount in hundredths: "12.34" becomes 1234, and intValue drops any further
        // digits, so "1.999" gives 199.
        viewModel.withdrawOke(currentBank.getId(), new BigDecimal(money).multiply(new BigDecimal(100)).intValue());
    }

    /**
     * Red field background, visible hint row and half-transparent post button; the watcher undoes
     * all three once a nonzero amount is typed.
     */
    private void setErrorTips(String tips) {
        binding.etMoney.setBackgroundResource(R.drawable.shape_solid_ff354a_6r);
        binding.llHit.setVisibility(View.VISIBLE);
        binding.tvMsg.setText(tips);
        binding.tvPost.setAlpha(0.5F);
    }

    @Override
    protected boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Set as the binding's event handlers in initViews; each method forwards to a step of the
     * activity.
     */
    public class WithdrawEvent extends EventHandlers {
        public void onBack() {
            finish();
        }

        public void onRecordList() {
            WithdrawRecordAc.launch(WithdrawAc.this, 1);
        }

        public void post() {
            withdraw();
        }

        public void addBank() {
            RouterUtil.launchBank();
        }

        public void selectBank() {
            toggleBankList();
        }
    }
}
