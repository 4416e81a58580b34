package com.google.android.gms.gcm;

/**
 * Stand-in for Play services' GCM constants.
 */
public class GoogleCloudMessaging {
    public static final String INSTANCE_ID_SCOPE = "GCM";
}
