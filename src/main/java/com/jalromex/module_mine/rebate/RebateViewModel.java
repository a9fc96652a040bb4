/*
 * Loads the user's rebates for RebateFg and hands them over through rebateLiveData. The loading
 * indicator opens when the call is enqueued and closes on every reply or failure.
 */
package com.jalromex.module_mine.rebate;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalromex.module_base.base_api.res_data.RebateRes;
import com.jalromex.module_base.viewmodel.BaseViewModel;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.factory.ApiCallback;

import java.util.List;

public class RebateViewModel extends BaseViewModel<RebateRepository> {

    public MutableLiveData<List<RebateRes>> rebateLiveData = new MutableLiveData<>();

    public RebateViewModel(@NonNull Application application) {
        super(application);
    }

    public void listRebate() {
        model.listRebate(new ApiCallback<List<RebateRes>>() {
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<List<RebateRes>> response) {
                onHideLoading();
                // Only code 0 publishes the data. Any other code, or an error, leaves
                // rebateLiveData unchanged, so the tabs keep what they showed.
                if (response.getCode() == 0) {
                    rebateLiveData.postValue(response.getData());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                onHideLoading();
            }
        });
    }
}
