/*
 * Tests the join form reached from the settings screen. setUp launches the app with English
 * already chosen, opens settings, clicks the join row and follows to the form. fill() sets the
 * five fields, send() taps send and waits on the stub server, and the tests compare what the
 * server recorded and the latest toast. Joins pile up on the shared server across tests, so each
 * test counts from the size it finds first.
 */
package com.ixrovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.ixrovo.ui.setting.JoinWeMediaActivity;
import com.ixrovo.utils.CheckUtils;

import java.util.Map;

/**
 * The join we-media form, opened from settings: its checks in order, and the send.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinWeMediaTest {

    private Activity form;

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        AppHost.server();
        // A saved language skips the language screen, so the launch goes straight to the main
        // screen that openSettings expects.
        AppHost.languageChosen("en");
        Activity setting = SettingTest.openSettings();
        setting.findViewById(R.id.setting_join_media).performClick();
        form = AppHost.follow(setting);
        assertTrue(form instanceof JoinWeMediaActivity);
    }

    private void fill(String facebook, String name, String email, String whatsapp, String instagram) {
        ((EditText) form.findViewById(R.id.et_facebook)).setText(facebook);
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_email)).setText(email);
        ((EditText) form.findViewById(R.id.et_whatsapp)).setText(whatsapp);
        ((EditText) form.findViewById(R.id.et_instagram)).setText(instagram);
    }

    /** Sends the form; waits for the answer when a join reaches the server. */
    private Map<String, String> send(int sent) throws Exception {
        form.findViewById(R.id.tv_send).performClick();
        // With sent at 0 both waits hold at once, so send(0) only drains the looper; otherwise it
        // waits for the join to arrive and then for the form to close.
        AppHost.idleUntil(() -> AppHost.server().getJoins().size() >= sent);
        AppHost.idleUntil(() -> sent == 0 || form.isFinishing());
        // Returns the sent-th join counting from 1; for example, sent 4 gives index 3.
        return sent == 0 ? null : AppHost.server().getJoins().get(sent - 1);
    }

    @Test
    public void fullFormReachesTheServerAndCloses() throws Exception {
        int before = AppHost.server().getJoins().size();
        fill("fb.com/asha", "Asha", "asha@example.com", "+91 98765 43210", "@asha");
        Map<String, String> join = send(before + 1);
        assertEquals(CheckUtils.checkUID(form), join.get("uid"));
        assertEquals("fb.com/asha", join.get("facebook"));
        assertEquals("Asha", join.get("name"));
        assertEquals("asha@example.com", join.get("email"));
        assertEquals("+91 98765 43210", join.get("whatsapp"));
        assertEquals("@asha", join.get("instagram"));
        assertEquals(form.getString(R.string.successful), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstProblemIsShownAndNothingSentUntilAllRequiredFieldsAreGood() throws Exception {
        int before = AppHost.server().getJoins().size();
        // Each row is five field values and the name of the string resource expected in the toast.
        // The rows fill more fields step by step, so the toast names the first field still wrong
        // in form order: facebook, name, email, then its format, then whatsapp.
        String[][] cases = {
                {"", "", "", "", "", "empty_facebook"},
                {"fb", "", "a@b.com", "1", "", "empty_name"},
                {"fb", "Asha", "", "1", "", "empty_email"},
                {"fb", "Asha", "asha@", "1", "", "format_error"},
                {"fb", "Asha", "asha@example.com", "", "", "empty_whatsapp"},
        };
        for (String[] c : cases) {
            fill(c[0], c[1], c[2], c[3], c[4]);
            send(0);
            AppHost.idle();
            // The message is looked up by resource name, so c[5] also serves as the assertion's
            // label.
            String expected = form.getString(form.getResources().getIdentifier(c[5], "string", form.getPackageName()));
            assertEquals(c[5], expected, ShadowToast.getTextOfLatestToast());
            // No rejected send may reach the server.
            assertEquals(before, AppHost.server().getJoins().size());
        }
        // Instagram is optional.
        fill("fb", "Asha", "asha@example.com", "1", "");
        assertEquals("", send(before + 1).get("instagram"));
        assertEquals(form.getString(R.string.successful), ShadowToast.getTextOfLatestToast());
    }
}
