package com.jalromex.module_base.base_util;

import android.content.res.Resources;

public class SizeUtils {

    /**
     * dp to px at the screen's density, rounded.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
