/*
 * Shows a game page in an AgentWeb view and offers a logout action. On start, if auth info is
 * stored, its token is copied into RetrofitCreateHelper.TOKEN and HomeViewModel fetches the URL
 * for game type 3111L. The URL that arrives on realGameUrlLiveData is loaded into binding.parent.
 * Logout calls quitGame with the same type, and the logoutLiveData signal then sends "loginOut" on
 * LiveDataBus and opens the login screen.
 */
package com.jalromex.module_home.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.jalromex.module_base.base_api.res_data.AuthRes;
import com.jalromex.module_base.base_fg.BaseMvvmFg;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_base.base_util.StatusBarUtils;
import com.jalromex.module_base.database.MMkvHelper;
import com.jalromex.module_base.event.EventHandlers;
import com.jalromex.module_base.widget.WebLayout;
import com.jalromex.module_home.BR;
import com.jalromex.module_home.R;
import com.jalromex.module_home.databinding.FgSportBinding;
import com.jalromex.module_network.api2.RetrofitCreateHelper;
import com.jalromex.module_network.util.LiveDataBus;

public class SportFg  extends BaseMvvmFg<FgSportBinding, HomeViewModel> {
    @Override
    protected int initContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return R.layout.fg_sport;
    }
    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }
    @Override
    protected void initViews() {
        // The event handler is bound and the observers are attached before ifLogin starts the URL
        // request.
        binding.setEventHandlers(new SportEvent());
        initTopBar();
        initObserve();
        ifLogin();
    }
    private void initObserve(){
        // res is used without a null check; getReadGameUrl only posts non-null data.
        viewModel.realGameUrlLiveData.observe(this, res -> loadUrlToWeb(res.getUrl()));
        // The payload is always null; the emission itself is the signal.
        viewModel.logoutLiveData.observe(this,o -> {
            LiveDataBus.get().with("loginOut").setValue("onLoginOut");
            RouterUtil.launchLogin();
        });
     }

    private void loadUrlToWeb(String url){
        if(url == null || "".equals(url))return;
        if(!url.contains("http")){
            url = "https:" + url;
        }
        // A new AgentWeb is built each time a URL is delivered.
        AgentWeb.with(this)
                .setAgentWebParent(binding.parent, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件，如果父控件为 RelativeLayout ， 会自动处理层级
                .useDefaultIndicator()// 使用默认进度条
                .setMainFrameErrorView(R.layout.agentweb_error_page,-1)//参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) // 严格模式
                .setWebLayout(new WebLayout(getActivity()))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {

                    }
                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        // super runs first so the library's defaults are in place before wide
                        // viewport and overview mode make the page use its viewport width and zoom
                        // out to fit the screen.
                        super.toSetting(webView);
                        getWebSettings().setUseWideViewPort(true);
                        getWebSettings().setLoadWithOverviewMode(true);
                        return this;
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);
    }

    private void ifLogin(){
        // Without stored auth info, no request is made.
        AuthRes authRes = MMkvHelper.getInstance().getAuthInfo();

        if(authRes != null) {
            RetrofitCreateHelper.TOKEN = authRes.getToken();
            viewModel.getReadGameUrl(3111L);
        }
    }
    private void initTopBar(){
        // Sizes the spacer bar to the status bar height; the cast requires the bar's layout params
        // to be LinearLayout.LayoutParams.
        ViewGroup.LayoutParams layoutParams =binding.vBar.getLayoutParams();
        ((LinearLayout.LayoutParams) layoutParams).height = StatusBarUtils.getStatusBarHeight(getActivity());
    }
    protected void loginOut() {
        // Uses the same game type as the fetch in ifLogin.
        viewModel.quitGame(3111L);
    }
    /**
     * Set through binding.setEventHandlers so the layout can call onLoginOutClick.
     */
    public class SportEvent extends EventHandlers {
        public void onLoginOutClick(){
            loginOut();
        }
    }
}
