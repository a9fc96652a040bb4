/*
 * Holds the withdraw screen's state and runs its requests through the repository. Results reach
 * the activity in two ways: LiveData fields for the user, the bank list and a finished withdrawal,
 * which the activity observes, and ObservableField strings for the balance, limit and turnover
 * texts, bound through the viewModel variable. Money values from the server come in hundredths and
 * are divided by 100 before display. withdrawOke and userBankAccount show the loading indicator
 * and hide it on both success and error; the other requests ignore errors.
 */
package com.jalromex.module_withdraw.withdraw;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.jalromex.module_base.base_api.res_data.ReBalanceRes;
import com.jalromex.module_base.base_api.res_data.UserBankInfoRes;
import com.jalromex.module_base.base_api.res_data.UserInfo;
import com.jalromex.module_base.base_api.res_data.WithdrawMoney;
import com.jalromex.module_base.base_manage.ActivityUtil;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_base.viewmodel.BaseViewModel;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.factory.ApiCallback;
import com.jalromex.module_withdraw.R;

import java.math.BigDecimal;

/**
 * 取款页面
 */
public class WithdrawAcViewModel extends BaseViewModel<WithdrawAcRepository> {
    /**
     * Set only when the profile response carries data.
     */
    public MutableLiveData<UserInfo> userInfoLiveData = new MutableLiveData<>();
    /**
     * Stays "0" until getReBalance succeeds.
     */
    public ObservableField<String> sumBalance = new ObservableField<>("0");
    /**
     * May be posted as null; the activity then shows the add-bank prompt.
     */
    public MutableLiveData<UserBankInfoRes> userBankInfoLiveData = new MutableLiveData<>();
    /**
     * Carries no data; a post only signals that a withdrawal went through.
     */
    public MutableLiveData<Object> withdrawLiveData = new MutableLiveData<>();
    /**
     * Text in "min-max" form, replaced by the activity's setLimit for the chosen account or by
     * verticalWithdraw.
     */
    public ObservableField<String> limit = new ObservableField<>("3-100000000");
    /**
     * Replaced in getReBalance by a localized label followed by the value.
     */
    public ObservableField<String> due = new ObservableField<>("应有打码量：0");
    public ObservableField<String> actual = new ObservableField<>("实际打码量：0");


    public WithdrawAcViewModel(Application application) {
        super(application);
    }

    public void getProfile() {
        model.getProfile(new ApiCallback<UserInfo>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<UserInfo> apiResponse) {

                if (apiResponse.getData() != null) {
                    userInfoLiveData.postValue(apiResponse.getData());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public void getReBalance() {
        model.getReBalance(new ApiCallback<ReBalanceRes>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<ReBalanceRes> apiResponse) {

                if (apiResponse.getData() != null) {
                    // Dividing by 100 is exact, so no rounding mode is needed; e.g. 12345 becomes
                    // "123.45". Labels are read from whatever activity ActivityUtil reports as
                    // current.
                    sumBalance.set(apiResponse.getData().getBalance().divide(new BigDecimal(100)).toPlainString());
                    // When total_bet is absent, actual keeps its previous text.
                    if (apiResponse.getData().getTotal_bet() != null)
                        actual.set(ActivityUtil.currentActivity().getString(R.string.withdraw_actual_turnover) + apiResponse.getData().getTotal_bet().divide(new BigDecimal(100)).toPlainString());
                    due.set(ActivityUtil.currentActivity().getString(R.string.withdraw_requirement_turnover) + apiResponse.getData().getRequire_bet().divide(new BigDecimal(100)).toPlainString());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public void withdrawOke(long bankId, int inputMoney) {
        model.withdrawOke(bankId, inputMoney, new ApiCallback<Object>() {

            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<Object> apiResponse) {
                onHideLoading();
                // The server message is toasted on success; an error only hides the loading
                // indicator.
                MyToast.makeText(getApplication(), apiResponse.getErrorMsg()).show();
                // postValue can be called from any thread; the null value only tells the activity
                // to clear the input.
                withdrawLiveData.postValue(null);
            }

            @Override
            public void onError(Throwable e) {
                onHideLoading();
            }
        });
    }

    public void verticalWithdraw() {
        model.verticalWithdraw(new ApiCallback<WithdrawMoney>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<WithdrawMoney> apiResponse) {

                if (apiResponse.getData() != null) {
                    // Server-wide bounds, divided by 100 like the per-account ones in the
                    // activity's setLimit.
                    limit.set(apiResponse.getData().getWithdraw_money().getMin() / 100L + "-" + apiResponse.getData().getWithdraw_money().getMax() / 100L);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public void userBankAccount() {
        model.userBankAccount(new ApiCallback<UserBankInfoRes>() {

            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<UserBankInfoRes> apiResponse) {
                onHideLoading();
                // Posted even when null, so the activity can switch to the add-bank prompt.
                userBankInfoLiveData.postValue(apiResponse.getData());
            }

            @Override
            public void onError(Throwable e) {
                onHideLoading();
            }
        });
    }
}
