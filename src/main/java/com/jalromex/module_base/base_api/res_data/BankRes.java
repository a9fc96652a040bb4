package com.jalromex.module_base.base_api.res_data;

import java.util.List;

/**
 * The banks a user may bind.
 */
public class BankRes {
    private List<LocalBankInfoRes> list;

    public List<LocalBankInfoRes> getList() {
        return list;
    }
}
