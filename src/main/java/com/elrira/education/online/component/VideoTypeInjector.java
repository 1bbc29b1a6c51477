/*
 * Declares the one injection entry point used for VideoTypeActivity instances.
 */
package com.elrira.education.online.component;

import com.elrira.education.online.mvp.ui.activity.video.VideoTypeActivity;

public interface VideoTypeInjector {
    void inject(VideoTypeActivity activity);
}
