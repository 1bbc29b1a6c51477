/*
 * Gives a CommonWebActivity the CollectPresenter from the stored Provider by delegating to
 * BaseActivity's injector, which fills mPresenter. The constructor and create only keep the
 * provider, and the assert checks it only when JVM assertions are enabled. injectMembers rejects a
 * null activity with a NullPointerException before the provider is used.
 */
package com.elrira.education.online.mvp.ui.activity;

import com.elrira.education.online.mvp.presenter.CollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonWebActivity_MembersInjector implements MembersInjector<CommonWebActivity> {
  private final Provider<CollectPresenter> presenterProvider;

  public CommonWebActivity_MembersInjector(Provider<CollectPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommonWebActivity> create(
      Provider<CollectPresenter> presenterProvider) {
      return new CommonWebActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommonWebActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
