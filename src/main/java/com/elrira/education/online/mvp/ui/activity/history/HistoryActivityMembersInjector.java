/*
 * Dagger members injector for HistoryActivity: it keeps a CollectionPresenter provider and, for
 * each activity passed in, gives that provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.elrira.education.online.mvp.ui.activity.history;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.elrira.education.online.mvp.presenter.CollectionPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HistoryActivityMembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<CollectionPresenter> presenterProvider;

  public HistoryActivityMembersInjector(Provider<CollectionPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise the provider is stored as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HistoryActivity> create(
      Provider<CollectionPresenter> presenterProvider) {
    return new HistoryActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    // A null activity is rejected at once with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
