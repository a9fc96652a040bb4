package com.jalromex.module_base.base_util;

import com.jalromex.module_base.base_api.res_data.SportInfoRes;

import java.util.HashMap;
import java.util.Map;

public class StringUtils {

    public static boolean isEmpty(String content) {
        if (null == content || "".equals(content)) {
            return true;
        }
        return false;
    }

    /**
     * Whether the text of an amount field is an amount: the fields take digits and one ".", so
     * text with a digit parses as a decimal, while empty text or a lone "." does not.
     */
    public static boolean isAmount(String text) {
        return text.matches(".*\\d.*");
    }

    /**
     * Without "?", indexOf gives -1 + 1 = 0, so the whole string is parsed. Pairs with no value
     * are dropped. "a=b=c" maps a to b. A repeated key keeps the last value. Values are not
     * URL-decoded.
     */
    public static Map getUrlList(String url) {
        String temp = url.substring(url.indexOf("?") + 1);
        String[] arr = temp.split("&");
        Map map = new HashMap<String, String>();
        for (int i = 0; i < arr.length; i++) {
            String[] split = arr[i].split("=");
            if (split.length > 1) {
                map.put(split[0], split[1]);
            }
        }
        return map;
    }

    public static String getSportGameUrl(SportInfoRes data) {
        if (data == null) return "";
        String url = "https://www.portal.example/pages/home/appIframe?" + "SPORTHOSTNAME=" + data.getSPORTHOSTNAME() + "&timeZone=" + data.getTimeZone() + "&lang=" + data.getLang() + "&domain=" + data.getDomain();
        // The token parameter is appended only when the token is non-null and non-empty.
        if (data.getToken() == null || "".equals(data.getToken())) {
            return url;
        }
        return url + "&token=" + data.getToken();
    }
}
