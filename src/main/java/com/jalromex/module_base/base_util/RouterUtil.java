/*
 * Static shortcuts that open screens in other modules through ARouter by path. Each method builds
 * a route, attaches the extras that route reads by key and calls navigation. No state is kept
 * here; launchPromote reads RetrofitCreateHelper's static token and language when it runs.
 */
package com.jalromex.module_base.base_util;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalromex.module_network.api2.RetrofitCreateHelper;

public class RouterUtil {

    /**
     * The extra key webUrl must match the key the web screens read; the Web, TbsWeb, PayWeb and
     * GameWeb launches all use it.
     */
    public static void launchWeb(String url) {
        ARouter.getInstance().build("/module_web/Web").withString("webUrl", url).navigation();
    }

    public static void launchTbsWeb(String url) {
        ARouter.getInstance().build("/module_web/TbsWeb").withString("webUrl", url).navigation();
    }

    public static void launchPayWeb(String url) {
        ARouter.getInstance().build("/module_web/PayWeb").withString("webUrl", url).navigation();
    }

    public static void launchGameWeb(String url) {
        // Same route as launchFullWeb; the two calls differ only in this type extra of 1.
        ARouter.getInstance().build("/module_web/GameWeb").withString("webUrl", url).withInt("type", 1).navigation();
    }

    public static void launchFullWeb(String url) {
        ARouter.getInstance().build("/module_web/GameWeb").withString("webUrl", url).navigation();
    }

    public static void launchLogin() {
        ARouter.getInstance().build("/module_login/Login").navigation();
    }

    public static void launchRegister() {
        // The register route receives back = true as a boolean extra.
        ARouter.getInstance().build("/module_login/Register").withBoolean("back", true).navigation();
    }

    public static void launchBank() {
        ARouter.getInstance().build("/module_mine/Main").navigation();
    }

    public static void launchAgent() {
        ARouter.getInstance().build("/module_mine/Agent").navigation();
    }

    public static void launchNewAgent() {
        ARouter.getInstance().build("/module_mine/New_Agent").navigation();
    }

    public static void launchAddBank() {
        ARouter.getInstance().build("/module_mine/add_bank").navigation();
    }

    public static void launchNotice() {
        ARouter.getInstance().build("/module_mine/Notice").navigation();
    }

    public static void launchDiscountsDetails(long id) {
        // ARouter extras are typed, so the target must read id as a long under that key.
        ARouter.getInstance().build("/module_discounts/DiscountsDetails").withLong("id", id).navigation();

    }


    public static void launchRecharge() {
        ARouter.getInstance().build("/module_recharge/Main").navigation();
    }

    public static void launchRechargeRecord(int type) {
        // The caller's type value is passed through unchanged as an int extra.
        ARouter.getInstance().build("/module_recharge/RechargeRecord").withInt("type", type).navigation();
    }

    public static void launchWithdrawMain() {
        ARouter.getInstance().build("/module_withdraw/square_main").navigation();
    }

    public static void launchWithdrawRecord() {
        ARouter.getInstance().build("/module_withdraw/withdraw_record").navigation();
    }

    public static void launchWithdrawAgentMain() {
        ARouter.getInstance().build("/module_withdraw/square_agent_main").navigation();
    }

    public static void launchWithdrawRebateRecord() {
        ARouter.getInstance().build("/module_withdraw/withdraw_rebate_record").navigation();
    }

    public static void launchDiscountsPromote() {
        ARouter.getInstance().build("/module_mine/discounts_promote").navigation();

    }

    public static void launchPromote() {
        // The token and language are read when this method runs, so changes made before the call
        // appear in the URL; the page opens through the common host with isDark false.
        launchCommonPage("/module_web/CommonWeb", "https://www.portal.example/pages/sharePage/index" + "?token=" + RetrofitCreateHelper.TOKEN + "&isapp=1&lang=" + RetrofitCreateHelper.LANGUAGE, false);
    }

    public static void launchRebate() {
        // The parameter is empty, so the common host receives only the page path.
        launchCommonPage("/module_mine/REBATEFg", "", false);
    }

    /**
     * Every screen opened this way goes to the /module_home/common route. That route receives the
     * real page path in page, a free-form parameter string and an isDark flag.
     */
    public static void launchCommonPage(String page, String parameter, boolean isDark) {
        ARouter.getInstance().build("/module_home/common").withString("page", page).withString("parameter", parameter).withBoolean("isDark", isDark).navigation();
    }

    public static void launchVip() {
        ARouter.getInstance().build("/module_mine/Vip").navigation();
    }

    public static void launchMain() {
        ARouter.getInstance().build("/module_main/Main").navigation();
    }


}
