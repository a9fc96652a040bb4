/*
 * Route strings for fragment screens, built like RouterActivityPath: a private module prefix in
 * each nested class plus a page suffix. Each of its five groups reuses a prefix that
 * RouterActivityPath also uses, and the suffixes differ from the activity ones; Recharge, for
 * example, has "/Navigation", "/Recharge" and "/System" against the activity "/Main" and
 * "/RechargeRecord".
 */
package com.jalromex.module_base.constant;

public class RouterFragmentPath {
    public static class Home {
        private final static String HOME = "/module_home";
        /*************************Home模块界面***************************/
        public static final String PAGER_HOME = HOME + "/Home";
        public static final String PAGER_SPORT = HOME + "/Sport";
    }

    public static class Discounts {
        private final static String DISCOUNTS = "/module_discounts";
        /*************************Discounts模块界面***************************/
        public static final String PAGER_DISCOUNTS = DISCOUNTS + "/Discounts";
    }

    public static class Recharge {
        private final static String RECHARGE = "/module_recharge";
        /*************************Recharge模块界面***************************/
        public static final String PAGER_NAVIGATION = RECHARGE + "/Navigation";
        public static final String PAGER_RECHARGE = RECHARGE + "/Recharge";
        public static final String PAGER_SYSTEM = RECHARGE + "/System";
    }

    public static class Withdraw {
        private final static String WITHDRAW = "/module_withdraw";
        /*************************Withdraw模块界面***************************/
        public static final String PAGER_WITHDRAW = WITHDRAW + "/Withdraw";
    }

    public static class Mine {
        private final static String MINE = "/module_mine";
        /*************************Mine模块界面***************************/
        public static final String PAGER_MINE = MINE + "/Mine";
        public static final String PAGER_NOTICE = MINE + "/MainNotice";
        public static final String PAGER_AGENT = MINE + "/AgentFg";
        public static final String PAGER_REBATE = MINE + "/REBATEFg";
    }
}
