package com.jalromex.module_base.base_api.res_data;

/**
 * The logo of a game provider.
 */
public class ThirdLogoRes {
    private String img;

    public String getImg() {
        return img;
    }
}
