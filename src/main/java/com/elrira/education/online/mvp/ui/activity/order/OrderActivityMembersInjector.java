/*
 * Gives OrderActivity its presenter by handing the activity and the SearchPresenter provider to
 * the base activity's presenter injector.
 */
package com.elrira.education.online.mvp.ui.activity.order;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.elrira.education.online.mvp.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for OrderActivity. It passes the activity and the SearchPresenter
 * provider to BaseActivity_MembersInjector.injectMPresenter.
 */
public final class OrderActivityMembersInjector implements MembersInjector<OrderActivity> {
    private final Provider<SearchPresenter> presenterProvider;

    public OrderActivityMembersInjector(Provider<SearchPresenter> presenterProvider) {
        // The assert only runs when assertions are enabled; otherwise a null provider is stored
        // unchecked.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<OrderActivity> create(Provider<SearchPresenter> presenterProvider) {
        return new OrderActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrderActivity instance) {
        // A null activity fails here with a clear message, before the base injector is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Only the presenter is injected; this class adds no members of its own.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
