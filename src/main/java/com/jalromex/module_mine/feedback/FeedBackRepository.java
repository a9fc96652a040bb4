package com.jalromex.module_mine.feedback;

import com.jalromex.module_base.base_ac.BaseModel;
import com.jalromex.module_base.base_api.res_data.CaptchaRes;
import com.jalromex.module_base.base_api.res_data.FileRes;
import com.jalromex.module_base.base_api.util.ApiUtil;
import com.jalromex.module_network.factory.ApiCallback;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The feedback form's server calls: the picture code, the picture upload and the feedback itself.
 */
public class FeedBackRepository extends BaseModel {

    public void captchaImage(ApiCallback<CaptchaRes> callback) {
        ApiUtil.getLoginApi().captchaImage().enqueue(callback);
    }

    /**
     * Sends the file at path as the multipart part named type.
     */
    public void uploadPic(String type, String path, ApiCallback<FileRes> callback) {
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        ApiUtil.getUserApi().uploadPic(MultipartBody.Part.createFormData(type, file.getName(), body)).enqueue(callback);
    }

    public void feedback(int type, String content, String phone, String images, String code, String token,
                         ApiCallback<Object> callback) {
        ApiUtil.getUserApi().feedback(type, content, phone, images, code, token).enqueue(callback);
    }
}
