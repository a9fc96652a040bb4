/*
 * Wraps one home-login tip; no member sets it, so it is null unless filled from outside.
 */
package com.jalromex.module_base.base_api.res_data;

/**
 * Tips for the user.
 */
public class UserTipsRes {
    private HomeLoginTip home_login_tip;

    public HomeLoginTip getHome_login_tip() {
        return home_login_tip;
    }
}
