/*
 * Drives the push path as the host would. push() broadcasts a GCM message to the app's receiver,
 * and the tests check the notifications posted, the intents they open, the receipts and follows
 * the stub server records, and the service started for one order value. setUp saves a user id,
 * which receipts must carry, and a task of two activities. Per the assertions, the notification id
 * follows the message's order and the open intent's flags follow the task's activity count. The
 * listener test builds its service directly instead of broadcasting.
 */
package com.ixrovo.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.ixrovo.AppHost;
import com.ixrovo.R;
import com.ixrovo.keeplive.TraceServiceImpl;
import com.ixrovo.web.WebActivity;
import com.web.webpage.utils.SharedPrefUtil;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * The user id that receipts and follower lists are matched against.
     */
    private static final String UID = "push-reader";
    private Application app;
    private NotificationManager manager;

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        AppHost.server();
        app = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        SharedPrefUtil.saveString(app, "uid", UID);
        // A running task with two activities, the case whose open intent carries no flags.
        tasks(2);
    }

    @Test
    public void pushOpensItsArticleWhoseSourceCanBeFollowed() throws Exception {
        push("5", "7-3", AppHost.server().getBaseUrl() + "img/push-7-3.png");
        // The receipt for tid 7-3 must reach the server before the notification is checked.
        untilReceipt("7-3");
        // With an image URL the notification uses the customer_notitfication layout, and order 5
        // gives notification id 5.
        AppHost.idleUntil(() -> manager.getActiveNotifications().length == 1
                && notification(5).contentView.getLayoutId() == R.layout.customer_notitfication);
        Intent open = opens(5);
        assertEquals(PushActivity.class.getName(), open.getComponent().getClassName());

        PushActivity activity = (PushActivity) AppHost.start(open);
        // The stub data for 7-3 yields three related rows, and the article body is loaded into the
        // web view as data.
        AppHost.idleUntil(() -> activity.recyclerView.getChildCount() == 3);
        assertTrue(shadowOf(activity.webView).getLastLoadDataWithBaseURL().data.contains("Heat wave warning"));
        assertEquals("Market Watch", activity.subName.getText().toString());

        activity.follow.performClick();
        AppHost.idleUntil(() -> activity.following.getVisibility() == View.VISIBLE);
        // Follow and unfollow are checked on the server's follower list for source s4, not only on
        // the swapped buttons.
        assertTrue(AppHost.server().getFollowers("s4").contains(UID));
        activity.following.performClick();
        AppHost.idleUntil(() -> activity.follow.getVisibility() == View.VISIBLE);
        assertFalse(AppHost.server().getFollowers("s4").contains(UID));

        activity.recyclerView.getChildAt(0).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The first related row opens its own article, 7-4, in WebActivity.
        assertEquals("7-4", web.getStringExtra("extra_uuid"));
        activity.back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listenerMessageOpensWebActivityWithTheTids() throws Exception {
        Bundle notification = new Bundle();
        notification.putString("title", "Morning brief");
        notification.putString("body", "Top stories");
        Intent message = new Intent(app, MyGcmListenerService.class).putExtra("from", "/topics/news")
                .putExtra("notification", notification).putExtra("tids", "7-2");
        Robolectric.buildService(MyGcmListenerService.class, message).create().startCommand(0, 1);

        // A message with a notification bundle posts under id 0 and opens WebActivity, with the
        // tids inside a JSON extras string.
        assertEquals("Morning brief", shadowOf(notification(0)).getContentTitle());
        Intent open = opens(0);
        assertEquals(WebActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("7-2", new JSONObject(open.getStringExtra("extras")).getString("tids"));

        // A data-only message, before the first was tapped, takes its place with its own tids.
        message = new Intent(app, MyGcmListenerService.class).putExtra("from", "/topics/news")
                .putExtra("title", "Evening brief").putExtra("tids", "7-3");
        Robolectric.buildService(MyGcmListenerService.class, message).create().startCommand(0, 2);
        // It also posts under id 0, so the second message replaces the first, taking its title
        // from the top-level extra.
        assertEquals("Evening brief", shadowOf(notification(0)).getContentTitle());
        assertEquals("7-3", new JSONObject(opens(0).getStringExtra("extras")).getString("tids"));
    }

    @Test
    public void order1024StartsTheKeepAliveServiceOnly() throws Exception {
        // Order 1024 only starts TraceServiceImpl; no notification is posted.
        push("1024", "7-5", "none");
        assertEquals(TraceServiceImpl.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(0, manager.getActiveNotifications().length);
    }

    @Test
    public void switchOffOrAKeyMissingPostsNothingButTheReceiptGoesOut() throws Exception {
        // Three cases post nothing: the push switch off, the img key missing and the order key
        // missing. Each still sends its receipt, which is awaited before the next push.
        SharedPrefUtil.saveBoolean(app, "pushswitch", false);
        push("6", "1-2", "none");
        untilReceipt("1-2");
        SharedPrefUtil.saveBoolean(app, "pushswitch", true);
        push("6", "1-3", null);
        untilReceipt("1-3");
        push(null, "1-4", "none");
        untilReceipt("1-4");
        assertEquals(0, manager.getActiveNotifications().length);
    }

    @Test
    public void notificationIdFromOrderAndFlagsFromTheTaskCount() throws Exception {
        // No task of the app's, as when it is not running.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.emptyList());
        // With no task, order 7 gives id 7 and the NEW_TASK|CLEAR_TASK flags.
        push("7", "2-0", "none");
        tasks(0);
        // An empty order gives id 1 and, with zero activities, the same flags; its extras hold the
        // bare tids.
        push("", "2-1", "none");
        tasks(1);
        // One activity gives NEW_TASK|CLEAR_TOP, and two give no flags, as asserted below.
        push("8", "2-2", "none");
        tasks(2);
        push("9", "2-3", "none");
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, opens(7).getFlags());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, opens(1).getFlags());
        assertEquals("2-1", opens(1).getStringExtra("extras"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, opens(8).getFlags());
        assertEquals(0, opens(9).getFlags());
    }

    /** What getRunningTasks tells: one task holding this many activities. */
    private void tasks(int activities) {
        // Replaces any earlier task list with this single task.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.numActivities = activities;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
    }

    /** A GCM message as the host broadcasts it to the manifest's receiver; null leaves a key out. */
    private void push(String order, String tids, String img) {
        // The RECEIVE action, the app's package category and an explicit package route the message
        // to the manifest's receiver; the title and tids are always set.
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory("com.ixrovo")
                .setPackage(app.getPackageName()).putExtra("title", "Pushed " + tids).putExtra("tids", tids);
        if (order != null) {
            intent.putExtra("order", order);
        }
        if (img != null) {
            intent.putExtra("img", img);
        }
        app.sendBroadcast(intent);
        // Running the main looper delivers the broadcast before push() returns; work the receiver
        // hands to other threads is awaited separately.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void untilReceipt(final String tid) throws Exception {
        AppHost.idleUntil(() -> {
            for (Map<String, String> receipt : AppHost.server().getReceipts()) {
                // A receipt counts only when it has both this tid and this test's user id.
                if (tid.equals(receipt.get("tid")) && UID.equals(receipt.get("uid"))) {
                    return true;
                }
            }
            return false;
        });
    }

    private Notification notification(int id) {
        return shadowOf(manager).getNotification(id);
    }

    private Intent opens(int id) {
        // The intent saved in the notification's PendingIntent, which is what tapping it would
        // start.
        return shadowOf(notification(id).contentIntent).getSavedIntent();
    }
}
