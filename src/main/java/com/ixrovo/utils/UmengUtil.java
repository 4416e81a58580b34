/*
 * Records a named analytics event for the given context through Umeng's MobclickAgent.
 */
package com.ixrovo.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class UmengUtil {

    public static void initEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }
}
