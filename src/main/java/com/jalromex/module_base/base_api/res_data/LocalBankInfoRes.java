package com.jalromex.module_base.base_api.res_data;

/**
 * A bank a user may bind.
 */
public class LocalBankInfoRes {
    private long id;
    private String bank_name;

    public long getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }
}
