/*
 * Holds the wallet list behind the wallet page. getAllWallet fetches the list and publishes it
 * through walletLiveData. turnBack asks the server to recall the game balances and then fetches
 * the list again. Every call shows the loading indicator until its reply or error.
 */
package com.jalromex.module_mine.wallet;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalromex.module_base.base_ac.BaseTopBarViewModel;
import com.jalromex.module_base.base_api.res_data.WalletBean;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_mine.R;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.factory.ApiCallback;

/**
 * The main and game wallets. WalletAc starts no load, so this loads them at once.
 */
public class WalletViewModel extends BaseTopBarViewModel<WalletRepository> {

    public MutableLiveData<WalletBean> walletLiveData = new MutableLiveData<>();

    public WalletViewModel(@NonNull Application application) {
        super(application);
        setTitleText(R.string.mine_wallet);
        // Type 1 is requested both here and after a recall, so the page shows the same kind of
        // list each time.
        getAllWallet(1);
    }

    public void getAllWallet(int type) {
        model.getAllWallet(type, new ApiCallback<WalletBean>() {
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<WalletBean> response) {
                onHideLoading();
                // A reply carrying data is published whatever its code; a reply without data
                // leaves the last list in place.
                if (response.getData() != null) {
                    // setValue is allowed here because callbacks run on the main thread, through
                    // the executor set in RetrofitCreateHelper.
                    walletLiveData.setValue(response.getData());
                }
            }

            @Override
            public void onError(Throwable t) {
                onHideLoading();
            }
        });
    }

    /**
     * Moves every game wallet's balance back to the main wallet (TurnBackDialog), then reloads.
     */
    public void turnBack() {
        model.turnBack(new ApiCallback<Object>() {
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<Object> response) {
                onHideLoading();
                MyToast.makeText(getApplication(), response.getErrorMsg()).show();
                // The reload runs whatever the reply's code, so the shown balances follow the
                // server; a failed request skips the reload.
                getAllWallet(1);
            }

            @Override
            public void onError(Throwable t) {
                onHideLoading();
            }
        });
    }
}
