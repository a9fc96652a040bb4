/*
 * Declares the signed-in user's account calls as a Retrofit interface. Each method yields a Call
 * that must be executed or enqueued, and the reply body is parsed into ApiResponse around the
 * stated type. Several small status calls, such as getUnread, withdrawHasNew, homeTips,
 * getLevelReward and getDirectNotice, return bare maps instead of classes, so callers read values
 * by key and get null for a missing key. Write actions such as exchangeCode, updatePwd and
 * deleteDiscountMsg return ApiResponse of Object, which leaves the outcome to the wrapper.
 * uploadPic is the only multipart call; every other POST is form-encoded.
 */
package com.jalromex.module_base.base_api.api;

import com.jalromex.module_base.base_api.res_data.AgentInfoRes;
import com.jalromex.module_base.base_api.res_data.AgentNewInfoRes;
import com.jalromex.module_base.base_api.res_data.Feedback;
import com.jalromex.module_base.base_api.res_data.FileRes;
import com.jalromex.module_base.base_api.res_data.MarkerLink;
import com.jalromex.module_base.base_api.res_data.NoticeBean;
import com.jalromex.module_base.base_api.res_data.ReBalanceRes;
import com.jalromex.module_base.base_api.res_data.RebateRes;
import com.jalromex.module_base.base_api.res_data.UserInfo;
import com.jalromex.module_base.base_api.res_data.UserTipsRes;
import com.jalromex.module_base.base_api.res_data.VipInfoRes;
import com.jalromex.module_network.bean.ApiResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The signed-in user: profile, balances, tips, messages, feedback and uploads.
 */
public interface UserApi {

    /**
     * The values are Integer, so a caller that unboxes a key the server left out gets a
     * NullPointerException.
     */
    @GET("api/user/getUnread")
    Call<ApiResponse<Map<String, Integer>>> getUnread();

    @GET("api/user/getProfile")
    Call<ApiResponse<UserInfo>> getProfile();

    @GET("api/user/getReBalance")
    Call<ApiResponse<ReBalanceRes>> getReBalance();

    /**
     * The code travels as a single form field. The reply data is typed Object, so success or
     * failure shows only in the wrapper.
     */
    @FormUrlEncoded
    @POST("api/user/exchangeCode")
    Call<ApiResponse<Object>> exchangeCode(@Field("code") String code);

    @GET("api/user/withdrawHasNew")
    Call<ApiResponse<Map<String, Integer>>> withdrawHasNew();

    @GET("api/user/userTips")
    Call<ApiResponse<UserTipsRes>> userTips();

    @GET("api/user/homeTips")
    Call<ApiResponse<Map<String, Boolean>>> homeTips();

    @GET("api/user/getLevelReward")
    Call<ApiResponse<Map<String, Boolean>>> getLevelReward();

    @GET("api/user/getDirectNotice")
    Call<ApiResponse<Map<String, Integer>>> getDirectNotice();

    @GET("api/user/getMarkerLink")
    Call<ApiResponse<MarkerLink>> getMarkerLink();

    /**
     * The part carries the image file; its name is the type the caller gives ("file").
     */
    @Multipart
    @POST("api/user/uploadPic")
    Call<ApiResponse<FileRes>> uploadPic(@Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("api/user/updateInfo")
    Call<ApiResponse<Object>> updateInfo(@Field("true_name") String trueName);

    /**
     * All three passwords are posted as given. This declaration does not compare new_password with
     * confirm_password.
     */
    @FormUrlEncoded
    @POST("api/user/updatePwd")
    Call<ApiResponse<Object>> updatePwd(@Field("old_password") String oldPassword, @Field("new_password") String newPassword,
                                        @Field("confirm_password") String confirmPassword);

    @FormUrlEncoded
    @POST("api/user/feedBackList")
    Call<ApiResponse<List<Feedback>>> feedBackList(@Field("page") int page, @Field("limit") int limit);

    /**
     * images is a single String field, so several pictures must be packed into one value before
     * the call.
     */
    @FormUrlEncoded
    @POST("api/user/feedback")
    Call<ApiResponse<Object>> feedback(@Field("type") int type, @Field("content") String content, @Field("phone") String phone,
                                       @Field("images") String images, @Field("code") String code, @Field("token") String token);

    @GET("api/user/getNotice")
    Call<ApiResponse<List<NoticeBean>>> getNotice();

    /**
     * Takes the message id as a long, while readDiscountMsg and deleteDiscountMsg take it as a
     * String, so an id must be turned into text for those two calls.
     */
    @FormUrlEncoded
    @POST("api/user/getDiscountMsgDetail")
    Call<ApiResponse<NoticeBean>> getDiscountMsgDetail(@Field("id") long id);

    @FormUrlEncoded
    @POST("api/user/readDiscountMsg")
    Call<ApiResponse<Object>> readDiscountMsg(@Field("id") String id);

    /**
     * type is sent as text here, unlike the int type fields of feedback and receiveVipReward.
     */
    @FormUrlEncoded
    @POST("api/user/listDiscountMsg")
    Call<ApiResponse<List<NoticeBean>>> listDiscountMsg(@Field("type") String type, @Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("api/user/deleteDiscountMsg")
    Call<ApiResponse<Object>> deleteDiscountMsg(@Field("id") String id);

    // The VIP page (VipAc) and the rebate page (RebateFg).

    @GET("api/user/getVipInfo")
    Call<ApiResponse<VipInfoRes>> getVipInfo();

    /**
     * type is sent as an int form field, and the reply carries no typed data.
     */
    @FormUrlEncoded
    @POST("api/user/receiveVipReward")
    Call<ApiResponse<Object>> receiveVipReward(@Field("type") int type);

    @GET("api/user/listRebate")
    Call<ApiResponse<List<RebateRes>>> listRebate();

    // The agent pages: the user's agent card, statistics by period and the agent application.
    @GET("api/user/getAgentInfo")
    Call<ApiResponse<AgentInfoRes>> getAgentInfo();

    /**
     * The int type is the only input, so each period needs its own call and returns its own
     * AgentNewInfoRes.
     */
    @FormUrlEncoded
    @POST("api/user/getAgentStatistics")
    Call<ApiResponse<AgentNewInfoRes>> getAgentStatistics(@Field("type") int type);

    /**
     * name and contact are posted as given; nothing in this declaration checks them.
     */
    @FormUrlEncoded
    @POST("api/user/applyAgent")
    Call<ApiResponse<Object>> applyAgent(@Field("name") String name, @Field("contact") String contact);
}
