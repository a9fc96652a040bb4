/*
 * Drives the bank screens. Each public method asks BankRepository for one call, wrapped in the
 * inner Callback so the loading dialog opens when the call starts. Each success handler closes the
 * dialog and publishes its result to a LiveData field that the screens observe. postValue is used
 * so the fields can be set from whichever thread delivers the reply.
 */
package com.jalromex.module_mine.bank;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalromex.module_base.base_ac.BaseTopBarViewModel;
import com.jalromex.module_base.base_api.res_data.BankRes;
import com.jalromex.module_base.base_api.res_data.LocalBankInfoRes;
import com.jalromex.module_base.base_api.res_data.UserBankInfoRes;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.factory.ApiCallback;

import java.util.List;

/**
 * The user's bank accounts, the banks one may add, and adding an account.
 */
public class BankViewModel extends BaseTopBarViewModel<BankRepository> {
    /**
     * Holds the latest reply body from userBankAccount; if the server sends no data, observers
     * receive null.
     */
    public MutableLiveData<UserBankInfoRes> userBankLiveData = new MutableLiveData<>();
    public MutableLiveData<List<LocalBankInfoRes>> bankLiveData = new MutableLiveData<>();
    /**
     * Set once the server has stored a new account.
     */
    public MutableLiveData<Boolean> addedLiveData = new MutableLiveData<>();

    public BankViewModel(@NonNull Application application) {
        super(application);
    }

    public void userBankAccount() {
        model.userBankAccount(new Callback<UserBankInfoRes>() {
            @Override
            public void onSuccess(ApiResponse<UserBankInfoRes> response) {
                onHideLoading();
                userBankLiveData.postValue(response.getData());
            }
        });
    }

    public void rechargeBank() {
        model.rechargeBank(new Callback<BankRes>() {
            @Override
            public void onSuccess(ApiResponse<BankRes> response) {
                onHideLoading();
                // A null body or null list posts nothing, so observers keep whatever list they had
                // rather than receiving null.
                if (response.getData() != null && response.getData().getList() != null)
                    bankLiveData.postValue(response.getData().getList());
            }
        });
    }

    /**
     * The server's message is shown whatever the code; code 0 means the account was stored.
     */
    public void addBank(long bankId, String name, String account) {
        model.addBank(bankId, name, account, new Callback<Object>() {
            @Override
            public void onSuccess(ApiResponse<Object> response) {
                onHideLoading();
                MyToast.makeText(getApplication(), response.getErrorMsg()).show();
                // Any non-zero code leaves addedLiveData untouched, so the toast above is the only
                // sign of a refused account.
                if (response.getCode() == 0)
                    addedLiveData.postValue(true);
            }
        });
    }

    /**
     * Shows the loading dialog while a call runs; a failed call only hides it.
     */
    private abstract class Callback<T> extends ApiCallback<T> {
        @Override
        public void onStart() {
            // This base covers only start and error, so every success handler in this class calls
            // onHideLoading itself to pair with this call.
            onShowLoading();
        }

        @Override
        public void onError(Throwable throwable) {
            onHideLoading();
        }
    }
}
