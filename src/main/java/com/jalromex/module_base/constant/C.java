/*
 * Global constants: key names for stored settings, short string names such as "startChat", a chat
 * link prefix, a web base address and two list item type codes. Most are final, but PROMOTE and
 * the five strings from START_CHAT to CHECK_URL are plain static fields, shared by the whole
 * process and open to reassignment.
 */
package com.jalromex.module_base.constant;

public class C {
    /**
     * A mutable global flag; every reader sees the last value written, starting from false.
     */
    public static boolean PROMOTE = false;
    //Sharedperferences文件名称
    public static final String VERSION = "VERSION";
    public static final String BASE_URL = "BASE_URL";
    public static final String CONFIG_INFO = "CONFIG_INFO";
    public static final String SOURCE_URL = " ";
    public static final String WAN_ANDROID = " ";
    public static final String REMEMBER_PWD = "REMEMBER_PWD";
    public static final String REMEMBER_NAME = "REMEMBER_NAME";
    public static final String REMEMBER_NAME_PWD = "REMEMBER_NAME_PWD";
    public static final String USER_INFO = "USER_INFO";
    public static final String LANGUAGE = "LANGUAGE";
    public static final String REFRESH_AMOUNT = "REFRESH_AMOUNT";
    public static final String AUTH_INFO = "AUTH_INFO";
    public static final String PROJECT_TABS = "PROJECT_TABS";

    public static String START_CHAT = "startChat";
    public static String RECEIVE_MSG = "receiveMsg";
    public static String UPDATE_EMAIL_COUNT = "updateEmailCount";
    public static String REFRESH_COUNT = "refreshCount";
    public static String CHECK_URL = "checkUrl";

    //客服地址 + eid
    public static final String KEFUCODE = "https://chatlink-new.meiqia.cn/widget/standalone.html?eid=";
    //公用webview跳转的后缀，拼起来就是BASE_URL+URL_ABOUT，如"http://www.wanandroid.com/about"
    public static final String URL_ABOUT = "about";
    //记录可用的线路地址
    public static final String AVAILABLE_URL = "AVAILABLE_URL";
    //加载框延迟时间
    public static final long DURATION = 1500;
    /**
     * Ends with a slash, so a relative path can be appended directly.
     */
    public static final String H5BASEURL = "https://www.h5-site.example/";

    /**
     * Distinct int codes, so a type check can tell a text-only item from a text-with-picture item.
     */
    public static final int ARTICLE_ITEM_TEXT = 1;
    public static final int ARTICLE_ITEM_TEXT_PIC = 2;
}
