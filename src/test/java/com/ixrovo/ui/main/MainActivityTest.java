/*
 * Drives MainActivity under Robolectric against the NewsStubServer and checks what start-up leaves
 * in shared preferences, on the server and among the running services. Every test resets AppHost,
 * starts the server and picks English before it launches anything, so each run begins from the
 * same stored state. tearDown puts the server's ad switch back to on with a zero wait and its live
 * switch back to on, because the second test changes both. Results arrive from asynchronous server
 * calls, so each check waits in AppHost.idleUntil before it asserts.
 */
package com.ixrovo.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;

import com.api2data.Constant;
import com.ixrovo.AppHost;
import com.ixrovo.R;
import com.ixrovo.keeplive.TraceServiceImpl;
import com.ixrovo.push.RegistrationIntentService;
import com.web.webpage.utils.SharedPrefStrListUtil;
import com.web.webpage.utils.SharedPrefUtil;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.NewsStubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The application that serves as the context for every preference read and write in these
     * tests.
     */
    private Application app;
    /**
     * Set in setUp; tearDown resets the switches on this same instance.
     */
    private NewsStubServer server;

    @Before
    public void setUp() throws Exception {
        // Reset comes first so that stored state from an earlier test cannot leak into this one.
        AppHost.reset();
        server = AppHost.server();
        AppHost.languageChosen("en");
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.setAdSwitch("1", 0);
        server.setLiveSwitch("1");
    }

    @Test
    public void startUpSavesIdsAndSwitchesRegistersPushAndKeepsTheBatch() throws Exception {
        // Seeds batch 40 before launch, so the test can see the first channel's load move
        // Constant.batch to 41 and onDestroy store that value.
        SharedPrefUtil.saveLong(app, "batch", 40);
        MainActivity activity = (MainActivity) AppHost.launch();
        // The "none" default separates a missing uid from a stored one; the wait ends only when
        // the uid and both switches from the server are stored.
        AppHost.idleUntil(() -> !SharedPrefUtil.getString(app, "uid", "none").equals("none")
                && SharedPrefUtil.getBoolean(app, "obswitch", false) && SharedPrefUtil.getBoolean(app, "liveswitch", false));

        String uid = SharedPrefUtil.getString(app, "uid", "");
        String did = SharedPrefUtil.getString(app, "did", "");
        // The did must be "a_" followed by 32 lowercase hex digits; passing did as the message
        // shows the actual value when the check fails.
        assertTrue(did, did.matches("a_[0-9a-f]{32}"));
        assertEquals(did, server.getUsers().get(uid).get("did"));
        assertEquals("1.0.0", server.getUsers().get(uid).get("version"));
        // The language mode reaches the server in a separate call after the uid, so the test waits
        // again.
        AppHost.idleUntil(() -> server.getLangmode(uid) != null);
        assertEquals("en/en", server.getLangmode(uid));
        // obtime is 0 because the server's ad switch carries a zero wait, the value tearDown
        // restores.
        assertEquals(0, SharedPrefUtil.getLong(app, "obtime", -1));

        List<String> services = AppHost.runServices();
        assertTrue(services.contains(TraceServiceImpl.class.getName()));
        assertTrue(services.contains(RegistrationIntentService.class.getName()));
        // Push registration sets sentTokenToServer in the default preferences once it finishes;
        // only after that is the token on the server.
        AppHost.idleUntil(() -> PreferenceManager.getDefaultSharedPreferences(app).getBoolean("sentTokenToServer", false));
        assertTrue(server.getToken(uid).length() > 0);
        assertEquals("0,1", server.getTopics(uid));

        // The first channel's load used batch 40 and moved it on; onDestroy keeps it.
        AppHost.idleUntil(() -> Constant.batch == 41);
        // The first back press only shows the one_more_click toast and leaves the activity
        // running; the second one finishes it.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(app.getString(R.string.one_more_click), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        // Reads LocalBroadcastManager's private receiver map by reflection and counts it before
        // and after onDestroy; the size must drop by exactly one.
        Field field = LocalBroadcastManager.class.getDeclaredField("mReceivers");
        field.setAccessible(true);
        Map<?, ?> receivers = (Map<?, ?>) field.get(LocalBroadcastManager.getInstance(app));
        int registered = receivers.size();
        activity.onDestroy();
        assertEquals(41, SharedPrefUtil.getLong(app, "batch", 0));
        assertEquals(registered - 1, receivers.size());
    }

    @Test
    public void adSdkWaitsForObtimeAndLiveSwitchOffStartsNoService() throws Exception {
        // The server now turns ads on with a nonzero obtime and turns live off; liveswitch is
        // preset to true so the test can see the app write false.
        server.setAdSwitch("1", 86400000L);
        server.setLiveSwitch("0");
        SharedPrefUtil.saveBoolean(app, "liveswitch", true);
        AppHost.launch();
        // With the defaults 0 and true, the wait passes only after the app has stored the server's
        // values.
        AppHost.idleUntil(() -> SharedPrefUtil.getLong(app, "obtime", 0) == 86400000L
                && !SharedPrefUtil.getBoolean(app, "liveswitch", true));

        // With a nonzero obtime, obswitch stays false and the keep-alive service is never started.
        assertFalse(SharedPrefUtil.getBoolean(app, "obswitch", false));
        assertFalse(AppHost.runServices().contains(TraceServiceImpl.class.getName()));
    }

    @Test
    public void gcmTopicsFollowTheLanguage() throws Exception {
        // The language is stored before the activity is built; setup() runs it through resume, and
        // the stored gcm topic list then holds only "3".
        SharedPrefUtil.saveString(app, "language", "ta");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(Arrays.asList("3"), SharedPrefStrListUtil.getStrListValue(app, "gcm"));
    }
}
