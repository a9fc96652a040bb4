/*
 * Fetches the user and the balance through MineRepository and exposes them as ObservableFields
 * that fg_mine binds. A loaded user is also stored in MMKV. A loaded balance is stored and
 * broadcast on "updateAmount" so that other screens follow it. Exchanging a code shows the
 * server's reply and, when the code is accepted, clears the input and reloads the balance. Failed
 * requests leave the last shown values.
 */
package com.jalromex.module_mine.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalromex.module_base.base_api.res_data.BalanceRes;
import com.jalromex.module_base.base_api.res_data.UserInfo;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_base.database.MMkvHelper;
import com.jalromex.module_base.viewmodel.BaseViewModel;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.factory.ApiCallback;
import com.jalromex.module_network.util.LiveDataBus;

import java.math.BigDecimal;

/**
 * The mine tab's user name and main balance (fg_mine binds both).
 */
public class MineViewModel extends BaseViewModel<MineRepository> {

    public ObservableField<String> userName = new ObservableField<>();

    /**
     * Starts at "0" so the balance shows a number before the first reply.
     */
    public ObservableField<String> sumBalance = new ObservableField<>("0");

    public MineViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Stores the user for the account pages (InfoAc reads it) and shows its name.
     */
    public void getProfile() {
        model.getProfile(new ApiCallback<UserInfo>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<UserInfo> res) {
                // A reply without data keeps the stored user and the shown name.
                if (res.getData() != null) {
                    MMkvHelper.getInstance().saveUserInfo(res.getData());
                    userName.set(res.getData().getUserName());
                }
            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }

    /**
     * The balance in hundredths, shown in whole units, stored and sent on "updateAmount" as
     * HomeViewModel does.
     */
    public void getBalance() {
        model.getBalance(new ApiCallback<BalanceRes>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<BalanceRes> res) {
                if (res.getData() != null) {
                    // Dividing by 100 always ends, so BigDecimal never throws here: 12345 becomes
                    // "123.45", and toPlainString keeps large sums out of exponent form.
                    sumBalance.set(res.getData().getSumBalance().divide(new BigDecimal(100)).toPlainString());
                    MMkvHelper.getInstance().setAmount(sumBalance.get());
                    // Listeners get the same text as the field, already in whole units.
                    LiveDataBus.get().with("updateAmount").setValue(sumBalance.get());
                }
            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }

    /**
     * Shows the server's message; an accepted code (4407) runs done and reloads the balance.
     */
    public void exchangeCode(String code, Runnable done) {
        model.exchangeCode(code, new ApiCallback<Object>() {
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<Object> res) {
                onHideLoading();
                // The message is shown for every reply, accepted or not.
                MyToast.makeText(getApplication(), res.getErrorMsg()).show();
                if (res.getCode() == 4407) {
                    // done runs first, so the box clears before the new balance arrives.
                    done.run();
                    getBalance();
                }
            }

            @Override
            public void onError(Throwable t) {
                // A failed request closes the dialog and leaves the box filled.
                onHideLoading();
            }
        });
    }
}
