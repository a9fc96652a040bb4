/*
 * Runs the details screen's four repository requests (image upload, bonus application, slot
 * activation and promotion list) and shows a loading indicator while each one is in progress.
 * Results go to the activity through LiveData: the upload posts the file url, apply and slot post
 * null only as a success signal when the response code is 0, and the list request posts the
 * promotions or null on error. Because postValue is used, the callbacks can run off the main
 * thread and observers still receive the values on it.
 */
package com.jalromex.module_discounts.details;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalromex.module_base.base_ac.BaseTopBarViewModel;
import com.jalromex.module_base.base_api.res_data.DiscountsRes;
import com.jalromex.module_base.base_api.res_data.FileRes;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.factory.ApiCallback;

import java.util.List;

public class DiscountsDetailsViewModel extends BaseTopBarViewModel<DiscountsDetailsRepository> {

    public DiscountsDetailsViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * Receives the promotion list, or null when the request fails.
     */
    public MutableLiveData<List<DiscountsRes>> discountsLiveData = new MutableLiveData<>();
    /**
     * Void signals: the value posted is always null, and observers react only to the fact that a
     * post happened.
     */
    public MutableLiveData<Void> applyLiveData = new MutableLiveData<>();
    public MutableLiveData<String> uploadLiveData = new MutableLiveData<>();
    public MutableLiveData<Void> slotLiveData = new MutableLiveData<>();

    public void uploadPic(String type, String pic_path) {

        model.uploadPic(type, pic_path, new ApiCallback<FileRes>() {
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<FileRes> response) {
                onHideLoading();
                // The try block also catches a failure from reading the url when the data is
                // missing.
                try {
                    if (response.getCode() == 0) {
                        String url = response.getData().getUrl();
                        uploadLiveData.postValue(url);
                    } else {
                        // A non-zero code shows the server's error message and posts nothing.
                        MyToast.makeText(getApplication(), response.getErrorMsg()).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                onHideLoading();
            }

        });

    }

    public void activeApply(String images, String content, long id) {

        model.activeApply(images, content, id, new ApiCallback<Object>() {
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<Object> response) {
                // A non-zero code only hides the loading indicator, so the activity's state text
                // stays unchanged.
                if (response.getCode() == 0) {
                    applyLiveData.postValue(null);
                }
                onHideLoading();
            }
            @Override
            public void onError(Throwable e) {
                onHideLoading();
            }

        });
    }

    public void activeSlot() {
        model.activeSlot(new ApiCallback<Object>() {
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<Object> response) {
                if (response.getCode() == 0){
                    slotLiveData.postValue(null);
                }
                onHideLoading();
            }

            @Override
            public void onError(Throwable e) {
                onHideLoading();
            }


        });

    }


    /**
     * show_loading controls only whether the indicator is shown at the start; hiding runs in every
     * outcome.
     */
    public void listDiscounts(long update_time, boolean show_loading) {
        model.listDiscounts(update_time, new ApiCallback<List<DiscountsRes>>() {
            @Override
            public void onStart() {
                if (show_loading) {
                    onShowLoading();
                }
            }

            @Override
            public void onSuccess(ApiResponse<List<DiscountsRes>> response) {
                if (response.getData() != null && response.getData().size() > 0) {
                    // The promotions sit inside the first element of the response list; a null or
                    // empty response posts nothing, so the activity's observer is not called.
                    discountsLiveData.postValue(response.getData().get(0).getData());
                }
                onHideLoading();

            }

            @Override
            public void onError(Throwable e) {
                onHideLoading();
                // Posting null lets the activity's observer return early rather than keep an older
                // list.
                discountsLiveData.postValue(null);
            }

        });

    }
}
