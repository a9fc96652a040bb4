/*
 * Carries the server's app settings as read-only fields. An omitted boolean stays false, which is
 * the Java default, and an omitted String or list stays null.
 */
package com.jalromex.module_base.base_api.res_data;

import java.util.List;

/**
 * App settings from the server: switches, the chat code, the forgotten-account URL ("code") and
 * the recharge amounts.
 */
public class ConfigRes {
    private boolean exchange_code_no_login;
    private boolean exchange_code_after_register;
    private boolean direct_switch;
    private boolean register_verify_switch;
    private String kefu_code;
    private String code;
    /**
     * The amounts are boxed Integers, so a null entry would throw when a caller unboxes it to int.
     */
    private List<Integer> recharge_money_value;

    public boolean isExchange_code_no_login() {
        return exchange_code_no_login;
    }

    public boolean isExchange_code_after_register() {
        return exchange_code_after_register;
    }

    public boolean isDirect_switch() {
        return direct_switch;
    }

    public boolean isRegister_verify_switch() {
        return register_verify_switch;
    }

    public String getKefu_code() {
        return kefu_code;
    }

    public String getCode() {
        return code;
    }

    public List<Integer> getRecharge_money_value() {
        return recharge_money_value;
    }
}
