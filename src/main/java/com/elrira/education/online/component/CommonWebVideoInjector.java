/*
 * Declares injection entry points for a web activity and a video fragment; Java picks the overload
 * from the argument's static type.
 */
package com.elrira.education.online.component;

import com.elrira.education.online.mvp.ui.activity.CommonWebActivity;
import com.elrira.education.online.mvp.ui.fragment.main.VideoFragment;

public interface CommonWebVideoInjector {
    void inject(CommonWebActivity activity);
    void inject(VideoFragment fragment);
}
