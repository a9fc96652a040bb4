/*
 * Loads the discount groups through the repository and publishes them in groupsLiveData for the
 * discounts tab to observe. listDiscounts starts the request, and the callback shows the loading
 * state on start and hides it on success or error. It posts the list only when the response
 * carries data, so a null payload or an error leaves the groups posted last in place.
 */
package com.jalromex.module_discounts.discounts;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalromex.module_base.base_api.res_data.DiscountsRes;
import com.jalromex.module_base.viewmodel.BaseViewModel;
import com.jalromex.module_discounts.details.DiscountsDetailsRepository;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.factory.ApiCallback;

import java.util.List;

/**
 * The discount groups of the discounts tab; each group's getData() holds its activities.
 */
public class DiscountsViewModel extends BaseViewModel<DiscountsDetailsRepository> {

    /**
     * Filled with postValue from the request callback, so it can be set from a background thread;
     * this class posts only non-null lists.
     */
    public MutableLiveData<List<DiscountsRes>> groupsLiveData = new MutableLiveData<>();

    public DiscountsViewModel(@NonNull Application application) {
        super(application);
    }

    public void listDiscounts() {
        model.listDiscounts(0, new ApiCallback<List<DiscountsRes>>() {
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<List<DiscountsRes>> response) {
                onHideLoading();
                if (response.getData() != null) {
                    groupsLiveData.postValue(response.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                onHideLoading();
            }
        });
    }
}
