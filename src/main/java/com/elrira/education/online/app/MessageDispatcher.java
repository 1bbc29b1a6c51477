package com.elrira.education.online.app;

import android.os.Message;

final class MessageDispatcher implements com.jess.arms.b.c.a_2 {
    private static final MessageDispatcher INSTANCE = new MessageDispatcher();

    private MessageDispatcher() {
    }

    public static com.jess.arms.b.c.a_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(com.jess.arms.b.c delegate, Message msg) {
        switch (msg.what) {
            default:
                break;
        }
    }
}
