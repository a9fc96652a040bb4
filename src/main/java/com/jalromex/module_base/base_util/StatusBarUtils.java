package com.jalromex.module_base.base_util;

import android.content.Context;
import android.content.res.Resources;

public class StatusBarUtils {

    /**
     * The system's status bar height in px (24dp where the system names none).
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : SizeUtils.dp2px(24);
    }
}
