/*
 * Sets the VideoListPresenter on a VideoSearchActivity during injection. The provider is stored at
 * construction and forwarded on every injectMembers call, so repeated injections all go through
 * the same provider binding.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.elrira.education.online.mvp.presenter.VideoListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injector for VideoSearchActivity. It sets only the presenter, through the base activity injector.
 */
public final class VideoSearchActivityInjector implements MembersInjector<VideoSearchActivity> {
  private final Provider<VideoListPresenter> presenterProvider;

  public VideoSearchActivityInjector(Provider<VideoListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoSearchActivity> create(Provider<VideoListPresenter> presenterProvider) {
    return new VideoSearchActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoSearchActivity instance) {
    // Guards against a null activity before any provider is touched, and throws with a message
    // that names the problem.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
