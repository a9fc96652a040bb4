/*
 * Route strings for activity screens, grouped by feature module. Each nested class holds a module
 * prefix such as "/module_mine" and builds each page route by appending a slash and a page name,
 * giving the form "/module/page". The prefixes of Recharge, Withdraw and Web are public; the
 * others are private to their class.
 */
package com.jalromex.module_base.constant;

public class RouterActivityPath {
    /**
     * The prefix field has the same name as its class, so Recharge.Recharge is "/module_recharge"
     * and PAGER_RECHARGE_MAIN is "/module_recharge/Main".
     */
    public static class Recharge {
        public final static String Recharge = "/module_recharge";
        /*************************Recharge模块界面***************************/
        public static final String PAGER_RECHARGE_MAIN = Recharge + "/Main";
        public static final String PAGER_RECHARGE_RECORD = Recharge + "/RechargeRecord";
    }

    /**
     * Page suffixes here do not echo the constant names: the main page is
     * "/module_withdraw/square_main" and the agent page "/module_withdraw/square_agent_main".
     */
    public static class Withdraw {
        public final static String WITHDRAW = "/module_withdraw";
        /*************************Withdraw模块界面***************************/
        public static final String PAGER_WITHDRAW_MAIN = WITHDRAW + "/square_main";
        public static final String PAGER_WITHDRAW_RECORD = WITHDRAW + "/withdraw_record";
        public static final String PAGER_WITHDRAW_REBATE_RECORD = WITHDRAW + "/withdraw_rebate_record";
        public static final String PAGER_AGENT_WITHDRAW_MAIN = WITHDRAW + "/square_agent_main";
    }
    public static class Web {
        public final static String WEB = "/module_web";
        /*************************Web模块界面***************************/
        public static final String PAGER_WEB = WEB + "/Web";
        public static final String PAGER_COMMON_WEB = WEB + "/CommonWeb";
        public static final String PAGER_PAY_WEB = WEB + "/PayWeb";
        public static final String PAGER_GAME_WEB = WEB + "/GameWeb";
        public static final String PAGER_TBS_WEB = WEB + "/TbsWeb";
    }
    /**
     * The prefix is also used by RouterFragmentPath.Mine, and the suffixes stay apart, so no two
     * screens share a string: "/module_mine/Notice" here against "/module_mine/MainNotice" there,
     * "/Agent" against "/AgentFg".
     */
    public static class Mine {
        private final static String MAIN = "/module_mine";
        /*************************Mine模块界面***************************/
        public static final String PAGER_BANK = MAIN + "/Main";
        public static final String PAGER_ADD_BANK = MAIN + "/add_bank";
        public static final String PAGER_NOTICE = MAIN + "/Notice";
        public static final String PAGER_AGENT = MAIN + "/Agent";
        public static final String PAGER_VIP = MAIN + "/Vip";
        public static final String PAGER_PROMOTE = MAIN + "/Promote";
        public static final String PAGER_NEW_AGENT = MAIN + "/New_Agent";
        public static final String PAGER_DISCOUNTS_PROMOTE = MAIN + "/discounts_promote";
    }
    public static class Main {
        private final static String MAIN = "/module_main";
        /*************************Main模块界面***************************/
        public static final String PAGER_MAIN = MAIN + "/Main";
    }
    public static class Discounts {
        private final static String DISCOUNTS = "/module_discounts";
        /*************************Discounts模块界面***************************/
        public static final String PAGER_DISCOUNTS_DETAILS = DISCOUNTS+"/DiscountsDetails";
    }
    public static class Login {
        private final static String LOGIN = "/module_login";
        /*************************Login模块界面***************************/
        public static final String PAGER_LOGIN = LOGIN + "/Login";
        public static final String PAGER_REGISTER = LOGIN + "/Register";
    }
    /**
     * Shares "/module_home" with RouterFragmentPath.Home; "/module_home/common" stays apart from
     * the fragment routes "/Home" and "/Sport".
     */
    public static class Home {
        private final static String HOME = "/module_home";
        public static final String PAGER_COMMON = HOME + "/common";
    }
}
