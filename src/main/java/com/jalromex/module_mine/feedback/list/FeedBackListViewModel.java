/*
 * Fetches feedback pages through the repository and hands each result to the list screen as a
 * refresh-flag and list pair in recordLiveData, so the observer knows whether to replace or
 * append.
 */
package com.jalromex.module_mine.feedback.list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalromex.module_base.base_ac.BaseTopBarViewModel;
import com.jalromex.module_base.base_api.res_data.Feedback;
import com.jalromex.module_mine.R;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.factory.ApiCallback;

import java.util.AbstractMap;
import java.util.List;

public class FeedBackListViewModel extends BaseTopBarViewModel<FeedBackListRepository> {

    /**
     * Written with postValue from the callback; if two pages post before the main thread runs,
     * only the last is delivered.
     */
    public MutableLiveData<AbstractMap.SimpleEntry<Boolean, List<Feedback>>> recordLiveData = new MutableLiveData<>();

    public FeedBackListViewModel(@NonNull Application application) {
        super(application);
        setTitleText(R.string.My_Feedback);
    }

    public void feedBackList(boolean isShowLoading, final boolean isRefresh) {
        model.feedBackList(isRefresh, new ApiCallback<List<Feedback>>() {
            @Override
            public void onStart() {
                // Only the first load shows the loading dialog; the hide calls below run on both
                // success and failure.
                if (isShowLoading) {
                    onShowLoading();
                }
            }

            @Override
            public void onSuccess(ApiResponse<List<Feedback>> apiResponse) {
                onHideLoading();
                recordLiveData.postValue(new AbstractMap.SimpleEntry<>(isRefresh, apiResponse.getData()));
            }

            @Override
            public void onError(Throwable t) {
                // On failure nothing is posted, so the list observer does not run for this
                // request.
                onHideLoading();
            }
        });
    }
}
