package com.elrira.education.online.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.elrira.education.online.mvp.presenter.VideoTypePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injector for VideoTypeActivity. It sets only the presenter, through the base activity injector.
 */
public final class VideoTypeActivityInjector implements MembersInjector<VideoTypeActivity> {
  private final Provider<VideoTypePresenter> presenter;

  public VideoTypeActivityInjector(Provider<VideoTypePresenter> presenter) {
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<VideoTypeActivity> create(Provider<VideoTypePresenter> presenter) {
    return new VideoTypeActivityInjector(presenter);
  }

  @Override
  public void injectMembers(VideoTypeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
  }
}
