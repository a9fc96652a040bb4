package com.jalromex.module_base.base_api.res_data;

import java.util.List;

/**
 * A recharge channel of the recharge tab; a channel may group sub-channels. Money limits are in
 * hundredths, rechage_money lists the quick amounts and coin_type the comma-separated link types.
 */
public class ChannelRes {
    private long id;
    private String type;
    private String name;
    private String text;
    private String logo;
    private String img;
    private int max_money;
    private int min_money;
    private String exchange_rate;
    private List<String> rechage_money;
    private String coin_type;
    private boolean is_auto;
    private List<ChannelRes> channel;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public String getLogo() {
        return logo;
    }

    public String getImg() {
        return img;
    }

    public int getMax_money() {
        return max_money;
    }

    public int getMin_money() {
        return min_money;
    }

    public String getExchange_rate() {
        return exchange_rate;
    }

    public List<String> getRechage_money() {
        return rechage_money;
    }

    public String getCoin_type() {
        return coin_type;
    }

    public boolean is_auto() {
        return is_auto;
    }

    public List<ChannelRes> getChannel() {
        return channel;
    }
}
