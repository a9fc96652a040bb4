/*
 * Keeps the app's login, user, config and line URLs in MMKV's default store. Objects are written
 * as Gson JSON under keys from C, while the balance and the chosen URL are plain strings. A null
 * object removes its key, and a missing or empty entry reads back as null, so callers treat null
 * as "not stored". logout clears only the login, the user and the balance, leaving the config and
 * the URLs in place.
 */
package com.jalromex.module_base.database;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalromex.module_base.base_api.res_data.AuthRes;
import com.jalromex.module_base.base_api.res_data.ConfigRes;
import com.jalromex.module_base.base_api.res_data.UserInfo;
import com.jalromex.module_base.constant.C;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's stored state in MMKV: login (AuthRes), user, config and the line URLs, objects as Gson
 * JSON. MMKV must be initialised first (ModuleLifecycleConfig.initModuleAhead).
 */
public class MMkvHelper {

    private static final String AMOUNT = "AMOUNT";

    private static final MMkvHelper INSTANCE = new MMkvHelper();

    private final Gson gson = new Gson();

    public static MMkvHelper getInstance() {
        return INSTANCE;
    }

    private MMkvHelper() {
    }

    private MMKV mmkv() {
        return MMKV.defaultMMKV();
    }

    /**
     * Storing null deletes the key rather than writing the JSON text "null", so get then returns
     * null without parsing anything.
     */
    private void put(String key, Object value) {
        if (value == null) {
            mmkv().removeValueForKey(key);
        } else {
            mmkv().encode(key, gson.toJson(value));
        }
    }

    private <T> T get(String key, Class<T> cls) {
        String json = mmkv().decodeString(key);
        // Malformed stored JSON makes Gson throw rather than return null.
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, cls);
    }

    /**
     * @return the login, or null when logged out
     */
    public AuthRes getAuthInfo() {
        return get(C.AUTH_INFO, AuthRes.class);
    }

    public void saveAuthInfo(AuthRes authRes) {
        put(C.AUTH_INFO, authRes);
    }

    public UserInfo getUserInfo() {
        return get(C.USER_INFO, UserInfo.class);
    }

    public void saveUserInfo(UserInfo userInfo) {
        put(C.USER_INFO, userInfo);
    }

    public ConfigRes getConfig() {
        return get(C.CONFIG_INFO, ConfigRes.class);
    }

    public void saveConfig(ConfigRes configRes) {
        put(C.CONFIG_INFO, configRes);
    }

    public void setAmount(String amount) {
        mmkv().encode(AMOUNT, amount);
    }

    public String getAmount() {
        return mmkv().decodeString(AMOUNT, "");
    }

    /**
     * Forgets the login, the user and the balance.
     */
    public void logout(Context context) {
        mmkv().removeValueForKey(C.AUTH_INFO);
        mmkv().removeValueForKey(C.USER_INFO);
        mmkv().removeValueForKey(AMOUNT);
    }

    /**
     * @return the stored line URLs, empty (never null) when none are stored
     */
    public <T> List<T> getURLs(Class<T> cls) {
        String json = mmkv().decodeString(C.BASE_URL);
        // TypeToken.getParameterized builds List<cls> as the target type, so Gson yields elements
        // of cls rather than generic maps; e.g. a list saved by saveURLs reads back with
        // getURLs(String.class).
        List<T> urls = TextUtils.isEmpty(json) ? null
                : gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        return urls == null ? new ArrayList<>() : urls;
    }

    public void saveURLs(List<String> urls) {
        put(C.BASE_URL, urls);
    }

    /**
     * The chosen URL is a plain string, and getAvailableUrl gives "" until one is set.
     */
    public void setAvailableUrl(String url) {
        mmkv().encode(C.AVAILABLE_URL, url);
    }

    public String getAvailableUrl() {
        return mmkv().decodeString(C.AVAILABLE_URL, "");
    }
}
