/*
 * Builds the single ApiService lazily on its first use and then returns that same instance to
 * every caller.
 */
package com.api2data;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.ixrovo.MyApplication;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The one ApiService of the app. The server's address is the manifest's meta-data
 * com.ixrovo.SERVER_URL.
 */
public class Retrofits {

    public static final String SERVER_URL_KEY = "com.ixrovo.SERVER_URL";

    private static ApiService service;

    /**
     * synchronized, so two threads that race on the first call build only one instance.
     * MyApplication.onCreate must already have run, since getAppContext reads its static field.
     */
    public static synchronized ApiService getService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(getBaseUrl(MyApplication.getAppContext()))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    public static String getBaseUrl(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // The manifest must declare this key. Without it the URL is null, and building the
            // Retrofit instance fails.
            return info.metaData.getString(SERVER_URL_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always found, so the checked exception is turned into an
            // unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
