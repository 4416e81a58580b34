/*
 * Test helpers that drive the app under Robolectric: a shared stub server, a reset before each
 * start, launching the launcher activity and following every activity it starts, starting the
 * services the app requested, pumping the main looper, and reading the texts on screen. Tests call
 * reset() and server() first, then launch(). idle() and idleUntil() give work from other threads
 * time to post back to the main looper. The server lives in a static field, so what it records
 * carries over from test to test within a run.
 */
package com.ixrovo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.api2data.Retrofits;
import com.ixrovo.rxbus.RxBus;
import com.web.webpage.utils.SharedPrefUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

import stubserver.NewsStubServer;

/**
 * The host's part under Robolectric: the stub server where the app's setting points, the start of
 * the launcher activity as Android would start it, and what a screen shows.
 */
public class AppHost {

    /**
     * Shared for the whole run; null until server() is called and again after stopServer().
     */
    private static NewsStubServer server;

    /** The stub server, started once for the test run on the port of the app's server setting. */
    public static synchronized NewsStubServer server() throws Exception {
        if (server == null) {
            // The port comes from the app's own base URL, so the app's requests reach this server
            // without a changed setting; stubs/data is resolved against the working directory.
            URI uri = URI.create(Retrofits.getBaseUrl(RuntimeEnvironment.getApplication()));
            server = new NewsStubServer(uri.getPort(), new File("stubs/data")).start();
        }
        return server;
    }

    /** Stops the stub server, as when the network is gone; server() starts a new one. */
    public static synchronized void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Gets the host ready for a new start: the advertising-id service that the Facebook SDK binds
     * is not on this host, and the event bus forgets the subscribers of earlier tests.
     */
    public static void reset() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        // Clears RxBus's static defaultInstance by reflection, which drops the reference to the
        // instance holding earlier tests' subscribers.
        Field bus = RxBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** A language chosen at an earlier start: the launcher then goes straight on to the channels. */
    public static void languageChosen(String language) {
        SharedPrefUtil.saveString(RuntimeEnvironment.getApplication(), "language", language);
    }

    /** Starts the manifest's MAIN/LAUNCHER activity and follows the activities it starts. */
    public static Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // Takes the first matching activity; an app with no launcher activity fails here with an
        // index error.
        main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        Activity activity = start(main);
        idle();
        return follow(activity);
    }

    /** Starts an activity from its intent, as the host does. */
    public static Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume to a visible window, as a
        // real start would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity the given one has started (and the ones that one starts), or the given one. */
    public static Activity follow(Activity activity) throws Exception {
        // Each intent is taken off the shadow's queue when read, so a second follow() does not
        // start it again; the loop stops at the first activity that starts nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null) {
            activity = start(next);
            idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    /**
     * Starts the services the app asked for, as the host does, and gives their class names.
     * An IntentService's work then goes on in its own thread.
     */
    public static List<String> runServices() throws Exception {
        List<String> started = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            started.add(intent.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            // The start id counts 1, 2, 3 in the order the services were requested.
            Robolectric.buildService(type, intent).create().startCommand(0, started.size());
        }
        return started;
    }

    /** Runs the main looper's work and its frames, a few rounds, for callbacks from other threads. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            // Each round moves the looper clock 20 ms forward and sleeps 20 ms of real time, so
            // five rounds give background threads about 100 ms to post back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        // The deadline uses real time because the awaited work may run on other threads.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // A last idle runs whatever became due once the condition held.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown text views, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is invisible or gone hides its whole subtree, so its children are skipped as
        // well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; the walk is depth-first, with each parent before its children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
