/*
 * Handles push broadcasts whose extras carry title, order, tids and img. An order of "1024" only
 * starts TraceServiceImpl. Any other order first reports receipt to the server. Then, when the
 * push switch is on, all four keys are present and the "noti" setting is "1", it shows a text-only
 * notification and later an image notification under the same id, so the second replaces the
 * first. The notification id and the PendingIntent request code both come from order through
 * checkString. The tid field carries tids from onReceive to initReceivePush. If a key is missing,
 * an analytics error event is sent instead.
 */
package com.ixrovo.push;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import com.api2data.Retrofits;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.ixrovo.MyApplication;
import com.ixrovo.R;
import com.ixrovo.keeplive.TraceServiceImpl;
import com.ixrovo.utils.CheckUtils;
import com.ixrovo.utils.UmengUtil;
import com.umeng.analytics.MobclickAgent;
import com.web.webpage.utils.SharedPrefUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyGcmRecever extends BroadcastReceiver {

    private static final String TAG = "MyGcmListenerService";

    /**
     * Kept in a field because initReceivePush reads it; it must be assigned before that call.
     */
    private String tid;


    @Override
    public void onReceive(final Context context, Intent intent) {
        Bundle data = intent.getExtras();
        final String title = data.getString("title");
        final String order = data.getString("order");


        final Bundle extras = new Bundle();
        // PushActivity receives the raw tids string under "extras" and "GCM" under "from"; both
        // notifications share this bundle.
        extras.putString("extras", data.getString("tids"));
        extras.putString("from", "GCM");
        tid=data.getString("tids");
        // Order "1024" skips the analytics call, the receipt report and any notification.
        if ("1024".equals(order)) {
            MyApplication.getAppContext().startService(new Intent(MyApplication.getAppContext(), TraceServiceImpl.class));
        } else {
            MobclickAgent.onResume(context);

            // The receipt is reported before the switch and key checks, so it is sent even when no
            // notification follows.
            initReceivePush();
            // With no stored "pushswitch" value, the default true lets notifications through.
            if (SharedPrefUtil.getBoolean(context, "pushswitch", true)) {
                // All four keys must be non-null; if any is missing, no notification is shown and
                // the error event below is recorded.
                if (title != null && order != null && data.getString("tids") != null && data.get("img") != null) {
                    // "noti" defaults to "1"; any other stored value drops both notifications
                    // without recording an error.
                    if (SharedPrefUtil.getString(context, "noti", "1").equals("1")) {

                        // show a text-only notification first, then replace it once the image is loaded
                        sendNotificationPre(context, extras, title, title, BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon96), order);

                        // Glide decodes img asynchronously, center-cropped to 150 by 100 pixels,
                        // and onResourceReady runs later on the main thread, after onReceive has
                        // returned. If the load fails, this target does nothing, so the text-only
                        // notification stays.
                        Glide.with(context).load(data.get("img")).asBitmap().centerCrop().into(new SimpleTarget<Bitmap>(150, 100) {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                onBitmapReady(resource, glideAnimation);
                            }

                            public void onBitmapReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                sendNotification(context, extras, title, title, bitmap, order);

                            }

                        });

                    }
                } else {

                    Log.i("sendumeng","xxxx");

                    UmengUtil.initEvent(MyApplication.getAppContext(), "event_by_push_error");
                }

            }


        }


    }

    /**
     * Enqueues the report asynchronously with tid, the user id from CheckUtils and "0"; the reply
     * is only logged and a failure takes no action, so nothing in this class depends on the
     * result.
     */
    private void initReceivePush() {
        Call<String> call = Retrofits.getService().getPushRec(tid,CheckUtils.checkUID(MyApplication.getAppContext()),"0");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.i("pushrec","xxx");
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });

    }



    /**
     * Shows the custom layout with the loaded bitmap and title, under the same id as
     * sendNotificationPre so that it replaces the placeholder. The id must parse as an int: order
     * "7" gives notification id 7 and request code 7, while a non-numeric order makes
     * Integer.valueOf throw NumberFormatException.
     */
    private void sendNotification(Context context, Bundle extras, String title, String describe, Bitmap bitmap, String notificationId) {
        notificationId=checkString(notificationId);
        NotificationManager manager2 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notify2 = new Notification();
        notify2.flags |= Notification.FLAG_AUTO_CANCEL;
        notify2.icon = R.mipmap.pushicon;
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.customer_notitfication);
        rv.setImageViewBitmap(R.id.image, bitmap);
        rv.setTextViewText(R.id.title, title);
        notify2.contentView = rv;
        notify2.priority = Notification.PRIORITY_MAX;

        Intent intent = new Intent(context, PushActivity.class);
        intent.putExtras(extras);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list= am.getRunningTasks(1);
        // Flags depend on the top task: with no task or 0 activities the task is cleared, with 1
        // the top is cleared, and with more no flags are set.
        if (list.isEmpty() || list.get(0).numActivities == 0) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else if (list.get(0).numActivities ==1){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // FLAG_UPDATE_CURRENT makes an existing PendingIntent with the same request code take this
        // intent's extras instead of keeping the old ones.
        PendingIntent pi2 = PendingIntent.getActivity(context, Integer.valueOf(notificationId), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notify2.contentIntent = pi2;
        manager2.notify(Integer.valueOf(notificationId), notify2);

    }

    /**
     * Posts the placeholder layout without an image; the intent flags follow the same top-task
     * rule as sendNotification.
     */
    private void sendNotificationPre(Context context, Bundle extras, String title, String describe, Bitmap bitmap, String notificationId) {
        notificationId=checkString(notificationId);
        NotificationManager manager2 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notify2 = new Notification();
        notify2.flags |= Notification.FLAG_AUTO_CANCEL;
        notify2.icon = R.mipmap.pushicon;
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.customer_notitficationpre);

        rv.setTextViewText(R.id.title, title);
        notify2.contentView = rv;
        notify2.priority = Notification.PRIORITY_MAX;

        Intent intent = new Intent(context, PushActivity.class);
        intent.putExtras(extras);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list= am.getRunningTasks(1);
        if (list.isEmpty() || list.get(0).numActivities == 0) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else if (list.get(0).numActivities ==1){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        PendingIntent pi2 = PendingIntent.getActivity(context, Integer.valueOf(notificationId), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notify2.contentIntent = pi2;
        manager2.notify(Integer.valueOf(notificationId), notify2);

    }


    /**
     * Maps null or empty to "1" and keeps any other value: null gives "1", "" gives "1", and "12"
     * stays "12".
     */
    private String checkString(String head) {
        String result;
        if (head == null) {
            result = "1";
        } else if (head.equals("")) {
            result = "1";
        } else {
            result = head;
        }

        return result;
    }
}
