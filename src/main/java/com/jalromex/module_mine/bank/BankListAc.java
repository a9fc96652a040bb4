/*
 * Lists the user's bank accounts, reusing the withdraw module's SelectBankAdapter, and opens the
 * add-bank page from its button. The list is refreshed on every resume.
 */
package com.jalromex.module_mine.bank;

import android.os.Bundle;

import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.base_api.res_data.UserBankInfoRes;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_mine.BR;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.databinding.AcBankListBinding;
import com.jalromex.module_withdraw.adapters.SelectBankAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's bank accounts; the add button opens the add-bank page.
 */
public class BankListAc extends BaseMvvmAc<AcBankListBinding, BankViewModel> {
    /**
     * The same list object is held by the adapter, so it is changed in place and never replaced.
     */
    private final List<UserBankInfoRes> banks = new ArrayList<>();

    @Override
    public void initViews() {
        viewModel.setTitleText(R.string.bank_list);
        SelectBankAdapter adapter = new SelectBankAdapter(banks);
        binding.rvBank.setAdapter(adapter);
        binding.tvAdd.setOnClickListener(v -> RouterUtil.launchAddBank());
        viewModel.userBankLiveData.observe(this, res -> {
            // Cleared first, so a null response or a missing list leaves an empty list rather than
            // stale rows.
            banks.clear();
            if (res != null && res.getList() != null)
                banks.addAll(res.getList());
            // The adapter is told after the change because it reads this shared list directly.
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Asked on every return, so an account added meanwhile shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        viewModel.userBankAccount();
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_bank_list;
    }

    @Override
    protected int initVariableId() {
        // Binds the view model to the layout's viewModel variable, id 5 in BR.
        return BR.viewModel;
    }
}
