/*
 * Nests the withdrawal range in Limit, whose min and max are longs in hundredths, so a min of 1000
 * stands for 10.00.
 */
package com.jalromex.module_base.base_api.res_data;

/**
 * The withdrawal limits, in hundredths.
 */
public class WithdrawMoney {
    private Limit withdraw_money;

    public Limit getWithdraw_money() {
        return withdraw_money;
    }

    /**
     * Lowest and highest amount.
     */
    public static class Limit {
        private long min;
        private long max;

        public long getMin() {
            return min;
        }

        public long getMax() {
            return max;
        }
    }
}
