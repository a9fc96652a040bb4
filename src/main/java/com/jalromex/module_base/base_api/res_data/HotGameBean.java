package com.jalromex.module_base.base_api.res_data;

import java.util.List;

/**
 * A platform of the hot games, with its games.
 */
public class HotGameBean {
    private long id;
    private String img;
    private List<GameInfoRes> childrens;

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public List<GameInfoRes> getChildrens() {
        return childrens;
    }
}
