/*
 * Declares injection entry points for the message list and message detail activities; the overload
 * is picked by the argument's static type.
 */
package com.elrira.education.online.component;

import com.elrira.education.online.mvp.ui.activity.message.MessageActivity;
import com.elrira.education.online.mvp.ui.activity.message.MessageInfoActivity;

public interface MessageInjector {
    void inject(MessageActivity activity);
    void inject(MessageInfoActivity activity);
}
