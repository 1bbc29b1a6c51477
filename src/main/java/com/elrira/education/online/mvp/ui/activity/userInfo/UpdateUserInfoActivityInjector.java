/*
 * Sets the presenter on an UpdateUserInfoActivity. create stores a UserPresenter provider, and
 * injectMembers passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.elrira.education.online.mvp.ui.activity.userInfo;

import com.elrira.education.online.mvp.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateUserInfoActivityInjector implements MembersInjector<UpdateUserInfoActivity> {
	private final Provider<UserPresenter> presenterProvider;

	public UpdateUserInfoActivityInjector(Provider<UserPresenter>
			presenterProvider) {
		// The assert checks only when assertions are enabled; otherwise a null provider is
		// accepted here.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<UpdateUserInfoActivity> create(
			Provider<UserPresenter> presenterProvider) {
		return new UpdateUserInfoActivityInjector(presenterProvider);
	}

	@Override
	public void injectMembers(UpdateUserInfoActivity instance) {
		// A null target is rejected with NullPointerException before the helper is called.
		if (instance == null) {
		  throw new NullPointerException("Cannot inject members into a null reference");
		}
		com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
	}
}
