/*
 * Sets the presenter on a UserInfoActivity. create stores a UserPresenter provider, and
 * injectMembers passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.elrira.education.online.mvp.ui.activity.userInfo;

import com.elrira.education.online.mvp.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivityInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserPresenter> presenterProvider;

  public UserInfoActivityInjector(Provider<UserPresenter>
      presenterProvider) {
    // Unless assertions are enabled, a null provider is accepted here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<UserPresenter> presenterProvider) {
    return new UserInfoActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // A null activity is rejected with NullPointerException before the helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
