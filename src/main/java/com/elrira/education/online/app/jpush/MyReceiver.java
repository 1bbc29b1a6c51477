/*
 * Receives broadcasts from the JPush SDK, logs each intent's action and all its extras, then
 * branches on the action. A registration broadcast logs the ID, a custom message is logged and
 * handed to handleMessage, a received notification logs its ID, an opened notification reads a
 * "url" field from the extra JSON, and a connection change logs the new state. formatExtras turns
 * the Bundle into a log string and reads each known key with the type it carries. Any exception
 * thrown while handling a broadcast ends in the empty catch, so the receiver simply returns.
 */
package com.elrira.education.online.app.jpush;

import timber.log.Timber;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Bad extra JSON, a missing "url" key, or a null Bundle from getExtras all throw here and
        // land in the empty catch below.
        try {
            Bundle bundle = intent.getExtras();
            // formatExtras runs before the action check, so every broadcast gets its extras
            // logged, including actions that fall to the final else.
            Timber.d("[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + formatExtras(bundle), new Object[0]);
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                Timber.d("[MyReceiver] 接收Registration Id : " + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID), new Object[0]);

            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                Timber.d("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE), new Object[0]);
                handleMessage(context, bundle);

            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                Timber.d("[MyReceiver] 接收到推送下来的通知", new Object[0]);

                // Bundle.getInt returns 0 when the key is absent, so a missing ID is logged as 0.
                int notificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                Timber.d("[MyReceiver] 接收到推送下来的通知的ID: " + notificationId, new Object[0]);

            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                Timber.d("[MyReceiver] 用户点击打开了通知", new Object[0]);
                // JSONObject.getString throws JSONException when "url" is missing, so that case
                // reaches the catch rather than the null or empty check below.
                String url = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA)).getString("url");
                if (url == null || url.equals("")) {
                    return;
                }


            }  else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
                Timber.d("control_receiver", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                // This defaults to false when the extra is absent, so a missing value is logged as
                // disconnected.
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
                Timber.w("control_receiver", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Timber.d("control_receiver", "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }

    }

    private void handleMessage(Context context, Bundle bundle) {
    }

    //打印所有的 intent extra 数据
    private static String formatExtras(Bundle bundle) {
        // Each key becomes a "\nkey:K, value:V" line. Keys whose values are int or boolean are
        // read with the matching getter, because getString returns null for non-string values.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // When the extra JSON is absent or empty, only an info line is logged and no text
                // is added for that key.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    Timber.i("control_receiver", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    // Each top-level JSON field gets its own line. For {"url":"x","n":1} this adds
                    // "[url - x]" and "[n - 1]", because optString turns non-string values into
                    // text.
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // The JSONObject constructor throws before anything is appended, so malformed
                    // JSON adds nothing to the result.
                    Timber.e("control_receiver", "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
