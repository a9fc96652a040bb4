/*
 * Shows three promotion figures passed in by the caller and makes no requests of its own; launch
 * packs the figures into the intent and initViews reads them back.
 */
package com.jalromex.module_mine.promote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.viewmodel.BaseViewModel;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.databinding.AcPromoteDetailsBinding;

/**
 * The promotion figures in detail: registered friends, friends who deposited and the commission.
 */
public class PromoteDetailAc extends BaseMvvmAc<AcPromoteDetailsBinding, BaseViewModel> {

    /**
     * The figures arrive as ready text and are shown as given.
     */
    public static void launch(Context context, String regNum, String topupNum, String amount) {
        context.startActivity(new Intent(context, PromoteDetailAc.class).putExtra("reg", regNum)
                .putExtra("topup", topupNum).putExtra("amount", amount));
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_promote_details;
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    public void initViews() {
        // Each line joins its label, ": " and the extra, so a value of 5 reads "label: 5"; an
        // extra that was never put shows as null.
        binding.tvRegister.setText(getString(R.string.promote_register) + ": " + getIntent().getStringExtra("reg"));
        binding.tvTopup.setText(getString(R.string.promote_topup) + ": " + getIntent().getStringExtra("topup"));
        binding.tvAmount.setText(getString(R.string.promote_amount) + ": " + getIntent().getStringExtra("amount"));
    }
}
