/*
 * Drives the app under Robolectric to check the article screen. It covers opening an article from
 * a feed row, the related list, reporting an article, opening one from a push notification, which
 * stylesheet the page gets, and the stylesheet loader's answer for a missing asset. Each test
 * starts from a reset AppHost with English chosen. The helpers read label text, the HTML last
 * loaded into the WebView, and stylesheets straight from src/main/assets.
 */
package com.ixrovo.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixrovo.AppHost;
import com.ixrovo.R;
import com.ixrovo.push.MyGcmListenerService;
import com.web.webpage.utils.CSSUtil;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        AppHost.server();
        AppHost.languageChosen("en");
    }

    @Test
    public void feedRowOpensArticleWithRelatedAndReportRemovesTheRow() throws Exception {
        Activity main = AppHost.launch();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Page 0's view is taken from the pager's adapter, so the test waits until the adapter
        // exists.
        AppHost.idleUntil(() -> pager.getAdapter() != null);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        RecyclerView feed = page.findViewById(R.id.recyclerview);
        // Row 0 must have a holder and a non-empty title, so the row is both laid out and bound
        // before its title is read.
        AppHost.idleUntil(() -> feed.findViewHolderForAdapterPosition(0) != null
                && titleOf(feed, 0).length() > 0);
        String opened = titleOf(feed, 0);

        feed.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity web = AppHost.follow(main);
        assertTrue(web instanceof WebActivity);
        assertEquals(opened, text(web, R.id.title));
        assertEquals("dailybulletin.example", text(web, R.id.news_from));
        assertTrue(text(web, R.id.news_time).length() > 0);
        // The page HTML must embed the no-picture stylesheet and a paragraph holding the title
        // followed by a full stop.
        String page0 = loaded(web);
        assertTrue(page0.contains(asset("holgaNopic.css")));
        assertTrue(page0.contains("<p>" + opened + ".</p>"));

        // Related items arrive after the page opens. Once three are there, the list is laid out by
        // hand, because without a layout pass findViewHolderForAdapterPosition gives null.
        RecyclerView related = web.findViewById(R.id.recyclerView);
        AppHost.idleUntil(() -> related.getAdapter().getItemCount() == 3);
        layout(related);
        String relatedTitle = ((TextView) related.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv)).getText().toString();
        related.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric records the started intent rather than running it, so the intent is checked
        // and then started through AppHost.start.
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(relatedTitle, next.getStringExtra("extra_title"));
        Activity second = AppHost.start(next);
        assertEquals(relatedTitle, text(second, R.id.title));
        assertTrue(loaded(second).contains("<p>" + relatedTitle + ".</p>"));

        // Report must finish the article and show the reduced_related notice on the feed page.
        // After 600 ms of main-looper time and a new layout pass, row 0 must hold a different
        // title.
        web.findViewById(R.id.report).performClick();
        assertTrue(web.isFinishing());
        assertEquals(main.getString(R.string.reduced_related), text(page, R.id.notify_view_text));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        layout(feed);
        assertNotEquals(opened, titleOf(feed, 0));

        second.findViewById(R.id.backfinish).performClick();
        assertTrue(second.isFinishing());
    }

    /**
     * Hands a GCM message with tids 7-3 straight to the listener service, then takes the intent
     * saved in the content PendingIntent of the notification posted with id 0.
     */
    @Test
    public void articleFromPushLoadsByItsTids() throws Exception {
        Bundle notification = new Bundle();
        notification.putString("title", "News");
        notification.putString("body", "Heat wave");
        Bundle data = new Bundle();
        data.putBundle("notification", notification);
        data.putString("tids", "7-3");
        Robolectric.buildService(MyGcmListenerService.class).create().get().onMessageReceived("/topics/en", data);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = shadowOf(shadowOf(manager).getNotification(0).contentIntent).getSavedIntent();

        // The activity gets only that intent, so its title and the holga.css stylesheet must come
        // from loading the article by its tids.
        Activity web = AppHost.start(intent);
        AppHost.idleUntil(() -> text(web, R.id.title).length() > 0);
        assertEquals("Heat wave warning for northern states", text(web, R.id.title));
        assertTrue(loaded(web).contains(asset("holga.css")));
        RecyclerView related = web.findViewById(R.id.recyclerView);
        AppHost.idleUntil(() -> related.getAdapter().getItemCount() == 3);
    }

    /** The picture rule: "" and "[]" (and text that is not JSON) get holgaNopic.css. */
    @Test
    public void articleWithoutPicturesGetsTheNoPictureCss() throws Exception {
        // Each value gets a fresh activity and is used as the assertion message, so a failure
        // names the value.
        for (String image : new String[]{"", "[]", "none"}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                    .putExtra("extra_title", "T").putExtra("extra_content", "<p>c</p>")
                    .putExtra("extra_atime", "2026-03-05 10:00:00").putExtra("extra_uuid", "none")
                    .putExtra("extra_image", image);
            Activity web = AppHost.start(intent);
            String page = loaded(web);
            assertTrue(image, page.contains(asset("holgaNopic.css")));
            assertFalse(image, page.contains(asset("holga.css")));
        }
    }

    @Test
    public void missingAssetGivesEmptyCss() {
        assertEquals("", CSSUtil.getCssString(RuntimeEnvironment.getApplication(), "absent.css"));
    }

    /**
     * The file is read relative to the folder the tests run in. The emptiness check matters
     * because contains("") is always true, which would make the CSS checks pass on a blank file.
     */
    private static String asset(String name) throws Exception {
        String css = new String(Files.readAllBytes(Paths.get("src/main/assets", name)), StandardCharsets.UTF_8);
        assertFalse(css.isEmpty());
        return css;
    }

    /**
     * Returns the data of the last loadDataWithBaseURL call recorded by Robolectric's WebView
     * shadow; with no such call this throws NullPointerException.
     */
    private static String loaded(Activity web) {
        WebView webView = web.findViewById(R.id.webView);
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * This throws NullPointerException unless a bound holder exists at that position, which is why
     * the callers wait or lay the list out first.
     */
    private static String titleOf(RecyclerView list, int position) {
        return text(list.findViewHolderForAdapterPosition(position).itemView, R.id.news_title);
    }

    /**
     * Gives the view an exact size of 480 by 2000 pixels and lays it out, so a RecyclerView
     * creates and binds holders for the rows that fit.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 2000);
    }
}
