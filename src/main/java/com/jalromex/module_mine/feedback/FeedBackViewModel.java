/*
 * Holds the feedback form's server state: the picture code, the address of each uploaded picture
 * and the result of sending. Each call goes through FeedBackRepository and lands in one of the
 * three LiveData fields that the screen observes. Upload and send show the loading dialog and hide
 * it on success or error. A send that the server refuses fetches a fresh picture code through
 * captchaImage, so the form is ready for another try.
 */
package com.jalromex.module_mine.feedback;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalromex.module_base.base_ac.BaseTopBarViewModel;
import com.jalromex.module_base.base_api.res_data.CaptchaRes;
import com.jalromex.module_base.base_api.res_data.FileRes;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_mine.R;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.factory.ApiCallback;

/**
 * The feedback form: its picture code, uploaded pictures and the sending.
 */
public class FeedBackViewModel extends BaseTopBarViewModel<FeedBackRepository> {

    /**
     * The latest picture code; it changes only when a reply carries data.
     */
    public MutableLiveData<CaptchaRes> loginCaptchaImageData = new MutableLiveData<>();

    /**
     * The address of each uploaded picture.
     */
    public MutableLiveData<String> uploadLiveData = new MutableLiveData<>();

    /**
     * Set once the server has stored the feedback.
     */
    public MutableLiveData<Object> feedBackLiveData = new MutableLiveData<>();

    public FeedBackViewModel(@NonNull Application application) {
        super(application);
        setTitleText(R.string.Feedback);
    }

    public void captchaImage() {
        model.captchaImage(new ApiCallback<CaptchaRes>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<CaptchaRes> response) {
                if (response.getData() != null) {
                    loginCaptchaImageData.setValue(response.getData());
                }
            }

            // A failed request leaves the last picture code in place and shows nothing.
            @Override
            public void onError(Throwable t) {
            }
        });
    }

    public void uploadPic(String type, String path) {
        model.uploadPic(type, path, new ApiCallback<FileRes>() {
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<FileRes> response) {
                onHideLoading();
                // Only code 0 posts the address; any other code shows the server's message and
                // posts nothing.
                if (response.getCode() == 0) {
                    uploadLiveData.setValue(response.getData().getUrl());
                } else {
                    MyToast.makeText(getApplication(), response.getErrorMsg()).show();
                }
            }

            @Override
            public void onError(Throwable t) {
                // A failed upload only closes the dialog; no address is posted.
                onHideLoading();
            }
        });
    }

    /**
     * Shows the server's message; a refused form gets a new picture code (the server spends the
     * old one on every try).
     */
    public void feedback(int type, String content, String phone, String images, String code, String token) {
        model.feedback(type, content, phone, images, code, token, new ApiCallback<Object>() {
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<Object> response) {
                onHideLoading();
                // The message is shown for both accepted and refused forms.
                MyToast.makeText(getApplication(), response.getErrorMsg()).show();
                if (response.getCode() == 0) {
                    // Observers get the server's message text as the value.
                    feedBackLiveData.setValue(response.getErrorMsg());
                } else {
                    captchaImage();
                }
            }

            @Override
            public void onError(Throwable t) {
                // A failed request closes the dialog and keeps the current picture code.
                onHideLoading();
            }
        });
    }
}
