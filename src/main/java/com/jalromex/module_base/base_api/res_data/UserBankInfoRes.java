/*
 * Serves as both the reply and each account: the wrapper's list holds further instances, and
 * select, the only field with a setter, can mark an item after the object is built.
 */
package com.jalromex.module_base.base_api.res_data;

import java.util.List;

/**
 * The user's bank accounts (list); each item is one account. Limits are in hundredths.
 */
public class UserBankInfoRes {
    private long id;
    private String bank_name;
    private String name;
    private String account;
    private long withdraw_min;
    private long withdraw_max;
    private boolean select;
    private List<UserBankInfoRes> list;

    public long getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getName() {
        return name;
    }

    public String getAccount() {
        return account;
    }

    public long getWithdraw_min() {
        return withdraw_min;
    }

    public long getWithdraw_max() {
        return withdraw_max;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Returns the held list itself, so setSelect on its items changes what later callers of this
     * getter see.
     */
    public List<UserBankInfoRes> getList() {
        return list;
    }
}
