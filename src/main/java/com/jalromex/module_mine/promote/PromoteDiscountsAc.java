/*
 * Shows the promotion rules page from the ac_promote_discounts layout; the plain BaseViewModel
 * means the screen loads no data of its own.
 */
package com.jalromex.module_mine.promote;

import android.os.Bundle;

import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.viewmodel.BaseViewModel;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.databinding.AcPromoteDiscountsBinding;

/**
 * The promotion rules page (/module_mine/discounts_promote).
 */
public class PromoteDiscountsAc extends BaseMvvmAc<AcPromoteDiscountsBinding, BaseViewModel> {

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_promote_discounts;
    }

    @Override
    protected int initVariableId() {
        // Returns 0 instead of a binding variable id such as the BR.viewModel that AutoAc returns.
        return 0;
    }
}
