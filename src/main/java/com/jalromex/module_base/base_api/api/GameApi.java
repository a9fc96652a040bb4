/*
 * Retrofit service declarations, each of which returns a Call that has to be executed or queued
 * before any request is sent. Every response body is read as an ApiResponse whose payload has the
 * given type. Paths have no leading slash, so Retrofit adds them to the end of the base URL path.
 * POST methods marked FormUrlEncoded send their @Field values as form fields in the request body;
 * GET methods here take no parameters.
 */
package com.jalromex.module_base.base_api.api;

import com.google.gson.JsonObject;
import com.jalromex.module_base.base_api.res_data.AppVersion;
import com.jalromex.module_base.base_api.res_data.BalanceRes;
import com.jalromex.module_base.base_api.res_data.BannerRes;
import com.jalromex.module_base.base_api.res_data.DiscountsRes;
import com.jalromex.module_base.base_api.res_data.GameInfoRes;
import com.jalromex.module_base.base_api.res_data.GameTypeRes;
import com.jalromex.module_base.base_api.res_data.HomeNoticeRes;
import com.jalromex.module_base.base_api.res_data.HotGameBean;
import com.jalromex.module_base.base_api.res_data.PromotionNotice;
import com.jalromex.module_base.base_api.res_data.ReportPromote;
import com.jalromex.module_base.base_api.res_data.ShareRes;
import com.jalromex.module_base.base_api.res_data.ThirdLogoRes;
import com.jalromex.module_base.base_api.res_data.TurntableBean;
import com.jalromex.module_base.base_api.res_data.WalletBean;
import com.jalromex.module_network.bean.ApiResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Games, wallets, banners, notices, promotions and discount activities.
 */
public interface GameApi {

    /**
     * type is sent as a number and user_id as a string; the result is read into AppVersion.
     */
    @FormUrlEncoded
    @POST("api/game/checkVersion")
    Call<ApiResponse<AppVersion>> checkVersion(@Field("type") int type, @Field("user_id") String userId);

    /**
     * The payload is a plain list of strings.
     */
    @GET("api/game/getUrls")
    Call<ApiResponse<List<String>>> getUrls();

    @FormUrlEncoded
    @POST("api/game/getBalance")
    Call<ApiResponse<BalanceRes>> getBalance(@Field("type") int type);

    @GET("api/game/getBanner")
    Call<ApiResponse<List<BannerRes>>> getBanner();

    @GET("api/game/getAllBanner")
    Call<ApiResponse<List<BannerRes>>> getAllBanner();

    @FormUrlEncoded
    @POST("api/game/getPromoteNotice")
    Call<ApiResponse<PromotionNotice>> getPromoteNotice(@Field("is_login") Boolean isLogin);

    @GET("api/game/getPopupNotice")
    Call<ApiResponse<PromotionNotice>> getPopupNotice();

    @GET("api/game/listGameType")
    Call<ApiResponse<List<GameTypeRes>>> listGameType();

    /**
     * game_type is a long here and in the other game calls, and the payload is left untyped as
     * Object.
     */
    @FormUrlEncoded
    @POST("api/game/quitGame")
    Call<ApiResponse<Object>> quitGame(@Field("game_type") long gameType);

    @GET("api/game/getThirdLogo")
    Call<ApiResponse<List<ThirdLogoRes>>> getThirdLogo();

    /**
     * Returns a list of GameInfoRes, while getReadGameUrl and getFCUrl return a single
     * GameInfoRes.
     */
    @FormUrlEncoded
    @POST("api/game/listGameInfo")
    Call<ApiResponse<List<GameInfoRes>>> listGameInfo(@Field("game_type") long gameType);

    @FormUrlEncoded
    @POST("api/game/getReadGameUrl")
    Call<ApiResponse<GameInfoRes>> getReadGameUrl(@Field("game_type") long gameType);

    @GET("api/game/getFCUrl")
    Call<ApiResponse<GameInfoRes>> getFCUrl();

    @GET("api/game/getHotGameList")
    Call<ApiResponse<List<HotGameBean>>> getHotGameList();

    @GET("api/game/getNoticeAppList")
    Call<ApiResponse<List<HomeNoticeRes>>> getNoticeAppList();

    @GET("api/game/getCommunityList")
    Call<ApiResponse<List<ShareRes>>> getCommunityList();

    /**
     * is_internet is boxed, so null leaves it out of the form.
     */
    @FormUrlEncoded
    @POST("api/game/getTurntableInfo")
    Call<ApiResponse<TurntableBean>> getTurntableInfo(@Field("is_internet") Integer isInternet);

    @GET("api/game/directNotice")
    Call<ApiResponse<Object>> directNotice();

    /**
     * The payload stays a raw Gson JsonObject with no fixed class, so callers read its keys
     * themselves.
     */
    @GET("api/game/getPromoteText")
    Call<ApiResponse<JsonObject>> getPromoteText();

    @FormUrlEncoded
    @POST("api/game/getReportPromote")
    Call<ApiResponse<ReportPromote>> getReportPromote(@Field("type") int type);

    @FormUrlEncoded
    @POST("api/game/directBind")
    Call<ApiResponse<Object>> directBind(@Field("ref_code") String refCode);

    /**
     * update_time is sent as a long number.
     */
    @FormUrlEncoded
    @POST("api/game/listDiscounts")
    Call<ApiResponse<List<DiscountsRes>>> listDiscounts(@Field("update_time") long updateTime);

    /**
     * images travels as one string field next to content and the activity id.
     */
    @FormUrlEncoded
    @POST("api/game/activeApply")
    Call<ApiResponse<Object>> activeApply(@Field("images") String images, @Field("content") String content, @Field("id") long id);

    @GET("api/game/activeSlot")
    Call<ApiResponse<Object>> activeSlot();

    @FormUrlEncoded
    @POST("api/game/activeWinnings")
    Call<ApiResponse<Object>> activeWinnings(@Field("active_id") long activeId);

    /**
     * Needs both the activity id and its numeric type.
     */
    @FormUrlEncoded
    @POST("api/game/backwater")
    Call<ApiResponse<Object>> backwater(@Field("active_id") long activeId, @Field("active_type") int activeType);

    @FormUrlEncoded
    @POST("api/game/receiveRoulette")
    Call<ApiResponse<Object>> receiveRoulette(@Field("active_id") long activeId);

    /**
     * type is sent as an int, and the result is a single WalletBean.
     */
    @FormUrlEncoded
    @POST("api/game/getAllWallet")
    Call<ApiResponse<WalletBean>> getAllWallet(@Field("type") int type);

    @GET("api/game/turnBack")
    Call<ApiResponse<Object>> turnBack();

    /**
     * The games whose name contains the searched text (the hot-game page's search).
     */
    @FormUrlEncoded
    @POST("api/game/searchGame")
    Call<ApiResponse<List<GameInfoRes>>> searchGame(@Field("name") String name);
}
