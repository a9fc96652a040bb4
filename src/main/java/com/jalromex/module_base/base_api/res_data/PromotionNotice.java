/*
 * Holds a promotion popup's data; the same class is both the reply, through its three nested
 * fields, and each popup inside it, whose popup flag, type, name, img and desc a reader then
 * checks.
 */
package com.jalromex.module_base.base_api.res_data;

/**
 * A promotion popup; the reply holds one for each case (register_finish, user_promotion,
 * be_pushed), and popup says whether it shows.
 */
public class PromotionNotice {
    private PromotionNotice register_finish;
    private PromotionNotice user_promotion;
    private PromotionNotice be_pushed;
    private boolean popup;
    private String type;
    private String name;
    private String img;
    private String desc;

    public PromotionNotice getRegister_finish() {
        return register_finish;
    }

    public PromotionNotice getUser_promotion() {
        return user_promotion;
    }

    public PromotionNotice getBe_pushed() {
        return be_pushed;
    }

    public boolean getPopup() {
        return popup;
    }

    public String getType() {
        return type;
    }

    /**
     * type is the only field with a setter, so it is the one value code may change after the
     * object is built.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getDesc() {
        return desc;
    }
}
