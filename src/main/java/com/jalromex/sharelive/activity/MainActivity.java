/*
 * Main screen that holds one fragment per tab in fl_container and switches among them from the
 * bottom navigation and from LiveDataBus events. initViews fixes the base URL, shows the home tab,
 * then wires the listeners and observers, reads the clipboard for an invite code and asks for
 * config. Every resume schedules a version check one second later, shows the hot-fix hint while
 * its flag is stored, and refreshes unread counts for a logged-in user. A new version URL leads to
 * a storage permission request, and the download starts only once permission is granted.
 */
package com.jalromex.sharelive.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalromex.library_aop.checklogin.annotation.CheckLogin;
import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.base_dialog.CommonDialog;
import com.jalromex.module_base.base_util.AppUtil;
import com.jalromex.module_base.base_util.BaseUrlManager;
import com.jalromex.module_base.base_util.ClipboardUtils;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_base.base_util.SPUtil;
import com.jalromex.module_base.base_util.StringUtils;
import com.jalromex.module_base.constant.C;
import com.jalromex.module_base.database.MMkvHelper;
import com.jalromex.module_network.constrant.U;
import com.jalromex.module_network.util.LiveDataBus;
import com.jalromex.sharelive.BR;
import com.jalromex.sharelive.MyApp;
import com.jalromex.sharelive.R;
import com.jalromex.sharelive.databinding.AcMainBinding;
import com.jalromex.sharelive.util.DownLoadUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 主界面
 */
public class MainActivity extends BaseMvvmAc<AcMainBinding, MainViewModel> {
    /**
     * Last version URL seen. It stops a repeated URL from prompting for permission again, and it
     * is the file that getPermissionSuccess downloads.
     */
    private String updateUrl;

    public static void launch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initViews() {
        // Same override as in MyApp: a stored non-empty URL replaces U.BASE_URL, and the manager
        // is then initialised with whichever URL won.
        String url = BaseUrlManager.getInstance().getAvailableUrl();
        if (!TextUtils.isEmpty(url)) {
            U.BASE_URL = url;
        }
        BaseUrlManager.getInstance().init(U.BASE_URL);
        // The home fragment has to be in place before the listeners and observers are wired,
        // because switchFragment hides currentFragment and needs it to be set.
        initHomeFragment();
        bindListener();
        initObserve();
        getChannelInfo();
        viewModel.getConfig();
    }

    @Override
    protected void onResume() {
        // After the base resume, a version check is scheduled one second later on the main thread.
        // Every resume schedules another one, and the appVersionLiveData observer drops a URL it
        // has already seen.
        super.onResume();
        //热更新补丁管理  复位后提示
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> checkVersion());
        // The flag comes from SophixStubApplication when a patch needs a restart. The dialog comes
        // back on every resume until its confirm button removes the key.
        if (!((String) SPUtil.get(getApplicationContext(), "SophixManager", "")).isEmpty()) {
            new CommonDialog.Builder().setContext(context)
                    .setTitle(getString(R.string.Hint))
                    .setContent(getString(R.string.HotFix_Hint))
                    .isSingleConfirm(true)
                    .setRightBtnListener(() -> {
                        SPUtil.remove(getApplicationContext(), "SophixManager");
                    }).build().show();
        }
        // Unread counts are fetched only when auth info is present, and the navigation bar is
        // passed along with the request.
        if (ifLogin()) {
            viewModel.getUnread(binding.nvButton);
        }
    }

    private void checkVersion(){
        viewModel.checkVersion();
    }

    @Override
    protected void onStart() {
        super.onStart();

        Log.d("onStart", "onStart1");
        Log.d("deviceId", AppUtil.getMacAddress(this));
    }

    private FragmentTransaction transaction;
    /**
     * The tab fragments are created on first use and cached, except the sport fragment.
     * currentFragment is the one on screen, which switchFragment hides before it shows another.
     */
    private Fragment mHomeFragment, mRechargeFragment, mDiscountsFragment, mNoticeFragment, mMineFragment, mSportFragment, currentFragment;

    private void initObserve() {
        //更新未读消息条数
        LiveDataBus.get().with(C.REFRESH_COUNT, String.class).observe(this, s -> viewModel.getUnread(binding.nvButton));
        //跳转到聊天界面
        LiveDataBus.get().with(C.START_CHAT, String.class).observe(this, value -> startChat(value));
        //线路检测后重启
        LiveDataBus.get().with("checkUrl", String.class).observe(this, value -> {
            // After a line check the chosen URL is saved, then the main screen restarts so the new
            // URL is used. A failure of a request sent to a line already left moves nothing.
            String line = BaseUrlManager.getInstance().getAvailableUrl();
            // The event value is compared with the current line plus a trailing slash. For line
            // "h1", the prefix is "h1/". A value of "h1/api" goes on to save and restart, while
            // "h2/api" stops here.
            if (!value.startsWith(line.endsWith("/") ? line : line + "/")) {
                return;
            }
            BaseUrlManager.getInstance().setAvailableUrl(MyApp.getInstance(), () -> {
                restartApp();
            });
        });
        LiveDataBus.get().with("loginOut", String.class).observe(this, value -> {
            // After logout, the screen goes back to the home tab, index 0.
            switchFragment(0);
        });

        LiveDataBus.get().with("changeTab", String.class).observe(this, value -> {
            // The value must be numeric text. Integer.valueOf throws on anything else, and
            // getFragment knows only -1 to 4.
            switchFragment(Integer.valueOf(value));
        });
        LiveDataBus.get().with("changeTabWorld", String.class).observe(this, value -> {
            if (!ifLogin()) {
                RouterUtil.launchLogin();
                return;
            }
            // -1 selects the sport fragment and clears the tab selection. A user without auth info
            // is sent to login instead.
            switchFragment(-1);
        });

        // Each new version URL triggers a storage permission request; the download itself starts in
        // getPermissionSuccess. The URL already asked for is not asked again when a resume or a
        // refusal checks the version again.
        viewModel.appVersionLiveData.observe(this, url -> {
            if (url.equals(updateUrl)) {
                return;
            }
            updateUrl = url;
            requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        });
    }

    @Override
    public void getPermissionSuccess() {
        super.getPermissionSuccess();
        // The download starts only when a non-empty version URL was stored before the permission
        // request.
        if (updateUrl != null && !"".equals(updateUrl)) {
            DownLoadUtil.downLoadUrl(this, updateUrl, getString(R.string.app_name));
        }
    }

    @Override
    public void getPermissionFailure() {
        super.getPermissionFailure();
        // When permission is refused, the version check is repeated; its URL asks nothing again.
        viewModel.checkVersion();
    }

    /**
     * 绑定监听
     */
    private void bindListener() {
        // Tabs 0 and 1 open directly. Every other index goes through needLoginFragment and its
        // @CheckLogin annotation.
        binding.nvButton.setNavigationCallback((view, index) -> {
            if (index == 0 || index == 1) {
                switchFragment(index);
            } else {
                needLoginFragment(index);//切换界面时需要先判断是否已登录
            }
        });

    }

    /**
     * 重启
     */
    private void restartApp() {
        // NEW_TASK with CLEAR_TASK starts the main screen in a fresh task and closes the
        // activities opened before it. finish then ends this instance.
        ARouter.getInstance()
                .build("/module_main/Main")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)//重启关闭以前启动的Activity
                .navigation();
        finish();
    }

    /**
     * 获取渠道信息  （获取剪切板中信息）
     */
    private void getChannelInfo() {
        // Runs one second later on the Handler of the creating thread. A null clipboard leaves
        // C.PROMOTE as it was. Otherwise it becomes true only when getValue finds a "code"
        // parameter: text ending "?code=abc" gives true, and text without one gives false.
        new Handler().postDelayed(() -> {
            CharSequence text = ClipboardUtils.getText(context);
            if (text == null) {
                return;
            }
            String invite = getValue(text.toString(), "code");
            C.PROMOTE = false;
            if (invite != null) {
                C.PROMOTE = true;
            }
        }, 1000);

    }

    /**
     * 获取链接中指定参数的值
     */
    private String getValue(String url, String key) {
        // contains is only a quick substring test. Text such as "barcode=1" passes it, then the
        // map lookup finds no "code" key and returns null.
        if (url.contains(key)) {
            Map<?, ?> params = StringUtils.getUrlList(url);
            return (String) params.get(key);
        }
        return null;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 goes to the notice fragment and code 3 to the discounts fragment. Any
        // other code is handled only by the base class.
        if (requestCode == 2) {
            mNoticeFragment.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 3) {
            mDiscountsFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 判断是否已登录
     */
    private boolean ifLogin() {
        // Logged in means MMkvHelper holds non-null auth info; nothing else is checked.
        return MMkvHelper.getInstance().getAuthInfo() != null;
    }

    /**
     * 需要登录的fragment
     */
    @CheckLogin
    private void needLoginFragment(int position) {
        switchFragment(position);
    }

    /**
     * 替换显示fragment
     */
    private void switchFragment(int position) {
        // Any index other than -1 moves the navigation highlight to that tab. -1 leaves no tab
        // selected.
        if (position != -1) {
            binding.nvButton.changeTab(position);
        } else {
            binding.nvButton.setUnselected();
        }
        Fragment fragment = getFragment(position);
        transaction = getSupportFragmentManager().beginTransaction();
        // Choosing the tab already shown does nothing. Otherwise the shown fragment is hidden,
        // which keeps its state, and the new one is added the first time and shown afterwards.
        if (fragment != currentFragment) {
            if (!fragment.isAdded()) {
                transaction.hide(currentFragment)
                        .add(R.id.fl_container, fragment)
                        .commit();
            } else {
                transaction.hide(currentFragment)
                        .show(fragment)
                        .commit();
            }
            currentFragment = fragment;
        }
    }

    /**
     * 设置默认显示Fragment
     */
    private void initHomeFragment() {
        // Nothing is on screen yet, so the home fragment is simply added without hiding anything,
        // and it becomes currentFragment.
        currentFragment = getFragment(0);
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_container, currentFragment);
        transaction.commit();
    }


    /**
     * 获取切换的fragment
     *
     * @param position
     */
    public Fragment getFragment(int position) {
        // The sport fragment is built anew on every call, the one before removed unless it is on
        // screen, while the others are created once and reused. Positions outside -1..4 return null.
        if (position == -1) {  //体育界面
            if (mSportFragment != null && mSportFragment != currentFragment) {
                getSupportFragmentManager().beginTransaction().remove(mSportFragment).commit();
            }
            mSportFragment = (Fragment) ARouter.getInstance().build("/module_home/Sport").navigation();
            return mSportFragment;
        }
        if (position == 0) {       //首页
            if (mHomeFragment == null) {
                mHomeFragment = (Fragment) ARouter.getInstance().build("/module_home/Home").navigation();
            }
            return mHomeFragment;
        }
        if (position == 1) {      //优惠
            if (mDiscountsFragment == null) {
                mDiscountsFragment = (Fragment) ARouter.getInstance().build("/module_discounts/Discounts").navigation();
            }
            return mDiscountsFragment;
        }
        if (position == 2) {     //充值
            if (mRechargeFragment == null) {
                mRechargeFragment = (Fragment) ARouter.getInstance().build("/module_recharge/Recharge").navigation();
            }
            return mRechargeFragment;
        }
        if (position == 3) {    //通知
            if (mNoticeFragment == null) {
                mNoticeFragment = (Fragment) ARouter.getInstance().build("/module_mine/MainNotice").navigation();
            }
            return mNoticeFragment;
        }
        if (position == 4) {    //我的
            if (mMineFragment == null) {
                mMineFragment = (Fragment) ARouter.getInstance().build("/module_mine/Mine").navigation();
            }
            return mMineFragment;
        }
        return null;
    }

    //双击退出
    @Override
    public boolean isDoubleClickExit() {
        // true enables the double-press to exit behaviour that the base activity provides.
        return true;
    }

    @Override
    protected boolean canSwipeBack() {
        return false;
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_main;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }
}
