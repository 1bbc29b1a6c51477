/*
 * Dagger members injector for CenterFragment. It holds a Provider of UserPresenter, and
 * injectMembers hands the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter, which fills the presenter field of the base
 * fragment.
 */
package com.elrira.education.online.mvp.ui.fragment.main;

import com.elrira.education.online.mvp.presenter.UserPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CenterFragment_MembersInjector implements MembersInjector<CenterFragment> {
    private final Provider<UserPresenter> provider;

    public CenterFragment_MembersInjector(Provider<UserPresenter> provider) {
        // The assert checks the provider only when the JVM runs with assertions enabled.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<CenterFragment> create(Provider<UserPresenter> provider) {
        return new CenterFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(CenterFragment instance) {
        // A null target is rejected here, with its own message, before anything reaches the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, provider);
    }

}
