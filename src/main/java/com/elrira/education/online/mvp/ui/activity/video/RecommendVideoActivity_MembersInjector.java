/*
 * Fills the presenter field of a RecommendVideoActivity through Dagger's MembersInjector
 * interface. It keeps a provider of VideoListPresenter and hands it to the base activity's
 * injector. The create factory and the constructor both only store that provider.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.elrira.education.online.mvp.presenter.VideoListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecommendVideoActivity_MembersInjector implements MembersInjector<RecommendVideoActivity> {
  private final Provider<VideoListPresenter> presenterProvider;

  public RecommendVideoActivity_MembersInjector(Provider<VideoListPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendVideoActivity> create(Provider<VideoListPresenter> presenterProvider) {
    return new RecommendVideoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecommendVideoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared on BaseActivity, so the base injector does the assignment
    // from this provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
