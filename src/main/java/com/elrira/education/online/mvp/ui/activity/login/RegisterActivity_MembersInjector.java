package com.elrira.education.online.mvp.ui.activity.login;

import com.jess.arms.base.c;
import com.elrira.education.online.mvp.presenter.RegisterPresenter;

/**
 * Hands the presenter provider, not a presenter, to c.a for each RegisterActivity injected.
 */
public final class RegisterActivity_MembersInjector implements dagger.b<RegisterActivity> {
  private final javax.a.a_2<RegisterPresenter> presenterProvider;

  public RegisterActivity_MembersInjector(
      javax.a.a_2<RegisterPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise null is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.b<RegisterActivity> create(
      javax.a.a_2<RegisterPresenter> presenterProvider) {
    return new RegisterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void a(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    c.a(
        instance, presenterProvider);
  }
}
