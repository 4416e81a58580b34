/*
 * Follows the language choice end to end. A first launch shows the language screen, and picking
 * Hindi leads to main-screen tabs with the Hindi channel names. The settings screen's chooser then
 * either keeps the language on back or switches it to Tamil. The Created callbacks record every
 * activity the app creates, so the screens made after the switch can be found. chooser() keeps the
 * intent it used so that the result can be handed back to settings.
 */
package com.ixrovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.api2data.Constant;
import com.ixrovo.ui.lang.LangActivity;
import com.ixrovo.ui.main.MainActivity;
import com.ixrovo.ui.setting.SettingActivity;
import com.web.webpage.utils.SharedPrefUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LangTest {

    /**
     * Filled by Created; cleared before a step whose new activities the test looks for.
     */
    private final List<Activity> created = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        AppHost.server();
        // A new callback is registered in every setUp, on the application Robolectric creates for
        // that test.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Created());
    }

    @Test
    public void firstStartAsksTheLanguageAndSettingsChangeIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity lang = AppHost.launch();
        assertTrue(lang instanceof LangActivity);
        assertTrue(AppHost.texts(lang.getWindow().getDecorView()).containsAll(Arrays.asList(
                app.getString(R.string.lang_hint), "हिन्दी", "मराठी", "தமிழ் மொழி", "English")));

        lang.findViewById(R.id.rb_hi).performClick();
        lang.findViewById(R.id.tv_start).performClick();
        assertTabs(AppHost.follow(lang), Constant.channel_name_hi);
        // The language screen finishes once the main screen is started.
        assertTrue(lang.isFinishing());

        Activity main = AppHost.launch();
        assertTabs(main, Constant.channel_name_hi);
        main.findViewById(R.id.setting).performClick();
        Activity setting = AppHost.follow(main);

        // Back leaves the language as it was.
        Activity choose = chooser(setting);
        // The chooser opens with the saved Hindi already checked.
        assertTrue(((RadioButton) choose.findViewById(R.id.rb_hi)).isChecked());
        choose.findViewById(R.id.rb_ta).performClick();
        choose.findViewById(R.id.iv_back).performClick();
        assertTrue(choose.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(choose).getResultCode());
        // Tamil was clicked but never confirmed, so the saved value stays "hi".
        assertEquals("hi", SharedPrefUtil.getString(app, "language", ""));

        choose = chooser(setting);
        choose.findViewById(R.id.rb_ta).performClick();
        // Cleared so that the search below finds only activities created after Done.
        created.clear();
        choose.findViewById(R.id.tv_done).performClick();
        assertTrue(choose.isFinishing());
        assertEquals("ta", SharedPrefUtil.getString(app, "language", ""));
        // Done saves "ta" at once; the new MainActivity is looked for among the recorded
        // creations, for up to ten seconds.
        AppHost.idleUntil(() -> created.stream().anyMatch(a -> a instanceof MainActivity));
        assertTabs(created.stream().filter(a -> a instanceof MainActivity).findFirst().get(), Constant.channel_name_ta);

        // Settings gets the result and comes back in the new language.
        shadowOf(setting).receiveResult(chooserIntent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        AppHost.idleUntil(() -> created.stream().anyMatch(a -> a instanceof SettingActivity));
        Activity again = created.stream().filter(a -> a instanceof SettingActivity).findFirst().get();
        assertEquals("தமிழ் மொழி", ((TextView) again.findViewById(R.id.tv_lang)).getText().toString());
    }

    /**
     * The intent of the last chooser opened, needed to match the result to its request.
     */
    private Intent chooserIntent;

    /** LangChooseActivity, from the settings screen's language row. */
    private Activity chooser(Activity setting) throws Exception {
        setting.findViewById(R.id.setting_lang).performClick();
        // The settings row starts the chooser for a result, so the intent is read from that queue,
        // not the plain one.
        chooserIntent = shadowOf(setting).getNextStartedActivityForResult().intent;
        return AppHost.start(chooserIntent);
    }

    private static void assertTabs(Activity activity, String[] names) throws Exception {
        assertTrue(activity instanceof MainActivity);
        // With a user id saved, the tabs come after MainActivity's 300 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppHost.idleUntil(() -> ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter() != null);
        // The tab strip's shown texts must include every channel name; other texts may appear too.
        assertTrue(AppHost.texts(activity.findViewById(R.id.viewpagertab)).containsAll(Arrays.asList(names)));
    }

    /** The activities the app creates, as the host records them. */
    private class Created implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityCreated(Activity a, Bundle b) { created.add(a); }
        @Override public void onActivityStarted(Activity a) { }
        @Override public void onActivityResumed(Activity a) { }
        @Override public void onActivityPaused(Activity a) { }
        @Override public void onActivityStopped(Activity a) { }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        @Override public void onActivityDestroyed(Activity a) { }
    }
}
