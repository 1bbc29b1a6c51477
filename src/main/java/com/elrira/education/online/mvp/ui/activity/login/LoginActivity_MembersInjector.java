/*
 * Puts the LoginPresenter provider into a LoginActivity by passing it to
 * BaseActivity_MembersInjector.injectMPresenter; create() wraps the constructor.
 */
package com.elrira.education.online.mvp.ui.activity.login;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.elrira.education.online.mvp.presenter.LoginPresenter;

public final class LoginActivity_MembersInjector implements dagger.MembersInjector<LoginActivity> {
  private final javax.inject.Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(
      javax.inject.Provider<LoginPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is accepted.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<LoginActivity> create(
      javax.inject.Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Rejects a null activity with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(
        instance, presenterProvider);
  }
}
