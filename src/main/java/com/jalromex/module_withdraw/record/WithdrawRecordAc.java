/*
 * Turns the recharge record screen into the withdrawal record screen. It supplies a view model
 * factory whose repository answers listRechargeRecord with listWithdrawRecord, and it sets its own
 * title in onStart. Everything else on the screen is inherited unchanged.
 */
package com.jalromex.module_withdraw.record;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalromex.module_base.base_api.res_data.RhRecordRes;
import com.jalromex.module_network.factory.ApiCallback;
import com.jalromex.module_recharge.record.RechargeRecordAc;
import com.jalromex.module_recharge.record.RechargeRecordRepository;
import com.jalromex.module_recharge.record.RechargeRecordViewModel;
import com.jalromex.module_withdraw.R;

import java.util.List;

/**
 * Withdrawal records: the recharge record page (date popup, pages of 10) over listWithdrawRecord.
 */
public class WithdrawRecordAc extends RechargeRecordAc {

    /**
     * type goes to the "type" extra the record page reads.
     */
    public static void launch(Context context, int type) {
        context.startActivity(new Intent(context, WithdrawRecordAc.class).putExtra("type", type));
    }

    /**
     * The page's view model, with a repository whose record list is the withdrawals.
     */
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory ignores modelClass and always builds a RechargeRecordViewModel, so any view
        // model asked for through the default provider has that type.
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // An anonymous subclass, so that its instance initializer can replace model after
                // the superclass constructor has run.
                return (T) new RechargeRecordViewModel(getApplication()) {
                    {
                        // Every record request of the inherited view model is sent to the
                        // withdrawal list, with the same refresh flag, date range and callback.
                        model = new RechargeRecordRepository() {
                            @Override
                            public void listRechargeRecord(boolean refresh, String start, String end, ApiCallback<List<RhRecordRes>> callback) {
                                listWithdrawRecord(refresh, start, end, callback);
                            }
                        };
                    }
                };
            }
        };
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs after super.onStart, so this title is the last one set.
        viewModel.setTitleText(getString(R.string.withdraw_record));
    }
}
