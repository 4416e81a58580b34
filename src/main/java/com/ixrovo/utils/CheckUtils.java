/*
 * Reads the uid stored in shared preferences, which the screens here send with their server
 * requests.
 */
package com.ixrovo.utils;

import android.content.Context;

import com.web.webpage.utils.SharedPrefUtil;

public class CheckUtils {

    /**
     * The user id the server gave this device, or "" before it has given one.
     */
    public static String checkUID(Context context) {
        return SharedPrefUtil.getString(context, "uid", "");
    }
}
