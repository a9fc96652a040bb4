/*
 * Adds a bank account: the banks from rechargeBank fill the spinner, the form is checked locally,
 * and addBank sends the chosen bank's id with the holder's name and account number. The page
 * closes when addedLiveData fires.
 */
package com.jalromex.module_mine.bank;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.base_api.res_data.LocalBankInfoRes;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_mine.BR;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.databinding.AcBankAddBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a bank account: the bank (from rechargeBank), the holder's name and the account number.
 * The page closes once the server has stored it.
 */
public class BankAddAc extends BaseMvvmAc<AcBankAddBinding, BankViewModel> {
    /**
     * Kept in the spinner's order, so a spinner position indexes straight into this list.
     */
    private final List<LocalBankInfoRes> banks = new ArrayList<>();

    @Override
    public void initViews() {
        viewModel.setTitleText(R.string.bank_add);
        viewModel.bankLiveData.observe(this, list -> {
            // Replaced wholesale, so the list and the spinner entries never drift apart.
            banks.clear();
            banks.addAll(list);
            List<String> names = new ArrayList<>();
            for (LocalBankInfoRes bank : list) {
                names.add(bank.getBank_name());
            }
            binding.spBank.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        });
        // Any value means the server stored the account.
        viewModel.addedLiveData.observe(this, added -> finish());
        binding.tvSave.setOnClickListener(v -> save());
    }

    @Override
    public void initData() {
        viewModel.rechargeBank();
    }

    private void save() {
        // INVALID_POSITION (-1) when nothing is selected, such as before the bank list has loaded;
        // the range check below catches it.
        int position = binding.spBank.getSelectedItemPosition();
        String name = binding.etName.getText().toString().trim();
        String account = binding.etAccount.getText().toString().trim();
        // Checks run in order bank, name, account, and only the first failing one shows its toast.
        if (position < 0 || position >= banks.size()) {
            MyToast.makeText(this, getString(R.string.login_input_local_bank_account)).show();
        } else if (name.isEmpty()) {
            MyToast.makeText(this, getString(R.string.bank_input_name)).show();
        } else if (account.isEmpty()) {
            MyToast.makeText(this, getString(R.string.login_input_bank_account)).show();
        } else {
            // The bank's id is sent, not its name.
            viewModel.addBank(banks.get(position).getId(), name, account);
        }
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_bank_add;
    }

    @Override
    protected int initVariableId() {
        // Binds the view model to the layout's viewModel variable, id 5 in BR.
        return BR.viewModel;
    }
}
