package com.elrira.education.online.mvp.ui.activity.launch;

import com.jess.arms.base.c;
import com.elrira.education.online.mvp.presenter.VideoPlayerPresenter;

public final class GuidanceActivity_MembersInjector implements dagger.b<GuidanceActivity> {
    private final javax.a.a_2<VideoPlayerPresenter> presenterProvider;

    public GuidanceActivity_MembersInjector(javax.a.a_2<VideoPlayerPresenter> presenterProvider) {
        // This check runs only when assertions are enabled; otherwise a null provider is accepted.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.b<GuidanceActivity> create(javax.a.a_2<VideoPlayerPresenter> presenterProvider) {
        return new GuidanceActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void a(GuidanceActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is passed on, not a presenter taken from it.
        c.a(instance, presenterProvider);
    }
}
