package com.google.android.gms.common;

import android.content.Context;

/**
 * Stand-in for Play services' availability check. Play services is a device service; here it
 * counts as present, so the app's push registration runs.
 */
public class GoogleApiAvailability {

    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    /**
     * Always SUCCESS here; Play services checks the device.
     */
    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    public boolean isUserResolvableError(int errorCode) {
        return errorCode == ConnectionResult.SERVICE_MISSING;
    }
}
