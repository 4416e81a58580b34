package com.google.android.gms.gcm;

import android.content.Context;

/**
 * Stand-in for Play services' topic subscriptions (a device service, not served): a subscription
 * is accepted when its topic has GCM's form.
 */
public class GcmPubSub {

    public static GcmPubSub getInstance(Context context) {
        return new GcmPubSub();
    }

    /**
     * Only the topic is checked; Play services also registers the subscription with GCM.
     */
    public void subscribe(String registrationToken, String topic, android.os.Bundle extras) throws java.io.IOException {
        if (registrationToken == null || !topic.matches("/topics/[a-zA-Z0-9-_.~%]{1,900}")) {
            throw new IllegalArgumentException("Invalid topic name: " + topic);
        }
    }
}
