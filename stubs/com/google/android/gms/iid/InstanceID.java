package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for Play services' instance id (a device service, not served): the registration token
 * of this install, made once and kept in its own preferences file.
 */
public class InstanceID {

    private final Context context;

    private InstanceID(Context context) {
        this.context = context;
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context.getApplicationContext());
    }

    /**
     * Tokens are random UUIDs kept locally; Play services fetches them from Google's servers.
     */
    public String getToken(String authorizedEntity, String scope, android.os.Bundle extras) throws java.io.IOException {
        SharedPreferences prefs = context.getSharedPreferences("instance_id", Context.MODE_PRIVATE);
        String token = prefs.getString(authorizedEntity + "|" + scope, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(authorizedEntity + "|" + scope, token).apply();
        }
        return token;
    }
}
