/*
 * Hosts the ac_project layout in the shared MVVM base activity, using the plain base view model
 * and asking for dark status-bar text.
 */
package com.jalromex.module_discounts.activity;

import android.os.Bundle;

import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.viewmodel.BaseViewModel;
import com.jalromex.module_discounts.R;
import com.jalromex.module_discounts.databinding.AcProjectBinding;

public class DiscountsAc extends BaseMvvmAc<AcProjectBinding, BaseViewModel> {

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_project;
    }

    /**
     * No data-binding variable is bound for this layout.
     */
    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected boolean statusBarDarkFont() {
        // True selects dark status-bar text and icons for this screen.
        return true;
    }

}
