package com.jalromex.module_base.base_api.res_data;

/**
 * A home announcement. popup_type: 1 for logged-in users, 2 for logged-out users, 3 marquee.
 */
public class HomeNoticeRes {
    private int popup_type;
    private String content;
    private String imgs;
    private String created;

    public int getPopup_type() {
        return popup_type;
    }

    public String getContent() {
        return content;
    }

    public String getImgs() {
        return imgs;
    }

    public String getCreated() {
        return created;
    }
}
