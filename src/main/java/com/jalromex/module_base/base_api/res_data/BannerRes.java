package com.jalromex.module_base.base_api.res_data;

/**
 * A banner or a rule card. link_type says what a tap on it opens: 1 web page, 2 discount
 * (link = its id), 3 recharge, 4 game (link = "type,id"), 5 a named page, 6 sport.
 */
public class BannerRes {
    private String pic;
    private String img;
    private int link_type;
    private String link;
    private String desc;
    private String type;

    public String getPic() {
        return pic;
    }

    public String getImg() {
        return img;
    }

    public int getLink_type() {
        return link_type;
    }

    public String getLink() {
        return link;
    }

    public String getDesc() {
        return desc;
    }

    public String getType() {
        return type;
    }
}
