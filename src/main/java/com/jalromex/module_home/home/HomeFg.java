/*
 * Runs the home screen: a row of game types, a row of platforms, a game grid capped at 15 items,
 * share cards, provider logos, a banner, a notice marquee and a sliding side menu. initData asks
 * the view model for data, and the observers set in initObserve receive the results. Each observer
 * refills the list backing its adapter in place and then notifies that adapter. Login state is
 * read from MMkvHelper's stored auth info in onStart, onResume and onHiddenChanged. While logged
 * in, an RxJava interval polls every 20 seconds for new withdraw records and tips.
 */
package com.jalromex.module_home.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.MZScaleInTransformer;
import com.jalromex.library_aop.checklogin.annotation.CheckLogin;
import com.jalromex.module_base.base_api.res_data.AuthRes;
import com.jalromex.module_base.base_api.res_data.BannerRes;
import com.jalromex.module_base.base_api.res_data.ConfigRes;
import com.jalromex.module_base.base_api.res_data.GameInfoRes;
import com.jalromex.module_base.base_api.res_data.GameTypeRes;
import com.jalromex.module_base.base_api.res_data.HomeNoticeRes;
import com.jalromex.module_base.base_api.res_data.HotGameBean;
import com.jalromex.module_base.base_api.res_data.ShareRes;
import com.jalromex.module_base.base_api.res_data.ThirdLogoRes;
import com.jalromex.module_base.base_fg.BaseMvvmFg;
import com.jalromex.module_base.base_manage.ActivityUtil;
import com.jalromex.module_base.base_util.AnimatorUtil;
import com.jalromex.module_base.base_util.GlideUtil;
import com.jalromex.module_base.base_util.LanguageUtil;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_base.base_util.SPUtil;
import com.jalromex.module_base.base_util.SizeUtils;
import com.jalromex.module_base.base_util.StatusBarUtils;
import com.jalromex.module_base.constant.C;
import com.jalromex.module_base.database.MMkvHelper;
import com.jalromex.module_base.event.EventHandlers;
import com.jalromex.module_base.widget.CommonTitleView;
import com.jalromex.module_home.BR;
import com.jalromex.module_home.R;
import com.jalromex.module_home.adapters.GameAdapter;
import com.jalromex.module_home.adapters.GamePlatformAdapter;
import com.jalromex.module_home.adapters.GameTypeAdapter;
import com.jalromex.module_home.adapters.ShareAdapter;
import com.jalromex.module_home.adapters.ThirdLogoAdapter;
import com.jalromex.module_home.databinding.FgHomeBinding;
import com.jalromex.module_home.dialog.CodeDialog;
import com.jalromex.module_home.dialog.NoticeDialog;
import com.jalromex.module_home.dialog.RegisterTipsDialog;
import com.jalromex.module_home.hot_game.HotGameAc;
import com.jalromex.module_home.turntable.TurntableAc;
import com.jalromex.module_network.api2.RetrofitCreateHelper;
import com.jalromex.module_network.util.LiveDataBus;
import com.jalromex.widget.floatingMenu.animation.enumerators.AnimationType;
import com.jalromex.widget.floatingMenu.floatingmenubutton.MovementStyle;
import com.jalromex.widget.popwindow.CustomPopWindow;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Only pull-to-refresh is used from OnRefreshLoadMoreListener, because bindEvent turns load-more
 * off.
 */
public class HomeFg extends BaseMvvmFg<FgHomeBinding, HomeViewModel> implements OnRefreshLoadMoreListener {

    private GameTypeAdapter gameTypeAdapter;
    /**
     * Backs gameTypeAdapter, so it is cleared and refilled and never replaced; a new list object
     * would leave the adapter showing the old one.
     */
    private List<GameTypeRes> gameTypeList = new ArrayList<>();
    /**
     * Also read by the footer click, which passes it to HotGameAc, and by the platform click,
     * which checks whether the current tab is HOT.
     */
    private int lastTypeCheckPosition = 0;//游戏列表上次选中的位置,默认0
    /**
     * Index of the checked entry in gamePlatformList. It is reset to 0 whenever the platform row
     * is rebuilt.
     */
    private int platformPosition = 0;
    private GamePlatformAdapter gamePlatformAdapter;
    private List<GameTypeRes> gamePlatformList = new ArrayList<>();
    /**
     * Applied by subGameList, and it matches the 15 placeholder rows of the game skeleton.
     */
    private static final int showMax = 15;//首页最大只展示15个
    private GameAdapter gameAdapter;
    /**
     * Backs gameAdapter. gameLiveData, hotGameLiveData and loadHotGameListById all rewrite it, so
     * whichever result arrives last decides what the grid shows.
     */
    private List<GameInfoRes> gameList = new ArrayList<>();
    private ShareAdapter shareAdapter;
    private List<ShareRes> shareList = new ArrayList<>();
    /**
     * Created in bindListView and hidden by the observers, so they must exist before any observer
     * can fire.
     */
    private RecyclerViewSkeletonScreen gameSkeletonScreen, typeSkeletonScreen, platformSkeletonScreen;
    private List<BannerRes> bannerResList = new ArrayList<>();
    /**
     * Menu panel offset in dp when hidden; the shown offset is a third of it, 30 dp.
     */
    private final int hideW = 90;
    private boolean isMenuShown = false;
    /**
     * Set by pull-to-refresh and cleared when the next game-type result arrives. Its negation is
     * the first argument of the list requests, and while it is true the notice request is skipped.
     */
    private boolean isRefresh = false;
    /**
     * Hot game groups, in the same order as gamePlatformList while the HOT tab fills the platform
     * row.
     */
    private List<HotGameBean> hotGameList = new ArrayList<>();
    /**
     * Kept so a showing dialog can be dismissed after login and is not opened twice.
     */
    private RegisterTipsDialog tipsDialog;
    private static final int DELAY = 20000;
    /**
     * Held so onDestroy can stop the polling started by timeLoop.
     */
    private Disposable mDisposable;
    private List<ThirdLogoRes> thirdList = new ArrayList<>();
    private ThirdLogoAdapter thirdLogoAdapter;

    @Override
    protected int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fg_home;
    }

    @Override
    protected void initViews() {
        // Layout click bindings call the HomeEvent methods through data binding.
        binding.setEventHandlers(new HomeEvent());
        initTopBar();
        // Adapters and skeleton screens are built before the observers, which use them, and the
        // observers are registered before initData sends the first requests.
        bindListView();
        initObserve();
        initData();
        bindEvent();
        // Menu items fan out over a full circle and the button can be dragged freely.
        binding.floatingMenu.setStartAngle(0)
                .setEndAngle(360)
                .setTransparentAfterMilliseconds(0)
                .setAnimationType(AnimationType.RADIAL)
                .setMovementStyle(MovementStyle.FREE);
        binding.floatingMenu.getAnimationHandler()
                .setOpeningAnimationDuration(500)
                .setClosingAnimationDuration(200)
                .setLagBetweenItems(0)
                .setOpeningInterpolator(new FastOutSlowInInterpolator())
                .setClosingInterpolator(new FastOutLinearInInterpolator())
                .shouldFade(true)
                .shouldScale(true)
                .shouldRotate(false);
        // Puts the panel at its hidden offset, so showMenuPanel can slide it in from there and the
        // menu opens on first display.
        binding.menuHome.setTranslationX(SizeUtils.dp2px(hideW));
        showMenuPanel();
        timeLoop();
    }

    private void timeLoop() {
        // The first tick comes after 20000 ms and then every 20000 ms; the count (0, 1, 2… mapped
        // to 1, 2, 3…) is not used. Ticks are handled on the main thread because queryHasNew
        // updates views.
        mDisposable = Observable.interval(DELAY, TimeUnit.MILLISECONDS)
                .map(aLong -> aLong + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())    // 在 `主线程` 回调
                .subscribe(aLong -> {
                    queryHasNew();
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initViews never ran, so there is nothing to stop.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * Does nothing while logged out. withdrawHasNew receives the withdraw button and its unread
     * badge so it can update them itself.
     */
    private void queryHasNew() {
        Log.d("timeLoop", "queryHasNew--->");
        AuthRes authRes = MMkvHelper.getInstance().getAuthInfo();
        if (authRes != null) {
            viewModel.withdrawHasNew(binding.flWithdraw, binding.tvWithdrawUnread);
            // Tips are not requested while the foreground activity's simple class name equals this
            // string.
            if (!"TbsX5WebAc".equals(ActivityUtil.currentActivity().getClass().getSimpleName())) {
                viewModel.homeTips();
            }
        }
    }

    /**
     * Sizes the spacer view to the status bar height and places the marquee strip 62 dp below the
     * status bar.
     */
    private void initTopBar() {
        ((LinearLayout.LayoutParams) binding.vBar.getLayoutParams()).height = StatusBarUtils.getStatusBarHeight(getActivity());
        ((FrameLayout.LayoutParams) binding.llFlow.getLayoutParams()).topMargin = StatusBarUtils.getStatusBarHeight(getActivity()) + SizeUtils.dp2px(62);
        // mutate gives this view its own drawable state, so alpha 100 (of 255) does not change
        // other views that share the background.
        binding.llFlow.getBackground().mutate().setAlpha(100);
    }

    private void bindListView() {
        initGameType();
        initGamePlatform();
        initGame();
        initShare();
        initThirdLogoView();
    }

    private void initThirdLogoView() {
        thirdLogoAdapter = new ThirdLogoAdapter(thirdList);
        binding.inHomeProvider.rvThirdLogo.setHasFixedSize(true);
        // Provider logos are laid out in 5 columns.
        binding.inHomeProvider.rvThirdLogo.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.inHomeProvider.rvThirdLogo.setAdapter(thirdLogoAdapter);
    }

    private void initShare() {
        shareAdapter = new ShareAdapter(shareList);
        binding.inHelper.rvShare.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.inHelper.rvShare.setLayoutManager(linearLayoutManager);
        binding.inHelper.rvShare.setAdapter(shareAdapter);
        // A tapped card opens the jump_url of the share item at the same index.
        shareAdapter.setOnItemClickListener((adapter, view, position) -> RouterUtil.launchWeb(shareList.get(position).getJump_url()));
    }

    private void initObserve() {
        viewModel.thirdLogoLiveData.observe(this, thirdLogoResList -> {
            // A null result keeps the logos already shown.
            if (thirdLogoResList != null) {
                thirdList.clear();
                thirdList.addAll(thirdLogoResList);
                thirdLogoAdapter.notifyDataSetChanged();
            }
        });

        viewModel.gameTypeLiveData.observe(this, gameTypeResList -> {
            // Reset for every result, including null, so refresh mode ends as soon as the type
            // list answers.
            isRefresh = false;
            if (gameTypeResList != null) {
                typeSkeletonScreen.hide();
                lastTypeCheckPosition = 0;
                gameTypeList.clear();
                gameTypeList.addAll(gameTypeResList);
                // Every new type list resets the selection to the first tab, if there is one.
                if (!gameTypeList.isEmpty()) {
                    gameTypeList.get(lastTypeCheckPosition).setChecked(true);
                }
                gameTypeAdapter.notifyDataSetChanged();

                // When any type is HOT, the hot list request fills the platform row and the grid.
                // Otherwise the platforms of the first type are loaded.
                boolean hasHot = false;
                for (GameTypeRes bean : gameTypeList) {
                    if ("HOT".equals(bean.getType())) {
                        hasHot = true;
                        break;
                    }
                }
                if (hasHot) {
                    viewModel.getHotGameList(!isRefresh);
                } else {
                    loadPlatformDataByPosition(lastTypeCheckPosition);
                }
            }
            // Called on null results too, so the refresh spinner always stops.
            binding.smartRefreshLayout.finishRefresh();
        });

        //游戏列表
        viewModel.gameLiveData.observe(this, list -> {
            // The grid is cleared before the null check, so a null result leaves it empty instead
            // of stale.
            gameList.clear();
            if (list != null) {
                subGameList(list);
                gameAdapter.notifyDataSetChanged();
            }
            gameSkeletonScreen.hide();
            binding.smartRefreshLayout.finishRefresh();
        });

        //轮播图
        viewModel.bannerLiveData.observe(this, list -> {
            // A null result keeps the current banner.
            if (list == null) {
                return;
            }
            bannerResList.clear();
            bannerResList.addAll(list);
            initBanner();
        });

        //分享数据
        viewModel.shareLiveData.observe(this, list -> {
            shareList.clear();
            shareList.addAll(list);
            shareAdapter.notifyDataSetChanged();
        });

        //游戏跳转url
        viewModel.realGameUrlLiveData.observe(this, gameInfoDataRes -> RouterUtil.launchTbsWeb(gameInfoDataRes.getUrl()));

        //查询热门游戏
        viewModel.hotGameLiveData.observe(this, list -> {
            // With no groups, the grid is emptied but the platform row and hotGameList keep their
            // old contents.
            gameList.clear();
            gameSkeletonScreen.hide();
            platformSkeletonScreen.hide();
            if (list != null && list.size() > 0) {
                // The grid starts with the first group's games, which matches the checked first
                // platform.
                subGameList(list.get(0).getChildrens());
                gamePlatformList.clear();
                for (HotGameBean bean : list) {
                    // Each hot group becomes a platform entry that carries only its id and image.
                    GameTypeRes gameTypeRes = new GameTypeRes();
                    gameTypeRes.setId(bean.getId());
                    gameTypeRes.setImg(bean.getImg());
                    gamePlatformList.add(gameTypeRes);
                }
                if (!gamePlatformList.isEmpty()) {
                    gamePlatformList.get(0).setChecked(true);
                }
                platformPosition = 0;
                hotGameList.clear();
                hotGameList.addAll(list);
            }
            gamePlatformAdapter.notifyDataSetChanged();
            gameAdapter.notifyDataSetChanged();
            binding.smartRefreshLayout.finishRefresh();
        });

        //轮播公告
        viewModel.noticeLiveData.observe(this, list -> {
            // Items with popup_type 3 and non-empty content join the marquee, separated by spaces.
            // Type 1 items go to the dialog when logged in and type 2 items when logged out, so
            // each item lands in at most one of the two.
            StringBuilder builder = new StringBuilder();
            List<HomeNoticeRes> noticeList = new ArrayList<>();
            for (HomeNoticeRes item : list) {
                if (item.getPopup_type() == 3 && item.getContent() != null && !"".equals(item.getContent())) {
                    builder.append(item.getContent());
                    builder.append("                 ");
                }
                if (isLogin()) {
                    if (item.getPopup_type() == 1) {
                        noticeList.add(item);
                    }
                } else {
                    if (item.getPopup_type() == 2) {
                        noticeList.add(item);
                    }
                }
            }
            if (!noticeList.isEmpty()) {
                new NoticeDialog(getActivity(), noticeList).show();
            }
            // The strip is hidden when no type 3 text was found.
            if (builder.toString().isEmpty()) {
                binding.llFlow.setVisibility(View.GONE);
            } else {
                binding.llFlow.setVisibility(View.VISIBLE);
                binding.marqueeTextView.initScrollTextView(getActivity().getWindowManager(), builder.toString(), 4f);
                binding.marqueeTextView.setText("");
                binding.marqueeTextView.startScroll();
            }
        });
    }

    /**
     * Appends to gameList without clearing it, so every caller clears first. For example, 40 games
     * add indices 0–14, 10 games add all 10, and an empty list adds nothing.
     */
    private void subGameList(List<GameInfoRes> list) {
        if (list.isEmpty()) {
            return;
        }

        if (list.size() > showMax) {
            gameList.addAll(list.subList(0, showMax));
        } else {
            gameList.addAll(list);
        }
    }

    /**
     * Logged in means auth info is stored; the same check appears in queryHasNew and ifLogin.
     */
    private boolean isLogin() {
        AuthRes authRes = MMkvHelper.getInstance().getAuthInfo();
        return authRes != null;
    }

    /**
     * Runs when the fragment is shown or hidden without being recreated. Showing it again repeats
     * the register dialog check, the status bar setup and the tips request. Hiding it closes the
     * floating menu.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            showRegisterDialog();
            initImmersionBar();
            if (isLogin()) {
                viewModel.userTips();
            }
        }
        if (hidden) {
            binding.floatingMenu.closeMenu();
        }
    }

    private void bindEvent() {
        // The search key opens HotGameAc with the trimmed query and empties the box. A blank query
        // does nothing but still returns true, so the key is consumed.
        binding.inGameRoot.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 若为搜索按键
                String searchInfo = binding.inGameRoot.etSearch.getText().toString().trim();
                if (!searchInfo.isEmpty()) {
                    binding.inGameRoot.etSearch.setText("");
                    HotGameAc.launch(getActivity(), searchInfo);
                }
                return true;
            }
            return false;
        });

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more is off, which is why onLoadMore is empty.
        binding.smartRefreshLayout.setEnableLoadMore(false);

        // Menu taps go to menuItemClick, which carries the CheckLogin annotation.
        binding.menuHome.setHomeViewCallback(this::menuItemClick);
        binding.topView.setTopTitleCallback(new CommonTitleView.TopTitleCallback() {
            @Override
            public void onLoginClick() {
                RouterUtil.launchLogin();
            }

            @Override
            public void onRegisterClick() {
                RouterUtil.launchRegister();
            }

            @Override
            public void onRefreshBalance() {
                // The title bar does not fetch the balance itself; it posts on the bus, and the
                // refreshAmount observer below calls getBalance(1).
                LiveDataBus.get().with("refreshAmount").setValue("1");
            }
        });

        LiveDataBus.get().with("loginOut", String.class).observe(this, s -> loginOut());

        // Any refreshAmount post, from this fragment or from elsewhere, reloads the balance.
        LiveDataBus.get().with("refreshAmount", String.class).observe(this, s -> {
            viewModel.getBalance(1);
        });
        LiveDataBus.get().with("updateAmount", String.class).observe(this, s -> {
            binding.topView.setMoney(s);
        });
        // The email count from the bus becomes the menu's notice badge.
        LiveDataBus.get().with(C.UPDATE_EMAIL_COUNT, Integer.class).observe(this, integer -> {
            binding.menuHome.setNoticeCount(integer);
        });
    }

    @CheckLogin
    private void menuItemClick(int id) {
        switch (id) {
            case 0:
                //验证码兑换
                showVerifyCode();
                break;
            case 1:
                //VIP
                RouterUtil.launchVip();
                break;
            case 2:
                //转盘
                TurntableAc.Companion.launch(this.context);
                break;
            case 3:
                //通知
                RouterUtil.launchNotice();
                break;
            case 4:
                //佣金推广
                RouterUtil.launchPromote();
                break;
            case 5:
                //rakeback
                RouterUtil.launchCommonPage("/module_mine/REBATEFg", "", false);
                break;
            // isMenuShown changes only when the 300 ms slide ends, so a tap during the slide still
            // sees the old state.
            case 11:
                if (!isMenuShown) {
                    showMenuPanel();
                } else {
                    hideMenuPanel();
                }
                break;
        }
    }

    /**
     * When logged in, any earlier tips dialog is dismissed. When logged out and the config allows,
     * a new dialog is created unless one is showing. This runs from both onResume and
     * onHiddenChanged.
     */
    private void showRegisterDialog() {
        if (isLogin()) {
            if (tipsDialog != null) {
                tipsDialog.dismiss();
            }
            return;
        }
        ConfigRes res = MMkvHelper.getInstance().getConfig();
        if (res != null && res.isExchange_code_no_login() && (tipsDialog == null || !tipsDialog.isShowing())) {
            tipsDialog = new RegisterTipsDialog(getActivity());
            tipsDialog.show();
        }
    }

    /**
     * Does nothing while logged out. The code and the dialog both go to exchangeCode, so the view
     * model can act on the dialog after the request.
     */
    private void showVerifyCode() {
        if (!isLogin()) {
            return;
        }
        CodeDialog codeDialog = new CodeDialog(getActivity());
        codeDialog.setCodeCallback(code -> viewModel.exchangeCode(code, codeDialog));
        codeDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the language indicator on every resume, so it matches a language changed
        // elsewhere.
        switchLanguageUi();
        showRegisterDialog();
        // The REGISTRATION preference is cleared after use, so the code dialog and the
        // promote-notice request happen once per set flag. The dialog opens only if the config
        // allows it after registering.
        if ((Boolean) SPUtil.get(getActivity(), "REGISTRATION", false)) {
            ConfigRes res = MMkvHelper.getInstance().getConfig();
            if (res != null && res.isExchange_code_after_register()) {
                showVerifyCode();
            }
            SPUtil.put(getActivity(), "REGISTRATION", false);
            viewModel.getPromoteNotice();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("HomeFg", "onStart");
        // Logged-in data is reloaded each time the fragment starts.
        ifLogin();
    }

    private void ifLogin() {
        AuthRes authRes = MMkvHelper.getInstance().getAuthInfo();
        if (authRes != null) {
            // The token is stored in RetrofitCreateHelper.TOKEN first, before the balance, total,
            // notice and turntable requests below.
            RetrofitCreateHelper.TOKEN = authRes.getToken();
            showLoginView(true);
            viewModel.getBalance(0);
            viewModel.getTotal(binding.menuHome);
            viewModel.getDirectNotice(binding.menuHome);
            viewModel.getTurntableCount(null, binding.menuHome);
            queryHasNew();
            viewModel.userTips();
        }
    }

    /**
     * Clears the token and stored login, then hides the logged-in views. The lists on screen are
     * left as they are.
     */
    protected void loginOut() {
        RetrofitCreateHelper.TOKEN = "";
        MMkvHelper.getInstance().logout(getActivity());
        showLoginView(false);
    }

    /**
     * The side menu and withdraw button show only when logged in, and the title bar switches
     * between its two layouts.
     */
    private void showLoginView(boolean isLogin) {
        binding.menuHome.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        binding.flWithdraw.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        binding.topView.showTopTitleView(isLogin);
    }

    /**
     * Builds a new adapter over bannerResList on every banner result. Each page loads its picture
     * with Glide, and a tap goes to bannerClick.
     */
    private void initBanner() {
        binding.banner.setIndicator(new CircleIndicator(getContext()));
        binding.banner.setPageTransformer(new MZScaleInTransformer());
        binding.banner.setAdapter(new BannerImageAdapter<BannerRes>(bannerResList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerRes data, int position, int size) {
                GlideUtil.getInstance().loadImage(holder.imageView, data.getPic());
                holder.imageView.setOnClickListener(v -> {
                    bannerClick(data);
                });
            }
        });
    }

    @CheckLogin
    private void bannerClick(BannerRes data) {
        if (data.getLink_type() == 4) {
            //游戏
            String[] split = data.getLink().split(",");
            String gameId = split[2];
            playGame(Long.parseLong(gameId));
        } else if (data.getLink_type() == 1) {
            //H5
            if (data.getLink() != null && !"".equals(data.getLink())) {
                RouterUtil.launchWeb(data.getLink());
            }
        } else if (data.getLink_type() == 2) {
            //优惠
            RouterUtil.launchDiscountsDetails(Long.parseLong(data.getLink().replace(",", "")));
        } else if (data.getLink_type() == 3) {
            //类型到tab
            LiveDataBus.get().with("changeTab").setValue("2");
        } else if (data.getLink_type() == 5) {
            //按钮
            if ("share".equals(data.getLink())) {
                RouterUtil.launchPromote();
            } else if ("vip_home".equals(data.getLink())) {
                RouterUtil.launchVip();
            } else if ("rakeback".equals(data.getLink())) {
                RouterUtil.launchRebate();
            }
        } else if (data.getLink_type() == 6) {
            viewModel.getFcUrl();
        }
    }

    /**
     * A position outside gameTypeList returns without touching the platform row. Otherwise the row
     * is cleared and, if the type has children, refilled with the first one checked, whose games
     * are then requested.
     */
    private void loadPlatformDataByPosition(int position) {
        if (gameTypeList.isEmpty() || gameTypeList.size() <= position) {
            return;
        }
        gamePlatformList.clear();
        List<GameTypeRes> platforms = gameTypeList.get(position).getChildrens();
        if (platforms != null && !platforms.isEmpty()) {
            platformSkeletonScreen.hide();
            //只展示第一个的数据，默认选第一个
            for (GameTypeRes bean : platforms) {
                // Children are unchecked first because they are the same objects the list held
                // before, which may still carry an old check.
                bean.setChecked(false);
            }
            platforms.get(0).setChecked(true);
            platformPosition = 0;
            gamePlatformList.addAll(platforms);
            gamePlatformAdapter.notifyDataSetChanged();
            loadGameListById(platforms.get(0).getId());
        }
    }


    /**
     * Used by the first load and by pull-to-refresh; isRefresh tells the two apart, and notices
     * are requested only on the first load.
     */
    protected void initData() {
        viewModel.listGameType(!isRefresh);
        viewModel.getBanner();
        viewModel.getCommunityList();
        viewModel.getHotGameList(!isRefresh);
        viewModel.getThirdLogo();
        if (!isRefresh) {
            viewModel.getNoticeAppList();
        }
    }

    private void loadGameListById(long id) {
        // The result arrives through gameLiveData.
        viewModel.listGameInfo(!isRefresh, id);
    }

    private void initGame() {
        // Three columns with 15 placeholder rows. The footer opens HotGameAc with the current tab
        // and platform indices, and a tapped game starts through playGame.
        gameAdapter = new GameAdapter(getActivity(), gameList, R.layout.rv_item_game, "home");
        binding.inGameRoot.rvGame.setHasFixedSize(true);
        binding.inGameRoot.rvGame.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        gameSkeletonScreen = bindRecyclerViewSkeletonScreen(binding.inGameRoot.rvGame, gameAdapter, 15, R.layout.rv_item_game);
        View footView = getLayoutInflater().inflate(R.layout.footer_more_game, null, false);
        gameAdapter.addFooterView(footView);
        footView.setOnClickListener(v -> HotGameAc.launch(context, lastTypeCheckPosition, platformPosition));
        gameAdapter.setOnItemClickListener((adapter, view, position) -> playGame(gameList.get(position).getId()));
    }

    /**
     * Shows count shimmering placeholder rows of layoutId in place of the adapter until hide() is
     * called on the returned screen.
     */
    private RecyclerViewSkeletonScreen bindRecyclerViewSkeletonScreen(RecyclerView recycler, BaseQuickAdapter adapter, int count, int layoutId) {
        return Skeleton.bind(recycler)
                .adapter(adapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(3000)
                .color(R.color.shimmer_color)
                .count(count)
                .load(layoutId)
                .show();
    }

    @CheckLogin
    private void playGame(long gameId) {
        viewModel.getReadGameUrl(gameId);
    }

    private void initGamePlatform() {
        gamePlatformAdapter = new GamePlatformAdapter(getActivity(), gamePlatformList, R.layout.rv_item_game_platform, "home");
        binding.inGameRoot.rvPlatform.setHasFixedSize(true);
        platformSkeletonScreen = bindRecyclerViewSkeletonScreen(binding.inGameRoot.rvPlatform, gamePlatformAdapter, 10, R.layout.rv_item_game_platform);
        gamePlatformAdapter.setOnItemClickListener((adapter, view, position) -> {
            // On the HOT tab (or with no types, when only the hot list fills the row) the grid is
            // refilled from the cached hotGameList at the same index, with no request. This relies
            // on gamePlatformList and hotGameList being built in the same order.
            if (gameTypeList.isEmpty() || "HOT".equals(gameTypeList.get(lastTypeCheckPosition).getType())) {
                loadHotGameListById(position);
            } else {
                loadGameListById(gamePlatformList.get(position).getId());
            }
            // The check moves to the tapped entry, and platformPosition is updated after the games
            // are loaded.
            for (GameTypeRes bean : gamePlatformList) {
                bean.setChecked(false);
            }
            gamePlatformList.get(position).setChecked(true);
            gamePlatformAdapter.notifyDataSetChanged();
            platformPosition = position;
        });
    }

    /**
     * An empty cache leaves the grid unchanged. Otherwise the grid shows up to 15 games of the
     * group at that index.
     */
    private void loadHotGameListById(int position) {
        if (hotGameList.isEmpty()) {
            return;
        }
        gameList.clear();
        subGameList(hotGameList.get(position).getChildrens());
        gameAdapter.notifyDataSetChanged();
    }

    private void initGameType() {
        gameTypeAdapter = new GameTypeAdapter(getActivity(), gameTypeList, R.layout.rv_item_game_type, "home");
        binding.rvClassify.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvClassify.setLayoutManager(linearLayoutManager);
        typeSkeletonScreen = bindRecyclerViewSkeletonScreen(binding.rvClassify, gameTypeAdapter, 8, R.layout.rv_item_game_type);
        // The old tab is unchecked before the new one is checked, so tapping the current tab
        // leaves it checked. lastTypeCheckPosition is updated last, because the lines above still
        // need the old index.
        gameTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            gameTypeList.get(lastTypeCheckPosition).setChecked(false);
            gameTypeList.get(position).setChecked(true);
            gameTypeAdapter.notifyItemChanged(position);
            gameTypeAdapter.notifyItemChanged(lastTypeCheckPosition);
            if (!"HOT".equals(gameTypeList.get(position).getType())) {
                loadPlatformDataByPosition(position);
            } else {
                // HOT tabs request the hot list again instead of using cached children.
                viewModel.getHotGameList(!isRefresh);
            }
            // The jackpot view shows only on the GAME tab.
            binding.inGameRoot.mJackPot.setVisibility("GAME".equals(gameTypeList.get(position).getType()) ? View.VISIBLE : View.GONE);
            lastTypeCheckPosition = position;
        });
    }

    @Override
    protected boolean immersionBar() {
        // Tells the base fragment to set up the immersive status bar for this screen.
        return true;
    }

    @Override
    protected int initVariableId() {
        // Data binding variable that receives the view model.
        return BR.viewModel;
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // isRefresh must be set before initData, which reads it for every request.
        isRefresh = true;
        initData();
    }

    /**
     * Click handlers reached from the layout through data binding.
     */
    public class HomeEvent extends EventHandlers {
        public void onLoginClick() {
            RouterUtil.launchLogin();
        }

        public void onRegisterClick() {
            RouterUtil.launchRegister();
        }

        public void onLoginOutClick() {
            loginOut();
        }

        public void onChangeLanguageClick() {
            showChangeLanguagePop();
        }

        /**
         * Positions 0–3 open four help pages with the current language added as the lang query
         * value; any other position is ignored.
         */
        public void onHelperItemClick(int position) {
            if (position == 0) {
                RouterUtil.launchFullWeb("https://www.portal.example/pages/home/about/aboutUs?isapp=1&lang=" + RetrofitCreateHelper.LANGUAGE);
            } else if (position == 1) {
                RouterUtil.launchFullWeb("https://www.portal.example/pages/home/about/help?isapp=1&lang=" + RetrofitCreateHelper.LANGUAGE);
            } else if (position == 2) {
                RouterUtil.launchFullWeb("https://www.portal.example/pages/home/about/rlues?isapp=1&lang=" + RetrofitCreateHelper.LANGUAGE);
            } else if (position == 3) {
                RouterUtil.launchFullWeb("https://www.portal.example/pages/home/about/gameRlues?isapp=1&lang=" + RetrofitCreateHelper.LANGUAGE);
            }
        }

        @CheckLogin
        public void onTurntableClick() {
            // Same toggle as menu id 11.
            if (!isMenuShown) {
                showMenuPanel();
            } else {
                hideMenuPanel();
            }
        }

        public void withdraw() {
            RouterUtil.launchWithdrawRecord();
        }
    }

    private void showMenuPanel() {
        // Slides from 90 dp to 30 dp (hideW / 3, integer division), which leaves the panel on
        // screen. isMenuShown becomes true only when the slide ends.
        AnimatorUtil.setTranslationX(binding.menuHome, SizeUtils.dp2px(hideW), SizeUtils.dp2px(hideW / 3), 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isMenuShown = true;
                binding.menuHome.isShow(true);
            }
        });
    }

    private void hideMenuPanel() {
        // Reverse of showMenuPanel: 30 dp back to 90 dp over 300 ms, with the flag cleared when it
        // ends.
        AnimatorUtil.setTranslationX(binding.menuHome, SizeUtils.dp2px(hideW / 3), SizeUtils.dp2px(hideW), 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isMenuShown = false;
                binding.menuHome.isShow(false);
            }
        });
    }

    private void showChangeLanguagePop() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_change_language, null);
        // Full-width popup placed 20 px below the language row, offering two languages.
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(view)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create()
                .showAsDropDown(binding.inLanguage.llLanguage, 0, 20);

        view.findViewById(R.id.tv_english).setOnClickListener(v -> switchLanguage("en", popWindow));
        view.findViewById(R.id.tv_th).setOnClickListener(v -> switchLanguage("th", popWindow));
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes the current task's activities and starts the main
     * route fresh, so every screen is rebuilt in the new language. This activity is also finished.
     */
    private void restartApp() {
        ARouter.getInstance().build("/module_main/Main")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
        getActivity().finish();
    }

    /**
     * @param type en,th
     */
    private void switchLanguage(String type, CustomPopWindow popWindow) {
        switch (type) {
            case "th":
                LanguageUtil.switchThai();
                break;
            case "en":
                LanguageUtil.switchEnglish();
                break;
        }
        switchLanguageUi();
        restartApp();
        popWindow.dissmiss();
    }

    private void switchLanguageUi() {
        // Language codes other than en and th leave the indicator as it was.
        switch (LanguageUtil.getCurrentLanguage().getLanguage()) {
            case "en":
                binding.inLanguage.ivLanguageLogo.setImageResource(R.mipmap.en);
                binding.inLanguage.ivLanguageTxt.setText("EN");
                break;
            case "th":
                binding.inLanguage.ivLanguageLogo.setImageResource(R.mipmap.th_icon);
                binding.inLanguage.ivLanguageTxt.setText("TH");
                break;
        }
    }
}
