/*
 * Drives the home screens. Each public method issues one HomeRepository request, and its callback
 * either posts the reply to a LiveData or ObservableField field that fragments observe, or acts
 * directly on a passed view, a dialog or the current activity. Where loading is shown, it starts
 * in onStart and is hidden on success or error. Promotion requests are gated by the cached
 * config's direct switch and by whether auth info is stored, and getNoticeAppList chains into
 * getPromoteNotice and, for logged-in users, getPopupNotice. The balance is scaled to a plain
 * string, then also stored locally and published on a bus.
 */
package com.jalromex.module_home.home;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.jalromex.module_base.base_api.res_data.BalanceRes;
import com.jalromex.module_base.base_api.res_data.BannerRes;
import com.jalromex.module_base.base_api.res_data.ConfigRes;
import com.jalromex.module_base.base_api.res_data.GameInfoRes;
import com.jalromex.module_base.base_api.res_data.GameTypeRes;
import com.jalromex.module_base.base_api.res_data.HomeNoticeRes;
import com.jalromex.module_base.base_api.res_data.HotGameBean;
import com.jalromex.module_base.base_api.res_data.PromotionNotice;
import com.jalromex.module_base.base_api.res_data.ShareRes;
import com.jalromex.module_base.base_api.res_data.ThirdLogoRes;
import com.jalromex.module_base.base_api.res_data.TurntableBean;
import com.jalromex.module_base.base_api.res_data.UserTipsRes;
import com.jalromex.module_base.base_manage.ActivityUtil;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_base.constant.C;
import com.jalromex.module_base.database.MMkvHelper;
import com.jalromex.module_base.viewmodel.BaseViewModel;
import com.jalromex.module_home.dialog.CodeDialog;
import com.jalromex.module_home.dialog.PromoteDialog;
import com.jalromex.module_home.dialog.RewardsDialog;
import com.jalromex.module_home.dialog.UserTipsDialog;
import com.jalromex.module_home.widget.MenuHomeView;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.factory.ApiCallback;
import com.jalromex.module_network.util.LiveDataBus;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class HomeViewModel extends BaseViewModel<HomeRepository> {
    public MutableLiveData<List<GameTypeRes>> gameTypeLiveData = new MutableLiveData();
    public MutableLiveData<List<GameInfoRes>> gameLiveData = new MutableLiveData();
    public MutableLiveData<List<BannerRes>> bannerLiveData = new MutableLiveData();
    public MutableLiveData<GameInfoRes> realGameUrlLiveData = new MutableLiveData();
    public MutableLiveData<List<HotGameBean>> hotGameLiveData = new MutableLiveData();
    public MutableLiveData<List<HomeNoticeRes>> noticeLiveData = new MutableLiveData();
    public MutableLiveData<List<ShareRes>> shareLiveData = new MutableLiveData();
    /**
     * Carries no value; each postValue(null) from quitGame acts purely as a logout signal for
     * observers.
     */
    public MutableLiveData<Void> logoutLiveData = new MutableLiveData();
    /**
     * Starts at "0" and is set back to "0" when the balance request fails, so a failed request
     * replaces any earlier figure.
     */
    public ObservableField<String> sumBalance = new ObservableField<>("0");
    public MutableLiveData<List<ThirdLogoRes>> thirdLogoLiveData = new MutableLiveData<>();
    public HomeViewModel(Application application) {
        super(application);
    }

    /**
     * Hands the "have_reward" entry of the reply to the view; any exception, such as from null
     * data, is swallowed and the view is left as it was, and network errors are ignored too.
     */
    public void getTotal(MenuHomeView view){
        model.getLevelReward(new ApiCallback<Map<String,Boolean>>(){

            @Override
            public void onSuccess(ApiResponse<Map<String, Boolean>> res) {
                try {
                    view.haveReward(res.getData().get("have_reward"));
                }catch (Exception e){

                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Loading is shown for the request and hidden on both outcomes; only the success path reports
     * anything to the user.
     */
    public void exchangeCode(String code, CodeDialog codeDialog){
        model.exchangeCode(code,new ApiCallback<Object>(){
            @Override
            public void onStart(){
                onShowLoading();
            }
            @Override
            public void onSuccess(ApiResponse<Object> res) {
                // Only reply code 4407 closes the dialog; for every other code it stays open.
                if(res.getCode() == 4407)
                    codeDialog.dismiss();
                // The server's message is toasted for every code, including the one that closes
                // the dialog.
                MyToast.makeText(getApplication(),res.getErrorMsg()).show();
                onHideLoading();
            }

            @Override
            public void onError(Throwable t) {
                // A network failure only hides loading; no toast is shown and the dialog stays
                // open.
                onHideLoading();
            }

        });
    }

    /**
     * Shows iconView when "result" equals 1 and redView when "is_show_icon" equals 1, hiding each
     * otherwise; e.g. result 1 with is_show_icon 0 shows only the icon.
     */
    public void withdrawHasNew(View iconView, View redView){
        model.withdrawHasNew(new ApiCallback<Map<String,Integer>>(){

            @Override
            public void onSuccess(ApiResponse<Map<String, Integer>> res) {
                try {
                    // Comparing the Integer with 1 unboxes it, so a missing key throws
                    // NullPointerException and lands in the catch that hides both views.
                    iconView.setVisibility(res.getData().get("result") ==1 ? View.VISIBLE:View.GONE);
                    redView.setVisibility(res.getData().get("is_show_icon") ==1? View.VISIBLE:View.GONE);
                }catch (Exception e){
                    iconView.setVisibility(View.GONE);
                    redView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable t) {
                // A failed request hides both views, the same as a malformed reply.
                iconView.setVisibility(View.GONE);
                redView.setVisibility(View.GONE);
            }

            @Override
            public void onStart() {

            }
        });
    }
    public void homeTips(){
        model.homeTips(new ApiCallback<Map<String,Boolean>>(){

            @Override
            public void onSuccess(ApiResponse<Map<String, Boolean>> res) {
                try {
                    // The null check comes first because unboxing a missing "show" would throw;
                    // the dialog is also skipped while the current activity's simple class name is
                    // "TbsX5WebAc".
                    if (res.getData().get("show") != null && res.getData().get("show")
                            && !"TbsX5WebAc".equals(ActivityUtil.currentActivity().getClass().getSimpleName())) {
                        // The dialog is built on ActivityUtil.currentActivity() as read when the
                        // reply arrives.
                        RewardsDialog rewardsDialog = new RewardsDialog(ActivityUtil.currentActivity());
                        rewardsDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onStart() {

            }
        });
    }
    /**
     * Shows UserTipsDialog only when the reply has a non-null home_login_tip; nothing is
     * remembered between calls, so every call can show the dialog again, and errors are ignored.
     */
    public void userTips(){
        model.userTips(new ApiCallback<UserTipsRes>(){

            @Override
            public void onSuccess(ApiResponse<UserTipsRes> res) {
                if(res.getData() != null && res.getData().getHome_login_tip() != null) {
                   UserTipsDialog userTipsDialog = new UserTipsDialog(ActivityUtil.currentActivity(),
                           res.getData().getHome_login_tip());
                   userTipsDialog.show();
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onStart() {

            }
        });
    }
    /**
     * Logged in here means only that stored auth info exists; the token itself is not checked.
     */
    private boolean isLogin(){
        return MMkvHelper.getInstance().getAuthInfo() != null;
    }
    /**
     * Does nothing when the direct switch is off; otherwise sends the login state and lets
     * getShowObject pick which notice, if any, becomes a PromoteDialog.
     */
    public void getPromoteNotice(){
        if(!isDirectSwitch())return;
        model.getPromoteNotice(isLogin(), new ApiCallback<PromotionNotice>(){

            @Override
            public void onSuccess(ApiResponse<PromotionNotice> res) {
                if(res.getData() != null){
                    PromotionNotice obj = getShowObject(res.getData());
                    if(null != obj){
                        PromoteDialog promoteDialog = new PromoteDialog(ActivityUtil.currentActivity(),obj);
                        promoteDialog.show();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onStart() {

            }
        });
    }
    /**
     * False when no config is cached, which keeps the promotion, popup and direct-notice requests
     * from being sent.
     */
    private boolean isDirectSwitch(){
        ConfigRes configRes = MMkvHelper.getInstance().getConfig();
        if(null != configRes){
            return configRes.isDirect_switch();
        }
        return false;
    }
    /**
     * Logged in: register_finish if present with its popup flag set, otherwise user_promotion.
     * Logged out: be_pushed only when C.PROMOTE is on, else null and no dialog.
     */
    private PromotionNotice getShowObject(PromotionNotice res){
        if(isLogin()){
            PromotionNotice register_finish = res.getRegister_finish();
            if(register_finish != null && register_finish.getPopup()){
                return register_finish;
            }else{
                return res.getUser_promotion();
            }
        }else if(C.PROMOTE){
            return res.getBe_pushed();
        }
        return null;
    }
    /**
     * Gives the view "num" when it is positive and 0 otherwise; e.g. num 3 gives 3, num 0 or a
     * missing key gives 0, and null data throws into the catch, also giving 0. A network error
     * leaves the count unchanged.
     */
    public void getDirectNotice(MenuHomeView view){
        if(!isDirectSwitch())return;
        model.getDirectNotice(new ApiCallback<Map<String,Integer>>(){

            @Override
            public void onSuccess(ApiResponse<Map<String, Integer>> res) {
                try {
                    if(res.getData().get("num") != null && res.getData().get("num") > 0){
                        Integer count = res.getData().get("num");
                        view.setPromoteCount(count);
                    }else{
                        view.setPromoteCount(0);
                    }
                }catch (Exception e){
                    view.setPromoteCount(0);
                }

            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onStart() {

            }
        });
    }
    public void getThirdLogo(){
        model.getThirdLogo(new ApiCallback<List<ThirdLogoRes>>(){
            @Override
            public void onSuccess(ApiResponse<List<ThirdLogoRes>> res) {
                // Posts whatever data arrives, null included; errors post nothing, so observers
                // keep the previous list.
                thirdLogoLiveData.postValue(res.getData());
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Success posts to logoutLiveData whatever the reply code is, so SportFg's observer runs its
     * logout steps for any code the server returns.
     */
    public void quitGame(long gameType){
        model.quitGame(gameType,new ApiCallback<Object>(){
            @Override
            public void onStart(){
                onShowLoading();
            }
            @Override
            public void onSuccess(ApiResponse<Object> res) {
                logoutLiveData.postValue(null);
                onHideLoading();
            }

            @Override
            public void onError(Throwable t) {
                onHideLoading();
            }

        });
    }
    /**
     * The reply code itself goes to isShowTurntable before the data is checked; the count is
     * all_luckyCount, or 0 when data is null or the request fails.
     */
    public void getTurntableCount(Integer isInternet, MenuHomeView view){
        model.getTurntableInfo(isInternet,new ApiCallback<TurntableBean>(){
            @Override
            public void onSuccess(ApiResponse<TurntableBean> res) {
                view.isShowTurntable(res.getCode());
                if(res.getData() != null){
                    view.setTurntableCount(res.getData().getAll_luckyCount());
                }else{
                    view.setTurntableCount(0);
                }
            }

            @Override
            public void onError(Throwable t) {
                view.setTurntableCount(0);
            }

            @Override
            public void onStart() {

            }
        });
    }

    public void getBanner(){
        model.getBanner(new ApiCallback<List<BannerRes>>(){
            @Override
            public void onSuccess(ApiResponse<List<BannerRes>> res) {
                bannerLiveData.postValue(res.getData());
            }

            @Override
            public void onError(Throwable t) {
                // Observers receive null both when a successful reply has no data and when the
                // request fails.
                bannerLiveData.postValue(null);
            }

            @Override
            public void onStart() {

            }
        });
    }
    public void getBalance(int walletType){
        model.getBalance(walletType,new ApiCallback<BalanceRes>(){
            @Override
            public void onSuccess(ApiResponse<BalanceRes> res) {
                if (res.getData() != null ) {
                    // Dividing by 100 always terminates, so divide without a MathContext cannot
                    // throw here; e.g. a sumBalance of 12345 with scale 0 becomes "123.45", and
                    // toPlainString keeps it out of exponent form.
                    sumBalance.set(res.getData().getSumBalance().divide(new BigDecimal(100)).toPlainString());
                    // The same string is stored locally and published on "updateAmount", both read
                    // back from sumBalance after it is set.
                    MMkvHelper.getInstance().setAmount(sumBalance.get());
                    LiveDataBus.get().with("updateAmount").setValue(sumBalance.get());
                }
            }

            @Override
            public void onError(Throwable t) {
                // Only the field is reset; the stored amount and the bus keep the last successful
                // value.
                sumBalance.set("0");
            }

            @Override
            public void onStart() {

            }
        });
    }
    /**
     * showLoading only decides whether loading is shown; onHideLoading runs on both outcomes
     * regardless, and an error posts null to clear the type list.
     */
    public void listGameType(boolean showLoading){
        model.listGameType(new ApiCallback<List<GameTypeRes>>(){

            @Override
            public void onStart(){
                if(showLoading) {
                    onShowLoading();
                }
            }
            @Override
            public void onSuccess(ApiResponse<List<GameTypeRes>> res) {
                gameTypeLiveData.postValue(res.getData());
                onHideLoading();
            }

            @Override
            public void onError(Throwable t) {
                onHideLoading();
                gameTypeLiveData.postValue(null);
            }

        });
    }

    /**
     * Same pattern as listGameType for the games of one gameType; gameLiveData is shared with
     * searchGame, so whichever reply arrives last is what observers see.
     */
    public void listGameInfo(boolean showLoading ,long gameType){
        model.listGameInfo(gameType,new ApiCallback<List<GameInfoRes>>(){
            @Override
            public void onStart(){
                if(showLoading){
                    onShowLoading();
                }
            }
            @Override
            public void onSuccess(ApiResponse<List<GameInfoRes>> res) {
                gameLiveData.postValue(res.getData());
                onHideLoading();
            }

            @Override
            public void onError(Throwable t) {
                onHideLoading();
                gameLiveData.postValue(null);
            }
        });
    }

    /**
     * Posts the games whose name contains the text to gameLiveData, as listGameInfo does.
     */
    public void searchGame(String name){
        model.searchGame(name,new ApiCallback<List<GameInfoRes>>(){
            @Override
            public void onStart(){
                onShowLoading();
            }
            @Override
            public void onSuccess(ApiResponse<List<GameInfoRes>> res) {
                gameLiveData.postValue(res.getData());
                onHideLoading();
            }

            @Override
            public void onError(Throwable t) {
                onHideLoading();
                gameLiveData.postValue(null);
            }
        });
    }

    /**
     * Null data means no URL: the server's message is toasted instead, so observers of
     * realGameUrlLiveData only ever receive non-null GameInfoRes.
     */
    public void getReadGameUrl(long gameType){
        model.getReadGameUrl(gameType,new ApiCallback<GameInfoRes>(){
            @Override
            public void onStart(){
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<GameInfoRes> res) {
                if(res.getData() != null){
                    realGameUrlLiveData.postValue(res.getData());
                }else {
                    MyToast.makeText(getApplication(),
                            res.getErrorMsg()).show();
                }
                onHideLoading();
            }

            @Override
            public void onError(Throwable t) {
                onHideLoading();
            }

        });
    }

    /**
     * Posts into the same realGameUrlLiveData as getReadGameUrl, so an observer cannot tell which
     * request produced the URL.
     */
    public void getFcUrl(){
        model.getFCUrl(new ApiCallback<GameInfoRes>(){
            @Override
            public void onStart(){
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<GameInfoRes> res) {
                if(res.getData() != null){
                    realGameUrlLiveData.postValue(res.getData());
                }else {
                    MyToast.makeText(getApplication(),
                            res.getErrorMsg()).show();
                }
                onHideLoading();
            }

            @Override
            public void onError(Throwable t) {
                onHideLoading();
            }

        });
    }

    /**
     * Posts non-null notices, then on every successful reply tries the promotion notice and, only
     * for logged-in users, the popup notice; each of those still checks the direct switch, and an
     * error stops the chain.
     */
    public void getNoticeAppList(){
        model.getNoticeAppList(new ApiCallback<List<HomeNoticeRes>>(){
            @Override
            public void onSuccess(ApiResponse<List<HomeNoticeRes>> res) {
                if(res.getData() != null){
                    noticeLiveData.postValue(res.getData());
                }
                getPromoteNotice();
                if(isLogin()) {
                    getPopupNotice();
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onStart() {

            }
        });
    }
    public void getPopupNotice(){
        if(!isDirectSwitch())return;

        model.getPopupNotice( new ApiCallback<PromotionNotice>(){

            @Override
            public void onSuccess(ApiResponse<PromotionNotice> res) {
                if(res.getData() != null){
                    PromotionNotice obj = res.getData();
                    // The notice's type is overwritten with "user_promotion" before the dialog is
                    // built from it.
                    obj.setType("user_promotion");
                    PromoteDialog promoteDialog = new PromoteDialog(ActivityUtil.currentActivity(),obj);
                    promoteDialog.show();
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onStart() {

            }
        });
    }
    /**
     * Null data is dropped rather than posted, so the previous share list stays; errors are
     * ignored.
     */
    public void getCommunityList(){
        model.getCommunityList(new ApiCallback<List<ShareRes>>(){
            @Override
            public void onSuccess(ApiResponse<List<ShareRes>> res) {
                if(res.getData() != null){
                    shareLiveData.postValue(res.getData());
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onStart() {

            }
        });
    }
    /**
     * Unlike listGameType, an error posts nothing and hotGameLiveData keeps its last value; on
     * success loading is hidden before the list is posted.
     */
    public void getHotGameList(boolean showLoading){
        model.getHotGameList(new ApiCallback<List<HotGameBean>>(){
            @Override
            public void onStart() {
                if(showLoading){
                    onShowLoading();
                }
            }

            @Override
            public void onSuccess(ApiResponse<List<HotGameBean>> res) {
                onHideLoading();
                hotGameLiveData.postValue(res.getData());
            }

            @Override
            public void onError(Throwable t) {
                onHideLoading();
            }
        });
    }
}
