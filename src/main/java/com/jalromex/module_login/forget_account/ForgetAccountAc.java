/*
 * Shows a "find account" screen whose button opens a web page at a URL from the config request.
 * The view model's getConfig result arrives through configLiveData and is cached in url. If the
 * button is tapped before that, the screen shows a retry toast and requests the config again.
 */
package com.jalromex.module_login.forget_account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_login.R;
import com.jalromex.module_login.databinding.AcForgetAccountBinding;

public class ForgetAccountAc extends BaseMvvmAc<AcForgetAccountBinding, ForgetAccountViewModel> {

    /**
     * Stays null until configLiveData delivers a value, and the button handler checks for that
     * null.
     */
    private String url;

    public static void launch(Context context) {
        Intent intent = new Intent(context, ForgetAccountAc.class);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_forget_account;
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    public void initViews() {

        binding.ivCha.setOnClickListener(v -> {
            onBackPressed();
        });

        binding.btnFindAccount.setOnClickListener(v -> {
            // Covers a request that is still pending or that failed: the tap only triggers a new
            // request and does not open anything.
            if (url == null) {
                MyToast.makeText(this, getString(R.string.login_retry)).show();
                viewModel.getConfig();
                return;
            }

            RouterUtil.launchWeb(url);
        });

        viewModel.getConfig();

        // Observing after getConfig is fine: LiveData hands the latest value to a new observer,
        // and a later post still arrives.
        viewModel.configLiveData.observe(this, s -> {
            url = s;
        });

    }


}
