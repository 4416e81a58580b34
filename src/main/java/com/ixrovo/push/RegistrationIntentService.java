package com.ixrovo.push;

import android.app.IntentService;
import android.content.Intent;

/**
 * Not written yet: its issue is open.
 */
public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super("RegIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
