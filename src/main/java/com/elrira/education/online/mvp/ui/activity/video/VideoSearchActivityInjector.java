package com.elrira.education.online.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.elrira.education.online.mvp.presenter.VideoListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injector for VideoSearchActivity. It sets only the presenter, through the base activity injector.
 */
public final class VideoSearchActivityInjector implements MembersInjector<VideoSearchActivity> {
  private final Provider<VideoListPresenter> presenter;

  public VideoSearchActivityInjector(Provider<VideoListPresenter> presenter) {
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<VideoSearchActivity> create(Provider<VideoListPresenter> presenter) {
    return new VideoSearchActivityInjector(presenter);
  }

  @Override
  public void injectMembers(VideoSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
  }
}
