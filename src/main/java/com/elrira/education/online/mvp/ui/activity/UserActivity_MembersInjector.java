/*
 * Gives a UserActivity the UserListPresenter from the stored Provider by delegating to
 * BaseActivity's injector, which fills mPresenter. The constructor and create only keep the
 * provider, and the assert checks it only when JVM assertions are enabled. injectMembers throws a
 * NullPointerException for a null activity before the provider is touched.
 */
package com.elrira.education.online.mvp.ui.activity;

import com.elrira.education.online.mvp.presenter.UserListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {
  private final Provider<UserListPresenter> presenterProvider;

  public UserActivity_MembersInjector(Provider<UserListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserActivity> create(
      Provider<UserListPresenter> presenterProvider) {
      return new UserActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
