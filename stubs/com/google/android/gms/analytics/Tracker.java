package com.google.android.gms.analytics;

import java.util.Map;

/**
 * Stand-in for Play services' analytics tracker (a device service, not served): hits go nowhere.
 */
public class Tracker {

    /**
     * Hits are dropped here; the real tracker dispatches them.
     */
    public void send(Map<String, String> params) {
    }
}
