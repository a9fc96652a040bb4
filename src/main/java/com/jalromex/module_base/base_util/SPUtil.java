/*
 * Stores and reads single values in one private preferences file. The typed SharedPreferences call
 * is picked from the runtime class of the value on put and of the default on get, so a key must be
 * read with a default of the same class it was written with.
 */
package com.jalromex.module_base.base_util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values in the SharedPreferences file "LxLib", typed by the value's (or default's) class:
 * String, Integer, Boolean, Float or Long.
 */
public class SPUtil {

    private static final String FILE_NAME = "LxLib";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        // Integer, Boolean, Float and Long keep their type; any other object, such as a Double, is
        // stored as its toString() text, so 1.5d comes back from get only as the String "1.5".
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following get already sees the value.
        editor.apply();
    }

    /**
     * @return the stored value, of defaultValue's class, or defaultValue when none is stored
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = sp(context);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
