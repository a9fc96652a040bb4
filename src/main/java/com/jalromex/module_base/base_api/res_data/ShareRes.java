package com.jalromex.module_base.base_api.res_data;

/**
 * A community link of the home page.
 */
public class ShareRes {
    private String name;
    private String img;
    private String jump_url;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getJump_url() {
        return jump_url;
    }
}
