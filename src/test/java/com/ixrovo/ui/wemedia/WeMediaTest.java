/*
 * Walks the we-media flow end to end. It launches MainActivity until a uid exists, opens
 * WeMediaActivity's source list and taps a source to open WeMediaDetailActivity. It then checks
 * the detail's header and articles, follows and unfollows the source on the server, and opens an
 * article in WebActivity. Follow state is read from the server first, so the test passes whether
 * or not the user already followed s2.
 */
package com.ixrovo.ui.wemedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixrovo.AppHost;
import com.ixrovo.R;
import com.ixrovo.ui.main.MainActivity;
import com.ixrovo.utils.CheckUtils;
import com.ixrovo.web.WebActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.NewsStubServer;

@RunWith(RobolectricTestRunner.class)
public class WeMediaTest {

    private NewsStubServer server;

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        server = AppHost.server();
        AppHost.languageChosen("en");
    }

    @Test
    public void sourcesListOpensASourceThatIsFollowedAndUnfollowedOnTheServer() throws Exception {
        Activity main = AppHost.launch();
        assertTrue(main instanceof MainActivity);
        // Follow requests need the uid, and checkUID returns an empty string until registration
        // has stored it.
        AppHost.idleUntil(() -> !CheckUtils.checkUID(main).isEmpty());
        String uid = CheckUtils.checkUID(main);

        // As SettingActivity's we-media link starts it.
        Activity list = AppHost.start(new Intent(main, WeMediaActivity.class));
        RecyclerView sources = list.findViewById(R.id.wemedialist);
        // Four sources are shown; the texts include both topic names and a description.
        AppHost.idleUntil(() -> sources.getChildCount() == 4);
        List<String> texts = AppHost.texts(sources);
        assertTrue(texts.contains("Daily Bulletin") && texts.contains("Market Watch")
                && texts.contains("Matches, players and results"));

        // City Voice (s2) has the stub's articles 1, 5, 9, 13 of each channel; 1 is read 1250 times.
        sources.getChildAt(1).performClick();
        // follow returns the activity that the tap on the list started.
        Activity detail = AppHost.follow(list);
        assertTrue(detail instanceof WeMediaDetailActivity);
        RecyclerView articles = detail.findViewById(R.id.wemediadetaillist);
        // The wait ends after the first article arrives; the idle afterwards lets the rest settle,
        // giving the header plus four articles from each of six channels, 1 + 24 = 25 rows.
        AppHost.idleUntil(() -> articles.getAdapter().getItemCount() > 1);
        AppHost.idle();
        assertEquals(1 + 6 * 4, articles.getAdapter().getItemCount());
        List<String> shown = AppHost.texts(articles);
        assertEquals("City Voice", shown.get(0));
        assertTrue(shown.contains("What happens in your city"));
        // The article read 1250 times is shown as "1.3K views".
        assertTrue(shown.contains("1.3K views"));
        View row = articles.getChildAt(1);
        String time = ((android.widget.TextView) row.findViewById(R.id.news_time)).getText().toString();
        // The time shows a two-digit day, an English month abbreviation, three spaces, then hours
        // and minutes.
        assertTrue(time, time.matches("\\d\\d-[A-Z][a-z]{2}   \\d\\d:\\d\\d"));
        assertEquals("City Voice", ((android.widget.TextView) detail.findViewById(R.id.topbar)
                .findViewById(R.id.subname)).getText().toString());

        View follow = detail.findViewById(R.id.subbutton);
        View unfollow = detail.findViewById(R.id.unsubbutton);
        // The visible button must match the server's state; if the user is already following, the
        // test unfollows first so the follow click starts from the unfollowed state.
        boolean followed = server.getFollowers("s2").contains(uid);
        assertEquals(followed, unfollow.getVisibility() == View.VISIBLE);
        assertEquals(!followed, follow.getVisibility() == View.VISIBLE);
        if (followed) {
            unfollow.performClick();
            AppHost.idleUntil(() -> follow.getVisibility() == View.VISIBLE);
        }
        // Following swaps the buttons and adds the uid to the server's followers of s2;
        // unfollowing undoes both.
        follow.performClick();
        AppHost.idleUntil(() -> unfollow.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, follow.getVisibility());
        assertTrue(server.getFollowers("s2").contains(uid));
        unfollow.performClick();
        AppHost.idleUntil(() -> follow.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, unfollow.getVisibility());
        assertFalse(server.getFollowers("s2").contains(uid));

        // Tapping the row's news_parent opens WebActivity with fromsub set and a title taken from
        // the shown list.
        row.findViewById(R.id.news_parent).performClick();
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getBooleanExtra("fromsub", false));
        assertTrue(web.getStringExtra("extra_title"), shown.contains(web.getStringExtra("extra_title")));
    }
}
