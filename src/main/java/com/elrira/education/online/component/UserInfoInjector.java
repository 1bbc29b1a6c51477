/*
 * Declares injection entry points for three user screens. DaggerUserInfoComponent implements all
 * of them on top of one shared, cached UserPresenter provider.
 */
package com.elrira.education.online.component;

import com.elrira.education.online.mvp.ui.activity.userInfo.UpdateUserInfoActivity;
import com.elrira.education.online.mvp.ui.activity.userInfo.UserInfoActivity;
import com.elrira.education.online.mvp.ui.fragment.main.CenterFragment;

public interface UserInfoInjector {
    void inject(UpdateUserInfoActivity activity);
    void inject(UserInfoActivity activity);
    void inject(CenterFragment fragment);
}
