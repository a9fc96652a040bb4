package com.jalromex.module_base.base_util;

import java.util.regex.Pattern;

public class RegularUtils {

    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    /**
     * @return whether the text holds a Chinese character
     */
    public static boolean isChinese(String text) {
        return text != null && CHINESE.matcher(text).find();
    }
}
