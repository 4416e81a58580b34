package com.obsdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK that MyApplication.initOBSDK starts (ads are not rebuilt): it only
 * records that it was started.
 */
public class OBSdk {

    private static boolean started;

    public static void init(Context context) {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }
}
