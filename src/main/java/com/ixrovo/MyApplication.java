/*
 * Runs before any screen. It records the first launch time once, opens the greenDAO database and
 * exposes itself through a static field so that classes without a Context can reach one.
 */
package com.ixrovo;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.api2data.greenbean.DaoMaster;
import com.api2data.greenbean.DaoSession;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.ixrovo.keeplive.TraceServiceImpl;
import com.obsdk.OBSdk;
import com.web.webpage.utils.SharedPrefUtil;

/**
 * The application: the local database, the analytics tracker, and the ad SDK and keep-alive
 * service that MainActivity's switches start.
 */
public class MyApplication extends Application {

    private static MyApplication application;
    private DaoSession daoSession;
    private Tracker mTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so that getAppContext, which Retrofits relies on, works for everything that
        // runs after this point.
        application = this;
        // MainActivity compares the time since this first start with the server's "obtime".
        if (SharedPrefUtil.getLong(this, "firstopentime", 0) == 0) {
            SharedPrefUtil.saveLong(this, "firstopentime", System.currentTimeMillis());
        }
        // Opens the writable "holga-db" synchronously on the main thread, and all callers share
        // this one session through getDaoSession.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "holga-db").getWritableDb()).newSession();
    }

    public static MyApplication getApplication() {
        return application;
    }

    public static Context getAppContext() {
        return application.getApplicationContext();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * synchronized, so that only one tracker is created even if two threads ask for it first.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
        }
        return mTracker;
    }

    public void initOBSDK() {
        OBSdk.init(this);
    }

    public void initLiveService() {
        startService(new Intent(this, TraceServiceImpl.class));
    }
}
