package com.jalromex.module_base.base_util;

import java.util.Locale;

public class TimeUtil {

    /**
     * A remaining time in milliseconds as hours:minutes:seconds, e.g. 3725000 gives "01:02:05".
     */
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
