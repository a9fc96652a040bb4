/*
 * Declares the recharge and withdrawal calls as a Retrofit interface. Retrofit generates the
 * implementation, and each method returns a Call that does nothing until the caller executes or
 * enqueues it; the reply body is then parsed into ApiResponse around the named type. GET methods
 * send no parameters, and every POST is form-encoded, so each @Field becomes one name=value pair
 * in the request body. The interface keeps no state and sets no order between its calls.
 */
package com.jalromex.module_base.base_api.api;

import com.jalromex.module_base.base_api.res_data.ChannelRes;
import com.jalromex.module_base.base_api.res_data.ConfigRes;
import com.jalromex.module_base.base_api.res_data.GCashRes;
import com.jalromex.module_base.base_api.res_data.PayInfo;
import com.jalromex.module_base.base_api.res_data.RhRecordRes;
import com.jalromex.module_base.base_api.res_data.UserBankInfoRes;
import com.jalromex.module_base.base_api.res_data.WithdrawMoney;
import com.jalromex.module_network.bean.ApiResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Settings, pay channels, recharges, withdrawals, their records and the user's bank accounts.
 */
public interface RechargeApi {

    @GET("api/recharge/getConfig")
    Call<ApiResponse<ConfigRes>> getConfig();

    @GET("api/recharge/getOnLinesPay")
    Call<ApiResponse<List<GCashRes>>> getOnLinesPay();

    @FormUrlEncoded
    @POST("api/recharge/rechargeOnLines")
    Call<ApiResponse<PayInfo>> rechargeOnLines(@Field("pay_id") long payId, @Field("money") String money,
                                               @Field("bank_id") String bankId, @Field("bank_name") String bankName,
                                               @Field("bank_account") String bankAccount, @Field("account_name") String accountName,
                                               @Field("type_id") String typeId);

    /**
     * The start and end times are passed through as the caller's text, and page and limit choose
     * one slice of the records.
     */
    @FormUrlEncoded
    @POST("api/recharge/listRechargeRecord")
    Call<ApiResponse<List<RhRecordRes>>> listRechargeRecord(@Field("start_time") String startTime, @Field("end_time") String endTime,
                                                            @Field("page") int page, @Field("limit") int limit);

    /**
     * Takes the same fields and returns the same RhRecordRes list as listRechargeRecord, so one
     * record layout serves both histories.
     */
    @FormUrlEncoded
    @POST("api/recharge/listWithdrawRecord")
    Call<ApiResponse<List<RhRecordRes>>> listWithdrawRecord(@Field("start_time") String startTime, @Field("end_time") String endTime,
                                                            @Field("page") int page, @Field("limit") int limit);

    @GET("api/recharge/userBankAccount")
    Call<ApiResponse<UserBankInfoRes>> userBankAccount();

    /**
     * The reply data is typed Object, so the caller learns the outcome only from the ApiResponse
     * wrapper.
     */
    @FormUrlEncoded
    @POST("api/recharge/addBank")
    Call<ApiResponse<Object>> addBank(@Field("bank_id") long bankId, @Field("name") String name, @Field("account") String account);

    @GET("api/recharge/getChannel")
    Call<ApiResponse<List<ChannelRes>>> getChannel();

    /**
     * money is an int here, unlike the String money of rechargeOnLines, so a withdrawal amount
     * cannot carry a fraction.
     */
    @FormUrlEncoded
    @POST("api/recharge/withdrawOke")
    Call<ApiResponse<Object>> withdrawOke(@Field("bank_id") long bankId, @Field("money") int money);

    @GET("api/recharge/verticalWithdraw")
    Call<ApiResponse<WithdrawMoney>> verticalWithdraw();
}
