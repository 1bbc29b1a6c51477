/*
 * Sends each JPush broadcast the receiver handles to the application and collects what is logged
 * through Timber. The expected log lines are then compared in order. The first line comes from the
 * registration broadcast sent at app start. The test also checks that opening a notification
 * starts no activity.
 */
package com.elrira.education.online.app.jpush;

import android.app.Application;
import android.content.Intent;

import com.elrira.education.online.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import timber.log.Timber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MyReceiverTest extends AppTest {

    @Test
    public void handlesEachPushBroadcast() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> logged = new ArrayList<>();
        // Lines containing "onReceive" are dropped, which leaves only the per-action messages.
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                if (!message.contains("onReceive")) logged.add(message);
            }
        };
        // The tree is planted only around the broadcasts and uprooted in finally, so it never
        // collects log lines from other tests.
        Timber.plant(tree);
        try {
            app.sendBroadcast(new Intent(JPushInterface.ACTION_REGISTRATION_ID).putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "reg42"));
            app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, "hello"));
            app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7));
            app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, "{\"url\":\"http://a.example/v\"}"));
            // Six lines: the start-up registration plus one each for the new id, the message and
            // the opened notification, and two for the received notification.
            waitFor(() -> logged.size() >= 6);
        } finally {
            Timber.uproot(tree);
        }
        // the first is the broadcast JPushInterface.init sent when the app started
        assertEquals("[MyReceiver] 接收Registration Id : " + JPushInterface.getRegistrationID(app), logged.get(0));
        assertEquals("[MyReceiver] 接收Registration Id : reg42", logged.get(1));
        assertEquals("[MyReceiver] 接收到推送下来的自定义消息: hello", logged.get(2));
        assertEquals("[MyReceiver] 接收到推送下来的通知", logged.get(3));
        assertEquals("[MyReceiver] 接收到推送下来的通知的ID: 7", logged.get(4));
        assertEquals("[MyReceiver] 用户点击打开了通知", logged.get(5));
        // getNextStartedActivity returns null when nothing was started.
        assertNull("an opened notification starts nothing", shadowOf(app).getNextStartedActivity());
    }
}
