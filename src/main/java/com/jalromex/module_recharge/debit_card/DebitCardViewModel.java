/*
 * Runs the debit-card screen's network calls and publishes results through three LiveData fields
 * that the activity observes. A config response carrying recharge money values starts the
 * channel-list request, so in this class the channel list follows a successful config. Each of the
 * three calls shows the loading state when it starts and hides it on success or error. Order
 * responses are sorted by code into a PayInfo post or a toast.
 */
package com.jalromex.module_recharge.debit_card;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalromex.module_base.base_ac.BaseTopBarViewModel;
import com.jalromex.module_base.base_api.res_data.ConfigRes;
import com.jalromex.module_base.base_api.res_data.GCashRes;
import com.jalromex.module_base.base_api.res_data.PayInfo;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.factory.ApiCallback;

import java.util.List;

public class DebitCardViewModel extends BaseTopBarViewModel<DebitCardRepository> {

    public MutableLiveData<List<Integer>> configLiveData = new MutableLiveData<>();
    public MutableLiveData<List<GCashRes>> payLiveData = new MutableLiveData<>();
    public MutableLiveData<PayInfo> payInfoLiveData = new MutableLiveData<>();

    public DebitCardViewModel(Application application) {
        super(application);
    }

    public void getConfig(){
        model.getConfig(new ApiCallback<ConfigRes>() {
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<ConfigRes> response) {
                onHideLoading();
                // Both the data and its recharge money values must be non-null; otherwise nothing
                // is posted and the channel list is never requested, leaving the screen empty.
                if (response.getData()!=null && response.getData().getRecharge_money_value()!=null) {
                    getOnLinesPay();
                    configLiveData.postValue(response.getData().getRecharge_money_value());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                onHideLoading();
            }
        });
    }

    public void rechargeOnLines(long pay_id, String money, String bankCode){
        model.rechargeOnLines(pay_id, money, bankCode, new ApiCallback<PayInfo>() {
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<PayInfo> response) {
                onHideLoading();
                // Code 0 is the only success path, and a success without data posts nothing, so
                // the activity's observer is not called either.
                if (response.getCode()==0){
                    if (response.getData()!=null)
                        payInfoLiveData.postValue(response.getData());
                }else if (response.getCode()==886){
                    // For code 886 the server message is used as a format string with the money
                    // string as its argument, so a message "limit %s" with money "50" shows "limit
                    // 50".
                    MyToast.makeText(getApplication(), String.format(response.getErrorMsg(),money)).show();
                }else{
                    MyToast.makeText(getApplication(), response.getErrorMsg()).show();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A transport failure only hides the loading state; no toast or LiveData value
                // follows.
                onHideLoading();
            }
        });
    }

    public void getOnLinesPay(){
        model.getOnLinesPay(new ApiCallback<List<GCashRes>>() {
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<List<GCashRes>> response) {
                onHideLoading();
                // A null payload is dropped; an empty list is still posted and leaves the adapter
                // unchanged.
                if (response.getData()!=null)
                    payLiveData.postValue(response.getData());
            }

            @Override
            public void onError(Throwable throwable) {
                onHideLoading();
            }
        });
    }
}
