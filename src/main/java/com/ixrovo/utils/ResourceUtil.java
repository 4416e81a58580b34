/*
 * Reads a string resource through the application context, for callers that hold no Context of
 * their own.
 */
package com.ixrovo.utils;

import com.ixrovo.MyApplication;

public class ResourceUtil {

    public static String getStringResource(int resId) {
        return MyApplication.getAppContext().getString(resId);
    }
}
