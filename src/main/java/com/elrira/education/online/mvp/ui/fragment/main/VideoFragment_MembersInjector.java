/*
 * Dagger members injector for VideoFragment. It holds a Provider of CollectPresenter, and
 * injectMembers hands the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter, which fills the presenter field of the base
 * fragment.
 */
package com.elrira.education.online.mvp.ui.fragment.main;

import com.elrira.education.online.mvp.presenter.CollectPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
    private final Provider<CollectPresenter> provider;

    public VideoFragment_MembersInjector(Provider<CollectPresenter> provider) {
        // The assert checks the provider only when the JVM runs with assertions enabled.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<VideoFragment> create(Provider<CollectPresenter> provider) {
        return new VideoFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(VideoFragment instance) {
        // A null target is rejected here, with its own message, before anything reaches the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, provider);
    }

}
