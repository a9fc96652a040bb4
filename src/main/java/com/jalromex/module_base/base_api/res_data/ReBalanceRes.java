package com.jalromex.module_base.base_api.res_data;

import java.math.BigDecimal;

/**
 * The withdrawable balance and the turnover it needs, in hundredths.
 */
public class ReBalanceRes {
    private BigDecimal balance;
    private BigDecimal total_bet;
    private BigDecimal require_bet;

    public BigDecimal getBalance() {
        return balance;
    }

    public BigDecimal getTotal_bet() {
        return total_bet;
    }

    public BigDecimal getRequire_bet() {
        return require_bet;
    }
}
