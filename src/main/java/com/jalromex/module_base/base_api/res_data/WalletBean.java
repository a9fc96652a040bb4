package com.jalromex.module_base.base_api.res_data;

import java.math.BigDecimal;
import java.util.List;

/**
 * The user's wallets: the main one and one per game platform.
 */
public class WalletBean {
    private List<Child> child;

    public List<Child> getChild() {
        return child;
    }

    /**
     * One wallet and its balance in hundredths.
     */
    public static class Child {
        private String name;
        private BigDecimal balance;

        public String getName() {
            return name;
        }

        public BigDecimal getBalance() {
            return balance;
        }
    }
}
