/*
 * Declares the one injection entry point used for SettingActivity instances.
 */
package com.elrira.education.online.component;

import com.elrira.education.online.mvp.ui.activity.setting.SettingActivity;

public interface SettingInjector {

    void inject(SettingActivity activity);
}
