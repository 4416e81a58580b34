/*
 * Runs on the IntentService's worker thread, which is why the server call here is synchronous. The
 * steps go in order: token, then server, then topic subscriptions. Any exception stops the chain
 * and records SENT_TOKEN_TO_SERVER as false instead of true. REGISTRATION_COMPLETE is broadcast
 * either way, so a listener has to read that flag to learn the outcome.
 */
package com.ixrovo.push;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.api2data.Retrofits;
import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.ixrovo.R;
import com.ixrovo.utils.CheckUtils;
import com.web.webpage.utils.SharedPrefStrListUtil;

import java.io.IOException;
import java.util.List;

/**
 * Registers this install for push: gets its GCM token, sends it with the topic list "gcm" to the
 * server, subscribes to those topics, then tells MainActivity that registration is complete.
 */
public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            String token = instanceID.getToken(getString(R.string.gcm_defaultSenderId),
                    GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
            // The topics are the string list saved under "gcm". For example, topics a and b are
            // sent as "a,b" and subscribed as /topics/a and /topics/b.
            List<String> topics = SharedPrefStrListUtil.getStrListValue(this, "gcm");
            // The server is told before subscribing, so if it rejects the token the subscriptions
            // are skipped.
            sendRegistrationToServer(token, topics);
            subscribeTopics(token, topics);
            sharedPreferences.edit().putBoolean(QuickstartPreferences.SENT_TOKEN_TO_SERVER, true).apply();
        } catch (Exception e) {
            Log.d(TAG, "Failed to complete token refresh", e);
            sharedPreferences.edit().putBoolean(QuickstartPreferences.SENT_TOKEN_TO_SERVER, false).apply();
        }
        // Sent after both branches, so the listener hears back on success and on failure alike.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(QuickstartPreferences.REGISTRATION_COMPLETE));
    }

    private void sendRegistrationToServer(String token, List<String> topics) throws IOException {
        // execute() blocks, which is allowed here because onHandleIntent runs off the main thread;
        // any non-2xx reply is turned into an IOException.
        if (!Retrofits.getService().sendToken(CheckUtils.checkUID(this), token, TextUtils.join(",", topics))
                .execute().isSuccessful()) {
            throw new IOException("token not accepted");
        }
    }

    private void subscribeTopics(String token, List<String> topics) throws IOException {
        GcmPubSub pubSub = GcmPubSub.getInstance(this);
        for (String topic : topics) {
            // Subscribes in list order; if one topic fails, the topics after it are not subscribed
            // and the outer catch records failure.
            pubSub.subscribe(token, "/topics/" + topic, null);
        }
    }
}
