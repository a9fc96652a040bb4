package com.jalromex.module_recharge.record;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalromex.module_base.base_ac.BaseTopBarViewModel;
import com.jalromex.module_base.base_api.res_data.RhRecordRes;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.factory.ApiCallback;
import com.jalromex.widget.filter.FilterType;

import java.util.AbstractMap;
import java.util.List;

/**
 * Recharge records by date range, a page of 10 at a time.
 */
public class RechargeRecordViewModel extends BaseTopBarViewModel<RechargeRecordRepository> {

    /** Key: the page came from a refresh; value: the page, null when it holds no record. */
    public MutableLiveData<AbstractMap.SimpleEntry<Boolean, List<RhRecordRes>>> recordLiveData = new MutableLiveData<>();

    /** Type options of the date popup; no endpoint gives them, so it stays empty. */
    public MutableLiveData<FilterTypes> filterTypeLiveData = new MutableLiveData<>();

    public RechargeRecordViewModel(@NonNull Application application) {
        super(application);
    }

    /** The records endpoint takes no type. */
    public void listRechargeRecord(long type, boolean refresh, boolean showLoading, String start, String end) {
        model.listRechargeRecord(refresh, start, end, new ApiCallback<List<RhRecordRes>>() {
            @Override
            public void onStart() {
                if (showLoading) {
                    onShowLoading();
                }
            }

            @Override
            public void onSuccess(ApiResponse<List<RhRecordRes>> response) {
                onHideLoading();
                List<RhRecordRes> list = response.getData();
                recordLiveData.postValue(new AbstractMap.SimpleEntry<>(refresh, list == null || list.isEmpty() ? null : list));
            }

            @Override
            public void onError(Throwable throwable) {
                onHideLoading();
            }
        });
    }

    public static class FilterTypes {
        private List<FilterType> type;

        public List<FilterType> getType() {
            return type;
        }
    }
}
