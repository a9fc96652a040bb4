package com.jalromex.module_base.base_api.res_data;

/**
 * A rebate of one period (type 1 daily, 2 weekly, 3 monthly): turnover, rate (percent), amount and
 * issue date.
 */
public class RebateRes {
    private int type;
    private String title;
    private String dml;
    private String rate;
    private String amount;
    private String date;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDml() {
        return dml;
    }

    public String getRate() {
        return rate;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }
}
