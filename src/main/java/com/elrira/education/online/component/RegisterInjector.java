/*
 * Declares the one injection entry point used for RegisterActivity instances.
 */
package com.elrira.education.online.component;

import com.elrira.education.online.mvp.ui.activity.login.RegisterActivity;

public interface RegisterInjector {
    void inject(RegisterActivity activity);
}
