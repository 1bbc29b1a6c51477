package com.elrira.education.online.mvp.ui.activity.login;

import com.jess.arms.base.c;
import com.elrira.education.online.mvp.presenter.LoginPresenter;

public final class LoginActivity_MembersInjector implements dagger.b<LoginActivity> {
  private final javax.a.a_2<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(
      javax.a.a_2<LoginPresenter> presenterProvider) {
    // Active only when assertions are enabled; otherwise a null provider is accepted.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.b<LoginActivity> create(
      javax.a.a_2<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void a(LoginActivity instance) {
    // A null instance fails at once with a message naming the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    c.a(
        instance, presenterProvider);
  }
}
