/*
 * Holds the recharge page's state and turns the repository's asynchronous callbacks into
 * observable values. Profile, channel and bank-account results are posted to MutableLiveData for
 * the fragment to observe. The balance goes into sumBalance, an ObservableField the layout binds
 * to. Channel and bank-account requests drive the base class's loading indicator, while profile
 * and balance requests run without one.
 */
package com.jalromex.module_recharge.recharge;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.jalromex.module_base.base_ac.BaseTopBarViewModel;
import com.jalromex.module_base.base_api.res_data.BalanceRes;
import com.jalromex.module_base.base_api.res_data.ChannelRes;
import com.jalromex.module_base.base_api.res_data.ReBalanceRes;
import com.jalromex.module_base.base_api.res_data.UserBankInfoRes;
import com.jalromex.module_base.base_api.res_data.UserInfo;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.factory.ApiCallback;
import com.jalromex.module_recharge.R;

import java.math.BigDecimal;
import java.util.List;

public class RechargeViewModel extends BaseTopBarViewModel<RechargeRepository> {

    public MutableLiveData<UserInfo> userInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<UserBankInfoRes> userBankInfoLiveData = new MutableLiveData<>();
    /**
     * Starts as "0" so the layout shows a value before any balance response; both getBalance and
     * getReBalance write it.
     */
    public ObservableField<String> sumBalance = new ObservableField<>("0");
    public MutableLiveData<List<ChannelRes>> channelLiveData = new MutableLiveData<>();
    public RechargeViewModel(Application application) {
        super(application);
        setTitleText(R.string.recharge_title);
    }

    public void getProfile(){
        model.getProfile(new ApiCallback<UserInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<UserInfo> data) {
                // A response without data posts nothing, so userInfoLiveData keeps its previous
                // value; errors are ignored.
                if (null != data.getData()){
                    userInfoLiveData.postValue(data.getData());
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    public void getChannel(){
        model.getChannel(new ApiCallback<List<ChannelRes>>() {
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<List<ChannelRes>> data) {
                if (null != data.getData()){
                    channelLiveData.postValue(data.getData());
                }
                // Loading is hidden here only on success; a failure goes to onRequestFailed
                // instead.
                onHideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                onRequestFailed();
            }
        });
    }

    public void userBankAccount(){
        model.userBankAccount(new ApiCallback<UserBankInfoRes>() {
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<UserBankInfoRes> data) {
                onHideLoading();
                // The data is posted even when it is null; the fragment's observer treats null
                // like an empty account list.
                userBankInfoLiveData.postValue(data.getData());
            }

            @Override
            public void onError(Throwable throwable) {
                onHideLoading();
            }
        });
    }

    public void getBalance(int type){
        model.getBalance(type, new ApiCallback<BalanceRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<BalanceRes> data) {
                if (null != data.getData()) {
                    // The amount is divided by 100 for display, so 12345 becomes "123.45".
                    // Division by 100 always gives a terminating decimal, so divide without a
                    // scale cannot throw, and toPlainString avoids exponent notation.
                    sumBalance.set(data.getData().getSumBalance()
                            .divide(new BigDecimal(100)).toPlainString());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // On failure the balance falls back to "0" rather than keeping an older value.
                sumBalance.set("0");
            }
        });
    }

    public void getReBalance(){
        model.getReBalance(new ApiCallback<ReBalanceRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<ReBalanceRes> data) {
                if (null != data.getData()){
                    // Same scaling by 100 as getBalance, but here an error leaves sumBalance
                    // unchanged.
                    sumBalance.set(data.getData().getBalance()
                            .divide(new BigDecimal(100)).toPlainString());
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }
}
