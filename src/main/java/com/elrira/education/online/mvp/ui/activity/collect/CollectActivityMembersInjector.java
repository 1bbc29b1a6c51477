/*
 * Dagger members injector for CollectActivity: it holds a CollectListPresenter provider and, for
 * each activity passed in, hands that provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.elrira.education.online.mvp.ui.activity.collect;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.elrira.education.online.mvp.presenter.CollectListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CollectActivityMembersInjector implements MembersInjector<CollectActivity> {
  private final Provider<CollectListPresenter> presenterProvider;

  public CollectActivityMembersInjector(Provider<CollectListPresenter> presenterProvider) {
    // The assert is checked only when assertions are enabled; otherwise the provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollectActivity> create(
      Provider<CollectListPresenter> presenterProvider) {
    return new CollectActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CollectActivity instance) {
    // A null activity fails at once with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
