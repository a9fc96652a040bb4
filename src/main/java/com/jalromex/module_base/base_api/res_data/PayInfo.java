package com.jalromex.module_base.base_api.res_data;

/**
 * How to pay an order: showType "jump" opens url, in the app when is_html is 1.
 */
public class PayInfo {
    private String showType;
    private int is_html;
    private String url;

    public String getShowType() {
        return showType;
    }

    public int getIs_html() {
        return is_html;
    }

    public String getUrl() {
        return url;
    }
}
