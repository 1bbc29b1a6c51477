/*
 * Dagger members injector for ActiveFragment. It holds a Provider of ActivePresenter, and
 * injectMembers hands the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter, which fills the presenter field of the base
 * fragment.
 */
package com.elrira.education.online.mvp.ui.fragment.main;

import com.elrira.education.online.mvp.presenter.ActivePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActiveFragment_MembersInjector implements MembersInjector<ActiveFragment> {
    private final Provider<ActivePresenter> provider;

    public ActiveFragment_MembersInjector(Provider<ActivePresenter> provider) {
        // The assert checks the provider only when the JVM runs with assertions enabled.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<ActiveFragment> create(Provider<ActivePresenter> provider) {
        return new ActiveFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(ActiveFragment instance) {
        // A null target is rejected here, with its own message, before anything reaches the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, provider);
    }

}
