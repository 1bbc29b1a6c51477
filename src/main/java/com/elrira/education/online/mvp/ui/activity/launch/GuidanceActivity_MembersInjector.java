/*
 * Puts the VideoPlayerPresenter provider into a GuidanceActivity by handing it to
 * BaseActivity_MembersInjector.injectMPresenter; create() is the factory form of the constructor.
 */
package com.elrira.education.online.mvp.ui.activity.launch;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.elrira.education.online.mvp.presenter.VideoPlayerPresenter;

public final class GuidanceActivity_MembersInjector implements dagger.MembersInjector<GuidanceActivity> {
    private final javax.inject.Provider<VideoPlayerPresenter> presenterProvider;

    public GuidanceActivity_MembersInjector(javax.inject.Provider<VideoPlayerPresenter> presenterProvider) {
        // This is checked only when Java assertions are enabled; otherwise a null provider is
        // stored as it is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<GuidanceActivity> create(javax.inject.Provider<VideoPlayerPresenter> presenterProvider) {
        return new GuidanceActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GuidanceActivity instance) {
        // A null activity fails here with NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
