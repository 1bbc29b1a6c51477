/*
 * Sets the VideoListPresenter on a VideoListActivity during injection. The provider is kept from
 * construction, and the activity's own injector adds nothing beyond the base activity's presenter
 * field, so every injection reads the provider once more.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.elrira.education.online.mvp.presenter.VideoListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injector for VideoListActivity. It sets only the presenter, through the base activity injector.
 */
public final class VideoListActivityInjector implements MembersInjector<VideoListActivity> {
  private final Provider<VideoListPresenter> presenterProvider;

  public VideoListActivityInjector(Provider<VideoListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoListActivity> create(Provider<VideoListPresenter> presenterProvider) {
    return new VideoListActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoListActivity instance) {
    // Rejects a null activity up front, with a message naming the cause, instead of failing later
    // in the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
