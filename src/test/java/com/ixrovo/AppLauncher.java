/*
 * Runs as a test that prints instead of asserting: it resets the host, starts the stub server,
 * launches the app and prints each screen's class and shown texts. When the launch lands on the
 * language screen, it picks English, taps start and follows to the next screen before printing
 * that screen too.
 */
package com.ixrovo;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixrovo.ui.lang.LangActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: the stub server, then the app's launcher activity under Robolectric
 * as Android would start it, and what each screen shows. On this first start the language screen
 * comes up; English is picked and the channels screen follows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        AppHost.reset();
        System.out.println("stub server at " + AppHost.server().getBaseUrl());
        Activity activity = AppHost.launch();
        if (activity instanceof LangActivity) {
            print(activity);
            activity.findViewById(R.id.rb_en).performClick();
            activity.findViewById(R.id.tv_start).performClick();
            activity = AppHost.follow(activity);
        }
        View rows = activity.findViewById(R.id.recyclerview);
        // Only a screen with a list waits for its first row, which appears once the stub server's
        // answer is bound; any other screen prints at once.
        if (rows != null) {
            AppHost.idleUntil(() -> ((RecyclerView) rows).getChildCount() > 0);
        }
        print(activity);
    }

    private static void print(Activity activity) {
        System.out.println("screen: " + activity.getClass().getName());
        for (String text : AppHost.texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
