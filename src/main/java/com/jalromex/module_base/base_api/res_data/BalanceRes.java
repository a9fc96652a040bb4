package com.jalromex.module_base.base_api.res_data;

import java.math.BigDecimal;

/**
 * The user's total balance, in hundredths.
 */
public class BalanceRes {
    private BigDecimal sumBalance;

    public BigDecimal getSumBalance() {
        return sumBalance;
    }
}
