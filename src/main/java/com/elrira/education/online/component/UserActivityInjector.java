/*
 * Declares the one injection entry point used for UserActivity instances.
 */
package com.elrira.education.online.component;

import com.elrira.education.online.mvp.ui.activity.UserActivity;

public interface UserActivityInjector {
    void inject(UserActivity activity);

}
