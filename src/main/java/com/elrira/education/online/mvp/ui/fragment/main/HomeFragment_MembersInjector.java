/*
 * Dagger members injector for HomeFragment. It holds a Provider of HomePresenter, and
 * injectMembers hands the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter, which fills the presenter field of the base
 * fragment.
 */
package com.elrira.education.online.mvp.ui.fragment.main;

import com.elrira.education.online.mvp.presenter.HomePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<HomePresenter> provider;

    public HomeFragment_MembersInjector(Provider<HomePresenter> provider) {
        // The assert checks the provider only when the JVM runs with assertions enabled.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<HomeFragment> create(Provider<HomePresenter> provider) {
        return new HomeFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // A null target is rejected here, with its own message, before anything reaches the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, provider);
    }

}
