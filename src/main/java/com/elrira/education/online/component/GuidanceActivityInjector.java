/*
 * Declares the single method that fills a GuidanceActivity's injected members.
 */
package com.elrira.education.online.component;

import com.elrira.education.online.mvp.ui.activity.launch.GuidanceActivity;

public interface GuidanceActivityInjector {
    void inject(GuidanceActivity activity);
}
