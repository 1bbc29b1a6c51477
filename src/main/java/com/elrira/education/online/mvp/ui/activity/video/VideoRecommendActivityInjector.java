/*
 * Sets the VideoListPresenter on a VideoRecommendActivity during injection. It keeps one provider
 * for its whole life and passes it to the base activity injector for every instance, so this class
 * holds no per-activity state.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.elrira.education.online.mvp.presenter.VideoListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injector for VideoRecommendActivity. It sets only the presenter, through the base activity injector.
 */
public final class VideoRecommendActivityInjector implements MembersInjector<VideoRecommendActivity> {
  private final Provider<VideoListPresenter> presenterProvider;

  public VideoRecommendActivityInjector(Provider<VideoListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoRecommendActivity> create(Provider<VideoListPresenter> presenterProvider) {
    return new VideoRecommendActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoRecommendActivity instance) {
    // A null activity stops here with an explicit message; the base injector is only called for a
    // real instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
