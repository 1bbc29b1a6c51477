/*
 * Singleton AppManager handle listener installed by LeakCanaryAppDelegate. Its switch has only a
 * default branch, so every message, whatever its what code, is received and ignored.
 */
package com.elrira.education.online.app;

import android.os.Message;

final class MessageDispatcher implements com.jess.arms.integration.AppManager.HandleListener {
    private static final MessageDispatcher INSTANCE = new MessageDispatcher();

    private MessageDispatcher() {
    }

    public static com.jess.arms.integration.AppManager.HandleListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void handleMessage(com.jess.arms.integration.AppManager appManager, Message msg) {
        switch (msg.what) {
            default:
                break;
        }
    }
}
