/*
 * Holds profile values for reading; trueName is the only field with a setter, so it alone can
 * change after the object is built.
 */
package com.jalromex.module_base.base_api.res_data;

/**
 * The signed-in user's profile.
 */
public class UserInfo {
    private String userName;
    private String trueName;
    private String mobile;
    private String register_time;
    /**
     * register_days is an int count, while register_time stays as text.
     */
    private int register_days;

    public String getUserName() {
        return userName;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRegister_time() {
        return register_time;
    }

    public int getRegister_days() {
        return register_days;
    }
}
