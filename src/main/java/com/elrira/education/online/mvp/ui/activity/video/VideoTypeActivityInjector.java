/*
 * Sets the VideoTypePresenter on a VideoTypeActivity during injection. The provider is stored when
 * the injector is built and handed to the base activity injector on each call, so one injector
 * serves every instance.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.elrira.education.online.mvp.presenter.VideoTypePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injector for VideoTypeActivity. It sets only the presenter, through the base activity injector.
 */
public final class VideoTypeActivityInjector implements MembersInjector<VideoTypeActivity> {
  private final Provider<VideoTypePresenter> presenterProvider;

  public VideoTypeActivityInjector(Provider<VideoTypePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoTypeActivity> create(Provider<VideoTypePresenter> presenterProvider) {
    return new VideoTypeActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoTypeActivity instance) {
    // A null activity is rejected here with a clear message, before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
