/*
 * Does no work of its own. START_STICKY asks the system to recreate the service after its process
 * is killed, and onBind returns null, so it cannot be bound.
 */
package com.ixrovo.keeplive;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keep-alive service: once started it asks the system to restart it when the process is killed.
 */
public class TraceServiceImpl extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
