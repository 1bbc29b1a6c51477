/*
 * Declares the one injection entry point used for VideoInfoActivity instances.
 */
package com.elrira.education.online.component;

import com.elrira.education.online.mvp.ui.activity.video.VideoInfoActivity;

public interface VideoInfoInjector {
    void inject(VideoInfoActivity activity);
}
