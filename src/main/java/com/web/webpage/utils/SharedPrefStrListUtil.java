/*
 * Stores and reads a list of strings in the private "config" preferences file, the same file
 * SharedPrefUtil uses. putStrListValue writes the size and the items through one editor, and
 * getStrListValue reads back as many items as the stored size gives.
 */
package com.web.webpage.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of strings in the preferences file: its size under key + "_size", each item under
 * key + "_" + index.
 */
public class SharedPrefStrListUtil {

    private static final String FILE_NAME = "config";

    public static void putStrListValue(Context context, String key, List<String> list) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        int oldSize = prefs.getInt(key + "_size", 0);
        // Items past the new size are removed, so shrinking a list from 5 to 2 drops key_2 to
        // key_4 and leaves no stale entries behind.
        for (int i = list.size(); i < oldSize; i++) {
            editor.remove(key + "_" + i);
        }
        editor.putInt(key + "_size", list.size());
        for (int i = 0; i < list.size(); i++) {
            editor.putString(key + "_" + i, list.get(i));
        }
        editor.apply();
    }

    public static List<String> getStrListValue(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        List<String> list = new ArrayList<>();
        int size = prefs.getInt(key + "_size", 0);
        for (int i = 0; i < size; i++) {
            // A missing item reads as null, and an absent size gives an empty list.
            list.add(prefs.getString(key + "_" + i, null));
        }
        return list;
    }
}
