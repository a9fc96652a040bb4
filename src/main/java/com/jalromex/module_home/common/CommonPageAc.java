package com.jalromex.module_home.common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.viewmodel.BaseViewModel;
import com.jalromex.module_home.R;
import com.jalromex.module_home.databinding.AcCommonPageBinding;

/**
 * The common page host behind /module_home/common: shows the fragment whose route the "page" extra
 * names, handing it the "parameter" extra. "isDark" asks for dark status-bar text.
 */
public class CommonPageAc extends BaseMvvmAc<AcCommonPageBinding, BaseViewModel> {

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_common_page;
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
        return getIntent().getBooleanExtra("isDark", false);
    }

    @Override
    public void initViews() {
        Fragment fragment = (Fragment) ARouter.getInstance().build(getIntent().getStringExtra("page"))
                .withString("parameter", getIntent().getStringExtra("parameter"))
                .navigation();
        // replace, not add: a page recreated by the system already holds the restored fragment.
        getSupportFragmentManager().beginTransaction().replace(binding.flContainer.getId(), fragment).commit();
    }
}
