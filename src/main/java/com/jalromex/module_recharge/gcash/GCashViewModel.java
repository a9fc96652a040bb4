/*
 * Runs the network calls for the GCash-style screen and publishes results through LiveData for the
 * activity to observe. The title starts as the recharge_baht string until the activity sets a
 * channel name. getConfig chains into getOnLinesPay on a usable config, and rechargeOnLines turns
 * the response code into a PayInfo post or a toast. Each of the three calls shows loading when it
 * starts and hides it on success or error.
 */
package com.jalromex.module_recharge.gcash;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalromex.module_base.base_ac.BaseTopBarViewModel;
import com.jalromex.module_base.base_api.res_data.ConfigRes;
import com.jalromex.module_base.base_api.res_data.GCashRes;
import com.jalromex.module_base.base_api.res_data.PayInfo;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.factory.ApiCallback;
import com.jalromex.module_recharge.R;

import java.util.List;

public class GCashViewModel extends BaseTopBarViewModel<GCashRepository> {

    public MutableLiveData<List<Integer>> configLiveData = new MutableLiveData<>();
    public MutableLiveData<List<GCashRes>> payLiveData = new MutableLiveData<>();
    public MutableLiveData<PayInfo> payInfoLiveData = new MutableLiveData<>();

    public GCashViewModel(Application application) {
        super(application);
        setTitleText(R.string.recharge_baht);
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
                // Without data or recharge money values nothing is posted and the channel list is
                // not requested.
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

    /**
     * Takes type_id before account_name, while the repository takes account_name before type_id;
     * the call below passes them by position in the repository's order, so reordering either
     * signature changes what the server receives.
     */
    public void rechargeOnLines(long pay_id, String money, String bank_id, String bank_name, String type_id,String account_name){
        model.rechargeOnLines(pay_id, money, bank_id, bank_name, account_name, type_id,new ApiCallback<PayInfo>() {
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<PayInfo> response) {
                onHideLoading();
                // Only code 0 posts a PayInfo, and only when data is present.
                if (response.getCode()==0){
                    if (response.getData()!=null)
                        payInfoLiveData.postValue(response.getData());
                }else if (response.getCode()==886){
                    // Code 886 formats the server message with the money string, so a %s in it is
                    // replaced by the amount, e.g. "limit %s" with "50" shows "limit 50".
                    MyToast.makeText(getApplication(), String.format(response.getErrorMsg(),money)).show();
                }else{
                    MyToast.makeText(getApplication(), response.getErrorMsg()).show();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors only end the loading state; the user sees no message.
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
                // A null payload is dropped; an empty list is still posted.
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
