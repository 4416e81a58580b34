package com.ixrovo.utils;

import android.content.Context;

import com.web.webpage.utils.SharedPrefUtil;

public class LangUtils {

    /**
     * The saved language code (hi, mr, ta or en); en until one is chosen.
     */
    public static String getLang(Context context) {
        return SharedPrefUtil.getString(context, "language", "en");
    }
}
