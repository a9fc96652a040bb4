/*
 * Carries the promotion report's figures: amount as text, reg_num and rech_num as ints, and the
 * rule card as a BannerRes.
 */
package com.jalromex.module_base.base_api.res_data;

/**
 * The user's promotion figures and the rule card.
 */
public class ReportPromote {
    private String amount;
    private int reg_num;
    private int rech_num;
    private BannerRes rule;

    public String getAmount() {
        return amount;
    }

    public int getReg_num() {
        return reg_num;
    }

    public int getRech_num() {
        return rech_num;
    }

    public BannerRes getRule() {
        return rule;
    }
}
