/*
 * Runs the modules' shared start-up from the Application. It opens MMKV storage, hands the current
 * language code to the network module and applies the language, starts ARouter, then gives ARouter
 * one route group per module. Each route maps a path constant to an activity or fragment class,
 * and its group name is cut from the path itself. The order inside initModuleAhead matters, since
 * routes can only be added once ARouter is initialised.
 */
package com.jalromex.module_base.config;

import android.app.Application;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalromex.module_base.base_util.LanguageUtil;
import com.jalromex.module_base.constant.RouterActivityPath;
import com.jalromex.module_base.constant.RouterFragmentPath;
import com.jalromex.module_discounts.details.DiscountsDetailsAc;
import com.jalromex.module_discounts.discounts.DiscountsFg;
import com.jalromex.module_home.common.CommonPageAc;
import com.jalromex.module_home.home.HomeFg;
import com.jalromex.module_home.home.SportFg;
import com.jalromex.module_login.login.LoginAc;
import com.jalromex.module_mine.agent.AgentAc;
import com.jalromex.module_mine.agent.ShareFg;
import com.jalromex.module_mine.agent.newagent.NewAgentAc;
import com.jalromex.module_mine.bank.BankAddAc;
import com.jalromex.module_mine.bank.BankListAc;
import com.jalromex.module_mine.mine.MineFg;
import com.jalromex.module_mine.notice.MainNoticeFg;
import com.jalromex.module_mine.notice.NoticeAc;
import com.jalromex.module_mine.promote.PromoteDiscountsAc;
import com.jalromex.module_mine.rebate.RebateFg;
import com.jalromex.module_mine.vip.VipAc;
import com.jalromex.module_login.register.RegisterAc;
import com.jalromex.module_recharge.recharge.RechargeFg;
import com.jalromex.module_recharge.record.RechargeRecordAc;
import com.jalromex.module_network.api2.RetrofitCreateHelper;
import com.jalromex.module_web.CommonWebFg;
import com.jalromex.module_withdraw.record.WithdrawRecordAc;
import com.jalromex.module_withdraw.withdraw.WithdrawAc;
import com.jalromex.module_web.TbsX5WebAc;
import com.jalromex.module_web.WebAc;
import com.jalromex.sharelive.activity.MainActivity;
import com.tencent.mmkv.MMKV;

import java.util.Map;

/**
 * The modules' start-up work, run by the Application before anything else: storage (MMKV), the
 * chosen language and the router with every module's routes.
 */
public class ModuleLifecycleConfig {

    /**
     * Eager singleton: it is created when the class loads, so getInstance never returns null and
     * needs no locking.
     */
    private static final ModuleLifecycleConfig INSTANCE = new ModuleLifecycleConfig();

    public static ModuleLifecycleConfig getInstance() {
        return INSTANCE;
    }

    private ModuleLifecycleConfig() {
    }

    /**
     * Must run from the Application before any screen navigates or reads stored state.
     */
    public void initModuleAhead(Application application) {
        // MMKV comes first so that every later step and any MMkvHelper call find the store
        // initialised.
        MMKV.initialize(application);
        // Stores the current language's code in the static RetrofitCreateHelper.LANGUAGE field for
        // the network module.
        RetrofitCreateHelper.LANGUAGE = LanguageUtil.getCurrentLanguage().getLanguage();
        LanguageUtil.apply(application);
        // ARouter.init must come before registerRoutes, which fetches ARouter.getInstance() and
        // adds the groups to it.
        ARouter.init(application);
        registerRoutes();
    }

    /**
     * Registers one route group per module: its pages by the path constants of RouterActivityPath
     * and RouterFragmentPath (literal paths where no constant exists). An unregistered path
     * navigates nowhere (null).
     */
    private void registerRoutes() {
        // Each lambda fills the atlas map it is given. The lambdas only batch routes by module,
        // because each route's group comes from its own path in route().
        ARouter router = ARouter.getInstance();
        router.addRouteGroup(atlas -> {
            route(atlas, RouteType.ACTIVITY, RouterActivityPath.Web.PAGER_WEB, WebAc.class);
            route(atlas, RouteType.ACTIVITY, RouterActivityPath.Web.PAGER_PAY_WEB, WebAc.class);
            route(atlas, RouteType.ACTIVITY, RouterActivityPath.Web.PAGER_GAME_WEB, WebAc.class);
            route(atlas, RouteType.ACTIVITY, RouterActivityPath.Web.PAGER_TBS_WEB, TbsX5WebAc.class);
            // The web batch also holds one fragment route, CommonWebFg, under a RouterActivityPath
            // constant. The RouteType argument, not the constant's class, decides whether ARouter
            // starts it as an activity or creates it as a fragment.
            route(atlas, RouteType.FRAGMENT, RouterActivityPath.Web.PAGER_COMMON_WEB, CommonWebFg.class);
        });
        router.addRouteGroup(atlas -> {
            route(atlas, RouteType.ACTIVITY, RouterActivityPath.Main.PAGER_MAIN, MainActivity.class);
        });
        router.addRouteGroup(atlas -> {
            route(atlas, RouteType.FRAGMENT, RouterFragmentPath.Home.PAGER_HOME, HomeFg.class);
            route(atlas, RouteType.FRAGMENT, RouterFragmentPath.Home.PAGER_SPORT, SportFg.class);
            route(atlas, RouteType.ACTIVITY, RouterActivityPath.Home.PAGER_COMMON, CommonPageAc.class);
        });
        router.addRouteGroup(atlas -> {
            route(atlas, RouteType.ACTIVITY, RouterActivityPath.Login.PAGER_LOGIN, LoginAc.class);
            route(atlas, RouteType.ACTIVITY, RouterActivityPath.Login.PAGER_REGISTER, RegisterAc.class);
        });
        router.addRouteGroup(atlas -> {
            route(atlas, RouteType.FRAGMENT, RouterFragmentPath.Recharge.PAGER_RECHARGE, RechargeFg.class);
            route(atlas, RouteType.ACTIVITY, RouterActivityPath.Recharge.PAGER_RECHARGE_RECORD, RechargeRecordAc.class);
        });
        router.addRouteGroup(atlas -> {
            route(atlas, RouteType.ACTIVITY, RouterActivityPath.Withdraw.PAGER_WITHDRAW_MAIN, WithdrawAc.class);
            route(atlas, RouteType.ACTIVITY, RouterActivityPath.Withdraw.PAGER_WITHDRAW_RECORD, WithdrawRecordAc.class);
        });
        router.addRouteGroup(atlas -> {
            route(atlas, RouteType.FRAGMENT, RouterFragmentPath.Mine.PAGER_MINE, MineFg.class);
            // RouterFragmentPath.Mine.PAGER_NOTICE and RouterActivityPath.Mine.PAGER_NOTICE are
            // separate constants. If two paths ever held the same value, the later put in route()
            // would replace the earlier atlas entry.
            route(atlas, RouteType.FRAGMENT, RouterFragmentPath.Mine.PAGER_NOTICE, MainNoticeFg.class);
            route(atlas, RouteType.FRAGMENT, RouterFragmentPath.Mine.PAGER_REBATE, RebateFg.class);
            route(atlas, RouteType.FRAGMENT, RouterFragmentPath.Mine.PAGER_AGENT, ShareFg.class);
            route(atlas, RouteType.ACTIVITY, RouterActivityPath.Mine.PAGER_NOTICE, NoticeAc.class);
            route(atlas, RouteType.ACTIVITY, RouterActivityPath.Mine.PAGER_BANK, BankListAc.class);
            route(atlas, RouteType.ACTIVITY, RouterActivityPath.Mine.PAGER_ADD_BANK, BankAddAc.class);
            route(atlas, RouteType.ACTIVITY, RouterActivityPath.Mine.PAGER_VIP, VipAc.class);
            route(atlas, RouteType.ACTIVITY, RouterActivityPath.Mine.PAGER_AGENT, AgentAc.class);
            route(atlas, RouteType.ACTIVITY, RouterActivityPath.Mine.PAGER_NEW_AGENT, NewAgentAc.class);
            route(atlas, RouteType.ACTIVITY, RouterActivityPath.Mine.PAGER_DISCOUNTS_PROMOTE, PromoteDiscountsAc.class);
        });
        router.addRouteGroup(atlas -> {
            route(atlas, RouteType.FRAGMENT, RouterFragmentPath.Discounts.PAGER_DISCOUNTS, DiscountsFg.class);
            route(atlas, RouteType.ACTIVITY, RouterActivityPath.Discounts.PAGER_DISCOUNTS_DETAILS, DiscountsDetailsAc.class);
        });
    }

    /**
     * Puts one route into a group's atlas; the group is the path's first segment.
     */
    private static void route(Map<String, RouteMeta> atlas, RouteType type, String path, Class<?> destination) {
        // The group is the text between the leading slash and the next slash, e.g. "/home/page"
        // gives "home". A path without a second slash makes indexOf return -1, and substring then
        // throws StringIndexOutOfBoundsException.
        String group = path.substring(1, path.indexOf('/', 1));
        // The last two arguments are the priority (-1) and the extra flags (Integer.MIN_VALUE),
        // passed the same way for every route.
        atlas.put(path, RouteMeta.build(type, destination, path, group, -1, Integer.MIN_VALUE));
    }
}
