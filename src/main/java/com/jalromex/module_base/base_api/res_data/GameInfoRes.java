/*
 * Holds a game's id, name, image and launch url as read-only fields. A field the reply leaves out
 * stays null, or 0 for id.
 */
package com.jalromex.module_base.base_api.res_data;

/**
 * A game, or the address that opens it.
 */
public class GameInfoRes {
    private long id;
    private String name;
    private String img;
    private String url;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
