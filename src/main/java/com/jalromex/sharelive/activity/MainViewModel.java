package com.jalromex.sharelive.activity;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalromex.module_base.base_api.res_data.AppVersion;
import com.jalromex.module_base.base_api.res_data.ConfigRes;
import com.jalromex.module_base.base_api.res_data.UserInfo;
import com.jalromex.module_base.constant.C;
import com.jalromex.module_base.database.MMkvHelper;
import com.jalromex.module_base.viewmodel.BaseViewModel;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.factory.ApiCallback;
import com.jalromex.module_network.util.LiveDataBus;
import com.jalromex.sharelive.BuildConfig;
import com.jalromex.sharelive.widget.NavigationButton;

import java.util.List;
import java.util.Map;

/**
 * The main screen's requests: the app config and line list, the version check and the unread
 * counts.
 */
public class MainViewModel extends BaseViewModel<MainRepository> {
    /**
     * The download URL of a newer version.
     */
    public MutableLiveData<String> appVersionLiveData = new MutableLiveData<>();

    public MainViewModel(Application application) {
        super(application);
    }

    /**
     * Stores the server's config, which the other screens read from MMkvHelper, and its line
     * list, which BaseUrlManager switches through.
     */
    public void getConfig() {
        model.getConfig(new ApiCallback<ConfigRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<ConfigRes> res) {
                if (res.getData() != null) {
                    MMkvHelper.getInstance().saveConfig(res.getData());
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
        model.getUrls(new ApiCallback<List<String>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<List<String>> res) {
                if (res.getData() != null && !res.getData().isEmpty()) {
                    MMkvHelper.getInstance().saveURLs(res.getData());
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    /**
     * Posts the download URL when the server offers a version code above this build's.
     */
    public void checkVersion() {
        UserInfo userInfo = MMkvHelper.getInstance().getUserInfo();
        model.checkVersion(userInfo == null ? "" : userInfo.getUserName(), new ApiCallback<AppVersion>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<AppVersion> res) {
                AppVersion version = res.getData();
                if (version != null && version.getVersion_code() > BuildConfig.VERSION_CODE) {
                    appVersionLiveData.postValue(version.getUrl());
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    /**
     * The unread counts of every kind add up to the badge of the notices tab (3) and to the count
     * the home menu shows (C.UPDATE_EMAIL_COUNT).
     */
    public void getUnread(NavigationButton navigationButton) {
        model.getUnread(new ApiCallback<Map<String, Integer>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<Map<String, Integer>> res) {
                if (res.getData() == null) {
                    return;
                }
                int count = 0;
                for (Integer value : res.getData().values()) {
                    count += value == null ? 0 : value;
                }
                navigationButton.setUnread(3, count);
                LiveDataBus.get().with(C.UPDATE_EMAIL_COUNT).setValue(count);
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }
}
