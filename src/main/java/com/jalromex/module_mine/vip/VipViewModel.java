/*
 * Loads the VIP info and claims salaries for VipAc. getVipInfo publishes the info through
 * vipLiveData or toasts the server's message. receiveVipReward posts the claimed type through
 * receivedLiveData on code 0. Both show the loading indicator while the call runs and hide it on
 * any reply or error.
 */
package com.jalromex.module_mine.vip;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalromex.module_base.base_api.res_data.VipInfoRes;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_base.viewmodel.BaseViewModel;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.factory.ApiCallback;

public class VipViewModel extends BaseViewModel<VipRepository> {

    public MutableLiveData<VipInfoRes> vipLiveData = new MutableLiveData<>();
    /** The type of each salary claimed. */
    public MutableLiveData<Integer> receivedLiveData = new MutableLiveData<>();

    public VipViewModel(@NonNull Application application) {
        super(application);
    }

    public void getVipInfo() {
        model.getVipInfo(new ApiCallback<VipInfoRes>() {
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<VipInfoRes> response) {
                onHideLoading();
                if (response.getCode() == 0) {
                    vipLiveData.postValue(response.getData());
                } else {
                    // A non-zero code leaves vipLiveData unchanged; only the server's message is
                    // shown.
                    MyToast.makeText(getApplication(), response.getErrorMsg()).show();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                onHideLoading();
            }
        });
    }

    public void receiveVipReward(int type) {
        model.receiveVipReward(type, new ApiCallback<Object>() {
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<Object> response) {
                onHideLoading();
                if (response.getCode() == 0) {
                    // The caller's type is echoed back, so VipAc knows which card to mark
                    // received.
                    receivedLiveData.postValue(type);
                }
                // The server's message is shown for success and refusal alike; after a failed
                // request no toast appears.
                MyToast.makeText(getApplication(), response.getErrorMsg()).show();
            }

            @Override
            public void onError(Throwable throwable) {
                onHideLoading();
            }
        });
    }
}
