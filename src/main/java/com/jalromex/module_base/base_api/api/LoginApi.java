/*
 * Retrofit declarations for the sign-up and sign-in forms, with response payloads wrapped in
 * ApiResponse. Every form value is a String, so Retrofit leaves out any field passed as null
 * instead of sending it empty.
 */
package com.jalromex.module_base.base_api.api;

import com.jalromex.module_base.base_api.res_data.AuthRes;
import com.jalromex.module_base.base_api.res_data.BankRes;
import com.jalromex.module_base.base_api.res_data.CaptchaRes;
import com.jalromex.module_network.bean.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Sign-up, sign-in and what their forms need.
 */
public interface LoginApi {

    /**
     * Sends eight form fields, including both password and confirm_password; a successful reply
     * gives an AuthRes.
     */
    @FormUrlEncoded
    @POST("api/login/register")
    Call<ApiResponse<AuthRes>> register(@Field("phone") String phone, @Field("code") String code, @Field("name") String name,
                                        @Field("promo_code") String promoCode, @Field("email") String email,
                                        @Field("password") String password, @Field("confirm_password") String confirmPassword,
                                        @Field("channel_id") String channelId);

    /**
     * The payload is read as a plain String.
     */
    @FormUrlEncoded
    @POST("api/login/sendRegisterCode")
    Call<ApiResponse<String>> sendRegisterCode(@Field("phone") String phone);

    /**
     * auto_sign, verification and token are strings as well; passing null for any of them leaves
     * that field out of the request.
     */
    @FormUrlEncoded
    @POST("api/login/login")
    Call<ApiResponse<AuthRes>> login(@Field("account") String account, @Field("password") String password,
                                     @Field("auto_sign") String autoSign, @Field("verification") String verification,
                                     @Field("token") String token);

    @GET("api/login/rechargeBank")
    Call<ApiResponse<BankRes>> rechargeBank();

    /**
     * A GET with no parameters; the payload is read into a CaptchaRes.
     */
    @GET("api/login/captchaImage")
    Call<ApiResponse<CaptchaRes>> captchaImage();
}
