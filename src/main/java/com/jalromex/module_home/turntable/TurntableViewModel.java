/*
 * Fetches turntable info for TurntableAc through the HomeRepository held in model, and publishes
 * the reply's data on turntableLiveData. The loading indicator shows when the request starts and
 * hides on success or on error. On error nothing is posted, so the page keeps whatever value it
 * last showed.
 */
package com.jalromex.module_home.turntable;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalromex.module_base.base_ac.BaseTopBarViewModel;
import com.jalromex.module_base.base_api.res_data.TurntableBean;
import com.jalromex.module_home.R;
import com.jalromex.module_home.home.HomeRepository;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.factory.ApiCallback;

/**
 * Loads the user's turntable from the server for TurntableAc.
 */
public class TurntableViewModel extends BaseTopBarViewModel<HomeRepository> {
    public MutableLiveData<TurntableBean> turntableLiveData = new MutableLiveData<>();

    public TurntableViewModel(Application application) {
        super(application);
        setTitleText(R.string.turntable_title);
    }

    public void getTurntableInfo() {
        model.getTurntableInfo(null, new ApiCallback<TurntableBean>() {
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<TurntableBean> res) {
                // postValue, rather than setValue, works whichever thread the callback runs on. A
                // reply whose data is null is posted as null.
                turntableLiveData.postValue(res.getData());
                onHideLoading();
            }

            @Override
            public void onError(Throwable t) {
                onHideLoading();
            }
        });
    }
}
