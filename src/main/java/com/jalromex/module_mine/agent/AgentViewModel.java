/*
 * Holds the agent pages' state: the agent card and the statistics of a period arrive through
 * LiveData the activities observe, while the application is answered with a toast. Each method
 * hands a callback to AgentRepository, whose calls run asynchronously, and postValue lets results
 * be posted from whatever thread the callback runs on. Only the statistics and the application
 * show the loading indicator; the card loads silently and its errors are dropped.
 */
package com.jalromex.module_mine.agent;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalromex.module_base.base_api.res_data.AgentInfoRes;
import com.jalromex.module_base.base_api.res_data.AgentNewInfoRes;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_base.viewmodel.BaseViewModel;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.factory.ApiCallback;

/**
 * View model of the agent pages: the agent card, the statistics by period and the application.
 */
public class AgentViewModel extends BaseViewModel<AgentRepository> {

    /**
     * Set only when a response carries data, so observers never receive null from this view model.
     */
    public MutableLiveData<AgentInfoRes> infoLiveData = new MutableLiveData<>();
    /**
     * Holds the last period's result; a new period's data replaces it.
     */
    public MutableLiveData<AgentNewInfoRes> statisticsLiveData = new MutableLiveData<>();

    public AgentViewModel(Application application) {
        super(application);
    }

    public void getAgentInfo() {
        model.getAgentInfo(new ApiCallback<AgentInfoRes>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<AgentInfoRes> response) {
                if (response.getData() != null) {
                    infoLiveData.postValue(response.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * @param type the period: NewAgentStatisticsView.YESTERDAY to LAST_MONTH
     */
    public void getAgentStatistics(int type) {
        model.getAgentStatistics(type, new ApiCallback<AgentNewInfoRes>() {
            @Override
            public void onStart() {
                // Shown for the statistics because switching periods reloads the whole view.
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<AgentNewInfoRes> response) {
                if (response.getData() != null) {
                    statisticsLiveData.postValue(response.getData());
                }
                // Hidden on success whether or not data came, and on error too, so the indicator
                // never stays up after an answer.
                onHideLoading();
            }

            @Override
            public void onError(Throwable e) {
                onHideLoading();
            }
        });
    }

    /**
     * Shows the server's answer; an accepted application closes the page.
     */
    public void applyAgent(String name, String contact) {
        model.applyAgent(name, contact, new ApiCallback<Object>() {
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<Object> response) {
                onHideLoading();
                // The server's message is shown whatever the code, so a refused application tells
                // the user why.
                MyToast.makeText(getApplication(), response.getErrorMsg()).show();
                // Code 0 means accepted and closes the page; any other code keeps the form open
                // for another try.
                if (response.getCode() == 0) {
                    onBackPressed();
                }
            }

            @Override
            public void onError(Throwable e) {
                onHideLoading();
            }
        });
    }
}
