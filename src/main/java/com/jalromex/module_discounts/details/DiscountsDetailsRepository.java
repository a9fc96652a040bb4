package com.jalromex.module_discounts.details;

import com.jalromex.module_base.base_ac.BaseModel;
import com.jalromex.module_base.base_api.res_data.DiscountsRes;
import com.jalromex.module_base.base_api.res_data.FileRes;
import com.jalromex.module_base.base_api.util.ApiUtil;
import com.jalromex.module_network.factory.ApiCallback;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Discount activities: the list, the slot and bonus applications, and the picture upload that a
 * bonus application carries. Each call enqueues an asynchronous request whose result goes to the
 * given callback.
 */
public class DiscountsDetailsRepository extends BaseModel {

    /**
     * Sends the file at pic_path as the multipart part named type.
     */
    public void uploadPic(String type, String pic_path, ApiCallback<FileRes> callback) {
        File file = new File(pic_path);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        ApiUtil.getUserApi().uploadPic(MultipartBody.Part.createFormData(type, file.getName(), body)).enqueue(callback);
    }

    public void activeApply(String images, String content, long id, ApiCallback<Object> callback) {
        ApiUtil.getGameApi().activeApply(images, content, id).enqueue(callback);
    }

    public void activeSlot(ApiCallback<Object> callback) {
        ApiUtil.getGameApi().activeSlot().enqueue(callback);
    }

    public void listDiscounts(long update_time, ApiCallback<List<DiscountsRes>> callback) {
        ApiUtil.getGameApi().listDiscounts(update_time).enqueue(callback);
    }
}
