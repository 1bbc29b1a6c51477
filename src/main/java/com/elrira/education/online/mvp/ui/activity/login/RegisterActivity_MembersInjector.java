/*
 * Fills the presenter of RegisterActivity during Dagger member injection; create() is a static
 * factory around the constructor.
 */
package com.elrira.education.online.mvp.ui.activity.login;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.elrira.education.online.mvp.presenter.RegisterPresenter;

/**
 * Hands the presenter provider, not a presenter, to BaseActivity_MembersInjector.injectMPresenter
 * for each RegisterActivity injected.
 */
public final class RegisterActivity_MembersInjector implements dagger.MembersInjector<RegisterActivity> {
  private final javax.inject.Provider<RegisterPresenter> presenterProvider;

  public RegisterActivity_MembersInjector(
      javax.inject.Provider<RegisterPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<RegisterActivity> create(
      javax.inject.Provider<RegisterPresenter> presenterProvider) {
    return new RegisterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // A null activity throws NullPointerException with this message before the provider is passed
    // on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(
        instance, presenterProvider);
  }
}
