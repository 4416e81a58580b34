package com.ixrovo.push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GcmListenerService;
import com.ixrovo.R;
import com.ixrovo.web.WebActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles GCM messages delivered through GcmListenerService and posts one notification that opens
 * WebActivity.
 */
public class MyGcmListenerService extends GcmListenerService {

    private static final String TAG = "MyGcmListenerService";

    /**
     * Called when message is received.
     *
     * @param from SenderID of the sender.
     * @param data Data bundle containing message data as key/value pairs.
     *             For Set of keys use data.keySet().
     */
    @Override
    public void onMessageReceived(String from, Bundle data) {
        String message = data.getString("message");

        Bundle bundle = data.getBundle("notification");
        if (bundle == null) {
            // A data-only message: its own keys stand in for the notification's.
            bundle = data;
        }
        String title = bundle.getString("title");
        String text = bundle.getString("body");

        String tids = data.getString("tids");
        // The tids value is wrapped as JSON under "extras"; for example tids "42" gives
        // {"tids":"42"}, and a missing tids becomes the text "null" through the + ""
        // concatenation.
        JSONObject object = new JSONObject();
        try {
            object.put("tids", tids + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Bundle extras = new Bundle();
        extras.putString("extras", object.toString());

        String notification_name = "";
        String notification_tid = "";
        String notification_describe = "";
        try {
            // The body is parsed as JSON; if it is not JSON or lacks a key, the exception is
            // caught and the fields not yet read stay "".
            JSONObject jsonObject = new JSONObject(text);
            notification_name = jsonObject.getString("title");
            notification_tid = jsonObject.getString("tids");
            notification_describe = jsonObject.getString("describe");

        } catch (Exception e) {
            e.printStackTrace();
        }

        String message_convert = data.toString();

        Log.d(TAG, "From: " + message_convert);
        Log.d(TAG, "From: " + from);
        Log.d(TAG, "Message: " + message);

        if (from.startsWith("/topics/")) {
            // message received from some topic.
        }

        // The shown title and text come from the "notification" bundle, and from the top-level
        // data keys only when the message has none.
        sendNotification(message_convert, extras,title,text);
    }

    /**
     * Create and show a simple notification containing the received GCM message.
     *
     * @param message GCM message received.
     */

    private void sendNotification(String message, Bundle extras, String title, String content) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtras(extras);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 and FLAG_ONE_SHOT mean this pending intent can be sent only once;
        // FLAG_UPDATE_CURRENT gives a pending one that was not sent yet this message's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.m_icon)
                .setLargeIcon(BitmapFactory.decodeResource(getBaseContext().getResources(), R.mipmap.icon96))
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                ;

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Fixed id 0, so each new message replaces the previous notification instead of adding
        // another.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
