package com.ixrovo;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: the stub server, then the app's launcher activity under Robolectric
 * as Android would start it, and what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        AppHost.reset();
        System.out.println("stub server at " + AppHost.server().getBaseUrl());
        Activity activity = AppHost.launch();
        System.out.println("screen: " + activity.getClass().getName());
        View rows = activity.findViewById(R.id.recyclerview);
        if (rows != null) {
            AppHost.idleUntil(() -> ((RecyclerView) rows).getChildCount() > 0);
        }
        for (String text : AppHost.texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
