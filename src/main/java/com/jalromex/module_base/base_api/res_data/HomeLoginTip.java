package com.jalromex.module_base.base_api.res_data;

/**
 * The tip shown to a user after login.
 */
public class HomeLoginTip {
    private String title;
    private String text;
    private String confirm;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getConfirm() {
        return confirm;
    }
}
