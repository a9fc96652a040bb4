package com.jalromex.module_login.login;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.constant.RouterActivityPath;
import com.jalromex.module_login.R;
import com.jalromex.module_login.databinding.AcLoginBinding;
import com.jalromex.module_login.forget_account.ForgetAccountAc;
import com.jalromex.module_login.register.AccountRegisterViewModel;

/**
 * Login page (/module_login/Login). The view model signs in and closes the page on success; it
 * links to the register flow and to the forgotten-account page.
 */
public class LoginAc extends BaseMvvmAc<AcLoginBinding, AccountRegisterViewModel> {

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_login;
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    public void initViews() {
        binding.ivCha.setOnClickListener(v -> onBackPressed());
        binding.btnLogin.setOnClickListener(v -> viewModel.login(binding.etAccount.getText().toString().trim(),
                binding.etPassword.getText().toString().trim()));
        binding.tvRegister.setOnClickListener(v -> {
            // Without the "back" extra the register form goes on to the bank steps.
            ARouter.getInstance().build(RouterActivityPath.Login.PAGER_REGISTER).navigation();
            finish();
        });
        binding.tvForgetAccount.setOnClickListener(v -> ForgetAccountAc.launch(this));
    }
}
