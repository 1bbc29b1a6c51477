/*
 * Sets the VideoListPresenter on a VideoNewActivity during injection. The stored provider is
 * passed on unchanged each time, so whether activities share a presenter depends only on that
 * provider's binding.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.elrira.education.online.mvp.presenter.VideoListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injector for VideoNewActivity. It sets only the presenter, through the base activity injector.
 */
public final class VideoNewActivityInjector implements MembersInjector<VideoNewActivity> {
  private final Provider<VideoListPresenter> presenterProvider;

  public VideoNewActivityInjector(Provider<VideoListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoNewActivity> create(Provider<VideoListPresenter> presenterProvider) {
    return new VideoNewActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoNewActivity instance) {
    // Fails fast on a null activity, with a message naming the cause, rather than inside the base
    // activity's injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
