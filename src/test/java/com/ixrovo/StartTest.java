/*
 * Checks a launch with Hindi already saved. The launcher lands on the main screen, whose pager
 * gets one page per Hindi channel name and whose tab strip shows every name, and the settings
 * button starts SettingActivity. The pager's adapter is set after the screen starts, so the test
 * waits for it before counting pages.
 */
package com.ixrovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import org.robolectric.RuntimeEnvironment;

import com.api2data.Constant;
import com.ixrovo.ui.main.MainActivity;
import com.ixrovo.ui.setting.SettingActivity;
import com.web.webpage.utils.SharedPrefUtil;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        AppHost.server();
    }

    @Test
    public void launcherShowsOneTabPerChannelOfTheSavedLanguage() throws Exception {
        SharedPrefUtil.saveString(RuntimeEnvironment.getApplication(), "language", "hi");
        Activity activity = AppHost.launch();
        assertTrue(activity instanceof MainActivity);
        AppHost.idleUntil(() -> ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter() != null);

        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The page count must equal the number of names exactly, while the tab texts only need to
        // contain them.
        assertEquals(Constant.channel_name_hi.length, pager.getAdapter().getCount());
        assertTrue(AppHost.texts(activity.findViewById(R.id.viewpagertab)).containsAll(Arrays.asList(Constant.channel_name_hi)));

        activity.findViewById(R.id.setting).performClick();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
