/*
 * Describes one online pay channel, as returned in the getOnLinesPay list. Unlike most reply
 * classes, it has setters for most fields, so code can build or adjust a channel locally.
 */
package com.jalromex.module_base.base_api.res_data;

import java.util.List;

/**
 * An online pay channel. Money limits are in hundredths; exchange_rate is a decimal string (PHP
 * per USDT).
 */
public class GCashRes {
    private long pay_id;
    /**
     * id has a setter but no getter, so it can be written but never read through this class.
     */
    private long id;
    private String name;
    /**
     * The limits are ints in hundredths, so 10000 stands for 100.00. An entered amount must be
     * scaled the same way before it is compared with them.
     */
    private int max_money;
    private int min_money;
    private String text;
    private String logo;
    /**
     * Kept as text so no rounding happens. Parse it with new BigDecimal before multiplying: an
     * amount of 10 at a rate of 56.5 gives 565.
     */
    private String exchange_rate;
    /**
     * Both lists use RechargeValue, and either stays null when its key is missing.
     */
    private List<RechargeValue> rechargeMoneyValue;
    private List<RechargeValue> linkList;

    public long getPay_id() {
        return pay_id;
    }

    public void setPay_id(long pay_id) {
        this.pay_id = pay_id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMax_money() {
        return max_money;
    }

    public void setMax_money(int max_money) {
        this.max_money = max_money;
    }

    public int getMin_money() {
        return min_money;
    }

    public void setMin_money(int min_money) {
        this.min_money = min_money;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(String exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public List<RechargeValue> getRechargeMoneyValue() {
        return rechargeMoneyValue;
    }

    public void setRechargeMoneyValue(List<RechargeValue> rechargeMoneyValue) {
        this.rechargeMoneyValue = rechargeMoneyValue;
    }

    public List<RechargeValue> getLinkList() {
        return linkList;
    }

    public void setLinkList(List<RechargeValue> linkList) {
        this.linkList = linkList;
    }
}
