package com.jalromex.module_base.base_api.res_data;

/**
 * An image tile of a form: type 0 is the add tile, any other a picture at src.
 */
public class ItemImages {
    public ItemImages(int type, String src) {
        this.type = type;
        this.src = src;
    }

    private int type;
    private String src;

    public int getType() {
        return type;
    }

    public String getSrc() {
        return src;
    }
}
