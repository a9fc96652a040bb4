/*
 * Each home-screen backend call is wrapped as a one-line pass-through. Every method takes its
 * request arguments plus an ApiCallback, builds the call from either the game API or the user API
 * obtained through ApiUtil, and enqueues it with that callback. Nothing is stored and no reply is
 * changed here, so each result reaches the caller only through its callback. HomeViewModel is the
 * caller shown, and its callbacks turn replies into LiveData values, dialogs or view updates.
 */
package com.jalromex.module_home.home;

import com.jalromex.module_base.base_ac.BaseModel;
import com.jalromex.module_base.base_api.res_data.BalanceRes;
import com.jalromex.module_base.base_api.res_data.BannerRes;
import com.jalromex.module_base.base_api.res_data.GameInfoRes;
import com.jalromex.module_base.base_api.res_data.GameTypeRes;
import com.jalromex.module_base.base_api.res_data.HomeNoticeRes;
import com.jalromex.module_base.base_api.res_data.HotGameBean;
import com.jalromex.module_base.base_api.res_data.PromotionNotice;
import com.jalromex.module_base.base_api.res_data.ShareRes;
import com.jalromex.module_base.base_api.res_data.ThirdLogoRes;
import com.jalromex.module_base.base_api.res_data.TurntableBean;
import com.jalromex.module_base.base_api.res_data.UserTipsRes;
import com.jalromex.module_base.base_api.util.ApiUtil;
import com.jalromex.module_network.factory.ApiCallback;

import java.util.List;
import java.util.Map;

/**
 * Serves as the model type of HomeViewModel through BaseViewModel<HomeRepository>; the methods
 * keep no state and may be called in any order.
 */
public class HomeRepository extends BaseModel {
    public void getBanner(ApiCallback<List<BannerRes>> callback){
        ApiUtil.getGameApi().getBanner().enqueue(callback);
    }
    /**
     * isLogin is a boxed Boolean forwarded unchanged; HomeViewModel fills it from whether auth
     * info is stored.
     */
    public void getPromoteNotice(Boolean isLogin, ApiCallback<PromotionNotice> callback){
        ApiUtil.getGameApi().getPromoteNotice(isLogin).enqueue(callback);
    }
    /**
     * The result code is left for the callback to inspect; HomeViewModel toasts the reply's
     * message and closes the code dialog only for one specific code.
     */
    public void exchangeCode(String code, ApiCallback<Object> callback){
        ApiUtil.getUserApi().exchangeCode(code).enqueue(callback);
    }
    public void withdrawHasNew(ApiCallback<Map<String,Integer>> callback){
        ApiUtil.getUserApi().withdrawHasNew().enqueue(callback);
    }
    public void userTips(ApiCallback<UserTipsRes> callback){
        ApiUtil.getUserApi().userTips().enqueue(callback);
    }
    public void homeTips(ApiCallback<Map<String,Boolean>> callback){
        ApiUtil.getUserApi().homeTips().enqueue(callback);
    }
    public void getPopupNotice(ApiCallback<PromotionNotice> callback){
        ApiUtil.getGameApi().getPopupNotice().enqueue(callback);
    }
    public void listGameType(ApiCallback<List<GameTypeRes>> callback){
        ApiUtil.getGameApi().listGameType().enqueue(callback);
    }
    public void getUnread(ApiCallback<Map<String,Integer>> callback){
        ApiUtil.getUserApi().getUnread().enqueue(callback);
    }
    public void getLevelReward(ApiCallback<Map<String,Boolean>> callback){
        ApiUtil.getUserApi().getLevelReward().enqueue(callback);
    }
    public void getDirectNotice(ApiCallback<Map<String,Integer>> callback){
        ApiUtil.getUserApi().getDirectNotice().enqueue(callback);
    }
    /**
     * gameType is the same long identifier that getReadGameUrl takes; SportFg passes one value to
     * both.
     */
    public void quitGame(long gameType, ApiCallback<Object> callback){
        ApiUtil.getGameApi().quitGame(gameType).enqueue(callback);
    }
    public void getThirdLogo(ApiCallback<List<ThirdLogoRes>> callback){
        ApiUtil.getGameApi().getThirdLogo().enqueue(callback);
    }
    public void listGameInfo(long gameType, ApiCallback<List<GameInfoRes>> callback){
        ApiUtil.getGameApi().listGameInfo(gameType).enqueue(callback);
    }
    /**
     * type is the wallet type chosen by HomeViewModel.getBalance, which divides the returned sum
     * by 100 before display.
     */
    public void getBalance(int type, ApiCallback<BalanceRes> callback){
        ApiUtil.getGameApi().getBalance(type).enqueue(callback);
    }

    public void getReadGameUrl(long gameType, ApiCallback<GameInfoRes> callback){
        ApiUtil.getGameApi().getReadGameUrl(gameType).enqueue(callback);
    }
    /**
     * Takes no game type, unlike getReadGameUrl, but its callback receives the same GameInfoRes
     * shape, and HomeViewModel routes both into one LiveData.
     */
    public void getFCUrl(ApiCallback<GameInfoRes> callback){
        ApiUtil.getGameApi().getFCUrl().enqueue(callback);
    }
    public void getHotGameList(ApiCallback<List<HotGameBean>> callback){
        ApiUtil.getGameApi().getHotGameList().enqueue(callback);
    }
    public void getNoticeAppList(ApiCallback<List<HomeNoticeRes>> callback){
        ApiUtil.getGameApi().getNoticeAppList().enqueue(callback);
    }
    public void getCommunityList(ApiCallback<List<ShareRes>> callback){
        ApiUtil.getGameApi().getCommunityList().enqueue(callback);
    }
    /**
     * isInternet is a boxed Integer forwarded as is; HomeViewModel reads the reply's code as well
     * as its data.
     */
    public void getTurntableInfo(Integer isInternet, ApiCallback<TurntableBean> callback){
        ApiUtil.getGameApi().getTurntableInfo(isInternet).enqueue(callback);
    }
    /**
     * name is forwarded unchanged, so an empty or null name goes out exactly as given.
     */
    public void searchGame(String name, ApiCallback<List<GameInfoRes>> callback){
        ApiUtil.getGameApi().searchGame(name).enqueue(callback);
    }

}
