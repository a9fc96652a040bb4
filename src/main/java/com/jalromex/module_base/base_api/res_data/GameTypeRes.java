/*
 * Describes a game type or one of its platforms. Nodes nest through childrens as the same class,
 * and checked holds a selection state that can be changed with setChecked.
 */
package com.jalromex.module_base.base_api.res_data;

import java.util.List;

/**
 * A game type ("HOT", "GAME", ...) or a platform of it; checked marks the selected tab.
 */
public class GameTypeRes {
    private long id;
    private String type;
    private String name;
    private String img;
    /**
     * Starts false unless the reply sets it. Nothing here clears the flag on other entries when
     * one is checked.
     */
    private boolean checked;
    private List<GameTypeRes> childrens;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<GameTypeRes> getChildrens() {
        return childrens;
    }
}
