/*
 * Tests the settings screen opened from the launched app. It first saves Hindi and a switched-off
 * push setting and puts a 4096-byte file in the cache directory, then checks the shown language,
 * cache size, version and switch. Clearing the cache goes through a confirm dialog, first
 * cancelled and then confirmed. The push switch is checked against the saved preference and a
 * freshly built settings screen, and the three rows and the privacy link are checked for the
 * screens they start. openSettings() is also used by the join form test.
 */
package com.ixrovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.ixrovo.ui.setting.JoinWeMediaActivity;
import com.ixrovo.ui.setting.LangChooseActivity;
import com.ixrovo.ui.setting.PrivacyActivity;
import com.ixrovo.ui.setting.SettingActivity;
import com.ixrovo.ui.wemedia.WeMediaActivity;
import com.ixrovo.utils.CacheUtils;
import com.web.webpage.utils.SharedPrefUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Scanner;

/**
 * The settings screen from the app's start: what it shows, clearing the cache, the push switch,
 * its four links and the privacy page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        AppHost.server();
    }

    /** Launches the app and opens the settings screen from its settings button. */
    static Activity openSettings() throws Exception {
        // Needs a language saved beforehand; otherwise the launch stops at the language screen and
        // the class check below fails.
        Activity main = AppHost.launch();
        main.findViewById(R.id.setting).performClick();
        Activity setting = AppHost.follow(main);
        assertTrue(setting instanceof SettingActivity);
        return setting;
    }

    @Test
    public void settingsShowSavedStateClearCacheKeepPushSwitchAndOpenTheirScreens() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SharedPrefUtil.saveString(app, "language", "hi");
        SharedPrefUtil.saveBoolean(app, "pushswitch", false);
        File cached = new File(app.getCacheDir(), "page.html");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 4096 zero bytes make the shown size differ from "0KB", so the clearing below has a
            // file to remove.
            out.write(new byte[4096]);
        }
        Activity setting = openSettings();
        TextView cache = setting.findViewById(R.id.tv_cache);
        assertEquals("हिन्दी", ((TextView) setting.findViewById(R.id.tv_lang)).getText().toString());
        // The label must match CacheUtils' own total for the same directory contents.
        assertEquals(CacheUtils.getTotalCacheSize(app), cache.getText().toString());
        assertFalse("0KB".equals(cache.getText().toString()));
        assertEquals("1.0.0", ((TextView) setting.findViewById(R.id.tv_version)).getText().toString());
        ToggleButton push = setting.findViewById(R.id.toggle_push);
        assertFalse(push.isChecked());

        // Clear cache asks first; cancel keeps the cache.
        setting.findViewById(R.id.setting_clear_cache).performClick();
        // The dialog's message and buttons are looked up by the ids of the custom_alert layout.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(setting.getString(R.string.clear_cache_confirm),
                ((TextView) alert.findViewById(R.id.message)).getText().toString());
        alert.findViewById(R.id.btn_cancel).performClick();
        assertFalse(alert.isShowing());
        assertTrue(cached.exists());

        setting.findViewById(R.id.setting_clear_cache).performClick();
        alert = ShadowDialog.getLatestDialog();
        alert.findViewById(R.id.btn_confirm).performClick();
        assertFalse(alert.isShowing());
        // Confirming empties the whole cache directory, not only the file written here, and resets
        // the label to "0KB".
        assertEquals(0, app.getCacheDir().listFiles().length);
        assertEquals("0KB", cache.getText().toString());
        assertEquals(setting.getString(R.string.clear_up), ShadowToast.getTextOfLatestToast());

        // The switch is saved at once and read back by a new settings screen.
        push.performClick();
        assertTrue(SharedPrefUtil.getBoolean(app, "pushswitch", false));
        // A second SettingActivity, built directly without a launch, reads the saved switch.
        Activity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((ToggleButton) again.findViewById(R.id.toggle_push)).isChecked());

        // Each click's start is taken off the queue in turn, so each check sees only its own row's
        // screen.
        assertStarts(setting, R.id.setting_we_media, WeMediaActivity.class);
        assertStarts(setting, R.id.setting_join_media, JoinWeMediaActivity.class);
        assertStarts(setting, R.id.setting_lang, LangChooseActivity.class);

        setting.findViewById(R.id.tv_privacy).performClick();
        Activity privacy = AppHost.follow(setting);
        assertTrue(privacy instanceof PrivacyActivity);
        assertEquals(setting.getString(R.string.privacy_policy),
                ((TextView) privacy.findViewById(R.id.tv_title)).getText().toString());
        String url = shadowOf((WebView) privacy.findViewById(R.id.web_privacy)).getLastLoadedUrl();
        // The privacy page loads a bundled asset, and the asset itself must contain the heading
        // text.
        assertEquals("file:///android_asset/privacy_policy.html", url);
        try (Scanner page = new Scanner(privacy.getAssets().open("privacy_policy.html"), "UTF-8")) {
            // The \A delimiter matches only the start of input, so next() returns the whole file.
            assertTrue(page.useDelimiter("\\A").next().contains("Privacy Policy"));
        }
        privacy.findViewById(R.id.iv_back).performClick();
        assertTrue(privacy.isFinishing());
    }

    private static void assertStarts(Activity activity, int row, Class<?> screen) {
        activity.findViewById(row).performClick();
        // Only the started class is compared; extras and flags are not checked.
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
