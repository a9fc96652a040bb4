/*
 * Runs the register flow's server calls through the repository held in model and turns each
 * callback into LiveData updates, loading-dialog calls or toasts. The two register fragments call
 * these methods and observe the LiveData fields. Success codes differ per call: register takes 1
 * as success, sendRegisterCode takes 102, and login and bindBank take 0. getBanner and
 * rechargeBank pass data on without checking a code. register has to succeed before bindBank runs,
 * since register is what puts the new token into RetrofitCreateHelper.TOKEN.
 */
package com.jalromex.module_login.register;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.jalromex.module_base.base_api.res_data.AuthRes;
import com.jalromex.module_base.base_api.res_data.BankRes;
import com.jalromex.module_base.base_api.res_data.BannerRes;
import com.jalromex.module_base.base_api.res_data.LocalBankInfoRes;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_base.base_util.SPUtil;
import com.jalromex.module_base.database.MMkvHelper;
import com.jalromex.module_base.viewmodel.BaseViewModel;
import com.jalromex.module_network.api2.RetrofitCreateHelper;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.factory.ApiCallback;

import java.util.List;

public class AccountRegisterViewModel extends BaseViewModel<AccountRegisterRepository> {

    /**
     * Carries no data: sendRegisterCode posts null to it as the signal that the code was sent, so
     * observers react to the change, not to the value.
     */
    public MutableLiveData<Void> sendCodeLiveData = new MutableLiveData<>();
    /**
     * Posted null when the request fails, so observers must check for null before using the list.
     */
    public MutableLiveData<List<BannerRes>> bannerLiveData = new MutableLiveData<>();
    /**
     * Filled only by rechargeBank, and only when the response carries data.
     */
    public MutableLiveData<List<LocalBankInfoRes>> bankLiveData = new MutableLiveData<>();
    /** Set once the server accepted a registration, before the screen is left. */
    public MutableLiveData<AuthRes> registeredLiveData = new MutableLiveData<>();

    public AccountRegisterViewModel(Application application) {
        super(application);
    }

    /**
     * Loading is shown for the whole request, and every outcome, success, refusal or error, hides
     * it again.
     */
    public void register(String phone,String otp,String name,String introducer,String email,String pwd,String repwd,String channel_id){
        model.register(phone,otp,name,introducer,email,pwd,repwd,channel_id,new ApiCallback<AuthRes>(){

            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<AuthRes> response) {
                onHideLoading();
                if (response.getCode() == 1) {
                    // Unlike login, the auth object sits one level down, inside the response data.
                    AuthRes authRes = response.getData().getAuth();
                    // The token goes into the shared static field and the auth info is saved, so
                    // both are in place before any observer below runs.
                    RetrofitCreateHelper.TOKEN = authRes.getToken();
                    MMkvHelper.getInstance().saveAuthInfo(authRes);
                    // Records a true REGISTRATION flag in shared preferences.
                    SPUtil.put(getApplication(),"REGISTRATION",true);
                    MyToast.makeText(getApplication(),"registration success").show();
                    // setValue, not postValue, delivers to active observers within this call, so
                    // the bank step's observer runs and navigates before onBackPressed below. With
                    // postValue the back action would come first.
                    registeredLiveData.setValue(authRes);
                    onBackPressed();
                }else {
                    // The server's error message is appended to the toast text.
                    MyToast.makeText(getApplication(),"registration failed-"+response.getErrorMsg()).show();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                onHideLoading();
                MyToast.makeText(getApplication(),"registration failed").show();
            }
        });
    }

    public void getBanner(){
        model.getBanner(new ApiCallback<List<BannerRes>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<List<BannerRes>> response) {
                // Data is passed on whatever the response code, and may itself be null.
                bannerLiveData.postValue(response.getData());
            }

            @Override
            public void onError(Throwable throwable) {
                bannerLiveData.postValue(null);
            }
        });
    }
    public void sendRegisterCode(String phone){
        model.sendRegisterCode(phone, new ApiCallback<String>(){
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<String> response) {
                onHideLoading();
                Log.d("sendRegisterCode",response.getErrorMsg());
                // 102 is the only code taken as "code sent"; any other code toasts the server
                // message instead.
                if (response.getCode() == 102) {
                    // postValue, so observers get the signal on the main thread after this
                    // callback returns.
                    sendCodeLiveData.postValue(null);
                } else {
                    MyToast.makeText(getApplication(), "Failed to send-" + response.getErrorMsg()).show();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                onHideLoading();
                MyToast.makeText(getApplication(),"Failed to send").show();
            }

        });
    }

    /**
     * Code 0 signs in: the token is kept, the auth info saved and the screen left. Any other code
     * shows the server message.
     */
    public void login(String account, String password) {
        // The three trailing arguments are left null for this account-and-password sign-in.
        model.login(account, password, null, null, null, new ApiCallback<AuthRes>() {
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<AuthRes> response) {
                onHideLoading();
                if (response.getCode() == 0) {
                    RetrofitCreateHelper.TOKEN = response.getData().getToken();
                    MMkvHelper.getInstance().saveAuthInfo(response.getData());
                    onBackPressed();
                } else {
                    MyToast.makeText(getApplication(), response.getErrorMsg()).show();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                onHideLoading();
                MyToast.makeText(getApplication(), "login failed").show();
            }
        });
    }

    /**
     * After a registration from the bank step: binds the bank account and keeps the holder's name
     * as the user's real name. A refusal shows the server's message.
     */
    public void bindBank(long bankId, String name, String account) {
        model.bindBank(bankId, name, account, new ApiCallback<Object>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<Object> response) {
                // Success and network errors stay silent; only a non-zero code is shown to the
                // user.
                if (response.getCode() != 0) {
                    MyToast.makeText(getApplication(), response.getErrorMsg()).show();
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    /**
     * The banks the bind-bank step offers. Like getBanner, no code check.
     */
    public void rechargeBank() {
        model.rechargeBank(new ApiCallback<BankRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<BankRes> response) {
                // A response without data leaves the previous list in place.
                if (response.getData() != null) {
                    bankLiveData.postValue(response.getData().getList());
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }
}
