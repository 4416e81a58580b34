/*
 * Reads and writes single string, long and boolean values in the private "config" preferences
 * file, the file the string-list helper also uses. Each save is its own edit, committed with
 * apply(), and a later read through the same preferences sees the new value at once.
 */
package com.web.webpage.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one preferences file.
 */
public class SharedPrefUtil {

    private static final String FILE_NAME = "config";

    /**
     * Every method goes through here, so the file name and mode are set in one place.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void saveLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
