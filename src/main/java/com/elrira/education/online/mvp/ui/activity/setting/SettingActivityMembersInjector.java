/*
 * Gives SettingActivity its presenter by handing the activity and the UserInfoPresenter provider
 * to the base activity's presenter injector.
 */
package com.elrira.education.online.mvp.ui.activity.setting;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.elrira.education.online.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SettingActivity. It passes the activity and the UserInfoPresenter
 * provider to BaseActivity_MembersInjector.injectMPresenter.
 */
public final class SettingActivityMembersInjector implements MembersInjector<SettingActivity> {
    private final Provider<UserInfoPresenter> presenterProvider;

    public SettingActivityMembersInjector(Provider<UserInfoPresenter> presenterProvider) {
        // The assert only runs when assertions are enabled; otherwise a null provider is stored
        // unchecked.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SettingActivity> create(Provider<UserInfoPresenter> presenterProvider) {
        // Static factory with the same effect as the constructor.
        return new SettingActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        // A null activity fails here with a clear message, before the base injector is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Only the presenter is injected; this class adds no members of its own.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
