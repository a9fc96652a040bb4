package com.jalromex.module_recharge.record;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalromex.module_base.base_ac.BaseTopBarViewModel;
import com.jalromex.module_base.base_api.res_data.RhRecordRes;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.factory.ApiCallback;
import com.jalromex.module_recharge.R;
import com.jalromex.widget.filter.FilterType;

import java.util.AbstractMap;
import java.util.List;

/**
 * Recharge records by date range, one page of 10 at a time through the repository's page counter.
 */
public class RechargeRecordViewModel extends BaseTopBarViewModel<RechargeRecordRepository> {

    /**
     * The key tells the activity whether the page came from a refresh (clear, then add) or a
     * load-more (append). The value is the page, null when it holds no record.
     */
    public MutableLiveData<AbstractMap.SimpleEntry<Boolean, List<RhRecordRes>>> recordLiveData = new MutableLiveData<>();

    /**
     * Type options of the date popup. No endpoint gives them, so nothing sets it and the popup
     * offers no type.
     */
    public MutableLiveData<FilterTypes> filterTypeLiveData = new MutableLiveData<>();

    public RechargeRecordViewModel(@NonNull Application application) {
        super(application);
        setTitleText(R.string.recharge_record);
    }

    /**
     * The records endpoint takes no type, so type does not narrow the request.
     */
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

    /**
     * The type options handed to DateFilterPop.
     */
    public static class FilterTypes {
        private List<FilterType> type;

        public List<FilterType> getType() {
            return type;
        }
    }
}
