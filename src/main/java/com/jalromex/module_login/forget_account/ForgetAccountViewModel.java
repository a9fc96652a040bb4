/*
 * Asks the repository for the config and publishes its code string through configLiveData. A
 * loading indicator is shown when the request starts and hidden on both success and error.
 */
package com.jalromex.module_login.forget_account;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalromex.module_base.base_api.res_data.ConfigRes;
import com.jalromex.module_base.viewmodel.BaseViewModel;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.factory.ApiCallback;

public class ForgetAccountViewModel extends BaseViewModel<ForgetAccountRepository> {
    //config 接口
    public MutableLiveData<String> configLiveData = new MutableLiveData<>();
    public ForgetAccountViewModel(@NonNull Application application) {
        super(application);
    }


    public void getConfig() {
        model.getConfig(new ApiCallback<ConfigRes>() {
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<ConfigRes> response) {
                onHideLoading();
                // postValue is used because the callback may run off the main thread. On error
                // nothing is posted, so the activity's cached url stays as it was.
                configLiveData.postValue(response.getData().getCode());
            }

            @Override
            public void onError(Throwable e) {
                onHideLoading();
            }
        });
    }

}
